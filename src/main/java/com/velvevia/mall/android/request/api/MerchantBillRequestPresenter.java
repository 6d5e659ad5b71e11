/*
 * Implements the order-details model with four requests. Each forwards the caller's map to one api
 * service method and routes the outcome through the retry, result and loading transformers into a
 * LoadingSubscriber, which is then registered with addDisposable. The first two methods pass true
 * as the loading flag and the last two pass false.
 */
package com.velvevia.mall.android.request.api;

import com.velvevia.mall.android.base.BaseView;
import com.velvevia.mall.android.base.RxPresenter;
import com.velvevia.mall.android.contract.OrderDetailsContract;
import com.velvevia.mall.android.http.rxhttp.HttpTransformers;
import com.velvevia.mall.android.http.rxhttp.LoadingSubscriber;
import com.velvevia.mall.android.http.rxhttp.ResultCallback;

import java.util.Map;

/**
 * Order model for this screen. Each method starts one api call and hands the outcome to
 * the callback through LoadingSubscriber.
 */
public class MerchantBillRequestPresenter extends RxPresenter implements OrderDetailsContract.Model {


    /**
     * Loads through getOrderList with the map unchanged.
     */
    @Override
    public void requestOrderDetails(Map<String, String> map, BaseView baseView, ResultCallback callback) {
        addDisposable(rxHttp.getApiService().getOrderList(map)
                .compose(HttpTransformers.flowableRetryTransformer())
                .compose(HttpTransformers.flowableResultTransformer())
                .compose(HttpTransformers.loadingFlowableTransformer(baseView, "加载中...", true))
                .subscribeWith(new LoadingSubscriber(baseView, callback)));
    }

    /**
     * Routes to deleteOrder, not to a list call, with the map sent as given.
     */
    @Override
    public void requestOrderDetailsByStatus(Map<String, String> map, BaseView baseView, ResultCallback callback) {
        addDisposable(rxHttp.getApiService().deleteOrder(map)
                .compose(HttpTransformers.flowableRetryTransformer())
                .compose(HttpTransformers.flowableResultTransformer())
                .compose(HttpTransformers.loadingFlowableTransformer(baseView, "加载中...", true))
                .subscribeWith(new LoadingSubscriber(baseView, callback)));
    }

    /**
     * Forwards the map to payOrder. It passes false as the loading flag, unlike the two calls
     * above.
     */
    @Override
    public void requestPayOrder(Map<String, String> map, BaseView baseView, ResultCallback callback) {
        addDisposable(rxHttp.getApiService().payOrder(map)
                .compose(HttpTransformers.flowableRetryTransformer())
                .compose(HttpTransformers.flowableResultTransformer())
                .compose(HttpTransformers.loadingFlowableTransformer(baseView, "加载中...", false))
                .subscribeWith(new LoadingSubscriber(baseView, callback)));

    }

    /**
     * Reaches confirmUserOrder with the map. Like requestPayOrder, it uses false as the loading
     * flag.
     */
    @Override
    public void requestCancelOrder(Map<String, String> map, BaseView baseView, ResultCallback callback) {
        addDisposable(rxHttp.getApiService().confirmUserOrder(map)
                .compose(HttpTransformers.flowableRetryTransformer())
                .compose(HttpTransformers.flowableResultTransformer())
                .compose(HttpTransformers.loadingFlowableTransformer(baseView, "加载中...", false))
                .subscribeWith(new LoadingSubscriber(baseView, callback)));
    }


}
