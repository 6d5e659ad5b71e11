/*
 * Serves WorkBenchModel with three requests, countAppNotice, getWorkbenchHelp and checkEscOrg.
 * Each is fed the caller's map and runs through the retry, result and loading transformers into a
 * LoadingSubscriber bound to resultCallback. Every method here hands null to the loading
 * transformer while the subscriber still gets baseView, and every flag is true. The three calls
 * keep no shared state, so they can be made in any order.
 */
package com.velvevia.mall.android.request.api;

import com.velvevia.mall.android.base.BaseView;
import com.velvevia.mall.android.base.RxPresenter;
import com.velvevia.mall.android.contract.WorkBenchContract.WorkBenchModel;
import com.velvevia.mall.android.http.rxhttp.HttpTransformers;
import com.velvevia.mall.android.http.rxhttp.LoadingSubscriber;
import com.velvevia.mall.android.http.rxhttp.ResultCallback;

import java.util.Map;

public class SettingsRequester extends RxPresenter implements WorkBenchModel {

    /**
     * The retry transformer comes first, so it sees only errors from countAppNotice, and errors
     * from the result transformer pass on without going through it.
     */
    @Override
    public void fetchWorkBenchMessage(Map<String, String> map, BaseView baseView, ResultCallback resultCallback) {
        addDisposable(rxHttp.getApiService().countAppNotice(map)
                .compose(HttpTransformers.flowableRetryTransformer())
                .compose(HttpTransformers.flowableResultTransformer())
                .compose(HttpTransformers.loadingFlowableTransformer(null,
                        "\u52a0\u8f7d\u4e2d...", true))
                .subscribeWith(new LoadingSubscriber(baseView, resultCallback)));
    }

    /**
     * Builds the same chain as fetchWorkBenchMessage, starting from getWorkbenchHelp instead.
     */
    @Override
    public void fetchWorkBenchHelp(Map<String, String> map, BaseView baseView, ResultCallback resultCallback) {
        addDisposable(rxHttp.getApiService().getWorkbenchHelp(map)
                .compose(HttpTransformers.flowableRetryTransformer())
                .compose(HttpTransformers.flowableResultTransformer())
                .compose(HttpTransformers.loadingFlowableTransformer(null,
                        "\u52a0\u8f7d\u4e2d...", true))
                .subscribeWith(new LoadingSubscriber(baseView, resultCallback)));
    }

    /**
     * checkEscOrg is sent with the same null view for loading, and its reply reaches
     * resultCallback like the other two.
     */
    @Override
    public void fetchWorkBenchRefresh(Map<String, String> map, BaseView baseView, ResultCallback resultCallback) {
        addDisposable(rxHttp.getApiService().checkEscOrg(map)
                .compose(HttpTransformers.flowableRetryTransformer())
                .compose(HttpTransformers.flowableResultTransformer())
                .compose(HttpTransformers.loadingFlowableTransformer(null,
                        "\u52a0\u8f7d\u4e2d...", true))
                .subscribeWith(new LoadingSubscriber(baseView, resultCallback)));
    }

}
