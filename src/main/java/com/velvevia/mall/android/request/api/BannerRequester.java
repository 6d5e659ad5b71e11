/*
 * Fetches user coupon info for the red-packet contract. Each fetchRedPacket call sends one
 * getUserCouponInfo request and delivers the outcome to the supplied ResultCallback through a
 * LoadingSubscriber.
 */
package com.velvevia.mall.android.request.api;

import com.velvevia.mall.android.base.BaseView;
import com.velvevia.mall.android.base.RxPresenter;
import com.velvevia.mall.android.contract.RedPacketContract;
import com.velvevia.mall.android.http.rxhttp.HttpTransformers;
import com.velvevia.mall.android.http.rxhttp.LoadingSubscriber;
import com.velvevia.mall.android.http.rxhttp.ResultCallback;

import java.util.Map;

public class BannerRequester extends RxPresenter implements RedPacketContract.Model {

    @Override
    public void fetchRedPacket(Map<String, String> params, BaseView baseView, ResultCallback requestCallback) {
        // subscribeWith returns the LoadingSubscriber it is given, so that subscriber is the
        // object registered through addDisposable. Unlike AddressRequester, the loading flag here
        // is true.
        addDisposable(rxHttp.getApiService().getUserCouponInfo(params)
                .compose(HttpTransformers.flowableRetryTransformer())
                .compose(HttpTransformers.flowableResultTransformer())
                .compose(HttpTransformers.loadingFlowableTransformer(baseView, "加载中...", true))
                .subscribeWith(new LoadingSubscriber(baseView, requestCallback)));
    }

}
