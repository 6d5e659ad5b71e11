/*
 * Implements RegionalBrandContract.Model: requestRegionalBrand sends params to the apiService's
 * getShopList and delivers the result to callback through a LoadingSubscriber, after the retry,
 * result and loading transformers.
 */
package com.velvevia.mall.android.request.api;

import com.velvevia.mall.android.http.rxhttp.HttpTransformers;
import com.velvevia.mall.android.http.rxhttp.LoadingSubscriber;
import com.velvevia.mall.android.http.rxhttp.ResultCallback;
import com.velvevia.mall.android.base.BaseView;
import com.velvevia.mall.android.base.RxPresenter;
import com.velvevia.mall.android.contract.RegionalBrandContract;

import java.util.Map;

public class CouponRequests extends RxPresenter implements  RegionalBrandContract.Model{
    @Override
    public void requestRegionalBrand(Map<String, String> params, BaseView view, ResultCallback callback) {
        // The flag given to the loading transformer is false, and the same view goes to both the
        // transformer and the LoadingSubscriber.
        addDisposable(rxHttp.getApiService().getShopList(params)
                .compose(HttpTransformers.flowableRetryTransformer())
                .compose(HttpTransformers.flowableResultTransformer())
                .compose(HttpTransformers.loadingFlowableTransformer(view, "加载中...", false))
                .subscribeWith(new LoadingSubscriber(view, callback)));
    }
}
