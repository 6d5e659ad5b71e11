/*
 * Implements EvaluateContract.Model: requestEvaluateList sends params to getCommentList and hands
 * the result to callback through a LoadingSubscriber.
 */
package com.velvevia.mall.android.request.api;

import com.velvevia.mall.android.http.rxhttp.HttpTransformers;
import com.velvevia.mall.android.http.rxhttp.LoadingSubscriber;
import com.velvevia.mall.android.http.rxhttp.ResultCallback;
import com.velvevia.mall.android.base.BaseView;
import com.velvevia.mall.android.base.RxPresenter;
import com.velvevia.mall.android.contract.EvaluateContract;

import java.util.Map;

public class ProfileRequests extends RxPresenter implements EvaluateContract.Model {
    @Override
    public void requestEvaluateList(Map<String, String> params, BaseView view, ResultCallback callback) {
        // Transformers apply in written order, retry first and loading last, with the true flag.
        // addDisposable keeps the subscriber that subscribeWith returns.
        addDisposable(rxHttp.getApiService().getCommentList(params)
                .compose(HttpTransformers.flowableRetryTransformer())
                .compose(HttpTransformers.flowableResultTransformer())
                .compose(HttpTransformers.loadingFlowableTransformer(view, "加载中...", true))
                .subscribeWith(new LoadingSubscriber(view, callback)));
    }
}
