/*
 * Backs the after-sale model with two requests, a list fetch and a detail fetch. Each sends params
 * to its api call through the retry, result and loading transformers and reports to the callback
 * through a LoadingSubscriber.
 */
package com.velvevia.mall.android.request.api;

import com.velvevia.mall.android.http.rxhttp.HttpTransformers;
import com.velvevia.mall.android.http.rxhttp.LoadingSubscriber;
import com.velvevia.mall.android.http.rxhttp.ResultCallback;
import com.velvevia.mall.android.base.BaseView;
import com.velvevia.mall.android.base.RxPresenter;
import com.velvevia.mall.android.contract.AfterSaleContract;

import java.util.Map;

/**
 * Keeps no state of its own. Each call builds a fresh chain and subscriber, so repeated calls run
 * as separate requests.
 */
public class PaymentAction extends RxPresenter implements AfterSaleContract.AfterSaleModel {

    @Override
    public void fetchAfterSaleList(Map<String, String> params, BaseView baseView, ResultCallback callback) {
        // The list comes from getFollowServiceDetail, with params passed on unchanged and the
        // loading flag set to true.
        addDisposable(rxHttp.getApiService().getFollowServiceDetail(params)
                .compose(HttpTransformers.flowableRetryTransformer())
                .compose(HttpTransformers.flowableResultTransformer())
                .compose(HttpTransformers.loadingFlowableTransformer(baseView, "加载中...", true))
                .subscribeWith(new LoadingSubscriber(baseView, callback)));
    }

    /**
     * Differs from the list fetch only in the request it calls, confirmFollowService.
     * Params are passed straight through.
     */
    @Override
    public void fetchAfterSaleDetail(Map<String, String> params, BaseView baseView, ResultCallback callback) {
        addDisposable(rxHttp.getApiService().confirmFollowService(params)
                .compose(HttpTransformers.flowableRetryTransformer())
                .compose(HttpTransformers.flowableResultTransformer())
                .compose(HttpTransformers.loadingFlowableTransformer(baseView, "加载中...", true))
                .subscribeWith(new LoadingSubscriber(baseView, callback)));
    }
}
