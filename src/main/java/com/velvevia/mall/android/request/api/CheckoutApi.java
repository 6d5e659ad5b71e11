/*
 * Sends the checkout requests of OrderSettlementContract. Four of the five methods take a request
 * entity: CloseAnAccountRequest twice, BuySettlementReqeust and GenOrderRequest. Only
 * requestPayParams takes a map. Each method passes its argument unchanged to one api service call,
 * builds the same retry, result and loading chain, subscribes a LoadingSubscriber for the view and
 * the callback, and registers it with addDisposable.
 */
package com.velvevia.mall.android.request.api;

import com.velvevia.mall.android.base.BaseView;
import com.velvevia.mall.android.base.RxPresenter;
import com.velvevia.mall.android.contract.OrderSettlementContract;
import com.velvevia.mall.android.entity.BuySettlementReqeust;
import com.velvevia.mall.android.entity.CloseAnAccountRequest;
import com.velvevia.mall.android.entity.GenOrderRequest;
import com.velvevia.mall.android.http.rxhttp.HttpTransformers;
import com.velvevia.mall.android.http.rxhttp.LoadingSubscriber;
import com.velvevia.mall.android.http.rxhttp.ResultCallback;

import java.util.Map;

/**
 * Model for OrderSettlementContract. Three methods take request entities instead of a map.
 */
public class CheckoutApi extends RxPresenter implements OrderSettlementContract.Model {

    /**
     * The entity goes to settleAccount unchanged. This method reads and checks none of its fields,
     * so a null params reaches the service call as is.
     */
    @Override
    public void requestCloseAccount(CloseAnAccountRequest params, BaseView view, ResultCallback callback) {
        this.addDisposable(rxHttp.getApiService().settleAccount(params)
                .compose(HttpTransformers.flowableRetryTransformer())
                .compose(HttpTransformers.flowableResultTransformer())
                .compose(HttpTransformers.loadingFlowableTransformer(view, "加载中...", false))
                .subscribeWith(new LoadingSubscriber(view, callback))
        );
    }

    /**
     * requestSettlement and requestGenerateOrder differ only in the entity type they accept and in
     * their service calls, buySettlement and generateOrder.
     */
    @Override
    public void requestSettlement(BuySettlementReqeust params, BaseView view, ResultCallback callback) {
        this.addDisposable(rxHttp.getApiService().buySettlement(params)
                .compose(HttpTransformers.flowableRetryTransformer())
                .compose(HttpTransformers.flowableResultTransformer())
                .compose(HttpTransformers.loadingFlowableTransformer(view, "加载中...", false))
                .subscribeWith(new LoadingSubscriber(view, callback))
        );
    }

    @Override
    public void requestGenerateOrder(GenOrderRequest params, BaseView view, ResultCallback callback) {
        // Every checkout request passes false as the last loading flag.
        this.addDisposable(rxHttp.getApiService().generateOrder(params)
                .compose(HttpTransformers.flowableRetryTransformer())
                .compose(HttpTransformers.flowableResultTransformer())
                .compose(HttpTransformers.loadingFlowableTransformer(view, "加载中...", false))
                .subscribeWith(new LoadingSubscriber(view, callback))
        );
    }

    @Override
    public void requestPayOrder(CloseAnAccountRequest params, BaseView view, ResultCallback callback) {
        // Takes the same CloseAnAccountRequest type as requestCloseAccount, and only settleByScan
        // rather than settleAccount keeps the two requests apart.
        this.addDisposable(rxHttp.getApiService().settleByScan(params)
                .compose(HttpTransformers.flowableRetryTransformer())
                .compose(HttpTransformers.flowableResultTransformer())
                .compose(HttpTransformers.loadingFlowableTransformer(view, "加载中...", false))
                .subscribeWith(new LoadingSubscriber(view, callback))
        );
    }

    /**
     * requestPayParams sends a map through payOrder, the same service call that
     * CartApi.requestDeleteOrder uses, with the same false loading flag.
     */
    @Override
    public void requestPayParams(Map<String, String> params, BaseView view, ResultCallback callback) {
        this.addDisposable(rxHttp.getApiService().payOrder(params)
                .compose(HttpTransformers.flowableRetryTransformer())
                .compose(HttpTransformers.flowableResultTransformer())
                .compose(HttpTransformers.loadingFlowableTransformer(view, "加载中...", false))
                .subscribeWith(new LoadingSubscriber(view, callback))
        );
    }
}
