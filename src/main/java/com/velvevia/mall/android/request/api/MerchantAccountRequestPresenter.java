package com.velvevia.mall.android.request.api;

import com.velvevia.mall.android.base.BaseView;
import com.velvevia.mall.android.base.RxPresenter;
import com.velvevia.mall.android.contract.MerchantAllianceContract;
import com.velvevia.mall.android.http.rxhttp.HttpTransformers;
import com.velvevia.mall.android.http.rxhttp.LoadingSubscriber;
import com.velvevia.mall.android.http.rxhttp.ResultCallback;

import java.util.Map;

/**
 * Merchant alliance model. Both calls share one pipeline and differ only in the api
 * method.
 */
public class MerchantAccountRequestPresenter extends RxPresenter implements MerchantAllianceContract.Model {
    @Override
    public void requestMerchantAlliance(Map<String, String> params, BaseView baseView, ResultCallback callback) {
        // params goes to getShopIndex unchanged, and no keys are added or checked here. Both
        // methods pass false as the loading flag.
        addDisposable(rxHttp.getApiService().getShopIndex(params)
                .compose(HttpTransformers.flowableRetryTransformer())
                .compose(HttpTransformers.flowableResultTransformer())
                .compose(HttpTransformers.loadingFlowableTransformer(baseView, "加载中...", false))
                .subscribeWith(new LoadingSubscriber(baseView, callback)));

    }

    @Override
    public void requestMerchantAllianceShops(Map<String, String> params, BaseView baseView, ResultCallback callback) {
        addDisposable(rxHttp.getApiService().getShopListByType(params)
                .compose(HttpTransformers.flowableRetryTransformer())
                .compose(HttpTransformers.flowableResultTransformer())
                .compose(HttpTransformers.loadingFlowableTransformer(baseView, "加载中...", false))
                .subscribeWith(new LoadingSubscriber(baseView, callback)));

    }
}
