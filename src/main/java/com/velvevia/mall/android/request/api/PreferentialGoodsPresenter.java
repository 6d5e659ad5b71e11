/*
 * Implements the preferential-goods contract's model with five requests. Four take a string
 * options map, and submitPreferentialGoods takes a PreferentialGoodsParentEntity. Each builds a
 * Flowable from rxHttp's API service and composes the retry, result and loading transformers in
 * that order. It then subscribes a LoadingSubscriber with the view and callback and hands the
 * disposable to addDisposable. All five pass the view and true as loading arguments.
 */
package com.velvevia.mall.android.request.api;

import com.velvevia.mall.android.base.BaseView;
import com.velvevia.mall.android.base.RxPresenter;
import com.velvevia.mall.android.contract.PreferentialGoodsContract;
import com.velvevia.mall.android.entity.PreferentialGoodsParentEntity;
import com.velvevia.mall.android.http.rxhttp.HttpTransformers;
import com.velvevia.mall.android.http.rxhttp.LoadingSubscriber;
import com.velvevia.mall.android.http.rxhttp.ResultCallback;

import java.util.Map;

/*** desc ： 接口的请求类
 */
public class PreferentialGoodsPresenter extends RxPresenter implements PreferentialGoodsContract.Model {

    /**
     * Sends listGoodsByShopId with the options map. Nothing is returned, so the outcome is left to
     * the LoadingSubscriber and requestCallback.
     */
    @Override
    public void fetchMarketingList(Map<String, String> options, BaseView view, ResultCallback requestCallback) {
        // The retry transformer is composed first, so it wraps only the raw request. The result
        // and loading transformers each wrap everything composed before them.
        addDisposable(rxHttp.getApiService().listGoodsByShopId(options)
                .compose(HttpTransformers.flowableRetryTransformer())
                .compose(HttpTransformers.flowableResultTransformer())
                .compose(HttpTransformers.loadingFlowableTransformer(view, "加载中...", true))
                .subscribeWith(new LoadingSubscriber(view, requestCallback))
        );
    }

    /**
     * Sends the PreferentialGoodsParentEntity through sortShowIndex. It is the only request here
     * built from an entity rather than a map.
     */
    @Override
    public void submitPreferentialGoods(PreferentialGoodsParentEntity options, BaseView view, ResultCallback requestCallback) {
        addDisposable(rxHttp.getApiService().sortShowIndex(options)
                .compose(HttpTransformers.flowableRetryTransformer())
                .compose(HttpTransformers.flowableResultTransformer())
                .compose(HttpTransformers.loadingFlowableTransformer(view, "加载中...", true))
                .subscribeWith(new LoadingSubscriber(view, requestCallback))
        );
    }

    /**
     * Sends getTopOrIndexPreferential with the options map as given.
     */
    @Override
    public void fetchPreferentialList(Map<String, String> options, BaseView view, ResultCallback requestCallback) {
        // Same chain as fetchMarketingList with a different request.
        addDisposable(rxHttp.getApiService().getTopOrIndexPreferential(options)
                .compose(HttpTransformers.flowableRetryTransformer())
                .compose(HttpTransformers.flowableResultTransformer())
                .compose(HttpTransformers.loadingFlowableTransformer(view, "加载中...", true))
                .subscribeWith(new LoadingSubscriber(view, requestCallback))
        );
    }

    /**
     * The request sent is setTopOrIndex, with the options map as given.
     */
    @Override
    public void fetchMarketingFiltered(Map<String, String> options, BaseView view, ResultCallback requestCallback) {
        // Same chain as fetchMarketingList with a different request.
        addDisposable(rxHttp.getApiService().setTopOrIndex(options)
                .compose(HttpTransformers.flowableRetryTransformer())
                .compose(HttpTransformers.flowableResultTransformer())
                .compose(HttpTransformers.loadingFlowableTransformer(view, "加载中...", true))
                .subscribeWith(new LoadingSubscriber(view, requestCallback))
        );
    }

    /**
     * Sends getTopOrIndexMarketing with the options map as given.
     */
    @Override
    public void fetchMarketingDetail(Map<String, String> options, BaseView view, ResultCallback requestCallback) {
        // Same chain as fetchMarketingList with a different request.
        addDisposable(rxHttp.getApiService().getTopOrIndexMarketing(options)
                .compose(HttpTransformers.flowableRetryTransformer())
                .compose(HttpTransformers.flowableResultTransformer())
                .compose(HttpTransformers.loadingFlowableTransformer(view, "加载中...", true))
                .subscribeWith(new LoadingSubscriber(view, requestCallback))
        );
    }

}
