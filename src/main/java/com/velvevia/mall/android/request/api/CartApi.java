/*
 * Sends the order requests of OrderDetailsContract2. Each method forwards its params map to one
 * api service call, builds the shared chain of retry, result and loading transformers ending in a
 * LoadingSubscriber for the view and the callback, and registers that subscriber with
 * addDisposable. The service call in each body decides which server request runs, so read the body
 * rather than the method name when tracing a request.
 */
package com.velvevia.mall.android.request.api;

import com.velvevia.mall.android.base.BaseView;
import com.velvevia.mall.android.base.RxPresenter;
import com.velvevia.mall.android.contract.OrderDetailsContract2;
import com.velvevia.mall.android.http.rxhttp.HttpTransformers;
import com.velvevia.mall.android.http.rxhttp.LoadingSubscriber;
import com.velvevia.mall.android.http.rxhttp.ResultCallback;

import java.util.Map;

public class CartApi extends RxPresenter implements OrderDetailsContract2.Model {

    /**
     * requestOrderDetails starts from getOrderDetail, while requestOrderList starts from
     * getOrderDetailV2. Both pass true as the last loading flag.
     */
    @Override
    public void requestOrderDetails(Map<String, String> params, BaseView view, ResultCallback callback) {
        // Each compose wraps the stream built so far, so the retry stage sits nearest the service
        // call and the loading stage is outermost. Reordering the stages changes what each one
        // sees.
        this.addDisposable(rxHttp.getApiService().getOrderDetail(params)
                .compose(HttpTransformers.flowableRetryTransformer())
                .compose(HttpTransformers.flowableResultTransformer())
                .compose(HttpTransformers.loadingFlowableTransformer(view, "加载中...", true))
                .subscribeWith(new LoadingSubscriber(view, callback))
        );
    }

    @Override
    public void requestOrderList(Map<String, String> params, BaseView view, ResultCallback callback) {
        this.addDisposable(rxHttp.getApiService().getOrderDetailV2(params)
                .compose(HttpTransformers.flowableRetryTransformer())
                .compose(HttpTransformers.flowableResultTransformer())
                .compose(HttpTransformers.loadingFlowableTransformer(view, "加载中...", true))
                .subscribeWith(new LoadingSubscriber(view, callback))
        );
    }

    /**
     * requestCancelOrder is sent through the confirmUserOrder service call.
     */
    @Override
    public void requestCancelOrder(Map<String, String> params, BaseView view, ResultCallback callback) {
        this.addDisposable(rxHttp.getApiService().confirmUserOrder(params)
                .compose(HttpTransformers.flowableRetryTransformer())
                .compose(HttpTransformers.flowableResultTransformer())
                .compose(HttpTransformers.loadingFlowableTransformer(view, "加载中...", true))
                .subscribeWith(new LoadingSubscriber(view, callback))
        );
    }

    /**
     * requestConfirmReceipt is sent through the deleteOrder service call.
     */
    @Override
    public void requestConfirmReceipt(Map<String, String> params, BaseView view, ResultCallback callback) {
        this.addDisposable(rxHttp.getApiService().deleteOrder(params)
                .compose(HttpTransformers.flowableRetryTransformer())
                .compose(HttpTransformers.flowableResultTransformer())
                .compose(HttpTransformers.loadingFlowableTransformer(view, "加载中...", true))
                .subscribeWith(new LoadingSubscriber(view, callback))
        );
    }

    /**
     * This map-based requestPayOrder is separate from the one in CheckoutApi, which takes a
     * CloseAnAccountRequest and starts from a different api call.
     */
    @Override
    public void requestPayOrder(Map<String, String> params, BaseView view, ResultCallback callback) {
        // Starts from submitSearchActionC and forwards the params map as given, without checking
        // any keys.
        this.addDisposable(rxHttp.getApiService().submitSearchActionC(params)
                .compose(HttpTransformers.flowableRetryTransformer())
                .compose(HttpTransformers.flowableResultTransformer())
                .compose(HttpTransformers.loadingFlowableTransformer(view, "加载中...", true))
                .subscribeWith(new LoadingSubscriber(view, callback))
        );
    }

    /**
     * requestDeleteOrder is sent through payOrder, the same service call that
     * CheckoutApi.requestPayParams uses. It is the only request in this class that passes false as
     * the last loading flag.
     */
    @Override
    public void requestDeleteOrder(Map<String, String> params, BaseView view, ResultCallback callback) {
        this.addDisposable(rxHttp.getApiService().payOrder(params)
                .compose(HttpTransformers.flowableRetryTransformer())
                .compose(HttpTransformers.flowableResultTransformer())
                .compose(HttpTransformers.loadingFlowableTransformer(view, "加载中...", false))
                .subscribeWith(new LoadingSubscriber(view, callback))
        );
    }

    /**
     * requestRemindShip is sent through the cancelOrder service call and passes true, as every
     * other method here except requestDeleteOrder does.
     */
    @Override
    public void requestRemindShip(Map<String, String> params, BaseView view, ResultCallback callback) {
        this.addDisposable(rxHttp.getApiService().cancelOrder(params)
                .compose(HttpTransformers.flowableRetryTransformer())
                .compose(HttpTransformers.flowableResultTransformer())
                .compose(HttpTransformers.loadingFlowableTransformer(view, "加载中...", true))
                .subscribeWith(new LoadingSubscriber(view, callback))
        );
    }
}
