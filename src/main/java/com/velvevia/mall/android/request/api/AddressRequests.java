/*
 * Sends four logistics-shop requests (modify, add, delete and list) to the apiService and routes
 * each result to the caller's ResultCallback. Each method builds the same chain: the apiService
 * call, then the retry, result and loading transformers in that order, subscribed with a
 * LoadingSubscriber that is handed to addDisposable from RxPresenter. The class declares no
 * fields, so the four methods share only what RxPresenter provides through rxHttp and
 * addDisposable.
 */
package com.velvevia.mall.android.request.api;

import com.velvevia.mall.android.http.rxhttp.HttpTransformers;
import com.velvevia.mall.android.http.rxhttp.LoadingSubscriber;
import com.velvevia.mall.android.http.rxhttp.ResultCallback;
import com.velvevia.mall.android.base.BaseView;
import com.velvevia.mall.android.base.RxPresenter;
import com.velvevia.mall.android.contract.LogisticsShopContract;

import java.util.Map;

public class AddressRequests extends RxPresenter implements LogisticsShopContract.Model {
    @Override
    public void requestModifyLogisticsShop(Map<String, String> params, BaseView view, ResultCallback callback) {
        // compose applies transformers in the written order, so the loading transformer wraps the
        // output of the result transformer, which wraps the retry stage. Reordering the calls
        // changes which stage each transformer sees.
        addDisposable(rxHttp.getApiService().modifyEscOrgLogistics(params)
                .compose(HttpTransformers.flowableRetryTransformer())
                .compose(HttpTransformers.flowableResultTransformer())
                .compose(HttpTransformers.loadingFlowableTransformer(view, "加载中...", true))
                .subscribeWith(new LoadingSubscriber(view, callback)));
    }

    @Override
    public void requestSaveLogisticsShop(Map<String, String> params, BaseView view, ResultCallback callback) {
        // Only the apiService call differs from requestModifyLogisticsShop. The view, the message
        // string and the true flag are the same.
        addDisposable(rxHttp.getApiService().addEscOrgLogistics(params)
                .compose(HttpTransformers.flowableRetryTransformer())
                .compose(HttpTransformers.flowableResultTransformer())
                .compose(HttpTransformers.loadingFlowableTransformer(view, "加载中...", true))
                .subscribeWith(new LoadingSubscriber(view, callback)));
    }

    @Override
    public void requestDeleteLogisticsShop(Map<String, String> params, BaseView view, ResultCallback callback) {
        addDisposable(rxHttp.getApiService().deleteEscOrgLogistics(params)
                .compose(HttpTransformers.flowableRetryTransformer())
                .compose(HttpTransformers.flowableResultTransformer())
                .compose(HttpTransformers.loadingFlowableTransformer(view, "加载中...", true))
                .subscribeWith(new LoadingSubscriber(view, callback)));
    }

    @Override
    public void requestLogisticsShopList(Map<String, String> params, BaseView view, ResultCallback callback) {
        addDisposable(rxHttp.getApiService().getEscOrgLogisticsList(params)
                .compose(HttpTransformers.flowableRetryTransformer())
                .compose(HttpTransformers.flowableResultTransformer())
                .compose(HttpTransformers.loadingFlowableTransformer(view, "加载中...", true))
                .subscribeWith(new LoadingSubscriber(view, callback)));
    }
}
