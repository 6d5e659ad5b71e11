/*
 * Sends the two message requests of MessageContract. Each method forwards the caller's params map
 * to one api service call and composes three HttpTransformers stages in order: retry, result, then
 * loading with the view, the loading text and true. It then subscribes a LoadingSubscriber built
 * from the view and the callback, and passes the subscriber that subscribeWith returns to
 * addDisposable. Nothing is returned, so results reach the caller only through callback.
 */
package com.velvevia.mall.android.request.api;

import com.velvevia.mall.android.base.BaseView;
import com.velvevia.mall.android.base.RxPresenter;
import com.velvevia.mall.android.contract.MessageContract;
import com.velvevia.mall.android.http.rxhttp.HttpTransformers;
import com.velvevia.mall.android.http.rxhttp.LoadingSubscriber;
import com.velvevia.mall.android.http.rxhttp.ResultCallback;

import java.util.Map;

/**
 * Model for MessageContract. Both requests build identical chains that differ only in the
 * api call, so a change to the transformer order should be made in both.
 */
public class AddressApi extends RxPresenter implements MessageContract.Model {

    @Override
    public void requestMessageIndex(Map<String, String> params, BaseView view, ResultCallback callback) {
        // Each compose wraps the stream built so far, so the retry stage sits nearest
        // getMessagesIndex and the loading stage is outermost.
        this.addDisposable(rxHttp.getApiService().getMessagesIndex(params)
                .compose(HttpTransformers.flowableRetryTransformer())
                .compose(HttpTransformers.flowableResultTransformer())
                .compose(HttpTransformers.loadingFlowableTransformer(view, "加载中...", true))
                .subscribeWith(new LoadingSubscriber(view, callback))
        );
    }

    @Override
    public void requestMessages(Map<String, String> params, BaseView view, ResultCallback callback) {
        this.addDisposable(rxHttp.getApiService().getMessages(params)
                .compose(HttpTransformers.flowableRetryTransformer())
                .compose(HttpTransformers.flowableResultTransformer())
                .compose(HttpTransformers.loadingFlowableTransformer(view, "加载中...", true))
                .subscribeWith(new LoadingSubscriber(view, callback))
        );
    }
}
