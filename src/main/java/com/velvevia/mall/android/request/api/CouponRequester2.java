/*
 * Serves StatusModel by requesting getShopQrCode with the caller's map and passing the outcome
 * through the retry, result and loading transformers to resultCallback via a LoadingSubscriber.
 * The subscription is kept by the RxPresenter base through addDisposable.
 */
package com.velvevia.mall.android.request.api;

import com.velvevia.mall.android.base.BaseView;
import com.velvevia.mall.android.base.RxPresenter;
import com.velvevia.mall.android.contract.StatusContract.StatusModel;
import com.velvevia.mall.android.http.rxhttp.HttpTransformers;
import com.velvevia.mall.android.http.rxhttp.LoadingSubscriber;
import com.velvevia.mall.android.http.rxhttp.ResultCallback;

import java.util.Map;

public class CouponRequester2 extends RxPresenter implements StatusModel {
    /**
     * baseView is given to both the loading transformer and the subscriber, with the flag set to
     * true, and the map is forwarded unread.
     */
    @Override
    public void fetchStatus(Map<String, String> map, BaseView baseView, ResultCallback resultCallback) {
        addDisposable(rxHttp.getApiService().getShopQrCode(map)
                .compose(HttpTransformers.flowableRetryTransformer())
                .compose(HttpTransformers.flowableResultTransformer())
                .compose(HttpTransformers.loadingFlowableTransformer(baseView,
                        "\u52a0\u8f7d\u4e2d...", true))
                .subscribeWith(new LoadingSubscriber(baseView, resultCallback)));
    }
}
