/*
 * Sends an after-sales application and reports the outcome to the caller. The api call's Flowable
 * passes through the retry, result and loading transformers in that order, and a LoadingSubscriber
 * then forwards the result to the callback.
 */
package com.velvevia.mall.android.request.api;

import com.velvevia.mall.android.entity.ApplyForAfterSalesRequest;
import com.velvevia.mall.android.http.rxhttp.HttpTransformers;
import com.velvevia.mall.android.http.rxhttp.LoadingSubscriber;
import com.velvevia.mall.android.http.rxhttp.ResultCallback;
import com.velvevia.mall.android.base.BaseView;
import com.velvevia.mall.android.base.RxPresenter;
import com.velvevia.mall.android.contract.AfterSalesApplyContract;

public class AfterSalesApplyAction extends RxPresenter implements AfterSalesApplyContract.AfterSalesApplyModel {


    /**
     * The request object goes to applyForAfterSales as is. The chain and the true
     * loading flag match the other actions.
     */
    @Override
    public void fetchAfterSalesSubmit(ApplyForAfterSalesRequest params, BaseView baseView, ResultCallback callback) {
        // subscribeWith returns the LoadingSubscriber itself, so that subscriber is the object
        // handed to addDisposable. The method returns nothing, so the callback is how the caller
        // learns the outcome.
        addDisposable(rxHttp.getApiService().applyForAfterSales(params)
                .compose(HttpTransformers.flowableRetryTransformer())
                .compose(HttpTransformers.flowableResultTransformer())
                .compose(HttpTransformers.loadingFlowableTransformer(baseView, "加载中...", true))
                .subscribeWith(new LoadingSubscriber(baseView, callback)));
    }
}
