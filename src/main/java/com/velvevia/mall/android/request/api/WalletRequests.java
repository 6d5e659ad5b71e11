/*
 * Implements SimpleCallContract.Model: requestSimpleCall sends params to exitUser and hands the
 * result to callback through a LoadingSubscriber.
 */
package com.velvevia.mall.android.request.api;

import com.velvevia.mall.android.http.rxhttp.HttpTransformers;
import com.velvevia.mall.android.http.rxhttp.LoadingSubscriber;
import com.velvevia.mall.android.http.rxhttp.ResultCallback;
import com.velvevia.mall.android.base.BaseView;
import com.velvevia.mall.android.base.RxPresenter;
import com.velvevia.mall.android.contract.SimpleCallContract;

import java.util.Map;

public class WalletRequests extends RxPresenter implements SimpleCallContract.Model {
    @Override
    public void requestSimpleCall(Map<String, String> params, BaseView view, ResultCallback callback) {
        // The retry, result and loading transformers apply in that order with the false flag.
        // addDisposable keeps the subscriber that subscribeWith returns.
        addDisposable(rxHttp.getApiService().exitUser(params)
                .compose(HttpTransformers.flowableRetryTransformer())
                .compose(HttpTransformers.flowableResultTransformer())
                .compose(HttpTransformers.loadingFlowableTransformer(view, "加载中...", false))
                .subscribeWith(new LoadingSubscriber(view, callback)));
    }
}
