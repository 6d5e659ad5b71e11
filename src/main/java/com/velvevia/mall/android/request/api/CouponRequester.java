/*
 * Searches commodities for the second commodity contract. fetchCommodityList forwards the caller's
 * params to searchCommodities and reports the outcome to the given ResultCallback through a
 * LoadingSubscriber.
 */
package com.velvevia.mall.android.request.api;

import com.velvevia.mall.android.base.BaseView;
import com.velvevia.mall.android.base.RxPresenter;
import com.velvevia.mall.android.contract.CommodityContract2;
import com.velvevia.mall.android.http.rxhttp.HttpTransformers;
import com.velvevia.mall.android.http.rxhttp.LoadingSubscriber;
import com.velvevia.mall.android.http.rxhttp.ResultCallback;

import java.util.Map;

public class CouponRequester extends RxPresenter implements CommodityContract2.Model {

    @Override
    public void fetchCommodityList(Map<String, String> params, BaseView baseView, ResultCallback requestCallback) {
        // The loading flag is false here. Because retry is composed before the result stage, the
        // result stage sees the stream after retry has been applied.
        addDisposable(rxHttp.getApiService().searchCommodities(params)
                .compose(HttpTransformers.flowableRetryTransformer())
                .compose(HttpTransformers.flowableResultTransformer())
                .compose(HttpTransformers.loadingFlowableTransformer(baseView, "加载中...", false))
                .subscribeWith(new LoadingSubscriber(baseView, requestCallback)));
    }

}
