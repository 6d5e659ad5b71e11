/*
 * Implements PaymentContract.Model by turning each of its two calls into an RxJava request: the
 * params map goes to an API endpoint, the resulting Flowable passes through the retry, result and
 * loading transformers in that order, and a LoadingSubscriber delivers the outcome to the given
 * ResultCallback. Each subscription is handed to addDisposable; rxHttp and addDisposable are
 * inherited, not declared here.
 */
package com.velvevia.mall.android.request.api;

import com.velvevia.mall.android.base.BaseView;
import com.velvevia.mall.android.base.RxPresenter;
import com.velvevia.mall.android.contract.PaymentContract;
import com.velvevia.mall.android.http.rxhttp.HttpTransformers;
import com.velvevia.mall.android.http.rxhttp.LoadingSubscriber;
import com.velvevia.mall.android.http.rxhttp.ResultCallback;

import java.util.Map;

public class AddressRequestAdapter extends RxPresenter implements PaymentContract.Model {

    /**
     * Sends params to checkModifyPhone with the loading flag true; the response reaches the caller
     * only through loadingSubscriber.
     */
    @Override
    public void fetchPayment(Map<String, String> params, BaseView baseView, ResultCallback loadingSubscriber) {
        addDisposable(rxHttp.getApiService().checkModifyPhone(params)
                .compose(HttpTransformers.flowableRetryTransformer())
                .compose(HttpTransformers.flowableResultTransformer())
                .compose(HttpTransformers.loadingFlowableTransformer(baseView, "加载中...", true))
                .subscribeWith(new LoadingSubscriber(baseView, loadingSubscriber)));
    }

    /**
     * Sends params to modifyPhone; apart from the endpoint, the chain is the same as
     * fetchPayment's.
     */
    @Override
    public void savePayment(Map<String, String> params, BaseView baseView, ResultCallback loadingSubscriber) {
        addDisposable(rxHttp.getApiService().modifyPhone(params)
                .compose(HttpTransformers.flowableRetryTransformer())
                .compose(HttpTransformers.flowableResultTransformer())
                .compose(HttpTransformers.loadingFlowableTransformer(baseView, "加载中...", true))
                .subscribeWith(new LoadingSubscriber(baseView, loadingSubscriber)));
    }
}
