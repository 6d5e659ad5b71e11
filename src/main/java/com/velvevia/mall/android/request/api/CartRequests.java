/*
 * Implements CommonContract.Model with one request. It passes params to the apiService's
 * checkModifyPwd, runs the call through the retry, result and loading transformers, and hands the
 * outcome to callback through a LoadingSubscriber.
 */
package com.velvevia.mall.android.request.api;

import com.velvevia.mall.android.http.rxhttp.HttpTransformers;
import com.velvevia.mall.android.http.rxhttp.LoadingSubscriber;
import com.velvevia.mall.android.http.rxhttp.ResultCallback;
import com.velvevia.mall.android.base.BaseView;
import com.velvevia.mall.android.base.RxPresenter;
import com.velvevia.mall.android.contract.CommonContract;

import java.util.Map;

public class CartRequests extends RxPresenter implements CommonContract.Model {
    @Override
    public void requestCommon(Map<String, String> params, BaseView view, ResultCallback callback) {
        // The loading transformer gets false here. subscribeWith returns the LoadingSubscriber
        // itself, and addDisposable then receives it.
        addDisposable(rxHttp.getApiService().checkModifyPwd(params)
                .compose(HttpTransformers.flowableRetryTransformer())
                .compose(HttpTransformers.flowableResultTransformer())
                .compose(HttpTransformers.loadingFlowableTransformer(view, "加载中...", false))
                .subscribeWith(new LoadingSubscriber(view, callback)));
    }
}
