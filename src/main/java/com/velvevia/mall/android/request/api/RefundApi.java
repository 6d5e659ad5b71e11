/*
 * Fetches evaluations for OwnerEvaluateContract. The params map goes to getOwnerComments, then
 * through the retry, result and loading transformers with true as the last flag. A
 * LoadingSubscriber for the view and the callback handles the result and is registered with
 * addDisposable.
 */
package com.velvevia.mall.android.request.api;

import com.velvevia.mall.android.base.BaseView;
import com.velvevia.mall.android.base.RxPresenter;
import com.velvevia.mall.android.contract.OwnerEvaluateContract;
import com.velvevia.mall.android.http.rxhttp.HttpTransformers;
import com.velvevia.mall.android.http.rxhttp.LoadingSubscriber;
import com.velvevia.mall.android.http.rxhttp.ResultCallback;

import java.util.Map;

public class RefundApi extends RxPresenter implements OwnerEvaluateContract.Model {

    /**
     * The method returns nothing, so the comments reach the caller only through callback.
     */
    @Override
    public void requestEvaluations(Map<String, String> params, BaseView view, ResultCallback callback) {
        this.addDisposable(rxHttp.getApiService().getOwnerComments(params)
                .compose(HttpTransformers.flowableRetryTransformer())
                .compose(HttpTransformers.flowableResultTransformer())
                .compose(HttpTransformers.loadingFlowableTransformer(view, "加载中...", true))
                .subscribeWith(new LoadingSubscriber(view, callback))
        );
    }
}
