/*
 * Sends the account, withdraw and bank card requests of BankAccountContract. Each method forwards
 * its params map to one api service call and composes the retry, result and loading transformers
 * in that order. It then subscribes a LoadingSubscriber for the view and the callback and
 * registers it with addDisposable.
 */
package com.velvevia.mall.android.request.api;

import com.velvevia.mall.android.base.BaseView;
import com.velvevia.mall.android.base.RxPresenter;
import com.velvevia.mall.android.contract.BankAccountContract;
import com.velvevia.mall.android.http.rxhttp.HttpTransformers;
import com.velvevia.mall.android.http.rxhttp.LoadingSubscriber;
import com.velvevia.mall.android.http.rxhttp.ResultCallback;

import java.util.Map;

/**
 * Model for BankAccountContract. All four requests share one chain shape. They differ in the
 * api call and in the last loading flag: true for the account and withdraw requests, false
 * for the card info and the card list.
 */
public class CommentApi extends RxPresenter implements BankAccountContract.Model {

    /**
     * requestAccount starts from getRoleMoney. It returns nothing, so the account data reaches the
     * caller only through callback.
     */
    @Override
    public void requestAccount(Map<String, String> params, BaseView view, ResultCallback callback) {
        this.addDisposable(rxHttp.getApiService().getRoleMoney(params)
                .compose(HttpTransformers.flowableRetryTransformer())
                .compose(HttpTransformers.flowableResultTransformer())
                .compose(HttpTransformers.loadingFlowableTransformer(view, "加载中...", true))
                .subscribeWith(new LoadingSubscriber(view, callback))
        );
    }

    /**
     * requestWithdraw starts from withdraw and sends the params map as given, with no checks on
     * its keys or values here.
     */
    @Override
    public void requestWithdraw(Map<String, String> params, BaseView view, ResultCallback callback) {
        this.addDisposable(rxHttp.getApiService().withdraw(params)
                .compose(HttpTransformers.flowableRetryTransformer())
                .compose(HttpTransformers.flowableResultTransformer())
                .compose(HttpTransformers.loadingFlowableTransformer(view, "加载中...", true))
                .subscribeWith(new LoadingSubscriber(view, callback))
        );
    }

    /**
     * requestBankCardInfo and requestBankCards differ only in their service calls, getUserBankCard
     * and getBankCardList.
     */
    @Override
    public void requestBankCardInfo(Map<String, String> params, BaseView view, ResultCallback callback) {
        this.addDisposable(rxHttp.getApiService().getUserBankCard(params)
                .compose(HttpTransformers.flowableRetryTransformer())
                .compose(HttpTransformers.flowableResultTransformer())
                .compose(HttpTransformers.loadingFlowableTransformer(view, "加载中...", false))
                .subscribeWith(new LoadingSubscriber(view, callback))
        );
    }

    @Override
    public void requestBankCards(Map<String, String> params, BaseView view, ResultCallback callback) {
        // Each call builds a new chain and adds another disposable, and nothing here cancels a
        // card list request that is still running.
        this.addDisposable(rxHttp.getApiService().getBankCardList(params)
                .compose(HttpTransformers.flowableRetryTransformer())
                .compose(HttpTransformers.flowableResultTransformer())
                .compose(HttpTransformers.loadingFlowableTransformer(view, "加载中...", false))
                .subscribeWith(new LoadingSubscriber(view, callback))
        );
    }
}
