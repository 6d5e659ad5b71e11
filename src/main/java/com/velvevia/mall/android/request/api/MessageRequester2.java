/*
 * Serves UserModel with a single request. getUserDetail is called with the caller's map, and its
 * reply passes through the retry, result and loading transformers to a LoadingSubscriber bound to
 * resultCallback.
 */
package com.velvevia.mall.android.request.api;

import com.velvevia.mall.android.base.BaseView;
import com.velvevia.mall.android.base.RxPresenter;
import com.velvevia.mall.android.contract.UserContract2.UserModel;
import com.velvevia.mall.android.http.rxhttp.HttpTransformers;
import com.velvevia.mall.android.http.rxhttp.LoadingSubscriber;
import com.velvevia.mall.android.http.rxhttp.ResultCallback;

import java.util.Map;

public class MessageRequester2 extends RxPresenter implements UserModel {

    /**
     * As in FavoriteRequester2, the loading transformer is handed null while the subscriber keeps
     * baseView, and the flag stays true.
     */
    @Override
    public void fetchUserInfo(Map<String, String> map, BaseView baseView, ResultCallback resultCallback) {

        addDisposable(rxHttp.getApiService().getUserDetail(map)
                .compose(HttpTransformers.flowableRetryTransformer())
                .compose(HttpTransformers.flowableResultTransformer())
                .compose(HttpTransformers.loadingFlowableTransformer(null,
                        "\u52a0\u8f7d\u4e2d...", true))
                .subscribeWith(new LoadingSubscriber(baseView, resultCallback)));

    }
}
