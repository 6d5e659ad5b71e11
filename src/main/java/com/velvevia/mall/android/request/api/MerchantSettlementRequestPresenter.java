/*
 * Implements the commodity model with one search request. The request runs through the retry,
 * result and loading transformers and is reported to the callback by a LoadingSubscriber
 * registered via addDisposable.
 */
package com.velvevia.mall.android.request.api;

import com.velvevia.mall.android.base.BaseView;
import com.velvevia.mall.android.base.RxPresenter;
import com.velvevia.mall.android.contract.CommodityContract;
import com.velvevia.mall.android.http.rxhttp.HttpTransformers;
import com.velvevia.mall.android.http.rxhttp.LoadingSubscriber;
import com.velvevia.mall.android.http.rxhttp.ResultCallback;

import java.util.Map;

/**
 * Commodity model with one request. params is forwarded to searchCommodities
 * unchanged.
 */
public class MerchantSettlementRequestPresenter extends RxPresenter implements CommodityContract.Model {
    /**
     * Passes false as the loading flag. The method of the same name in
     * MerchantRefundRequestPresenter passes true.
     */
    @Override
    public void requestCommodities(Map<String, String> params, BaseView baseView, ResultCallback callback) {
        addDisposable(rxHttp.getApiService().searchCommodities(params)
                .compose(HttpTransformers.flowableRetryTransformer())
                .compose(HttpTransformers.flowableResultTransformer())
                .compose(HttpTransformers.loadingFlowableTransformer(baseView, "加载中...", false))
                .subscribeWith(new LoadingSubscriber(baseView, callback)));

    }
}
