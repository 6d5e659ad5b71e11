/*
 * Issues requests for order search, a share poster and commission details through the api service.
 * Each method builds the retry, result and loading chain on its api call and subscribes a
 * LoadingSubscriber built from loadingView and the callback. It then hands the subscription to
 * addDisposable. The three chains share no state and can be called in any order. Apart from the
 * api method, the only difference between them is the boolean given to the loading transformer.
 */
package com.velvevia.mall.android.request.api;

import com.velvevia.mall.android.base.BaseView;
import com.velvevia.mall.android.base.RxPresenter;
import com.velvevia.mall.android.contract.CommissionContract;
import com.velvevia.mall.android.http.rxhttp.HttpTransformers;
import com.velvevia.mall.android.http.rxhttp.LoadingSubscriber;
import com.velvevia.mall.android.http.rxhttp.ResultCallback;

import java.util.Map;

/**
 * Model for CommissionContract. The order-search call and the share-poster call pass true as
 * the loading flag.
 */
public class MessageRequests2 extends RxPresenter implements CommissionContract.CommissionModel {

    @Override
    public void requestSearchOrders(Map<String, String> request, BaseView loadingView, ResultCallback callback) {
        // searchOrders receives the caller's map unchanged, with no keys added or checked here.
        addDisposable(rxHttp.getApiService().searchOrders(request).compose(HttpTransformers.flowableRetryTransformer())
                .compose(HttpTransformers.flowableResultTransformer())//响应值处理
                .compose(HttpTransformers.loadingFlowableTransformer(loadingView, "加载中...", true))
                .subscribeWith(new LoadingSubscriber(loadingView, callback)));
    }

    @Override
    public void requestSharePoster(Map<String, String> request, BaseView loadingView, ResultCallback callback) {
        // getShareOrderPoster is wrapped by the retry step before result handling. Whatever the
        // retry transformer resubscribes to is therefore only this api call.
        addDisposable(rxHttp.getApiService().getShareOrderPoster(request).compose(HttpTransformers.flowableRetryTransformer())
                .compose(HttpTransformers.flowableResultTransformer())//响应值处理
                .compose(HttpTransformers.loadingFlowableTransformer(loadingView, "加载中...", true))
                .subscribeWith(new LoadingSubscriber(loadingView, callback)));
    }

    /**
     * requestCommissionDetails is the only call here that passes false. Keep that flag if this chain is
     * aligned with its siblings.
     */
    @Override
    public void requestCommissionDetails(Map<String, String> request, BaseView loadingView, ResultCallback callback) {
        // Apart from false in the loading step, this chain matches requestSharePoster step for
        // step, down to the LoadingSubscriber built from loadingView and the callback.
        addDisposable(rxHttp.getApiService().getCommissionDetail(request).compose(HttpTransformers.flowableRetryTransformer())
                .compose(HttpTransformers.flowableResultTransformer())//响应值处理
                .compose(HttpTransformers.loadingFlowableTransformer(loadingView, "加载中...", false))
                .subscribeWith(new LoadingSubscriber(loadingView, callback)));
    }
}
