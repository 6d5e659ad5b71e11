/*
 * Fetches sales orders for SalesOrderContract.Model: params go to getSaleOrders, and the Flowable
 * is composed with the retry, result and loading transformers before a LoadingSubscriber reports
 * to the ResultCallback.
 */
package com.velvevia.mall.android.request.api;

import com.velvevia.mall.android.base.BaseView;
import com.velvevia.mall.android.base.RxPresenter;
import com.velvevia.mall.android.contract.SalesOrderContract;
import com.velvevia.mall.android.http.rxhttp.HttpTransformers;
import com.velvevia.mall.android.http.rxhttp.LoadingSubscriber;
import com.velvevia.mall.android.http.rxhttp.ResultCallback;

import java.util.Map;

public class BrandRequestAdapter extends RxPresenter implements SalesOrderContract.Model {
    @Override
    public void fetchSalesOrders(Map<String, String> params, BaseView baseView, ResultCallback loadingSubscriber) {
        // subscribeWith returns the LoadingSubscriber it was given, and that object is what
        // addDisposable receives.
        addDisposable(rxHttp.getApiService().getSaleOrders(params)
                .compose(HttpTransformers.flowableRetryTransformer())
                .compose(HttpTransformers.flowableResultTransformer())
                .compose(HttpTransformers.loadingFlowableTransformer(baseView, "加载中...", true))
                .subscribeWith(new LoadingSubscriber(baseView, loadingSubscriber)));
    }
}
