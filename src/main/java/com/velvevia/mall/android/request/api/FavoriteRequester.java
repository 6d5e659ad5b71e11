/*
 * Implements the shopping-cart model with five methods, each sending exactly one request:
 * getCartList, deleteCart, modifyCartNum, modifyCart or addCollection. Three methods take a params
 * map, while requestRemoveCollection and requestAddCollection take request objects built by the
 * caller. All five push their request through the same retry, result and loading stages with the
 * loading flag true. Each finishes in a LoadingSubscriber that reports to the caller's
 * ResultCallback.
 */
package com.velvevia.mall.android.request.api;

import com.velvevia.mall.android.base.BaseView;
import com.velvevia.mall.android.base.RxPresenter;
import com.velvevia.mall.android.contract.ShoppingCartContract;
import com.velvevia.mall.android.entity.AddCollectionRequest;
import com.velvevia.mall.android.entity.IdsRequest;
import com.velvevia.mall.android.http.rxhttp.HttpTransformers;
import com.velvevia.mall.android.http.rxhttp.LoadingSubscriber;
import com.velvevia.mall.android.http.rxhttp.ResultCallback;

import java.util.Map;

import retrofit2.http.Body;

public class FavoriteRequester extends RxPresenter implements ShoppingCartContract.ShoppingCartModel {

    @Override
    public void requestCartItems(Map<String, String> params, BaseView baseView, ResultCallback requestCallback) {
        // Issues getCartList with the caller's params. The method returns void once the chain is
        // subscribed, so the list arrives later through requestCallback, not as a return value.
        addDisposable(rxHttp.getApiService().getCartList(params)
                .compose(HttpTransformers.flowableRetryTransformer())
                .compose(HttpTransformers.flowableResultTransformer())
                .compose(HttpTransformers.loadingFlowableTransformer(baseView, "加载中...", true))
                .subscribeWith(new LoadingSubscriber(baseView, requestCallback)));
    }

    @Override
    public void requestRemoveCollection(@Body IdsRequest idsRequest, BaseView baseView, ResultCallback requestCallback) {
        // The IdsRequest object is handed to deleteCart unchanged. Building the id list is
        // left to the caller.
        addDisposable(rxHttp.getApiService().deleteCart(idsRequest)
                .compose(HttpTransformers.flowableRetryTransformer())
                .compose(HttpTransformers.flowableResultTransformer())
                .compose(HttpTransformers.loadingFlowableTransformer(baseView, "加载中...", true))
                .subscribeWith(new LoadingSubscriber(baseView, requestCallback)));
    }

    @Override
    public void requestAddItem(Map<String, String> params, BaseView baseView, ResultCallback requestCallback) {
        // Issues modifyCartNum with the caller's params. Whatever keys the server expects must
        // already be in the map, because this method adds none.
        addDisposable(rxHttp.getApiService().modifyCartNum(params)
                .compose(HttpTransformers.flowableRetryTransformer())
                .compose(HttpTransformers.flowableResultTransformer())
                .compose(HttpTransformers.loadingFlowableTransformer(baseView, "加载中...", true))
                .subscribeWith(new LoadingSubscriber(baseView, requestCallback)));
    }

    @Override
    public void requestUpdateItem(Map<String, String> params, BaseView baseView, ResultCallback requestCallback) {
        // Same chain as requestAddItem, using the modifyCart request instead.
        addDisposable(rxHttp.getApiService().modifyCart(params)
                .compose(HttpTransformers.flowableRetryTransformer())
                .compose(HttpTransformers.flowableResultTransformer())
                .compose(HttpTransformers.loadingFlowableTransformer(baseView, "加载中...", true))
                .subscribeWith(new LoadingSubscriber(baseView, requestCallback)));
    }

    @Override
    public void requestAddCollection(AddCollectionRequest addCollectionRequest, BaseView baseView, ResultCallback requestCallback) {
        // Takes an AddCollectionRequest object instead of a params map and passes it to
        // addCollection as is.
        addDisposable(rxHttp.getApiService().addCollection(addCollectionRequest)
                .compose(HttpTransformers.flowableRetryTransformer())
                .compose(HttpTransformers.flowableResultTransformer())
                .compose(HttpTransformers.loadingFlowableTransformer(baseView, "加载中...", true))
                .subscribeWith(new LoadingSubscriber(baseView, requestCallback)));
    }

}
