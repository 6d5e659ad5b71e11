/*
 * Serves the recommend-worker contract with three fetches that share one pipeline: retry, result
 * transformation, a loading stage with flag true, then a LoadingSubscriber feeding the caller's
 * callback. They differ only in the API request they start: unrecommendDecoration,
 * getDecorationListByType or recommendDecoration. Each call is independent and hands its own
 * disposable to addDisposable.
 */
package com.velvevia.mall.android.request.api;

import com.velvevia.mall.android.base.BaseView;
import com.velvevia.mall.android.base.RxPresenter;
import com.velvevia.mall.android.contract.RecommendWorkerContract;
import com.velvevia.mall.android.http.rxhttp.HttpTransformers;
import com.velvevia.mall.android.http.rxhttp.LoadingSubscriber;
import com.velvevia.mall.android.http.rxhttp.ResultCallback;

import java.util.Map;

public class CategoryRequester extends RxPresenter implements RecommendWorkerContract.Model {

    @Override
    public void fetchRecommendWorker(Map<String, String> params, BaseView baseView, ResultCallback requestCallback) {
        // Issues unrecommendDecoration with the params map untouched, so any keys the request
        // needs must already be in the map.
        addDisposable(rxHttp.getApiService().unrecommendDecoration(params)
                .compose(HttpTransformers.flowableRetryTransformer())
                .compose(HttpTransformers.flowableResultTransformer())
                .compose(HttpTransformers.loadingFlowableTransformer(baseView, "加载中...", true))
                .subscribeWith(new LoadingSubscriber(baseView, requestCallback)));
    }

    @Override
    public void fetchRecommendWorkerPage(Map<String, String> params, BaseView baseView, ResultCallback requestCallback) {
        // Issues getDecorationListByType with the caller's params. The chain is identical to the
        // other two methods, so a change to the stage order belongs in all three.
        addDisposable(rxHttp.getApiService().getDecorationListByType(params)
                .compose(HttpTransformers.flowableRetryTransformer())
                .compose(HttpTransformers.flowableResultTransformer())
                .compose(HttpTransformers.loadingFlowableTransformer(baseView, "加载中...", true))
                .subscribeWith(new LoadingSubscriber(baseView, requestCallback)));
    }

    /**
     * Issues recommendDecoration, the counterpart of the unrecommendDecoration call in
     * fetchRecommendWorker.
     */
    @Override
    public void fetchRecommendWorkerFiltered(Map<String, String> params, BaseView baseView, ResultCallback requestCallback) {
        // Same chain as fetchRecommendWorker with a different request. The subscriber gets the same
        // baseView used by the loading stage.
        addDisposable(rxHttp.getApiService().recommendDecoration(params)
                .compose(HttpTransformers.flowableRetryTransformer())
                .compose(HttpTransformers.flowableResultTransformer())
                .compose(HttpTransformers.loadingFlowableTransformer(baseView, "加载中...", true))
                .subscribeWith(new LoadingSubscriber(baseView, requestCallback)));
    }

}
