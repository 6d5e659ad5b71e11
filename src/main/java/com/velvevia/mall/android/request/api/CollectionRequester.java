/*
 * Backs the decorate-personnel contract with three requests on decoration data:
 * saveUserDecorationInfo, listUserDecorationDict and updateUserDecorationInfo. Every method wraps
 * its request in the same retry, result and loading stages. Each then subscribes a
 * LoadingSubscriber bound to the caller's view and callback. Only the loading flag differs: it is
 * true for the first two methods and false for fetchDecorateDetail.
 */
package com.velvevia.mall.android.request.api;

import com.velvevia.mall.android.base.BaseView;
import com.velvevia.mall.android.base.RxPresenter;
import com.velvevia.mall.android.contract.DecoratePersonnelContract;
import com.velvevia.mall.android.http.rxhttp.HttpTransformers;
import com.velvevia.mall.android.http.rxhttp.LoadingSubscriber;
import com.velvevia.mall.android.http.rxhttp.ResultCallback;

import java.util.Map;

public class CollectionRequester extends RxPresenter implements DecoratePersonnelContract.Model {

    /**
     * Issues saveUserDecorationInfo with the caller's params, which this method neither reads nor
     * changes.
     */
    @Override
    public void fetchDecorateFiltered(Map<String, String> params, BaseView baseView, ResultCallback requestCallback) {
        // Loading flag is true, the same as in fetchDecorateSummary.
        addDisposable(rxHttp.getApiService().saveUserDecorationInfo(params)
                .compose(HttpTransformers.flowableRetryTransformer())
                .compose(HttpTransformers.flowableResultTransformer())
                .compose(HttpTransformers.loadingFlowableTransformer(baseView, "加载中...", true))
                .subscribeWith(new LoadingSubscriber(baseView, requestCallback)));
    }

    @Override
    public void fetchDecorateSummary(Map<String, String> params, BaseView baseView, ResultCallback requestCallback) {
        // Same chain as fetchDecorateFiltered with a different request. The caller's params are passed
        // through unchanged.
        addDisposable(rxHttp.getApiService().listUserDecorationDict(params)
                .compose(HttpTransformers.flowableRetryTransformer())
                .compose(HttpTransformers.flowableResultTransformer())
                .compose(HttpTransformers.loadingFlowableTransformer(baseView, "加载中...", true))
                .subscribeWith(new LoadingSubscriber(baseView, requestCallback)));
    }

    @Override
    public void fetchDecorateDetail(Map<String, String> params, BaseView baseView, ResultCallback requestCallback) {
        // Issues updateUserDecorationInfo. This is the only method here that passes false as the
        // loading flag; the view and callback are otherwise wired exactly as in the other two.
        addDisposable(rxHttp.getApiService().updateUserDecorationInfo(params)
                .compose(HttpTransformers.flowableRetryTransformer())
                .compose(HttpTransformers.flowableResultTransformer())
                .compose(HttpTransformers.loadingFlowableTransformer(baseView, "加载中...", false))
                .subscribeWith(new LoadingSubscriber(baseView, requestCallback)));
    }

}
