/*
 * Reads and saves bank card info for BankInfoContract2.Model, each through one API call whose
 * Flowable is composed with the retry, result and loading transformers before a LoadingSubscriber
 * reports to the ResultCallback.
 */
package com.velvevia.mall.android.request.api;

import com.velvevia.mall.android.base.BaseView;
import com.velvevia.mall.android.base.RxPresenter;
import com.velvevia.mall.android.contract.BankInfoContract2;
import com.velvevia.mall.android.http.rxhttp.HttpTransformers;
import com.velvevia.mall.android.http.rxhttp.LoadingSubscriber;
import com.velvevia.mall.android.http.rxhttp.ResultCallback;

import java.util.Map;

public class ProductRequestAdapter extends RxPresenter implements BankInfoContract2.Model {
    /**
     * Sends params to getUserBankCardInfoB; the card info reaches the caller only through
     * loadingSubscriber.
     */
    @Override
    public void fetchBankInfo(Map<String, String> params, BaseView baseView, ResultCallback loadingSubscriber) {
        addDisposable(rxHttp.getApiService().getUserBankCardInfoB(params)
                .compose(HttpTransformers.flowableRetryTransformer())
                .compose(HttpTransformers.flowableResultTransformer())
                .compose(HttpTransformers.loadingFlowableTransformer(baseView, "加载中...", true))
                .subscribeWith(new LoadingSubscriber(baseView, loadingSubscriber)));
    }

    /**
     * Sends params to saveBankCardV2 with the loading flag true, as fetchBankInfo does; nothing
     * links the two calls, so a save does not wait for a fetch.
     */
    @Override
    public void saveBankInfo(Map<String, String> params, BaseView baseView, ResultCallback loadingSubscriber) {
        addDisposable(rxHttp.getApiService().saveBankCardV2(params)
                .compose(HttpTransformers.flowableRetryTransformer())
                .compose(HttpTransformers.flowableResultTransformer())
                .compose(HttpTransformers.loadingFlowableTransformer(baseView, "加载中...", true))
                .subscribeWith(new LoadingSubscriber(baseView, loadingSubscriber)));
    }
}
