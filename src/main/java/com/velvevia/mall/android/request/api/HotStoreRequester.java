/*
 * Handles the hot-store contract with four requests. listSjShopByEscOrg, getShopTopOrIndexList and
 * setShopTopOrIndex take a params map, while sortShopTopOrIndex takes a list of
 * HotStoreSortEntity. Each request goes through the same retry, result and loading stages, all
 * with the loading flag false, and ends in a LoadingSubscriber tied to the caller's view and
 * callback. The methods share no state here, so the order of calls is left to the caller.
 */
package com.velvevia.mall.android.request.api;

import com.velvevia.mall.android.base.BaseView;
import com.velvevia.mall.android.base.RxPresenter;
import com.velvevia.mall.android.contract.HotStoreContract;
import com.velvevia.mall.android.entity.HotStoreSortEntity;
import com.velvevia.mall.android.http.rxhttp.HttpTransformers;
import com.velvevia.mall.android.http.rxhttp.LoadingSubscriber;
import com.velvevia.mall.android.http.rxhttp.ResultCallback;

import java.util.List;
import java.util.Map;

public class HotStoreRequester extends RxPresenter implements HotStoreContract.HotStoreModel {

    @Override
    public void requestStores(Map<String, String> params, BaseView baseView, ResultCallback requestCallback) {
        // Issues listSjShopByEscOrg with the params map as given, and this method adds no keys of
        // its own.
        addDisposable(rxHttp.getApiService().listSjShopByEscOrg(params)
                .compose(HttpTransformers.flowableRetryTransformer())
                .compose(HttpTransformers.flowableResultTransformer())
                .compose(HttpTransformers.loadingFlowableTransformer(baseView, "加载中...", false))
                .subscribeWith(new LoadingSubscriber(baseView, requestCallback)));
    }

    @Override
    public void requestStoresPage(Map<String, String> params, BaseView baseView, ResultCallback requestCallback) {
        // Same chain as requestStores, using the getShopTopOrIndexList request instead.
        addDisposable(rxHttp.getApiService().getShopTopOrIndexList(params)
                .compose(HttpTransformers.flowableRetryTransformer())
                .compose(HttpTransformers.flowableResultTransformer())
                .compose(HttpTransformers.loadingFlowableTransformer(baseView, "加载中...", false))
                .subscribeWith(new LoadingSubscriber(baseView, requestCallback)));
    }

    @Override
    public void requestStoreSummary(Map<String, String> params, BaseView baseView, ResultCallback requestCallback) {
        // Same chain again, using the setShopTopOrIndex request. The loading flag stays false.
        addDisposable(rxHttp.getApiService().setShopTopOrIndex(params)
                .compose(HttpTransformers.flowableRetryTransformer())
                .compose(HttpTransformers.flowableResultTransformer())
                .compose(HttpTransformers.loadingFlowableTransformer(baseView, "加载中...", false))
                .subscribeWith(new LoadingSubscriber(baseView, requestCallback)));
    }

    @Override
    public void requestSorts(List<HotStoreSortEntity> cacheList, BaseView baseView, ResultCallback resultCallback) {
        // Sends the whole cacheList to sortShopTopOrIndex in one request rather than one call per
        // entry. Nothing here checks the list, so an empty list is still handed on. The callback
        // parameter is resultCallback rather than requestCallback, but it is used the same way.
        addDisposable(rxHttp.getApiService().sortShopTopOrIndex(cacheList)
                .compose(HttpTransformers.flowableRetryTransformer())
                .compose(HttpTransformers.flowableResultTransformer())
                .compose(HttpTransformers.loadingFlowableTransformer(baseView, "加载中...", false))
                .subscribeWith(new LoadingSubscriber(baseView, resultCallback)));
    }

}
