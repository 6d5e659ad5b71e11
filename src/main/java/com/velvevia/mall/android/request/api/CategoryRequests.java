/*
 * Passes a map built by the caller to one of five api service endpoints and subscribes at once,
 * with no checks on the map. Each method composes retry, result handling and the loading step, in
 * that order, onto its api call. It then subscribes a LoadingSubscriber built from loadingView and
 * the callback, and gives the subscription to addDisposable. The class declares no fields, so the
 * five calls share no state here and need no particular order.
 */
package com.velvevia.mall.android.request.api;

import com.velvevia.mall.android.base.BaseView;
import com.velvevia.mall.android.base.RxPresenter;
import com.velvevia.mall.android.contract.ExamineCargoContract;
import com.velvevia.mall.android.http.rxhttp.HttpTransformers;
import com.velvevia.mall.android.http.rxhttp.LoadingSubscriber;
import com.velvevia.mall.android.http.rxhttp.ResultCallback;

import java.util.Map;

/**
 * Model for ExamineCargoContract. All five calls share the retry, result and loading steps with
 * true as the flag, and the five chains differ only in which api method they call.
 */
public class CategoryRequests extends RxPresenter implements ExamineCargoContract.ExamineCargoModel {

    @Override
    public void requestCargoList(Map<String, String> request, BaseView loadingView, ResultCallback callback) {
        // requestCargoList calls getFollowLogistics rather than an endpoint named for cargo, so
        // trace this call by the api method name. The map is sent as given.
        addDisposable(rxHttp.getApiService().getFollowLogistics(request).compose(HttpTransformers.flowableRetryTransformer())
                .compose(HttpTransformers.flowableResultTransformer())//响应值处理
                .compose(HttpTransformers.loadingFlowableTransformer(loadingView, "加载中...", true))
                .subscribeWith(new LoadingSubscriber(loadingView, callback)));
    }

    @Override
    public void requestExamine(Map<String, String> request, BaseView loadingView, ResultCallback callback) {
        // requestExamine goes to checkFollowLogistics. This class adds no keys, so whatever the
        // endpoint needs must already be in the caller's map.
        addDisposable(rxHttp.getApiService().checkFollowLogistics(request).compose(HttpTransformers.flowableRetryTransformer())
                .compose(HttpTransformers.flowableResultTransformer())//响应值处理
                .compose(HttpTransformers.loadingFlowableTransformer(loadingView, "加载中...", true))
                .subscribeWith(new LoadingSubscriber(loadingView, callback)));
    }

    @Override
    public void requestCargoDetails(Map<String, String> request, BaseView loadingView, ResultCallback callback) {
        // Same chain as requestCargoList, but against getFollowLogisticsDetail.
        addDisposable(rxHttp.getApiService().getFollowLogisticsDetail(request).compose(HttpTransformers.flowableRetryTransformer())
                .compose(HttpTransformers.flowableResultTransformer())//响应值处理
                .compose(HttpTransformers.loadingFlowableTransformer(loadingView, "加载中...", true))
                .subscribeWith(new LoadingSubscriber(loadingView, callback)));
    }

    @Override
    public void requestSendOrders(Map<String, String> request, BaseView loadingView, ResultCallback callback) {
        // requestSendOrders reads from getDispatchOrderList, again with the map unchanged.
        addDisposable(rxHttp.getApiService().getDispatchOrderList(request).compose(HttpTransformers.flowableRetryTransformer())
                .compose(HttpTransformers.flowableResultTransformer())//响应值处理
                .compose(HttpTransformers.loadingFlowableTransformer(loadingView, "加载中...", true))
                .subscribeWith(new LoadingSubscriber(loadingView, callback)));
    }

    @Override
    public void requestAfterSales(Map<String, String> request, BaseView loadingView, ResultCallback callback) {
        // requestAfterSales goes to getFollowServices. Like the other four calls, it hands the
        // same loadingView to both the loading transformer and LoadingSubscriber.
        addDisposable(rxHttp.getApiService().getFollowServices(request).compose(HttpTransformers.flowableRetryTransformer())
                .compose(HttpTransformers.flowableResultTransformer())//响应值处理
                .compose(HttpTransformers.loadingFlowableTransformer(loadingView, "加载中...", true))
                .subscribeWith(new LoadingSubscriber(loadingView, callback)));
    }
}
