package com.velvevia.mall.android.request.api;

import com.velvevia.mall.android.base.BaseView;
import com.velvevia.mall.android.base.RxPresenter;
import com.velvevia.mall.android.contract.OssUploadContract;
import com.velvevia.mall.android.http.rxhttp.HttpTransformers;
import com.velvevia.mall.android.http.rxhttp.LoadingSubscriber;
import com.velvevia.mall.android.http.rxhttp.ResultCallback;

import java.util.Map;

/**
 * Model side of OssUploadContract. Both calls pass false as the loading flag, unlike the adapters
 * here that pass true.
 */
public class CouponRequestAdapter extends RxPresenter implements OssUploadContract.Model {
    @Override
    public void requestUpload(Map<String, String> params, BaseView baseView, ResultCallback loadingSubscriber) {
        // params go to modifyUserInfo unchecked, so a null or empty map is passed through as is.
        addDisposable(rxHttp.getApiService().modifyUserInfo(params)
                .compose(HttpTransformers.flowableRetryTransformer())
                .compose(HttpTransformers.flowableResultTransformer())
                .compose(HttpTransformers.loadingFlowableTransformer(baseView, "加载中...", false))
                .subscribeWith(new LoadingSubscriber(baseView, loadingSubscriber)));
    }

    @Override
    public void requestOssToken(Map<String, String> params, BaseView baseView, ResultCallback loadingSubscriber) {
        // Uses the same chain and false flag as requestUpload. What the flag changes is decided
        // inside HttpTransformers.
        addDisposable(rxHttp.getApiService().getOssToken(params)
                .compose(HttpTransformers.flowableRetryTransformer())
                .compose(HttpTransformers.flowableResultTransformer())
                .compose(HttpTransformers.loadingFlowableTransformer(baseView, "加载中...", false))
                .subscribeWith(new LoadingSubscriber(baseView, loadingSubscriber)));
    }
}
