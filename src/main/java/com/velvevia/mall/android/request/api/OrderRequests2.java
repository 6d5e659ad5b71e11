/*
 * Sends the requests behind MerchantApplyContract to the api service: a member call list, identity
 * info, an open city and org list, an upload token, and a registerMaster submission. Each method
 * composes retry, result handling and the loading step onto its api call in that order. It then
 * subscribes a LoadingSubscriber and gives the subscription to addDisposable. The class keeps no
 * state, so the order in which these are called is left to the caller.
 */
package com.velvevia.mall.android.request.api;

import com.velvevia.mall.android.base.BaseView;
import com.velvevia.mall.android.base.RxPresenter;
import com.velvevia.mall.android.contract.MerchantApplyContract;
import com.velvevia.mall.android.http.rxhttp.HttpTransformers;
import com.velvevia.mall.android.http.rxhttp.LoadingSubscriber;
import com.velvevia.mall.android.http.rxhttp.ResultCallback;

import java.util.Map;

/**
 * Model for MerchantApplyContract. Most methods here pass false as the loading flag, and only
 * requestSubmitApply passes true.
 */
public class OrderRequests2 extends RxPresenter implements MerchantApplyContract.MerchantApplyModel {

    @Override
    public void requestUserTypes(Map<String, String> request, BaseView loadingView, ResultCallback callback) {
        // Here the loading transformer receives null instead of loadingView, while
        // LoadingSubscriber still receives loadingView. This is the only chain in this class where
        // the two steps get different views.
        addDisposable(rxHttp.getApiService().getMemberCallList(request).compose(HttpTransformers.flowableRetryTransformer())
                .compose(HttpTransformers.flowableResultTransformer())//响应值处理
                .compose(HttpTransformers.loadingFlowableTransformer(null, "加载中...", false))
                .subscribeWith(new LoadingSubscriber(loadingView, callback)));
    }

    @Override
    public void requestApplyInfo(Map<String, String> request, BaseView loadingView, ResultCallback callback) {
        // getOrgIdentityInfoForReg gets the map exactly as the caller built it.
        addDisposable(rxHttp.getApiService().getOrgIdentityInfoForReg(request).compose(HttpTransformers.flowableRetryTransformer())
                .compose(HttpTransformers.flowableResultTransformer())//响应值处理
                .compose(HttpTransformers.loadingFlowableTransformer(loadingView, "加载中...", false))
                .subscribeWith(new LoadingSubscriber(loadingView, callback)));
    }

    /**
     * The request map goes to getOpenCityAndEscOrgList as given, and this class adds no keys.
     */
    @Override
    public void requestOrgList(Map<String, String> request, BaseView loadingView, ResultCallback callback) {
        addDisposable(rxHttp.getApiService().getOpenCityAndEscOrgList(request).compose(HttpTransformers.flowableRetryTransformer())
                .compose(HttpTransformers.flowableResultTransformer())//响应值处理
                .compose(HttpTransformers.loadingFlowableTransformer(loadingView, "加载中...", false))
                .subscribeWith(new LoadingSubscriber(loadingView, callback)));
    }

    @Override
    public void requestOssToken(Map<String, String> request, BaseView loadingView, ResultCallback callback) {
        // This is the same getOssToken call and chain as CartRequests2.requestUploadToken,
        // including false in the loading step. A change to one may need to be mirrored in the
        // other.
        addDisposable(rxHttp.getApiService().getOssToken(request).compose(HttpTransformers.flowableRetryTransformer())
                .compose(HttpTransformers.flowableResultTransformer())//响应值处理
                .compose(HttpTransformers.loadingFlowableTransformer(loadingView, "加载中...", false))
                .subscribeWith(new LoadingSubscriber(loadingView, callback)));
    }

    @Override
    public void requestSubmitApply(Map<String, String> request, BaseView loadingView, ResultCallback callback) {
        // The submission goes to registerMaster. Retry is composed on it just as on the read
        // calls, so whatever the retry transformer does also applies to this submission.
        addDisposable(rxHttp.getApiService().registerMaster(request).compose(HttpTransformers.flowableRetryTransformer())
                .compose(HttpTransformers.flowableResultTransformer())//响应值处理
                .compose(HttpTransformers.loadingFlowableTransformer(loadingView, "加载中...", true))
                .subscribeWith(new LoadingSubscriber(loadingView, callback)));
    }
}
