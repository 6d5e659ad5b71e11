/*
 * Lists and removes product attentions. Each method sends params to its api call, passes the
 * Flowable through the retry, result and loading transformers, and gives the outcome to the
 * callback through a LoadingSubscriber.
 */
package com.velvevia.mall.android.request.api;

import com.velvevia.mall.android.http.rxhttp.HttpTransformers;
import com.velvevia.mall.android.http.rxhttp.LoadingSubscriber;
import com.velvevia.mall.android.http.rxhttp.ResultCallback;
import com.velvevia.mall.android.base.BaseView;
import com.velvevia.mall.android.base.RxPresenter;
import com.velvevia.mall.android.contract.AttentionCommodityContract;

import java.util.Map;

/**
 * Has no fields of its own; rxHttp and addDisposable come from RxPresenter.
 */
public class UserAction extends RxPresenter implements AttentionCommodityContract.Model {

    @Override
    public void fetchAttentions(Map<String, String> params, BaseView baseView, ResultCallback callback) {
        // The list comes from getProductCollections while removal uses deleteCollection, so the
        // two methods here do not share an api call.
        addDisposable(rxHttp.getApiService().getProductCollections(params)
                .compose(HttpTransformers.flowableRetryTransformer())
                .compose(HttpTransformers.flowableResultTransformer())
                .compose(HttpTransformers.loadingFlowableTransformer(baseView, "加载中...", true))
                .subscribeWith(new LoadingSubscriber(baseView, callback)));
    }

    /**
     * Removal sends params to deleteCollection, which is the same request
     * ProfileAction.removeShopCollection uses, so a change to it affects both.
     */
    @Override
    public void removeAttention(Map<String, String> params, BaseView baseView, ResultCallback callback) {
        // Nothing in this class reloads the list after a removal, so fetchAttentions must be
        // called again to see the change.
        addDisposable(rxHttp.getApiService().deleteCollection(params)
                .compose(HttpTransformers.flowableRetryTransformer())
                .compose(HttpTransformers.flowableResultTransformer())
                .compose(HttpTransformers.loadingFlowableTransformer(baseView, "加载中...", true))
                .subscribeWith(new LoadingSubscriber(baseView, callback)));
    }


}
