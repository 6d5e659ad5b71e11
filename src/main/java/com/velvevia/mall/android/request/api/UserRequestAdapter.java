/*
 * Serves InventoryContract.Model with two separate API calls, getUserNoticeLogs and
 * getEscProgress, each wrapped by the retry, result and loading transformers and consumed by a
 * LoadingSubscriber that reports to the ResultCallback.
 */
package com.velvevia.mall.android.request.api;

import com.velvevia.mall.android.base.BaseView;
import com.velvevia.mall.android.base.RxPresenter;
import com.velvevia.mall.android.contract.InventoryContract;
import com.velvevia.mall.android.http.rxhttp.HttpTransformers;
import com.velvevia.mall.android.http.rxhttp.LoadingSubscriber;
import com.velvevia.mall.android.http.rxhttp.ResultCallback;

import java.util.Map;

public class UserRequestAdapter extends RxPresenter implements InventoryContract.Model {

    /**
     * Sends params to getUserNoticeLogs with the loading flag true; the logs reach the caller only
     * through loadingSubscriber.
     */
    @Override
    public void fetchInventory(Map<String, String> params, BaseView baseView, ResultCallback loadingSubscriber) {
        addDisposable(rxHttp.getApiService().getUserNoticeLogs(params)
                .compose(HttpTransformers.flowableRetryTransformer())
                .compose(HttpTransformers.flowableResultTransformer())
                .compose(HttpTransformers.loadingFlowableTransformer(baseView, "加载中...", true))
                .subscribeWith(new LoadingSubscriber(baseView, loadingSubscriber)));
    }

    /**
     * Sends params to getEscProgress; it shares no state with fetchInventory, so the class does
     * not require the two to be called in any order.
     */
    @Override
    public void fetchRecords(Map<String, String> params, BaseView baseView, ResultCallback loadingSubscriber) {
        addDisposable(rxHttp.getApiService().getEscProgress(params)
                .compose(HttpTransformers.flowableRetryTransformer())
                .compose(HttpTransformers.flowableResultTransformer())
                .compose(HttpTransformers.loadingFlowableTransformer(baseView, "加载中...", true))
                .subscribeWith(new LoadingSubscriber(baseView, loadingSubscriber)));
    }
}
