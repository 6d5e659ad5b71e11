/*
 * Lists and removes shop collections. Both methods send params to an api call, pass the Flowable
 * through the retry, result and loading transformers, and hand the outcome to the callback through
 * a LoadingSubscriber.
 */
package com.velvevia.mall.android.request.api;

import com.velvevia.mall.android.http.rxhttp.HttpTransformers;
import com.velvevia.mall.android.http.rxhttp.LoadingSubscriber;
import com.velvevia.mall.android.http.rxhttp.ResultCallback;
import com.velvevia.mall.android.base.BaseView;
import com.velvevia.mall.android.base.RxPresenter;
import com.velvevia.mall.android.contract.MyShopCollectionsContract;

import java.util.Map;

/**
 * Declares no fields, and each method starts its own subscription, so nothing here stops a list
 * fetch and a removal from running at the same time.
 */
public class ProfileAction extends RxPresenter implements MyShopCollectionsContract.Model {

    @Override
    public void fetchShopCollections(Map<String, String> params, BaseView baseView, ResultCallback callback) {
        // The list request is getShopCollections. Nothing in this class refetches it after a
        // removal, so this must be called again to reload the list.
        addDisposable(rxHttp.getApiService().getShopCollections(params)
                .compose(HttpTransformers.flowableRetryTransformer())
                .compose(HttpTransformers.flowableResultTransformer())
                .compose(HttpTransformers.loadingFlowableTransformer(baseView, "加载中...", true))
                .subscribeWith(new LoadingSubscriber(baseView, callback)));
    }

    /**
     * Shares deleteCollection with UserAction.removeAttention. The params map is the
     * only request input that differs between the two removals.
     */
    @Override
    public void removeShopCollection(Map<String, String> params, BaseView baseView, ResultCallback callback) {
        addDisposable(rxHttp.getApiService().deleteCollection(params)
                .compose(HttpTransformers.flowableRetryTransformer())
                .compose(HttpTransformers.flowableResultTransformer())
                .compose(HttpTransformers.loadingFlowableTransformer(baseView, "加载中...", true))
                .subscribeWith(new LoadingSubscriber(baseView, callback)));
    }

}
