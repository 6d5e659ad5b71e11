/*
 * Implements ConfirmContract.Model: requestConfirm sends params to saveTemplate and reports the
 * result to callback through a LoadingSubscriber.
 */
package com.velvevia.mall.android.request.api;

import com.velvevia.mall.android.http.rxhttp.HttpTransformers;
import com.velvevia.mall.android.http.rxhttp.LoadingSubscriber;
import com.velvevia.mall.android.http.rxhttp.ResultCallback;
import com.velvevia.mall.android.base.BaseView;
import com.velvevia.mall.android.base.RxPresenter;
import com.velvevia.mall.android.contract.ConfirmContract;

import java.util.Map;

public class SettingsRequests extends RxPresenter implements ConfirmContract.Model {
    @Override
    public void requestConfirm(Map<String, String> params, BaseView view, ResultCallback callback) {
        // The chain applies the retry, result and loading transformers in that order with the true
        // flag, and addDisposable receives the subscriber returned by subscribeWith.
        addDisposable(rxHttp.getApiService().saveTemplate(params)
                .compose(HttpTransformers.flowableRetryTransformer())
                .compose(HttpTransformers.flowableResultTransformer())
                .compose(HttpTransformers.loadingFlowableTransformer(view, "加载中...",true))
                .subscribeWith(new LoadingSubscriber(view,callback)));
    }
}
