/*
 * Loads install-service detail and sends a follow-up request for the install-service model. Both
 * methods push their api Flowable through the same retry, result and loading transformers and let
 * a LoadingSubscriber deliver the outcome to the callback. Neither method depends on the other
 * having run first.
 */
package com.velvevia.mall.android.request.api;

import com.velvevia.mall.android.http.rxhttp.HttpTransformers;
import com.velvevia.mall.android.http.rxhttp.LoadingSubscriber;
import com.velvevia.mall.android.http.rxhttp.ResultCallback;
import com.velvevia.mall.android.base.BaseView;
import com.velvevia.mall.android.base.RxPresenter;
import com.velvevia.mall.android.contract.InstallServiceContract;

import java.util.Map;

/****
 * @desc description:安装服务
 */
public class InstallServiceAction extends RxPresenter implements InstallServiceContract.Model {


    /**
     * Fetches install-service data. The params map goes straight to
     * getDispatchDetail, and the same baseView must feed both the loading
     * transformer and the LoadingSubscriber.
     */
    @Override
    public void requestInstallService(Map<String, String> params,
                                      BaseView baseView, final ResultCallback callback) {

        addDisposable(rxHttp.getApiService().getDispatchDetail(params)
                .compose(HttpTransformers.flowableRetryTransformer())
                .compose(HttpTransformers.flowableResultTransformer())
                .compose(HttpTransformers.loadingFlowableTransformer(baseView, "加载中...", true))
                .subscribeWith(new LoadingSubscriber(baseView, callback)));
    }

    /**
     * The submit request calls deleteOrRepeatPd with params as given, so the caller's map alone
     * decides what is sent.
     */
    @Override
    public void requestSubmitInstallService(Map<String, String> params, BaseView baseView, ResultCallback callback) {
        // Unlike the detail fetch, callback is not declared final here. That has no effect, since
        // it is only passed to the LoadingSubscriber constructor.
        addDisposable(rxHttp.getApiService().deleteOrRepeatPd(params)
                .compose(HttpTransformers.flowableRetryTransformer())
                .compose(HttpTransformers.flowableResultTransformer())
                .compose(HttpTransformers.loadingFlowableTransformer(baseView, "加载中...", true))
                .subscribeWith(new LoadingSubscriber(baseView, callback)));
    }
}
