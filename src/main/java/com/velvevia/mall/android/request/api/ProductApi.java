/*
 * Reads and saves push settings for PushSettingContract. Each method forwards its params map to
 * one api service call, composes the retry, result and loading transformers, and subscribes a
 * LoadingSubscriber for the view and the callback. That subscriber is registered with
 * addDisposable.
 */
package com.velvevia.mall.android.request.api;

import com.velvevia.mall.android.base.BaseView;
import com.velvevia.mall.android.base.RxPresenter;
import com.velvevia.mall.android.contract.PushSettingContract;
import com.velvevia.mall.android.http.rxhttp.HttpTransformers;
import com.velvevia.mall.android.http.rxhttp.LoadingSubscriber;
import com.velvevia.mall.android.http.rxhttp.ResultCallback;

import java.util.Map;

/**
 * Model for PushSettingContract. The read and the save build the same chain with the same loading
 * flag and differ only in which api call starts it.
 */
public class ProductApi extends RxPresenter implements PushSettingContract.Model {

    /**
     * Saving goes through setPushSetting. Nothing here orders a save against requestPushSetting,
     * so a read started at the same time may reach its callback before or after the save finishes.
     */
    @Override
    public void requestSavePushSetting(Map<String, String> params, BaseView view, ResultCallback callback) {
        this.addDisposable(rxHttp.getApiService().setPushSetting(params)
                .compose(HttpTransformers.flowableRetryTransformer())
                .compose(HttpTransformers.flowableResultTransformer())
                .compose(HttpTransformers.loadingFlowableTransformer(view, "加载中...", true))
                .subscribeWith(new LoadingSubscriber(view, callback))
        );
    }

    @Override
    public void requestPushSetting(Map<String, String> params, BaseView view, ResultCallback callback) {
        this.addDisposable(rxHttp.getApiService().getPushSettingDetail(params)
                .compose(HttpTransformers.flowableRetryTransformer())
                .compose(HttpTransformers.flowableResultTransformer())
                .compose(HttpTransformers.loadingFlowableTransformer(view, "加载中...", true))
                .subscribeWith(new LoadingSubscriber(view, callback))
        );
    }
}
