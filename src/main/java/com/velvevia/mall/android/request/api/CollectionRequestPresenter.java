/*
 * Implements the store-info model contract by turning each call into one request on the inherited
 * rxHttp api service, with the caller's map or entity passed on as is. Every method builds the
 * same chain: the api flowable, then the retry, result and loading transformers in that order,
 * then a LoadingSubscriber that carries the view and the callback. The subscriber returned by
 * subscribeWith is handed to addDisposable. No method returns a value or keeps state of its own,
 * so results reach the caller only through the ResultCallback. The six methods differ only in the
 * api method they call and in the loading flag.
 */
package com.velvevia.mall.android.request.api;

import com.velvevia.mall.android.base.BaseView;
import com.velvevia.mall.android.base.RxPresenter;
import com.velvevia.mall.android.contract.StoreInfoContract;
import com.velvevia.mall.android.entity.AddCollectionRequest;
import com.velvevia.mall.android.http.rxhttp.HttpTransformers;
import com.velvevia.mall.android.http.rxhttp.LoadingSubscriber;
import com.velvevia.mall.android.http.rxhttp.ResultCallback;

import java.util.Map;

import retrofit2.http.Body;

/**
 * Declares no fields; each request goes through the inherited rxHttp and is handed to the
 * inherited addDisposable.
 */
public class CollectionRequestPresenter extends RxPresenter implements StoreInfoContract.Model {

    /**
     * Sends the map to getBrandIndex. Because compose applies its transformers in sequence, the
     * result transformer sees what the retry step emits and the loading transformer wraps both, so
     * reordering the three changes which stage each one covers.
     */
    @Override
    public void requestStoreInfo(Map<String, String> map, BaseView baseView, ResultCallback callback) {
        // Store info, goods, add-collection and save pass false as the loading flag.
        // Only delete and commodity types below pass true.
        addDisposable(rxHttp.getApiService().getBrandIndex(map)
                .compose(HttpTransformers.flowableRetryTransformer())
                .compose(HttpTransformers.flowableResultTransformer())
                .compose(HttpTransformers.loadingFlowableTransformer(baseView, "加载中...", false))
                .subscribeWith(new LoadingSubscriber(baseView, callback)));


    }

    /**
     * Same chain as requestStoreInfo, but the map goes to getBrandIndexList. The map is neither
     * copied nor checked here, so a null map or missing keys reach the api call unchanged.
     */
    @Override
    public void requestGoods(Map<String, String> map, BaseView baseView, ResultCallback callback) {
        addDisposable(rxHttp.getApiService().getBrandIndexList(map)
                .compose(HttpTransformers.flowableRetryTransformer())
                .compose(HttpTransformers.flowableResultTransformer())
                .compose(HttpTransformers.loadingFlowableTransformer(baseView, "加载中...", false))
                .subscribeWith(new LoadingSubscriber(baseView, callback)));
    }

    /**
     * This is the only method here that takes an AddCollectionRequest instead of a map. The
     * LoadingSubscriber gets the same view that the loading transformer gets.
     */
    @Override
    public void requestAddCollection(@Body AddCollectionRequest collectionEntity, BaseView baseView, ResultCallback callback) {
        // @Body is a Retrofit annotation. Here the entity is handed straight to
        // addCollection.
        addDisposable(rxHttp.getApiService().addCollection(collectionEntity)
                .compose(HttpTransformers.flowableRetryTransformer())
                .compose(HttpTransformers.flowableResultTransformer())
                .compose(HttpTransformers.loadingFlowableTransformer(baseView, "加载中...", false))
                .subscribeWith(new LoadingSubscriber(baseView, callback)));
    }

    /**
     * Calls deleteCollection with the map as given.
     */
    @Override
    public void requestDeleteStore(Map<String, String> map, BaseView baseView, ResultCallback callback) {
        // Delete and commodity types are the only calls here that pass true as the loading flag.
        addDisposable(rxHttp.getApiService().deleteCollection(map)
                .compose(HttpTransformers.flowableRetryTransformer())
                .compose(HttpTransformers.flowableResultTransformer())
                .compose(HttpTransformers.loadingFlowableTransformer(baseView, "加载中...", true))
                .subscribeWith(new LoadingSubscriber(baseView, callback)));

    }

    /**
     * Maps this call to getSecondCatesByShop.
     */
    @Override
    public void requestCommodityTypes(Map<String, String> map, BaseView baseView, ResultCallback callback) {
        addDisposable(rxHttp.getApiService().getSecondCatesByShop(map)
                .compose(HttpTransformers.flowableRetryTransformer())
                .compose(HttpTransformers.flowableResultTransformer())
                .compose(HttpTransformers.loadingFlowableTransformer(baseView, "加载中...", true))
                .subscribeWith(new LoadingSubscriber(baseView, callback)));


    }

    /**
     * Forwards the map to saveShopInfo. The caller learns the outcome only through callback, since
     * nothing is returned.
     */
    @Override
    public void requestSaveStore(Map<String, String> map, BaseView baseView, ResultCallback callback) {
        // Save uses false, the same as the store info and goods calls.
        addDisposable(rxHttp.getApiService().saveShopInfo(map)
                .compose(HttpTransformers.flowableRetryTransformer())
                .compose(HttpTransformers.flowableResultTransformer())
                .compose(HttpTransformers.loadingFlowableTransformer(baseView, "加载中...", false))
                .subscribeWith(new LoadingSubscriber(baseView, callback)));
    }

}
