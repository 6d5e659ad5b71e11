/*
 * Serves PairModel with a single request. updateAppNoticeStatus is fed the caller's map, and its
 * reply runs through the retry, result and loading transformers before a LoadingSubscriber reports
 * to resultCallback.
 */
package com.velvevia.mall.android.request.api;

import com.velvevia.mall.android.base.BaseView;
import com.velvevia.mall.android.base.RxPresenter;
import com.velvevia.mall.android.contract.PairContract.PairModel;
import com.velvevia.mall.android.http.rxhttp.HttpTransformers;
import com.velvevia.mall.android.http.rxhttp.LoadingSubscriber;
import com.velvevia.mall.android.http.rxhttp.ResultCallback;

import java.util.Map;

public class FavoriteRequester2 extends RxPresenter implements PairModel {

    /**
     * The loading transformer gets null instead of baseView, so it receives no view from this
     * call, even though the subscriber still gets baseView.
     */
    @Override
    public void fetchPair(Map<String, String> map, BaseView baseView, ResultCallback resultCallback) {
        addDisposable(rxHttp.getApiService().updateAppNoticeStatus(map)
                .compose(HttpTransformers.flowableRetryTransformer())
                .compose(HttpTransformers.flowableResultTransformer())
                .compose(HttpTransformers.loadingFlowableTransformer(null,
                        "\u52a0\u8f7d\u4e2d...", true))
                .subscribeWith(new LoadingSubscriber(baseView, resultCallback)));
    }

}
