/*
 * Sends order confirmation requests to the api service held by rxHttp: two list fetches, a detail
 * fetch and three actions. Every method builds the same chain, composing retry, then result
 * handling, then the loading step with true. It then subscribes a LoadingSubscriber bound to
 * loadingView and the callback. The subscription returned by subscribeWith goes to addDisposable.
 * The class keeps no fields of its own, so the six calls are independent and need no particular
 * order.
 */
package com.velvevia.mall.android.request.api;

import com.velvevia.mall.android.base.BaseView;
import com.velvevia.mall.android.base.RxPresenter;
import com.velvevia.mall.android.contract.OrderAffirmContract;
import com.velvevia.mall.android.http.rxhttp.HttpTransformers;
import com.velvevia.mall.android.http.rxhttp.LoadingSubscriber;
import com.velvevia.mall.android.http.rxhttp.ResultCallback;

import java.util.Map;

/**
 * Implements OrderAffirmContract.OrderAffirmModel. The six methods differ only in which api
 * service method they call, so a change to one chain's shape usually has to be repeated in all
 * six.
 */
public class GoodsRequests extends RxPresenter implements OrderAffirmContract.OrderAffirmModel {

    @Override
    public void requestAffirm(Map<String, String> request, BaseView loadingView, ResultCallback callback) {
        // getOrderConfirmList takes the caller's map as given, and this class adds no keys to it.
        addDisposable(rxHttp.getApiService().getOrderConfirmList(request).compose(HttpTransformers.flowableRetryTransformer())
                .compose(HttpTransformers.flowableResultTransformer())//响应值处理
                .compose(HttpTransformers.loadingFlowableTransformer(loadingView, "加载中...", true))
                .subscribeWith(new LoadingSubscriber(loadingView, callback)));
    }

    @Override
    public void requestReconfirmList(Map<String, String> request, BaseView loadingView, ResultCallback callback) {
        // The reconfirm list goes to its own endpoint, getOrderReconfirmList, which is separate
        // from the one used by requestAffirm.
        addDisposable(rxHttp.getApiService().getOrderReconfirmList(request).compose(HttpTransformers.flowableRetryTransformer())
                .compose(HttpTransformers.flowableResultTransformer())//响应值处理
                .compose(HttpTransformers.loadingFlowableTransformer(loadingView, "加载中...", true))
                .subscribeWith(new LoadingSubscriber(loadingView, callback)));
    }

    @Override
    public void requestCancel(Map<String, String> request, BaseView loadingView, ResultCallback callback) {
        // requestCancel calls confirmOrderB, not an endpoint named for cancelling. Trace this call
        // by that api method name.
        addDisposable(rxHttp.getApiService().confirmOrderB(request).compose(HttpTransformers.flowableRetryTransformer())
                .compose(HttpTransformers.flowableResultTransformer())//响应值处理
                .compose(HttpTransformers.loadingFlowableTransformer(loadingView, "加载中...", true))
                .subscribeWith(new LoadingSubscriber(loadingView, callback)));
    }

    @Override
    public void requestReconfirm(Map<String, String> request, BaseView loadingView, ResultCallback callback) {
        // requestReconfirm sends to reconfirmOrder. Like the other actions, it passes true to the
        // loading transformer.
        addDisposable(rxHttp.getApiService().reconfirmOrder(request).compose(HttpTransformers.flowableRetryTransformer())
                .compose(HttpTransformers.flowableResultTransformer())//响应值处理
                .compose(HttpTransformers.loadingFlowableTransformer(loadingView, "加载中...", true))
                .subscribeWith(new LoadingSubscriber(loadingView, callback)));
    }

    /**
     * Confirm uses the same retry transformer as the other order calls, so changing
     * flowableRetryTransformer also changes how order confirmations behave.
     */
    @Override
    public void requestConfirm(Map<String, String> request, BaseView loadingView, ResultCallback callback) {
        addDisposable(rxHttp.getApiService().confirmOrder(request).compose(HttpTransformers.flowableRetryTransformer())
                .compose(HttpTransformers.flowableResultTransformer())//响应值处理
                .compose(HttpTransformers.loadingFlowableTransformer(loadingView, "加载中...", true))
                .subscribeWith(new LoadingSubscriber(loadingView, callback)));
    }

    @Override
    public void requestDetails(Map<String, String> request, BaseView loadingView, ResultCallback callback) {
        // The detail lookup uses getOrderConfirmDetail, with the same loadingView passed to the
        // loading step and to the subscriber.
        addDisposable(rxHttp.getApiService().getOrderConfirmDetail(request).compose(HttpTransformers.flowableRetryTransformer())
                .compose(HttpTransformers.flowableResultTransformer())//响应值处理
                .compose(HttpTransformers.loadingFlowableTransformer(loadingView, "加载中...", true))
                .subscribeWith(new LoadingSubscriber(loadingView, callback)));
    }
}
