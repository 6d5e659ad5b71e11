/*
 * Implements the service order model. Each method forwards the caller's map to one api service
 * method and builds the same chain, composing the retry, result and loading transformers in that
 * order and subscribing a LoadingSubscriber that holds the view and callback. The subscriber
 * returned by subscribeWith is handed to addDisposable. Nothing is returned and no state is kept,
 * so the callback is the only outlet for a result.
 */
package com.velvevia.mall.android.request.api;

import com.velvevia.mall.android.base.BaseView;
import com.velvevia.mall.android.base.RxPresenter;
import com.velvevia.mall.android.contract.ServiceOrderContract;
import com.velvevia.mall.android.http.rxhttp.HttpTransformers;
import com.velvevia.mall.android.http.rxhttp.LoadingSubscriber;
import com.velvevia.mall.android.http.rxhttp.ResultCallback;

import java.util.Map;

/**
 * Service order model with six methods. Each makes one api call, and all use the loading
 * flag true and the same operator order.
 */
public class MerchantShopRequestPresenter extends RxPresenter implements  ServiceOrderContract.Model{

    /**
     * Details come from getSaleDetailSj.
     */
    @Override
    public void requestServiceDetails(Map<String, String> map, BaseView baseView, ResultCallback callback) {
        addDisposable(rxHttp.getApiService().getSaleDetailSj(map)
                .compose(HttpTransformers.flowableRetryTransformer())
                .compose(HttpTransformers.flowableResultTransformer())
                .compose(HttpTransformers.loadingFlowableTransformer(baseView, "加载中...", true))
                .subscribeWith(new LoadingSubscriber(baseView, callback)));
    }

    /**
     * Lists orders through checkSaleListSj.
     */
    @Override
    public void requestOrders(Map<String, String> map, BaseView baseView, ResultCallback callback) {
        // requestOrders and requestOrderPage call separate api methods, and the map is
        // forwarded unchanged to each.
        addDisposable(rxHttp.getApiService().checkSaleListSj(map)
                .compose(HttpTransformers.flowableRetryTransformer())
                .compose(HttpTransformers.flowableResultTransformer())
                .compose(HttpTransformers.loadingFlowableTransformer(baseView, "加载中...", true))
                .subscribeWith(new LoadingSubscriber(baseView, callback)));
    }

    /**
     * Reads from checkSaleSj rather than checkSaleListSj.
     */
    @Override
    public void requestOrderPage(Map<String, String> map, BaseView baseView, ResultCallback callback) {
        addDisposable(rxHttp.getApiService().checkSaleSj(map)
                .compose(HttpTransformers.flowableRetryTransformer())
                .compose(HttpTransformers.flowableResultTransformer())
                .compose(HttpTransformers.loadingFlowableTransformer(baseView, "加载中...", true))
                .subscribeWith(new LoadingSubscriber(baseView, callback)));
    }

    /**
     * The map is not checked before the submit, so an empty or null map reaches
     * submitSaleServiceSj unchanged.
     */
    @Override
    public void requestCancelOrder(Map<String, String> map, BaseView baseView, ResultCallback callback) {
        // Cancel goes to submitSaleServiceSj, not the order cancel method used by
        // MerchantBillRequestPresenter.
        addDisposable(rxHttp.getApiService().submitSaleServiceSj(map)
                .compose(HttpTransformers.flowableRetryTransformer())
                .compose(HttpTransformers.flowableResultTransformer())
                .compose(HttpTransformers.loadingFlowableTransformer(baseView, "加载中...", true))
                .subscribeWith(new LoadingSubscriber(baseView, callback)));
    }

    /**
     * Confirm reaches getSaleOrders with the map as given.
     */
    @Override
    public void requestConfirmOrder(Map<String, String> map, BaseView baseView, ResultCallback callback) {
        addDisposable(rxHttp.getApiService().getSaleOrders(map)
                .compose(HttpTransformers.flowableRetryTransformer())
                .compose(HttpTransformers.flowableResultTransformer())
                .compose(HttpTransformers.loadingFlowableTransformer(baseView, "加载中...", true))
                .subscribeWith(new LoadingSubscriber(baseView, callback)));
    }

    /**
     * Refund data comes from getSaleServiceListSj with the map unchanged.
     */
    @Override
    public void requestRefundOrder(Map<String, String> map, BaseView baseView, ResultCallback callback) {
        addDisposable(rxHttp.getApiService().getSaleServiceListSj(map)
                .compose(HttpTransformers.flowableRetryTransformer())
                .compose(HttpTransformers.flowableResultTransformer())
                .compose(HttpTransformers.loadingFlowableTransformer(baseView, "加载中...", true))
                .subscribeWith(new LoadingSubscriber(baseView, callback)));

    }

}
