/*
 * Sends three requests through the apiService: getMemberCallList and getOssToken with a params
 * map, and saveProgressHouse with an UpLoadHouseInfoRequest object passed as is. Each request goes
 * through the retry, result and loading transformers with the false flag. Each ends in a
 * LoadingSubscriber built from the caller's view and callback, and addDisposable keeps that
 * subscriber.
 */
package com.velvevia.mall.android.request.api;

import com.velvevia.mall.android.entity.UpLoadHouseInfoRequest;
import com.velvevia.mall.android.http.rxhttp.HttpTransformers;
import com.velvevia.mall.android.http.rxhttp.LoadingSubscriber;
import com.velvevia.mall.android.http.rxhttp.ResultCallback;
import com.velvevia.mall.android.base.BaseView;
import com.velvevia.mall.android.base.RxPresenter;
import com.velvevia.mall.android.contract.UploadHouseInfoContract;

import java.util.Map;

/**
 * Model side of UploadHouseInfoContract. requestUserTypes hands null to the loading transformer,
 * and the other two hand it view.
 */
public class HouseInfoUploadRequests extends RxPresenter implements UploadHouseInfoContract.Model {
    @Override
    public void requestUserTypes(Map<String, String> params, BaseView view, ResultCallback callback) {
        // The loading transformer gets null, but the LoadingSubscriber below still receives view,
        // just as in the other two methods.
        addDisposable(rxHttp.getApiService().getMemberCallList(params)
                .compose(HttpTransformers.flowableRetryTransformer())
                .compose(HttpTransformers.flowableResultTransformer())
                .compose(HttpTransformers.loadingFlowableTransformer(null, "加载中...", false))
                .subscribeWith(new LoadingSubscriber(view, callback)));
    }

    @Override
    public void requestOssToken(Map<String, String> params, BaseView view, ResultCallback callback) {
        addDisposable(rxHttp.getApiService().getOssToken(params)
                .compose(HttpTransformers.flowableRetryTransformer())
                .compose(HttpTransformers.flowableResultTransformer())
                .compose(HttpTransformers.loadingFlowableTransformer(view, "加载中...", false))
                .subscribeWith(new LoadingSubscriber(view, callback)));
    }

    @Override
    public void requestUploadHouseInfo(UpLoadHouseInfoRequest request, BaseView view, ResultCallback callback) {
        addDisposable(rxHttp.getApiService().saveProgressHouse(request)
                .compose(HttpTransformers.flowableRetryTransformer())
                .compose(HttpTransformers.flowableResultTransformer())
                .compose(HttpTransformers.loadingFlowableTransformer(view, "加载中...", false))
                .subscribeWith(new LoadingSubscriber(view, callback)));
    }
}
