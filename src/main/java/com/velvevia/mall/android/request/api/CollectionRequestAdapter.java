/*
 * Serves OrderDetailsContract3.Model by mapping each of its eight methods to one API call, sending
 * the params map unchanged. Every method builds the same chain: the endpoint's Flowable is
 * composed with the retry, result and loading transformers in that order, then subscribed with a
 * LoadingSubscriber bound to baseView and the caller's ResultCallback. The subscription is passed
 * to addDisposable, so the class holds no request state of its own and imposes no call order.
 */
package com.velvevia.mall.android.request.api;

import com.velvevia.mall.android.base.BaseView;
import com.velvevia.mall.android.base.RxPresenter;
import com.velvevia.mall.android.contract.OrderDetailsContract3;
import com.velvevia.mall.android.http.rxhttp.HttpTransformers;
import com.velvevia.mall.android.http.rxhttp.LoadingSubscriber;
import com.velvevia.mall.android.http.rxhttp.ResultCallback;

import java.util.Map;

public class CollectionRequestAdapter extends RxPresenter implements OrderDetailsContract3.Model {

    /**
     * Sends params to getSaleOrderDetail; the details reach the caller only through
     * loadingSubscriber.
     */
    @Override
    public void fetchOrderDetails(Map<String, String> params, BaseView baseView, ResultCallback loadingSubscriber) {
        // subscribeWith hands back the LoadingSubscriber it was given, and that object is what
        // addDisposable receives.
        addDisposable(rxHttp.getApiService().getSaleOrderDetail(params)
                .compose(HttpTransformers.flowableRetryTransformer())
                .compose(HttpTransformers.flowableResultTransformer())
                .compose(HttpTransformers.loadingFlowableTransformer(baseView, "加载中...", true))
                .subscribeWith(new LoadingSubscriber(baseView, loadingSubscriber)));
    }

    /**
     * Sends params to refundSaleDetail with the loading flag true, like every method in this
     * class.
     */
    @Override
    public void fetchOrderSettlement(Map<String, String> params, BaseView baseView, ResultCallback loadingSubscriber) {
        addDisposable(rxHttp.getApiService().refundSaleDetail(params)
                .compose(HttpTransformers.flowableRetryTransformer())
                .compose(HttpTransformers.flowableResultTransformer())
                .compose(HttpTransformers.loadingFlowableTransformer(baseView, "加载中...", true))
                .subscribeWith(new LoadingSubscriber(baseView, loadingSubscriber)));
    }

    @Override
    public void updateOrder(Map<String, String> params, BaseView baseView, ResultCallback loadingSubscriber) {
        // params are passed to confirmSaleDetailV2 unchecked. A null or empty map is not rejected here.
        addDisposable(rxHttp.getApiService().confirmSaleDetailV2(params)
                .compose(HttpTransformers.flowableRetryTransformer())
                .compose(HttpTransformers.flowableResultTransformer())
                .compose(HttpTransformers.loadingFlowableTransformer(baseView, "加载中...", true))
                .subscribeWith(new LoadingSubscriber(baseView, loadingSubscriber)));
    }

    /**
     * Sends params to editSaleDetail; the result comes back by the same LoadingSubscriber path as
     * the other methods.
     */
    @Override
    public void cancelOrder(Map<String, String> params, BaseView baseView, ResultCallback loadingSubscriber) {
        addDisposable(rxHttp.getApiService().editSaleDetail(params)
                .compose(HttpTransformers.flowableRetryTransformer())
                .compose(HttpTransformers.flowableResultTransformer())
                .compose(HttpTransformers.loadingFlowableTransformer(baseView, "加载中...", true))
                .subscribeWith(new LoadingSubscriber(baseView, loadingSubscriber)));
    }

    /**
     * Sends params to deleteSaleDetail; a null or empty map is forwarded without a check here.
     */
    @Override
    public void refundOrder(Map<String, String> params, BaseView baseView, ResultCallback loadingSubscriber) {
        addDisposable(rxHttp.getApiService().deleteSaleDetail(params)
                .compose(HttpTransformers.flowableRetryTransformer())
                .compose(HttpTransformers.flowableResultTransformer())
                .compose(HttpTransformers.loadingFlowableTransformer(baseView, "加载中...", true))
                .subscribeWith(new LoadingSubscriber(baseView, loadingSubscriber)));
    }

    /**
     * Sends params to getSaleDetailSettlement, and the response reaches the caller only through
     * loadingSubscriber.
     */
    @Override
    public void shipOrder(Map<String, String> params, BaseView baseView, ResultCallback loadingSubscriber) {
        addDisposable(rxHttp.getApiService().getSaleDetailSettlement(params)
                .compose(HttpTransformers.flowableRetryTransformer())
                .compose(HttpTransformers.flowableResultTransformer())
                .compose(HttpTransformers.loadingFlowableTransformer(baseView, "加载中...", true))
                .subscribeWith(new LoadingSubscriber(baseView, loadingSubscriber)));
    }

    /**
     * Sends params to confirmSaleDetail, the endpoint without the V2 suffix that updateOrder uses.
     */
    @Override
    public void receiveOrder(Map<String, String> params, BaseView baseView, ResultCallback loadingSubscriber) {
        addDisposable(rxHttp.getApiService().confirmSaleDetail(params)
                .compose(HttpTransformers.flowableRetryTransformer())
                .compose(HttpTransformers.flowableResultTransformer())
                .compose(HttpTransformers.loadingFlowableTransformer(baseView, "加载中...", true))
                .subscribeWith(new LoadingSubscriber(baseView, loadingSubscriber)));
    }

    /**
     * Sends params to addSaleDetail; each call starts a new subscription, so repeated calls issue
     * repeated requests.
     */
    @Override
    public void confirmOrderRequest(Map<String, String> params, BaseView baseView, ResultCallback loadingSubscriber) {
        addDisposable(rxHttp.getApiService().addSaleDetail(params)
                .compose(HttpTransformers.flowableRetryTransformer())
                .compose(HttpTransformers.flowableResultTransformer())
                .compose(HttpTransformers.loadingFlowableTransformer(baseView, "加载中...", true))
                .subscribeWith(new LoadingSubscriber(baseView, loadingSubscriber)));
    }
}
