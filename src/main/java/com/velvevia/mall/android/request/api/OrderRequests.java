/*
 * Implements ExperienceStoresContract.Model with three requests: getOssToken, changeEscOrgBaseInfo
 * and getEscOrgBaseInfo. Each one sends the caller's params through the retry, result and loading
 * transformers, subscribes a LoadingSubscriber built from view and callback, and hands that
 * subscriber to addDisposable. The same getOssToken chain with the false flag also appears in
 * HouseInfoUploadRequests.
 */
package com.velvevia.mall.android.request.api;

import com.velvevia.mall.android.http.rxhttp.HttpTransformers;
import com.velvevia.mall.android.http.rxhttp.LoadingSubscriber;
import com.velvevia.mall.android.http.rxhttp.ResultCallback;
import com.velvevia.mall.android.base.BaseView;
import com.velvevia.mall.android.base.RxPresenter;
import com.velvevia.mall.android.contract.ExperienceStoresContract;

import java.util.Map;

public class OrderRequests extends RxPresenter implements ExperienceStoresContract.Model {
    @Override
    public void requestOssToken(Map<String, String> params, BaseView view, ResultCallback callback) {
        // The loading transformer gets false here, while requestResult and requestExperienceStores
        // pass true.
        addDisposable(rxHttp.getApiService().getOssToken(params)
                .compose(HttpTransformers.flowableRetryTransformer())
                .compose(HttpTransformers.flowableResultTransformer())
                .compose(HttpTransformers.loadingFlowableTransformer(view, "加载中...", false))
                .subscribeWith(new LoadingSubscriber(view, callback)));
    }

    @Override
    public void requestResult(Map<String, String> params, BaseView view, ResultCallback callback) {
        // The parameter map goes to changeEscOrgBaseInfo without change. The result arrives through
        // callback like every other request.
        addDisposable(rxHttp.getApiService().changeEscOrgBaseInfo(params)
                .compose(HttpTransformers.flowableRetryTransformer())
                .compose(HttpTransformers.flowableResultTransformer())
                .compose(HttpTransformers.loadingFlowableTransformer(view, "加载中...", true))
                .subscribeWith(new LoadingSubscriber(view, callback)));
    }

    @Override
    public void requestExperienceStores(Map<String, String> params, BaseView view, ResultCallback callback) {
        // This request and requestResult run independently, and nothing here orders them. A caller
        // that needs this data after a change must wait for requestResult's callback before
        // calling this method.
        addDisposable(rxHttp.getApiService().getEscOrgBaseInfo(params)
                .compose(HttpTransformers.flowableRetryTransformer())
                .compose(HttpTransformers.flowableResultTransformer())
                .compose(HttpTransformers.loadingFlowableTransformer(view, "加载中...", true))
                .subscribeWith(new LoadingSubscriber(view, callback)));
    }
}
