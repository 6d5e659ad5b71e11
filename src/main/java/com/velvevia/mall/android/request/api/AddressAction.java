package com.velvevia.mall.android.request.api;

import com.velvevia.mall.android.http.rxhttp.HttpTransformers;
import com.velvevia.mall.android.http.rxhttp.LoadingSubscriber;
import com.velvevia.mall.android.http.rxhttp.ResultCallback;
import com.velvevia.mall.android.base.BaseView;
import com.velvevia.mall.android.base.RxPresenter;
import com.velvevia.mall.android.contract.ApplyForContract;

import java.util.Map;

/**
 * Implements the apply-for model with twelve requests on the same retry, result and loading chain.
 * Only fetchApplyForConfirmIdentityInfo and fetchApplyForStatus pass true as the loading flag,
 * and the other ten pass false.
 */
public class AddressAction extends RxPresenter implements ApplyForContract.ApplyForModel {

    /**
     * This confirm is one of only two methods in this class that pass true to the loading
     * transformer.
     */
    @Override
    public void fetchApplyForConfirmIdentityInfo(Map<String, String> params, BaseView baseView, ResultCallback callback) {
        addDisposable(rxHttp.getApiService().confirmOrgIdentityInfo(params)
                .compose(HttpTransformers.flowableRetryTransformer())
                .compose(HttpTransformers.flowableResultTransformer())
                .compose(HttpTransformers.loadingFlowableTransformer(baseView, "加载中...", true))
                .subscribeWith(new LoadingSubscriber(baseView, callback)));
    }

    /**
     * The org-children fetch passes false as the loading flag, unlike the confirm. Like every
     * other request here, it still goes through the retry transformer.
     */
    @Override
    public void fetchApplyForOrgChildren(Map<String, String> params, BaseView baseView, ResultCallback callback) {
        addDisposable(rxHttp.getApiService().getOpenCityAndEscOrgList(params)
                .compose(HttpTransformers.flowableRetryTransformer())
                .compose(HttpTransformers.flowableResultTransformer())
                .compose(HttpTransformers.loadingFlowableTransformer(baseView, "加载中...", false))
                .subscribeWith(new LoadingSubscriber(baseView, callback)));
    }

    @Override
    public void fetchApplyForDetail(Map<String, String> params, BaseView baseView, ResultCallback callback) {
        addDisposable(rxHttp.getApiService().getEscOrgList(params)
                .compose(HttpTransformers.flowableRetryTransformer())
                .compose(HttpTransformers.flowableResultTransformer())
                .compose(HttpTransformers.loadingFlowableTransformer(baseView, "加载中...", false))
                .subscribeWith(new LoadingSubscriber(baseView, callback)));
    }

    /**
     * Status passes true, which matches the confirm rather than the detail and OSS token calls
     * around it.
     */
    @Override
    public void fetchApplyForStatus(Map<String, String> params, BaseView baseView, ResultCallback callback) {
        addDisposable(rxHttp.getApiService().confirmOrgIdentityInfo(params)
                .compose(HttpTransformers.flowableRetryTransformer())
                .compose(HttpTransformers.flowableResultTransformer())
                .compose(HttpTransformers.loadingFlowableTransformer(baseView, "加载中...", true))
                .subscribeWith(new LoadingSubscriber(baseView, callback)));
    }

    /**
     * The OSS token fetch sends params to getOssToken with the loading flag set to false.
     */
    @Override
    public void fetchApplyForOssToken(Map<String, String> params, BaseView baseView, ResultCallback callback) {
        addDisposable(rxHttp.getApiService().getOssToken(params)
                .compose(HttpTransformers.flowableRetryTransformer())
                .compose(HttpTransformers.flowableResultTransformer())
                .compose(HttpTransformers.loadingFlowableTransformer(baseView, "加载中...", false))
                .subscribeWith(new LoadingSubscriber(baseView, callback)));
    }

    /**
     * The dict-list fetch passes false as the loading flag, while the bank-card refresh in
     * ShippingAction passes true.
     */
    @Override
    public void fetchApplyForDictList(Map<String, String> params, BaseView baseView, ResultCallback callback) {
        addDisposable(rxHttp.getApiService().getDictList(params)
                .compose(HttpTransformers.flowableRetryTransformer())
                .compose(HttpTransformers.flowableResultTransformer())
                .compose(HttpTransformers.loadingFlowableTransformer(baseView, "加载中...", false))
                .subscribeWith(new LoadingSubscriber(baseView, callback)));
    }

    /**
     * The identity info, distributor, shop info, classify and cate-list lookups below all pass
     * false as the loading flag. Changing one of them leaves the others as they are.
     */
    @Override
    public void fetchApplyForIdentityInfo(Map<String, String> params, BaseView baseView, ResultCallback callback) {
        addDisposable(rxHttp.getApiService().getOrgIdentityInfoForReg(params)
                .compose(HttpTransformers.flowableRetryTransformer())
                .compose(HttpTransformers.flowableResultTransformer())
                .compose(HttpTransformers.loadingFlowableTransformer(baseView, "加载中...", false))
                .subscribeWith(new LoadingSubscriber(baseView, callback)));
    }

    @Override
    public void fetchApplyForDistributor(Map<String, String> params, BaseView baseView, ResultCallback callback) {
        addDisposable(rxHttp.getApiService().getDistributorForReg(params)
                .compose(HttpTransformers.flowableRetryTransformer())
                .compose(HttpTransformers.flowableResultTransformer())
                .compose(HttpTransformers.loadingFlowableTransformer(baseView, "加载中...", false))
                .subscribeWith(new LoadingSubscriber(baseView, callback)));
    }

    @Override
    public void fetchApplyForShopInfo(Map<String, String> params, BaseView baseView, ResultCallback callback) {
        addDisposable(rxHttp.getApiService().getOrgShopInfoForReg(params)
                .compose(HttpTransformers.flowableRetryTransformer())
                .compose(HttpTransformers.flowableResultTransformer())
                .compose(HttpTransformers.loadingFlowableTransformer(baseView, "加载中...", false))
                .subscribeWith(new LoadingSubscriber(baseView, callback)));
    }

    @Override
    public void fetchApplyForClassify(Map<String, String> params, BaseView baseView, ResultCallback callback) {
        addDisposable(rxHttp.getApiService().registerOrg(params)
                .compose(HttpTransformers.flowableRetryTransformer())
                .compose(HttpTransformers.flowableResultTransformer())
                .compose(HttpTransformers.loadingFlowableTransformer(baseView, "加载中...", false))
                .subscribeWith(new LoadingSubscriber(baseView, callback)));
    }

    @Override
    public void fetchApplyForCateList(Map<String, String> params, BaseView baseView, ResultCallback callback) {
        addDisposable(rxHttp.getApiService().getCateList(params)
                .compose(HttpTransformers.flowableRetryTransformer())
                .compose(HttpTransformers.flowableResultTransformer())
                .compose(HttpTransformers.loadingFlowableTransformer(baseView, "加载中...", false))
                .subscribeWith(new LoadingSubscriber(baseView, callback)));
    }

    /**
     * The shop-info registration calls registerOrgShopInfo with the loading flag set to false,
     * and params reach the request as given.
     */
    @Override
    public void fetchApplyForRegisterShopInfo(Map<String, String> params, BaseView baseView, ResultCallback callback) {
        addDisposable(rxHttp.getApiService().registerOrgShopInfo(params)
                .compose(HttpTransformers.flowableRetryTransformer())
                .compose(HttpTransformers.flowableResultTransformer())
                .compose(HttpTransformers.loadingFlowableTransformer(baseView, "加载中...", false))
                .subscribeWith(new LoadingSubscriber(baseView, callback)));
    }
}
