/*
 * Implements the merchant config model with a single request. It forwards the caller's map to
 * getShopConfig and reports through a LoadingSubscriber registered via addDisposable.
 */
package com.velvevia.mall.android.request.api;

import com.velvevia.mall.android.base.BaseView;
import com.velvevia.mall.android.base.RxPresenter;
import com.velvevia.mall.android.contract.MerchantConfigContract;
import com.velvevia.mall.android.http.rxhttp.HttpTransformers;
import com.velvevia.mall.android.http.rxhttp.LoadingSubscriber;
import com.velvevia.mall.android.http.rxhttp.ResultCallback;

import java.util.Map;

/**
 * Declares no fields; rxHttp and addDisposable come from RxPresenter.
 */
public class MerchantInfoRequestPresenter extends RxPresenter implements MerchantConfigContract.Model {
    /**
     * Nothing is returned, so the callback is the only way a config result reaches the caller.
     */
    @Override
    public void requestConfig(Map<String, String> map, BaseView baseView, ResultCallback callback) {
        // The map goes unchanged to getShopConfig with the loading flag false.
        // Retry, result and loading steps are applied in that order.
        addDisposable(rxHttp.getApiService().getShopConfig(map)
                .compose(HttpTransformers.flowableRetryTransformer())
                .compose(HttpTransformers.flowableResultTransformer())
                .compose(HttpTransformers.loadingFlowableTransformer(baseView, "加载中...", false))
                .subscribeWith(new LoadingSubscriber(baseView, callback)));


    }


}
