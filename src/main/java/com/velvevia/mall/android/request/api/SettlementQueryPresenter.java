/*
 * Implements the generic request contract's model with one request, submitSearchActionE. It is
 * composed with the retry, result and loading transformers and subscribed with a LoadingSubscriber
 * holding the view and callback.
 */
package com.velvevia.mall.android.request.api;

import com.velvevia.mall.android.base.BaseView;
import com.velvevia.mall.android.base.RxPresenter;
import com.velvevia.mall.android.contract.GenericRequestContract;
import com.velvevia.mall.android.http.rxhttp.HttpTransformers;
import com.velvevia.mall.android.http.rxhttp.LoadingSubscriber;
import com.velvevia.mall.android.http.rxhttp.ResultCallback;

import java.util.Map;

/*** desc ： 接口的请求类
 */
public class SettlementQueryPresenter extends RxPresenter implements GenericRequestContract.Model {

    /**
     * The options map goes as given to submitSearchActionE, with true as the loading flag. Nothing
     * is returned, and the disposable goes to addDisposable.
     */
    @Override
    public void fetchData(Map<String, String> options, BaseView view, ResultCallback requestCallback) {
        addDisposable(rxHttp.getApiService().submitSearchActionE(options)
                .compose(HttpTransformers.flowableRetryTransformer())
                .compose(HttpTransformers.flowableResultTransformer())
                .compose(HttpTransformers.loadingFlowableTransformer(view, "加载中...", true))
                .subscribeWith(new LoadingSubscriber(view, requestCallback))
        );
    }
}
