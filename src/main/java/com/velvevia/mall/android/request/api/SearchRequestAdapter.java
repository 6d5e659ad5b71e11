/*
 * Serves DecorateTeamContract.Model with one selectDecorationListByType request, whose Flowable
 * passes through the retry, result and loading transformers before a LoadingSubscriber bound to
 * baseView reports to the ResultCallback.
 */
package com.velvevia.mall.android.request.api;

import com.velvevia.mall.android.base.BaseView;
import com.velvevia.mall.android.base.RxPresenter;
import com.velvevia.mall.android.contract.DecorateTeamContract;
import com.velvevia.mall.android.http.rxhttp.HttpTransformers;
import com.velvevia.mall.android.http.rxhttp.LoadingSubscriber;
import com.velvevia.mall.android.http.rxhttp.ResultCallback;

import java.util.Map;

/**
 * Keeps no state; each fetchDecorateTeam call starts a new subscription that is registered with
 * addDisposable.
 */
public class SearchRequestAdapter extends RxPresenter implements DecorateTeamContract.Model {
    @Override
    public void fetchDecorateTeam(Map<String, String> params, BaseView baseView, ResultCallback loadingSubscriber) {
        // Uses the true loading flag. params go to selectDecorationListByType unchecked, and the result arrives
        // only through the ResultCallback.
        addDisposable(rxHttp.getApiService().selectDecorationListByType(params)
                .compose(HttpTransformers.flowableRetryTransformer())
                .compose(HttpTransformers.flowableResultTransformer())
                .compose(HttpTransformers.loadingFlowableTransformer(baseView, "加载中...", true))
                .subscribeWith(new LoadingSubscriber(baseView, loadingSubscriber)));
    }
}
