/*
 * Serves UserTypeModel by requesting getMemberCallList with the caller's map. The reply passes
 * through the retry, result and loading transformers to a LoadingSubscriber that calls
 * resultCallback.
 */
package com.velvevia.mall.android.request.api;

import com.velvevia.mall.android.base.BaseView;
import com.velvevia.mall.android.base.RxPresenter;
import com.velvevia.mall.android.contract.UserTypeContract.UserTypeModel;
import com.velvevia.mall.android.http.rxhttp.HttpTransformers;
import com.velvevia.mall.android.http.rxhttp.LoadingSubscriber;
import com.velvevia.mall.android.http.rxhttp.ResultCallback;

import java.util.Map;

public class UserInfoRequester extends RxPresenter implements UserTypeModel {

    /**
     * The loading transformer gets null together with a false flag, unlike FavoriteRequester2,
     * MessageRequester2 and SettingsRequester, which pair null with true. The subscriber still
     * gets baseView.
     */
    @Override
    public void fetchUserType(Map<String, String> map, BaseView baseView, ResultCallback resultCallback) {
        addDisposable(rxHttp.getApiService().getMemberCallList(map)
                .compose(HttpTransformers.flowableRetryTransformer())
                .compose(HttpTransformers.flowableResultTransformer())
                .compose(HttpTransformers.loadingFlowableTransformer(null,
                        "\u52a0\u8f7d\u4e2d...", false))
                .subscribeWith(new LoadingSubscriber(baseView, resultCallback)));
    }


}
