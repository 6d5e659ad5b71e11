/*
 * Sends the decoration progress and token requests of DecorationContract. Each method forwards its
 * params map to one api service call, composes the retry, result and loading transformers, and
 * subscribes a LoadingSubscriber that is registered with addDisposable. The three methods differ
 * in the view and the last flag they give to the loading stage.
 */
package com.velvevia.mall.android.request.api;

import com.velvevia.mall.android.base.BaseView;
import com.velvevia.mall.android.base.RxPresenter;
import com.velvevia.mall.android.contract.DecorationContract;
import com.velvevia.mall.android.http.rxhttp.HttpTransformers;
import com.velvevia.mall.android.http.rxhttp.LoadingSubscriber;
import com.velvevia.mall.android.http.rxhttp.ResultCallback;

import java.util.Map;

public class OrderListApi extends RxPresenter implements DecorationContract.Model {

    /**
     * requestSaveProgress gives the loading stage the view and true.
     */
    @Override
    public void requestSaveProgress(Map<String, String> params, BaseView view, ResultCallback callback) {
        this.addDisposable(rxHttp.getApiService().saveProgressTips(params)
                .compose(HttpTransformers.flowableRetryTransformer())
                .compose(HttpTransformers.flowableResultTransformer())
                .compose(HttpTransformers.loadingFlowableTransformer(view, "加载中...", true))
                .subscribeWith(new LoadingSubscriber(view, callback))
        );
    }

    /**
     * requestProgress gives the loading transformer null instead of the view, together with false,
     * while the LoadingSubscriber still gets the real view and callback. It is the only method in
     * this class that passes null to the loading stage.
     */
    @Override
    public void requestProgress(Map<String, String> params, BaseView view, ResultCallback callback) {
        this.addDisposable(rxHttp.getApiService().getDecorationProgressAll(params)
                .compose(HttpTransformers.flowableRetryTransformer())
                .compose(HttpTransformers.flowableResultTransformer())
                .compose(HttpTransformers.loadingFlowableTransformer(null, "加载中...", false))
                .subscribeWith(new LoadingSubscriber(view, callback))
        );
    }

    @Override
    public void requestOssToken(Map<String, String> params, BaseView view, ResultCallback callback) {
        // Passes false as the last loading flag, where requestSaveProgress passes true.
        this.addDisposable(rxHttp.getApiService().getOssToken(params)
                .compose(HttpTransformers.flowableRetryTransformer())
                .compose(HttpTransformers.flowableResultTransformer())
                .compose(HttpTransformers.loadingFlowableTransformer(view, "加载中...", false))
                .subscribeWith(new LoadingSubscriber(view, callback))
        );
    }
}
