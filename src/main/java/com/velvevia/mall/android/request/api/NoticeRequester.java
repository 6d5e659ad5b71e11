/*
 * Loads the after-sales list. fetchAfterSales forwards the caller's params to getAfterServiceList
 * and reports the outcome to the given ResultCallback through a LoadingSubscriber.
 */
package com.velvevia.mall.android.request.api;

import com.velvevia.mall.android.base.BaseView;
import com.velvevia.mall.android.base.RxPresenter;
import com.velvevia.mall.android.contract.AfterSalesContract;
import com.velvevia.mall.android.http.rxhttp.HttpTransformers;
import com.velvevia.mall.android.http.rxhttp.LoadingSubscriber;
import com.velvevia.mall.android.http.rxhttp.ResultCallback;

import java.util.Map;

public class NoticeRequester extends RxPresenter implements AfterSalesContract.Model {

    @Override
    public void fetchAfterSales(Map<String, String> params, BaseView baseView, ResultCallback requestCallback) {
        // The retry, result and loading stages apply in compose order. The loading stage uses flag
        // false and the same baseView that the subscriber receives.
        addDisposable(rxHttp.getApiService().getAfterServiceList(params)
                .compose(HttpTransformers.flowableRetryTransformer())
                .compose(HttpTransformers.flowableResultTransformer())
                .compose(HttpTransformers.loadingFlowableTransformer(baseView, "加载中...", false))
                .subscribeWith(new LoadingSubscriber(baseView, requestCallback)));
    }

}
