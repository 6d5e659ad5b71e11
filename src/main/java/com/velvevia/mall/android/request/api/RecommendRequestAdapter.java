/*
 * Issues the requests of RecommendContract.Model, each method with a body sending its argument
 * unchanged to one API call. The Flowable is composed with the retry, result and loading
 * transformers in that order and subscribed with a LoadingSubscriber that reports to the
 * ResultCallback, and the subscription goes to addDisposable. Every method with a body here passes
 * false as the loading flag, where most adapters in this package pass true.
 */
package com.velvevia.mall.android.request.api;

import com.velvevia.mall.android.base.BaseView;
import com.velvevia.mall.android.base.RxPresenter;
import com.velvevia.mall.android.contract.RecommendContract;
import com.velvevia.mall.android.entity.FilterCommodityTypeRequest;
import com.velvevia.mall.android.entity.IdsRequest;
import com.velvevia.mall.android.entity.RecommendReqeust;
import com.velvevia.mall.android.http.rxhttp.HttpTransformers;
import com.velvevia.mall.android.http.rxhttp.LoadingSubscriber;
import com.velvevia.mall.android.http.rxhttp.ResultCallback;

import java.util.Map;

/**
 * Uses only inherited members, rxHttp and addDisposable, and keeps no state between calls.
 */
public class RecommendRequestAdapter extends RxPresenter implements RecommendContract.Model {
    /**
     * Passes the RecommendReqeust object to searchUserGoods as is; the results reach the caller
     * only through loadingSubscriber.
     */
    @Override
    public void fetchRecommendations(RecommendReqeust reqeust, BaseView baseView, ResultCallback loadingSubscriber) {
        // compose applies the steps in call order, so the retry step wraps only the
        // searchUserGoods Flowable, and the result and loading steps sit downstream of it.
        addDisposable(rxHttp.getApiService().searchUserGoods(reqeust)
                .compose(HttpTransformers.flowableRetryTransformer())
                .compose(HttpTransformers.flowableResultTransformer())
                .compose(HttpTransformers.loadingFlowableTransformer(baseView, "加载中...", false))
                .subscribeWith(new LoadingSubscriber(baseView, loadingSubscriber)));
    }

    @Override
    public void fetchRecommendList(Map<String, String> params, BaseView baseView, ResultCallback loadingSubscriber) {
        // params go to getRecommendCartList unchecked. A null or empty map is not rejected here.
        addDisposable(rxHttp.getApiService().getRecommendCartList(params)
                .compose(HttpTransformers.flowableRetryTransformer())
                .compose(HttpTransformers.flowableResultTransformer())
                .compose(HttpTransformers.loadingFlowableTransformer(baseView, "加载中...", false))
                .subscribeWith(new LoadingSubscriber(baseView, loadingSubscriber)));
    }

    @Override
    public void searchBrandsRequest(Map<String, String> params, BaseView baseView, ResultCallback loadingSubscriber) {

    }

    /**
     * Sends params to modifyCartNumForUser; the map is forwarded without any check on its keys or
     * values.
     */
    @Override
    public void fetchSearchHistory(Map<String, String> params, BaseView baseView, ResultCallback loadingSubscriber) {
        addDisposable(rxHttp.getApiService().modifyCartNumForUser(params)
                .compose(HttpTransformers.flowableRetryTransformer())
                .compose(HttpTransformers.flowableResultTransformer())
                .compose(HttpTransformers.loadingFlowableTransformer(baseView, "加载中...", false))
                .subscribeWith(new LoadingSubscriber(baseView, loadingSubscriber)));
    }

    /**
     * Passes the IdsRequest object to deleteCartItemsForUser unchanged; a null or empty request is
     * not rejected here.
     */
    @Override
    public void fetchCommoditiesByIds(IdsRequest request, BaseView baseView, ResultCallback loadingSubscriber) {
        addDisposable(rxHttp.getApiService().deleteCartItemsForUser(request)
                .compose(HttpTransformers.flowableRetryTransformer())
                .compose(HttpTransformers.flowableResultTransformer())
                .compose(HttpTransformers.loadingFlowableTransformer(baseView, "加载中...", false))
                .subscribeWith(new LoadingSubscriber(baseView, loadingSubscriber)));
    }

    /**
     * Passes the FilterCommodityTypeRequest to searchBrandsByType; the response arrives only
     * through loadingSubscriber.
     */
    @Override
    public void fetchBrandsByType(FilterCommodityTypeRequest request, BaseView baseView, ResultCallback loadingSubscriber) {
        addDisposable(rxHttp.getApiService().searchBrandsByType(request)
                .compose(HttpTransformers.flowableRetryTransformer())
                .compose(HttpTransformers.flowableResultTransformer())
                .compose(HttpTransformers.loadingFlowableTransformer(baseView, "加载中...", false))
                .subscribeWith(new LoadingSubscriber(baseView, loadingSubscriber)));
    }

    @Override
    public void clearSearchHistory(Map<String, String> params, BaseView baseView, ResultCallback loadingSubscriber) {

    }

}
