/*
 * Implements IntegralDetailsContract.Model: requestIntegralDetails sends params to
 * getUserIntegralBills and passes the result to callback through a LoadingSubscriber.
 */
package com.velvevia.mall.android.request.api;

import com.velvevia.mall.android.http.rxhttp.HttpTransformers;
import com.velvevia.mall.android.http.rxhttp.LoadingSubscriber;
import com.velvevia.mall.android.http.rxhttp.ResultCallback;
import com.velvevia.mall.android.base.BaseView;
import com.velvevia.mall.android.base.RxPresenter;
import com.velvevia.mall.android.contract.IntegralDetailsContract;

import java.util.Map;

public class MessageRequests extends RxPresenter implements IntegralDetailsContract.Model {
    @Override
    public void requestIntegralDetails(Map<String, String> params, BaseView view, ResultCallback callback) {
        // The chain applies the retry, result and loading transformers in that order with the true
        // flag, and addDisposable keeps the returned subscriber.
        addDisposable(rxHttp.getApiService().getUserIntegralBills(params)
                .compose(HttpTransformers.flowableRetryTransformer())
                .compose(HttpTransformers.flowableResultTransformer())
                .compose(HttpTransformers.loadingFlowableTransformer(view, "加载中...", true))
                .subscribeWith(new LoadingSubscriber(view, callback)));
    }
}
