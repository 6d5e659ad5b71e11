/*
 * Serves the install-master contract with two requests, getMasterList and confirmInstallation.
 * Each goes through the shared retry, result and loading chain with the loading flag true. Results
 * are delivered to the caller's callback by a LoadingSubscriber.
 */
package com.velvevia.mall.android.request.api;

import com.velvevia.mall.android.base.BaseView;
import com.velvevia.mall.android.base.RxPresenter;
import com.velvevia.mall.android.contract.InstallMasterContract;
import com.velvevia.mall.android.http.rxhttp.HttpTransformers;
import com.velvevia.mall.android.http.rxhttp.LoadingSubscriber;
import com.velvevia.mall.android.http.rxhttp.ResultCallback;

import java.util.Map;

public class MessageRequester extends RxPresenter implements InstallMasterContract.InstallMasterModel {

    @Override
    public void requestInstallMaster(Map<String, String> params, BaseView baseView, ResultCallback requestCallback) {
        // Issues getMasterList with the caller's params, using the same chain as
        // requestInstallSubmit.
        addDisposable(rxHttp.getApiService().getMasterList(params)
                .compose(HttpTransformers.flowableRetryTransformer())
                .compose(HttpTransformers.flowableResultTransformer())
                .compose(HttpTransformers.loadingFlowableTransformer(baseView, "加载中...", true))
                .subscribeWith(new LoadingSubscriber(baseView, requestCallback)));
    }

    @Override
    public void requestInstallSubmit(Map<String, String> map, BaseView baseView, ResultCallback resultCallback) {
        // Issues confirmInstallation with the map as given. The disposable that subscribeWith
        // returns is the LoadingSubscriber itself, and it is passed to addDisposable.
        addDisposable(rxHttp.getApiService().confirmInstallation(map)
                .compose(HttpTransformers.flowableRetryTransformer())
                .compose(HttpTransformers.flowableResultTransformer())
                .compose(HttpTransformers.loadingFlowableTransformer(baseView, "加载中...", true))
                .subscribeWith(new LoadingSubscriber(baseView, resultCallback)));
    }

}
