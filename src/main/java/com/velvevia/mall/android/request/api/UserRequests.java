/*
 * Sends two commodity requests, to searchCommodities and to submitSearchActionF. Each goes through
 * the same chain: retry, then result handling, then the loading step with true, ending in a
 * LoadingSubscriber bound to loadingView and the callback. The subscription from each chain goes
 * to addDisposable. The class holds no state, so the two calls are independent of each other.
 */
package com.velvevia.mall.android.request.api;

import com.velvevia.mall.android.base.BaseView;
import com.velvevia.mall.android.base.RxPresenter;
import com.velvevia.mall.android.contract.CommodityContract3;
import com.velvevia.mall.android.http.rxhttp.HttpTransformers;
import com.velvevia.mall.android.http.rxhttp.LoadingSubscriber;
import com.velvevia.mall.android.http.rxhttp.ResultCallback;

import java.util.Map;

public class UserRequests extends RxPresenter implements CommodityContract3.CommodityModel {

    @Override
    public void requestCommodities(Map<String, String> request, BaseView loadingView, ResultCallback callback) {
        // The map reaches searchCommodities unchanged, and this class adds no keys to it.
        addDisposable(rxHttp.getApiService().searchCommodities(request).compose(HttpTransformers.flowableRetryTransformer())
                .compose(HttpTransformers.flowableResultTransformer())//响应值处理
                .compose(HttpTransformers.loadingFlowableTransformer(loadingView, "加载中...", true))
                .subscribeWith(new LoadingSubscriber(loadingView, callback)));
    }

    @Override
    public void requestCommodityDetails(Map<String, String> request, BaseView loadingView, ResultCallback callback) {
        // Only the endpoint method, submitSearchActionF, sets this call apart from
        // requestCommodities.
        addDisposable(rxHttp.getApiService().submitSearchActionF(request).compose(HttpTransformers.flowableRetryTransformer())
                .compose(HttpTransformers.flowableResultTransformer())//响应值处理
                .compose(HttpTransformers.loadingFlowableTransformer(loadingView, "加载中...", true))
                .subscribeWith(new LoadingSubscriber(loadingView, callback)));
    }

}
