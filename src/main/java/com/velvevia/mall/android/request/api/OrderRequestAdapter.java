/*
 * Loads the bank list for BankListContract.Model: params go to getBanks, the Flowable passes
 * through the retry, result and loading transformers, and a LoadingSubscriber delivers the outcome
 * to callback.
 */
package com.velvevia.mall.android.request.api;

import com.velvevia.mall.android.base.BaseView;
import com.velvevia.mall.android.base.RxPresenter;
import com.velvevia.mall.android.contract.BankListContract;
import com.velvevia.mall.android.http.rxhttp.HttpTransformers;
import com.velvevia.mall.android.http.rxhttp.LoadingSubscriber;
import com.velvevia.mall.android.http.rxhttp.ResultCallback;

import java.util.Map;

public class OrderRequestAdapter extends RxPresenter implements BankListContract.Model {
    /**
     * Each call subscribes anew and registers that subscription with addDisposable; the method
     * keeps no result itself.
     */
    @Override
    public void fetchBankList(Map<String, String> params, BaseView baseView, ResultCallback callback) {
        // The loading step and the subscriber get the same baseView.
        addDisposable(rxHttp.getApiService().getBanks(params)
                .compose(HttpTransformers.flowableRetryTransformer())
                .compose(HttpTransformers.flowableResultTransformer())
                .compose(HttpTransformers.loadingFlowableTransformer(baseView, "加载中...", true))
                .subscribeWith(new LoadingSubscriber(baseView, callback)));
    }
}
