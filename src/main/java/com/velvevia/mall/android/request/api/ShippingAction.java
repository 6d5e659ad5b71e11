/*
 * Serves the bank-card model with four requests that share one chain. The api Flowable goes
 * through the retry, result and loading transformers, and a LoadingSubscriber passes the outcome
 * to the callback. Two of the methods send the same getBankCardList request and differ only in the
 * loading flag.
 */
package com.velvevia.mall.android.request.api;

import com.velvevia.mall.android.http.rxhttp.HttpTransformers;
import com.velvevia.mall.android.http.rxhttp.LoadingSubscriber;
import com.velvevia.mall.android.http.rxhttp.ResultCallback;
import com.velvevia.mall.android.base.BaseView;
import com.velvevia.mall.android.base.RxPresenter;
import com.velvevia.mall.android.contract.BankCardContract;

import java.util.Map;

public class ShippingAction extends RxPresenter implements BankCardContract.BankCardModel {

    @Override
    public void fetchBankCardList(Map<String, String> params, BaseView baseView, ResultCallback callback) {
        // The list fetch calls getBankCardList with the loading flag set to true.
        addDisposable(rxHttp.getApiService().getBankCardList(params)
                .compose(HttpTransformers.flowableRetryTransformer())
                .compose(HttpTransformers.flowableResultTransformer())
                .compose(HttpTransformers.loadingFlowableTransformer(baseView, "加载中...", true))
                .subscribeWith(new LoadingSubscriber(baseView, callback)));
    }

    /**
     * This sends params to saveBankCard, so the map must carry whatever that call needs.
     */
    @Override
    public void fetchBankCardDetail(Map<String, String> params, BaseView baseView, ResultCallback callback) {
        addDisposable(rxHttp.getApiService().saveBankCard(params)
                .compose(HttpTransformers.flowableRetryTransformer())
                .compose(HttpTransformers.flowableResultTransformer())
                .compose(HttpTransformers.loadingFlowableTransformer(baseView, "加载中...", true))
                .subscribeWith(new LoadingSubscriber(baseView, callback)));
    }

    @Override
    public void fetchBankCardStatus(Map<String, String> params, BaseView baseView, ResultCallback callback) {
        // This matches fetchBankCardList except that the loading flag is false, so a change to the
        // getBankCardList request reaches both methods.
        addDisposable(rxHttp.getApiService().getBankCardList(params)
                .compose(HttpTransformers.flowableRetryTransformer())
                .compose(HttpTransformers.flowableResultTransformer())
                .compose(HttpTransformers.loadingFlowableTransformer(baseView, "加载中...", false))
                .subscribeWith(new LoadingSubscriber(baseView, callback)));
    }

    /**
     * Refresh goes through deleteBankCard with the standard chain and the loading
     * flag set to true.
     */
    @Override
    public void fetchBankCardRefresh(Map<String, String> params, BaseView baseView, ResultCallback callback) {
        // The same baseView goes to the loading transformer and to the subscriber. The method
        // returns nothing, so results arrive only through the callback.
        addDisposable(rxHttp.getApiService().deleteBankCard(params)
                .compose(HttpTransformers.flowableRetryTransformer())
                .compose(HttpTransformers.flowableResultTransformer())
                .compose(HttpTransformers.loadingFlowableTransformer(baseView, "加载中...", true))
                .subscribeWith(new LoadingSubscriber(baseView, callback)));
    }
}
