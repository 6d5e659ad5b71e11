/*
 * Fetches an upload token for UploadModel callers. The caller's map goes to getOssToken, and the
 * reply runs through the retry, result and loading transformers into a LoadingSubscriber that
 * reports to resultCallback.
 */
package com.velvevia.mall.android.request.api;

import com.velvevia.mall.android.base.BaseView;
import com.velvevia.mall.android.base.RxPresenter;
import com.velvevia.mall.android.contract.UploadContract.UploadModel;
import com.velvevia.mall.android.http.rxhttp.HttpTransformers;
import com.velvevia.mall.android.http.rxhttp.LoadingSubscriber;
import com.velvevia.mall.android.http.rxhttp.ResultCallback;

import java.util.Map;

public class CartRequester2 extends RxPresenter implements UploadModel {

    /**
     * The loading flag is false here, unlike AddressRequester2.fetchInstallOrderOssToken, which
     * sends the same getOssToken call with true.
     */
    @Override
    public void fetchUploadToken(Map<String, String> map, BaseView baseView, ResultCallback resultCallback) {
        addDisposable(rxHttp.getApiService().getOssToken(map)
                .compose(HttpTransformers.flowableRetryTransformer())
                .compose(HttpTransformers.flowableResultTransformer())
                .compose(HttpTransformers.loadingFlowableTransformer(baseView,
                        "\u52a0\u8f7d\u4e2d...", false))
                .subscribeWith(new LoadingSubscriber(baseView, resultCallback)));
    }

}
