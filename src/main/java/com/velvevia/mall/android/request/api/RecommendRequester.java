/*
 * Implements the search contract. submitRecommend sends a RecommendReqeust object to searchGoods,
 * fetchSearchFiltered sends a params map to searchGoodsShopList, and fetchSearchCommodity does
 * nothing. Both working methods use the shared retry, result and loading chain with the loading
 * flag false and report through a LoadingSubscriber.
 */
package com.velvevia.mall.android.request.api;

import com.velvevia.mall.android.base.BaseView;
import com.velvevia.mall.android.base.RxPresenter;
import com.velvevia.mall.android.contract.SearchContract;
import com.velvevia.mall.android.entity.RecommendReqeust;
import com.velvevia.mall.android.http.rxhttp.HttpTransformers;
import com.velvevia.mall.android.http.rxhttp.LoadingSubscriber;
import com.velvevia.mall.android.http.rxhttp.ResultCallback;

import java.util.Map;

public class RecommendRequester extends RxPresenter implements SearchContract.Model {

    @Override
    public void submitRecommend(RecommendReqeust recommendReqeust, BaseView baseView, ResultCallback requestCallback) {
        // The RecommendReqeust object is handed to searchGoods as is, so any fields the request
        // needs must be set by the caller.
        addDisposable(rxHttp.getApiService().searchGoods(recommendReqeust)
                .compose(HttpTransformers.flowableRetryTransformer())
                .compose(HttpTransformers.flowableResultTransformer())
                .compose(HttpTransformers.loadingFlowableTransformer(baseView, "加载中...", false))
                .subscribeWith(new LoadingSubscriber(baseView, requestCallback)));
    }

    /**
     * Neither baseView nor requestCallback is used, so a caller that waits on the callback after
     * this call receives nothing from it.
     */
    @Override
    public void fetchSearchCommodity(Map<String, String> params, BaseView baseView, ResultCallback requestCallback) {
        // Intentionally sends no request.
    }

    @Override
    public void fetchSearchFiltered(Map<String, String> params, BaseView baseView, ResultCallback requestCallback) {
        // Same chain as submitRecommend, but built from a params map. The loading flag is also
        // false.
        addDisposable(rxHttp.getApiService().searchGoodsShopList(params)
                .compose(HttpTransformers.flowableRetryTransformer())
                .compose(HttpTransformers.flowableResultTransformer())
                .compose(HttpTransformers.loadingFlowableTransformer(baseView, "加载中...", false))
                .subscribeWith(new LoadingSubscriber(baseView, requestCallback)));
    }

}
