/*
 * Loads after-service detail for the service-details contract. It sends getAfterServiceDetail with
 * the caller's params and passes the result to the ResultCallback through a LoadingSubscriber.
 */
package com.velvevia.mall.android.request.api;

import com.velvevia.mall.android.base.BaseView;
import com.velvevia.mall.android.base.RxPresenter;
import com.velvevia.mall.android.contract.ServiceDetailsContract;
import com.velvevia.mall.android.http.rxhttp.HttpTransformers;
import com.velvevia.mall.android.http.rxhttp.LoadingSubscriber;
import com.velvevia.mall.android.http.rxhttp.ResultCallback;

import java.util.Map;

public class CartRequester extends RxPresenter implements ServiceDetailsContract.ServiceDetailsModel {

    @Override
    public void requestData(Map<String, String> params, BaseView baseView, ResultCallback requestCallback) {
        // Retry is composed first, so it sits closest to the network call, and the result and
        // loading stages (flag true) see only its output. The same baseView goes to both the
        // loading stage and the subscriber.
        addDisposable(rxHttp.getApiService().getAfterServiceDetail(params)
                .compose(HttpTransformers.flowableRetryTransformer())
                .compose(HttpTransformers.flowableResultTransformer())
                .compose(HttpTransformers.loadingFlowableTransformer(baseView, "加载中...", true))
                .subscribeWith(new LoadingSubscriber(baseView, requestCallback)));
    }

}
