/*
 * Fetches the service-center list by sending getEscOrgList with the caller's params. The outcome
 * is reported through a LoadingSubscriber to the supplied ResultCallback.
 */
package com.velvevia.mall.android.request.api;

import com.velvevia.mall.android.base.BaseView;
import com.velvevia.mall.android.base.RxPresenter;
import com.velvevia.mall.android.contract.ServiceCenterContract;
import com.velvevia.mall.android.http.rxhttp.HttpTransformers;
import com.velvevia.mall.android.http.rxhttp.LoadingSubscriber;
import com.velvevia.mall.android.http.rxhttp.ResultCallback;

import java.util.Map;

public class OrderRequester extends RxPresenter implements ServiceCenterContract.ServiceCenterModel {

    @Override
    public void requestData(Map<String, String> params, BaseView baseView, ResultCallback requestCallback) {
        // Nothing is returned, and the result arrives later on requestCallback. The loading flag
        // is false, and the chain's disposable is registered with addDisposable.
        addDisposable(rxHttp.getApiService().getEscOrgList(params)
                .compose(HttpTransformers.flowableRetryTransformer())
                .compose(HttpTransformers.flowableResultTransformer())
                .compose(HttpTransformers.loadingFlowableTransformer(baseView, "加载中...", false))
                .subscribeWith(new LoadingSubscriber(baseView, requestCallback)));
    }

}
