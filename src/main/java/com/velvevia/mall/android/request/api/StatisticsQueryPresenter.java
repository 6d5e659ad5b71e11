/*
 * Implements the new-brand contract's model with one request, listShopByArea. It is composed with
 * the retry, result and loading transformers and subscribed with a LoadingSubscriber holding the
 * view and callback.
 */
package com.velvevia.mall.android.request.api;

import com.velvevia.mall.android.base.BaseView;
import com.velvevia.mall.android.base.RxPresenter;
import com.velvevia.mall.android.contract.NewBrandContract;
import com.velvevia.mall.android.http.rxhttp.HttpTransformers;
import com.velvevia.mall.android.http.rxhttp.LoadingSubscriber;
import com.velvevia.mall.android.http.rxhttp.ResultCallback;

import java.util.Map;

/*** desc ： 接口的请求类
 */
public class StatisticsQueryPresenter extends RxPresenter implements NewBrandContract.Model {

    /**
     * The options map goes as given to listShopByArea, with true as the loading flag. Nothing is
     * returned, and the disposable goes to addDisposable.
     */
    @Override
    public void fetchNewBrand(Map<String, String> options, BaseView view, ResultCallback requestCallback) {
        addDisposable(rxHttp.getApiService().listShopByArea(options)
                .compose(HttpTransformers.flowableRetryTransformer())
                .compose(HttpTransformers.flowableResultTransformer())
                .compose(HttpTransformers.loadingFlowableTransformer(view, "加载中...", true))
                .subscribeWith(new LoadingSubscriber(view, requestCallback))
        );
    }
}
