/*
 * Sends the merchant-search request through a shared Rx chain and reports the result to the
 * caller's ResultCallback. Each call starts one independent request, and the class holds no state
 * beyond what it inherits from RxPresenter.
 */
package com.velvevia.mall.android.request.api;

import com.velvevia.mall.android.base.BaseView;
import com.velvevia.mall.android.base.RxPresenter;
import com.velvevia.mall.android.contract.MerchantSearchContract;
import com.velvevia.mall.android.http.rxhttp.HttpTransformers;
import com.velvevia.mall.android.http.rxhttp.LoadingSubscriber;
import com.velvevia.mall.android.http.rxhttp.ResultCallback;

import java.util.Map;

public class AddressRequester extends RxPresenter implements MerchantSearchContract.MerchantSearchModel {

    @Override
    public void requestData(Map<String, String> params, BaseView baseView, ResultCallback requestCallback) {
        // Stages apply in compose order: retry wraps the raw searchShopGoods call, the result
        // stage sees the retried stream, and the loading stage wraps both with the loading flag
        // false.
        addDisposable(rxHttp.getApiService().searchShopGoods(params)
                .compose(HttpTransformers.flowableRetryTransformer())
                .compose(HttpTransformers.flowableResultTransformer())
                .compose(HttpTransformers.loadingFlowableTransformer(baseView, "加载中...", false))
                .subscribeWith(new LoadingSubscriber(baseView, requestCallback)));
    }

}
