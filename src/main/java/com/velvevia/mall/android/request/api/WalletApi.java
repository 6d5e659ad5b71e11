/*
 * Sends the order search and share poster requests of SharePosterContract. Each method forwards
 * its params map to one api service call, composes the retry, result and loading transformers, and
 * subscribes a LoadingSubscriber for the view and the callback. That subscriber is registered with
 * addDisposable.
 */
package com.velvevia.mall.android.request.api;

import com.velvevia.mall.android.base.BaseView;
import com.velvevia.mall.android.base.RxPresenter;
import com.velvevia.mall.android.contract.SharePosterContract;
import com.velvevia.mall.android.http.rxhttp.HttpTransformers;
import com.velvevia.mall.android.http.rxhttp.LoadingSubscriber;
import com.velvevia.mall.android.http.rxhttp.ResultCallback;

import java.util.Map;

/**
 * Model for SharePosterContract. Searching orders and fetching a poster build the same chain and
 * differ only in which api call starts it.
 */
public class WalletApi extends RxPresenter implements SharePosterContract.Model {

    /**
     * requestSearchOrders starts from searchOrders. Each call builds a new chain and adds another
     * disposable, and nothing here cancels an earlier search.
     */
    @Override
    public void requestSearchOrders(Map<String, String> params, BaseView view, ResultCallback callback) {
        this.addDisposable(rxHttp.getApiService().searchOrders(params)
                .compose(HttpTransformers.flowableRetryTransformer())
                .compose(HttpTransformers.flowableResultTransformer())
                .compose(HttpTransformers.loadingFlowableTransformer(view, "加载中...", true))
                .subscribeWith(new LoadingSubscriber(view, callback))
        );
    }

    /**
     * requestPoster starts from getShareOrderPoster and passes true as the last loading flag, as
     * the search does.
     */
    @Override
    public void requestPoster(Map<String, String> params, BaseView view, ResultCallback callback) {
        this.addDisposable(rxHttp.getApiService().getShareOrderPoster(params)
                .compose(HttpTransformers.flowableRetryTransformer())
                .compose(HttpTransformers.flowableResultTransformer())
                .compose(HttpTransformers.loadingFlowableTransformer(view, "加载中...", true))
                .subscribeWith(new LoadingSubscriber(view, callback))
        );
    }
}
