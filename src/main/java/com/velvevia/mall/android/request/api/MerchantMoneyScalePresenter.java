/*
 * Implements the merchant prepay-rate contract's model. Two methods send a
 * MerchantMoneyScaleUpdatePrepayRateEntity as the request, and four send a string options map.
 * Every method follows one pattern: it takes a Flowable from rxHttp's API service and composes the
 * retry, result and loading transformers in that order. It then subscribes a LoadingSubscriber
 * holding the view and callback and registers the disposable with addDisposable. All six pass the
 * view and true to the loading transformer. No method returns data, so the outcome is left to the
 * LoadingSubscriber and the callback it holds.
 */
package com.velvevia.mall.android.request.api;

import com.velvevia.mall.android.base.BaseView;
import com.velvevia.mall.android.base.RxPresenter;
import com.velvevia.mall.android.contract.MerchantPrepayRateContract;
import com.velvevia.mall.android.entity.MerchantMoneyScaleUpdatePrepayRateEntity;
import com.velvevia.mall.android.http.rxhttp.HttpTransformers;
import com.velvevia.mall.android.http.rxhttp.LoadingSubscriber;
import com.velvevia.mall.android.http.rxhttp.ResultCallback;

import java.util.Map;

/*** desc ： 接口的请求类
 */
public class MerchantMoneyScalePresenter extends RxPresenter implements MerchantPrepayRateContract.Model {

    /**
     * Sends prepayRate through updateMaxPayIntegrateRate. submitPrepayRateUpdate takes the same
     * entity type but uses updateSjShopGoodsMaxPayRate, so callers must pick the method for the
     * request they need.
     */
    @Override
    public void submitPrepayRate(MerchantMoneyScaleUpdatePrepayRateEntity prepayRate, BaseView view, ResultCallback requestCallback) {
        // The retry transformer is composed first, so it wraps only the raw request. The result
        // and loading transformers then each wrap everything composed before them.
        addDisposable(rxHttp.getApiService().updateMaxPayIntegrateRate(prepayRate)
                .compose(HttpTransformers.flowableRetryTransformer())
                .compose(HttpTransformers.flowableResultTransformer())
                .compose(HttpTransformers.loadingFlowableTransformer(view, "加载中...", true))
                .subscribeWith(new LoadingSubscriber(view, requestCallback))
        );
    }

    /**
     * Sends prepayRate through updateSjShopGoodsMaxPayRate.
     */
    @Override
    public void submitPrepayRateUpdate(MerchantMoneyScaleUpdatePrepayRateEntity prepayRate, BaseView view, ResultCallback requestCallback) {
        // As with submitPrepayRate, a retry sends the same entity again.
        addDisposable(rxHttp.getApiService().updateSjShopGoodsMaxPayRate(prepayRate)
                .compose(HttpTransformers.flowableRetryTransformer())
                .compose(HttpTransformers.flowableResultTransformer())
                .compose(HttpTransformers.loadingFlowableTransformer(view, "加载中...", true))
                .subscribeWith(new LoadingSubscriber(view, requestCallback))
        );
    }

    /**
     * Sends listBrandsByEscOrg with the options map as given.
     */
    @Override
    public void fetchMerchantInfo(Map<String, String> options, BaseView view, ResultCallback requestCallback) {
        addDisposable(rxHttp.getApiService().listBrandsByEscOrg(options)
                .compose(HttpTransformers.flowableRetryTransformer())
                .compose(HttpTransformers.flowableResultTransformer())
                .compose(HttpTransformers.loadingFlowableTransformer(view, "加载中...", true))
                .subscribeWith(new LoadingSubscriber(view, requestCallback))
        );
    }

    /**
     * Sends listEscOrgGoodsPayRate with the options map as given.
     */
    @Override
    public void fetchMerchantPage(Map<String, String> options, BaseView view, ResultCallback requestCallback) {
        addDisposable(rxHttp.getApiService().listEscOrgGoodsPayRate(options)
                .compose(HttpTransformers.flowableRetryTransformer())
                .compose(HttpTransformers.flowableResultTransformer())
                .compose(HttpTransformers.loadingFlowableTransformer(view, "加载中...", true))
                .subscribeWith(new LoadingSubscriber(view, requestCallback))
        );
    }

    /**
     * Sends listMaxPayIntegrateRate with the options map as given.
     */
    @Override
    public void fetchMerchantFiltered(Map<String, String> options, BaseView view, ResultCallback requestCallback) {
        addDisposable(rxHttp.getApiService().listMaxPayIntegrateRate(options)
                .compose(HttpTransformers.flowableRetryTransformer())
                .compose(HttpTransformers.flowableResultTransformer())
                .compose(HttpTransformers.loadingFlowableTransformer(view, "加载中...", true))
                .subscribeWith(new LoadingSubscriber(view, requestCallback))
        );
    }

    @Override
    public void fetchMerchantDetail(Map<String, String> options, BaseView view, ResultCallback requestCallback) {
        // Uses getGoodsByBrand, the same request as
        // MerchantPrepayRateRequestPresenter.requestGoodsByBrand. The options map must suit both
        // callers.
        addDisposable(rxHttp.getApiService().getGoodsByBrand(options)
                .compose(HttpTransformers.flowableRetryTransformer())
                .compose(HttpTransformers.flowableResultTransformer())
                .compose(HttpTransformers.loadingFlowableTransformer(view, "加载中...", true))
                .subscribeWith(new LoadingSubscriber(view, requestCallback))
        );
    }
}
