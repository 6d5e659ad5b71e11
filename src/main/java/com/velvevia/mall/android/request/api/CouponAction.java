/*
 * Fetches a user's bank card info for the bank-info model. Its one method sends params to the api
 * and lets a LoadingSubscriber report the result to the callback.
 */
package com.velvevia.mall.android.request.api;

import com.velvevia.mall.android.http.rxhttp.HttpTransformers;
import com.velvevia.mall.android.http.rxhttp.LoadingSubscriber;
import com.velvevia.mall.android.http.rxhttp.ResultCallback;
import com.velvevia.mall.android.base.BaseView;
import com.velvevia.mall.android.base.RxPresenter;
import com.velvevia.mall.android.contract.BankInfoContract;

import java.util.Map;

/**
 * Declares no fields of its own; rxHttp and addDisposable come from RxPresenter.
 */
public class CouponAction extends RxPresenter implements BankInfoContract.BankInfoModel {

    /**
     * Passes params to getUserBankCardInfoB through the standard retry, result and loading
     * chain, with the loading flag set to true.
     */
    @Override
    public void fetchBankInfo(Map<String, String> params, BaseView baseView, ResultCallback callback) {
        // Because the retry transformer is composed first, it wraps the Flowable from
        // getUserBankCardInfoB before the result transformer sees any output.
        addDisposable(rxHttp.getApiService().getUserBankCardInfoB(params)
                .compose(HttpTransformers.flowableRetryTransformer())
                .compose(HttpTransformers.flowableResultTransformer())
                .compose(HttpTransformers.loadingFlowableTransformer(baseView, "加载中...", true))
                .subscribeWith(new LoadingSubscriber(baseView, callback)));
    }
}
