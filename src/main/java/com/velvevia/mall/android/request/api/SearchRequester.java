/*
 * Serves ParamModel by sending the caller's map to modifyPwd. The reply passes through the retry,
 * result and loading transformers to a LoadingSubscriber that calls resultCallback.
 */
package com.velvevia.mall.android.request.api;

import com.velvevia.mall.android.base.BaseView;
import com.velvevia.mall.android.base.RxPresenter;
import com.velvevia.mall.android.contract.ParamContract.ParamModel;
import com.velvevia.mall.android.http.rxhttp.HttpTransformers;
import com.velvevia.mall.android.http.rxhttp.LoadingSubscriber;
import com.velvevia.mall.android.http.rxhttp.ResultCallback;

import java.util.Map;

public class SearchRequester extends RxPresenter implements ParamModel {

    /**
     * The loading flag is false here, while baseView still goes to both the loading transformer
     * and the subscriber, and the map is forwarded unread.
     */
    @Override
    public void fetchParam(Map<String, String> map, BaseView baseView, ResultCallback resultCallback) {
        addDisposable(rxHttp.getApiService().modifyPwd(map)
                .compose(HttpTransformers.flowableRetryTransformer())
                .compose(HttpTransformers.flowableResultTransformer())
                .compose(HttpTransformers.loadingFlowableTransformer(baseView,
                        "\u52a0\u8f7d\u4e2d...", false))
                .subscribeWith(new LoadingSubscriber(baseView, resultCallback)));
    }
}
