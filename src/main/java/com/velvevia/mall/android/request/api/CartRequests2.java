/*
 * Issues two requests through rxHttp's api service, one to getOssToken and one to updateDesigner.
 * Each method builds one chain: the api call, then the retry, result and loading transformers in
 * that order, then a LoadingSubscriber that gets the same loadingView and the caller's callback.
 * Each chain subscribes as soon as its method runs, and the subscription returned by subscribeWith
 * goes to addDisposable. Both methods pass false to the loading transformer.
 */
package com.velvevia.mall.android.request.api;

import com.velvevia.mall.android.base.BaseView;
import com.velvevia.mall.android.base.RxPresenter;
import com.velvevia.mall.android.contract.OssUploadContract2;
import com.velvevia.mall.android.http.rxhttp.HttpTransformers;
import com.velvevia.mall.android.http.rxhttp.LoadingSubscriber;
import com.velvevia.mall.android.http.rxhttp.ResultCallback;

import java.util.Map;

public class CartRequests2 extends RxPresenter implements OssUploadContract2.OssUploadModel {

    @Override
    public void requestUploadToken(Map<String, String> request, BaseView loadingView, ResultCallback callback) {
        // The retry transformer is composed directly on the getOssToken flowable, so any
        // resubscription it makes repeats only that api call, not the result or loading steps
        // composed after it.
        addDisposable(rxHttp.getApiService().getOssToken(request).compose(HttpTransformers.flowableRetryTransformer())
                .compose(HttpTransformers.flowableResultTransformer())//响应值处理
                .compose(HttpTransformers.loadingFlowableTransformer(loadingView, "加载中...", false))
                .subscribeWith(new LoadingSubscriber(loadingView, callback)));
    }

    @Override
    public void requestDeleteFile(Map<String, String> request, BaseView loadingView, ResultCallback callback) {
        // The map is passed on without any checks, so an empty map reaches
        // updateDesigner as it is.
        addDisposable(rxHttp.getApiService().updateDesigner(request).compose(HttpTransformers.flowableRetryTransformer())
                .compose(HttpTransformers.flowableResultTransformer())//响应值处理
                .compose(HttpTransformers.loadingFlowableTransformer(loadingView, "加载中...", false))
                .subscribeWith(new LoadingSubscriber(loadingView, callback)));
    }
}
