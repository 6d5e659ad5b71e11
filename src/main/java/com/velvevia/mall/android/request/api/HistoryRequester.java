/*
 * Serves IntegralModel by sending the caller's map to bindPhone. The outcome reaches
 * resultCallback through the shared chain of retry, result and loading transformers ending in a
 * LoadingSubscriber.
 */
package com.velvevia.mall.android.request.api;

import com.velvevia.mall.android.base.BaseView;
import com.velvevia.mall.android.base.RxPresenter;
import com.velvevia.mall.android.contract.IntegralContract.IntegralModel;
import com.velvevia.mall.android.http.rxhttp.HttpTransformers;
import com.velvevia.mall.android.http.rxhttp.LoadingSubscriber;
import com.velvevia.mall.android.http.rxhttp.ResultCallback;

import java.util.Map;

public class HistoryRequester extends RxPresenter implements IntegralModel {

    /**
     * baseView goes to both the loading transformer and the subscriber, with the flag true. The
     * method returns nothing, so the caller learns the result only through resultCallback.
     */
    @Override
    public void fetchIntegral(Map<String, String> map, BaseView baseView, ResultCallback resultCallback) {
        addDisposable(rxHttp.getApiService().bindPhone(map)
                .compose(HttpTransformers.flowableRetryTransformer())
                .compose(HttpTransformers.flowableResultTransformer())
                .compose(HttpTransformers.loadingFlowableTransformer(baseView,
                        "\u52a0\u8f7d\u4e2d...", true))
                .subscribeWith(new LoadingSubscriber(baseView, resultCallback)));
    }
}
