/*
 * Implements the random merchant model with one request. It forwards the map to getRandomShops and
 * reports to the callback through a LoadingSubscriber registered via addDisposable.
 */
package com.velvevia.mall.android.request.api;

import com.velvevia.mall.android.base.BaseView;
import com.velvevia.mall.android.base.RxPresenter;
import com.velvevia.mall.android.contract.RandomMerchantContract;
import com.velvevia.mall.android.http.rxhttp.HttpTransformers;
import com.velvevia.mall.android.http.rxhttp.LoadingSubscriber;
import com.velvevia.mall.android.http.rxhttp.ResultCallback;

import java.util.Map;

public class MerchantWithdrawRequestPresenter extends RxPresenter implements RandomMerchantContract.Model {

    /**
     * Unlike the other presenters, this passes null instead of baseView to the loading
     * transformer, while LoadingSubscriber still receives baseView.
     */
    @Override
    public void requestRandomMerchants(Map<String, String> map, BaseView baseView, ResultCallback callback) {
        addDisposable(rxHttp.getApiService().getRandomShops(map)
                .compose(HttpTransformers.flowableRetryTransformer())
                .compose(HttpTransformers.flowableResultTransformer())
                .compose(HttpTransformers.loadingFlowableTransformer(null, "加载中...", false))
                .subscribeWith(new LoadingSubscriber(baseView, callback)));
    }

}
