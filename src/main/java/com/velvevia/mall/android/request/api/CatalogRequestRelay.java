/*
 * Implements the second decoration model. Four methods each send a parameter map to one rxHttp API
 * endpoint and push the reply through retry, result unwrapping and a loading transformer before a
 * LoadingSubscriber hands it to the callback. Every subscription goes through addDisposable from
 * RxPresenter. fetchDecorationPersonnel is the only method that passes false as the loading
 * transformer's last argument; the other three pass true.
 */
package com.velvevia.mall.android.request.api;

import com.velvevia.mall.android.base.BaseView;
import com.velvevia.mall.android.base.RxPresenter;
import com.velvevia.mall.android.contract.DecorationContract2;
import com.velvevia.mall.android.http.rxhttp.HttpTransformers;
import com.velvevia.mall.android.http.rxhttp.LoadingSubscriber;
import com.velvevia.mall.android.http.rxhttp.ResultCallback;

import java.util.Map;

public class CatalogRequestRelay extends RxPresenter implements DecorationContract2.Model {
    @Override
    public void fetchDecorationPersonnel(Map<String, String> params, BaseView pageView, ResultCallback callback) {
        // Passing false here alone means the personnel request runs with a different loading
        // setting from the team, save and detail requests.
        addDisposable(rxHttp.getApiService().listUserDecorationDict(params)
                .compose(HttpTransformers.flowableRetryTransformer())
                .compose(HttpTransformers.flowableResultTransformer())
                .compose(HttpTransformers.loadingFlowableTransformer(pageView, "加载中...", false))
                .subscribeWith(new LoadingSubscriber(pageView, callback)));
    }

    @Override
    public void fetchDecorationTeam(Map<String, String> params, BaseView pageView, ResultCallback callback) {

        // The team request sends the map unchanged to listUserDecorationInfoByType, with the
        // loading flag set to true.
        addDisposable(rxHttp.getApiService().listUserDecorationInfoByType(params)
                .compose(HttpTransformers.flowableRetryTransformer())
                .compose(HttpTransformers.flowableResultTransformer())
                .compose(HttpTransformers.loadingFlowableTransformer(pageView, "加载中...", true))
                .subscribeWith(new LoadingSubscriber(pageView, callback)));
    }

    @Override
    public void saveDecoration(Map<String, String> params, BaseView pageView, ResultCallback callback) {
        // saveDecoration is routed to the deleteUserDecorationInfo endpoint, so callers reach that
        // endpoint through this method name.
        addDisposable(rxHttp.getApiService().deleteUserDecorationInfo(params)
                .compose(HttpTransformers.flowableRetryTransformer())
                .compose(HttpTransformers.flowableResultTransformer())
                .compose(HttpTransformers.loadingFlowableTransformer(pageView, "加载中...", true))
                .subscribeWith(new LoadingSubscriber(pageView, callback)));
    }

    @Override
    public void fetchDecorationDetail(Map<String, String> params, BaseView pageView, ResultCallback callback) {
        // The detail request sends the map unchanged through the same chain, with the loading flag
        // set to true.
        addDisposable(rxHttp.getApiService().getUserDecorationInfoById(params)
                .compose(HttpTransformers.flowableRetryTransformer())
                .compose(HttpTransformers.flowableResultTransformer())
                .compose(HttpTransformers.loadingFlowableTransformer(pageView, "加载中...", true))
                .subscribeWith(new LoadingSubscriber(pageView, callback)));

    }
}
