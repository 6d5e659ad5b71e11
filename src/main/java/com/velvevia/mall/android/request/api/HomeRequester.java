/*
 * Fetches random categories for the keyword contract with a single getRandomCates request, whose
 * result reaches the caller through a LoadingSubscriber.
 */
package com.velvevia.mall.android.request.api;

import com.velvevia.mall.android.base.BaseView;
import com.velvevia.mall.android.base.RxPresenter;
import com.velvevia.mall.android.contract.KeywordContract;
import com.velvevia.mall.android.http.rxhttp.HttpTransformers;
import com.velvevia.mall.android.http.rxhttp.LoadingSubscriber;
import com.velvevia.mall.android.http.rxhttp.ResultCallback;

import java.util.Map;

public class HomeRequester extends RxPresenter implements KeywordContract.KeywordModel {

    @Override
    public void requestData(Map<String, String> params, BaseView baseView, ResultCallback requestCallback) {
        // The loading stage receives null instead of baseView, while the subscriber still gets
        // baseView, and the loading flag is false. Changing either argument changes how this
        // request interacts with the view.
        addDisposable(rxHttp.getApiService().getRandomCates(params)
                .compose(HttpTransformers.flowableRetryTransformer())
                .compose(HttpTransformers.flowableResultTransformer())
                .compose(HttpTransformers.loadingFlowableTransformer(null, "加载中...", false))
                .subscribeWith(new LoadingSubscriber(baseView, requestCallback)));
    }

}
