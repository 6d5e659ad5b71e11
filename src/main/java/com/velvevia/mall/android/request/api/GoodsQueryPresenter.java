/*
 * Implements the logistics-money contract's model with three requests: listEscOrgCates,
 * saveLogisticsCharge and selectLogisticsChargeByOrg. Each builds a Flowable from rxHttp's API
 * service and composes the retry, result and loading transformers in that order. It then
 * subscribes a LoadingSubscriber with the view and callback and hands the disposable to
 * addDisposable.
 */
package com.velvevia.mall.android.request.api;

import com.velvevia.mall.android.base.BaseView;
import com.velvevia.mall.android.base.RxPresenter;
import com.velvevia.mall.android.contract.LogisticsMoneyContract;
import com.velvevia.mall.android.http.rxhttp.HttpTransformers;
import com.velvevia.mall.android.http.rxhttp.LoadingSubscriber;
import com.velvevia.mall.android.http.rxhttp.ResultCallback;

import java.util.Map;

/*** desc ： 接口的请求类
 */
public class GoodsQueryPresenter extends RxPresenter implements LogisticsMoneyContract.Model {

    /**
     * Passes true as the loading flag, as fetchLogisticsMoney does. fetchLogisticsList passes
     * false.
     */
    @Override
    public void fetchLogisticsCate(Map<String, String> options, BaseView view, ResultCallback requestCallback) {
        // Sends listEscOrgCates with the options map as its parameters.
        addDisposable(rxHttp.getApiService().listEscOrgCates(options)
                .compose(HttpTransformers.flowableRetryTransformer())
                .compose(HttpTransformers.flowableResultTransformer())
                .compose(HttpTransformers.loadingFlowableTransformer(view, "加载中...", true))
                .subscribeWith(new LoadingSubscriber(view, requestCallback))
        );
    }

    /**
     * The request sent is saveLogisticsCharge, with the options map as given.
     */
    @Override
    public void fetchLogisticsMoney(Map<String, String> options, BaseView view, ResultCallback requestCallback) {
        addDisposable(rxHttp.getApiService().saveLogisticsCharge(options)
                .compose(HttpTransformers.flowableRetryTransformer())
                .compose(HttpTransformers.flowableResultTransformer())
                .compose(HttpTransformers.loadingFlowableTransformer(view, "加载中...", true))
                .subscribeWith(new LoadingSubscriber(view, requestCallback))
        );
    }

    /**
     * Sends selectLogisticsChargeByOrg with the options map.
     */
    @Override
    public void fetchLogisticsList(Map<String, String> options, BaseView view, ResultCallback requestCallback) {
        // The view still goes to both the loading transformer and the LoadingSubscriber; only the
        // loading flag differs from the other two methods.
        addDisposable(rxHttp.getApiService().selectLogisticsChargeByOrg(options)
                .compose(HttpTransformers.flowableRetryTransformer())
                .compose(HttpTransformers.flowableResultTransformer())
                .compose(HttpTransformers.loadingFlowableTransformer(view, "加载中...", false))
                .subscribeWith(new LoadingSubscriber(view, requestCallback))
        );
    }
}
