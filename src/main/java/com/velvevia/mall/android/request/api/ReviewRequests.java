/*
 * Implements HomeShoppingContract.Model with three requests: getHomeIndex, getSecondary and
 * selectDecorationListByType, each given the caller's params unchanged. Each chain applies the
 * retry, result and loading transformers in that order and ends in a LoadingSubscriber that
 * addDisposable keeps. The first two give the loading transformer the true flag and the third
 * gives false; apart from the endpoint, that is the only difference.
 */
package com.velvevia.mall.android.request.api;

import com.velvevia.mall.android.http.rxhttp.HttpTransformers;
import com.velvevia.mall.android.http.rxhttp.LoadingSubscriber;
import com.velvevia.mall.android.http.rxhttp.ResultCallback;
import com.velvevia.mall.android.base.BaseView;
import com.velvevia.mall.android.base.RxPresenter;
import com.velvevia.mall.android.contract.HomeShoppingContract;

import java.util.Map;

public class ReviewRequests extends RxPresenter implements HomeShoppingContract.Model {
    @Override
    public void requestHomeShopping(Map<String, String> params, BaseView view, ResultCallback callback) {
        addDisposable(rxHttp.getApiService().getHomeIndex(params)
                .compose(HttpTransformers.flowableRetryTransformer())
                .compose(HttpTransformers.flowableResultTransformer())
                .compose(HttpTransformers.loadingFlowableTransformer(view, "加载中...", true))
                .subscribeWith(new LoadingSubscriber(view, callback)));
    }

    @Override
    public void requestSecondary(Map<String, String> params, BaseView view, ResultCallback callback) {
        // requestHomeShopping and this method run independently. If both are issued together,
        // their callbacks may fire in either order.
        addDisposable(rxHttp.getApiService().getSecondary(params)
                .compose(HttpTransformers.flowableRetryTransformer())
                .compose(HttpTransformers.flowableResultTransformer())
                .compose(HttpTransformers.loadingFlowableTransformer(view, "加载中...", true))
                .subscribeWith(new LoadingSubscriber(view, callback)));
    }

    @Override
    public void requestDecorateATeam(Map<String, String> params, BaseView view, ResultCallback callback) {
        // In this class, only this method passes false to the loading transformer.
        addDisposable(rxHttp.getApiService().selectDecorationListByType(params)
                .compose(HttpTransformers.flowableRetryTransformer())
                .compose(HttpTransformers.flowableResultTransformer())
                .compose(HttpTransformers.loadingFlowableTransformer(view, "加载中...", false))
                .subscribeWith(new LoadingSubscriber(view, callback)));
    }
}
