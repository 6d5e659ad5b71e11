/*
 * Implements TestContract.Model with two requests that use different reactive types. requestTests
 * goes through the single* transformers and a LoadingObserver. requestTestDetail goes through the
 * flowable* transformers and a LoadingSubscriber. In both, the caller's params go to the
 * apiService, the result reaches callback, and the returned observer or subscriber is passed to
 * addDisposable.
 */
package com.velvevia.mall.android.request.api;

import com.velvevia.mall.android.http.rxhttp.HttpTransformers;
import com.velvevia.mall.android.http.rxhttp.LoadingObserver;
import com.velvevia.mall.android.http.rxhttp.LoadingSubscriber;
import com.velvevia.mall.android.http.rxhttp.ResultCallback;
import com.velvevia.mall.android.base.BaseView;
import com.velvevia.mall.android.base.RxPresenter;
import com.velvevia.mall.android.contract.TestContract;

import java.util.Map;

public class PaymentRequests extends RxPresenter implements TestContract.Model {
    @Override
    public void requestTests(Map<String, String> params, BaseView view, ResultCallback callback) {
        // This uses the single* transformers and LoadingObserver instead of the flowable* ones and
        // LoadingSubscriber. The transformers and the subscriber must match the type
        // getTestList returns.
        addDisposable(rxHttp.getApiService().getTestList(params)
                .compose(HttpTransformers.singleRetryTransformer())
                .compose(HttpTransformers.singleResultTransformer())
                .compose(HttpTransformers.loadingSingleTransformer(view, "加载中...", true))
                .subscribeWith(new LoadingObserver<>(view, callback)));
    }

    @Override
    public void requestTestDetail(Map<String, String> params, BaseView view, ResultCallback callback) {
        // Here the loading transformer gets false, unlike the true flag in requestTests.
        // LoadingSubscriber is built without a type argument, while LoadingObserver above infers
        // its type through the diamond.
        addDisposable(rxHttp.getApiService().getTestInstList(params)
                .compose(HttpTransformers.flowableRetryTransformer())
                .compose(HttpTransformers.flowableResultTransformer())
                .compose(HttpTransformers.loadingFlowableTransformer(view, "加载中...", false))
                .subscribeWith(new LoadingSubscriber(view, callback)));
    }
}
