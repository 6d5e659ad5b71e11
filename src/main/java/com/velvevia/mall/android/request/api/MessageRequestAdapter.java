/*
 * Backs ProgressTipsContract.Model with two API calls, getProgressTipsList and deleteProgressTip,
 * each wrapped by the retry, result and loading transformers and ending in a LoadingSubscriber
 * that reports to the ResultCallback.
 */
package com.velvevia.mall.android.request.api;

import com.velvevia.mall.android.base.BaseView;
import com.velvevia.mall.android.base.RxPresenter;
import com.velvevia.mall.android.contract.ProgressTipsContract;
import com.velvevia.mall.android.http.rxhttp.HttpTransformers;
import com.velvevia.mall.android.http.rxhttp.LoadingSubscriber;
import com.velvevia.mall.android.http.rxhttp.ResultCallback;

import java.util.Map;

public class MessageRequestAdapter extends RxPresenter implements ProgressTipsContract.Model {

    /**
     * The tips list arrives only through loadingSubscriber; the method itself returns nothing.
     */
    @Override
    public void fetchProgressTips(Map<String, String> params, BaseView baseView, ResultCallback loadingSubscriber) {
        addDisposable(rxHttp.getApiService().getProgressTipsList(params)
                .compose(HttpTransformers.flowableRetryTransformer())
                .compose(HttpTransformers.flowableResultTransformer())
                .compose(HttpTransformers.loadingFlowableTransformer(baseView, "加载中...", true))
                .subscribeWith(new LoadingSubscriber(baseView, loadingSubscriber)));
    }

    /**
     * Sends params to deleteProgressTip; like fetchProgressTips it passes true as the loading
     * flag, and each call starts its own subscription.
     */
    @Override
    public void readProgressTips(Map<String, String> params, BaseView baseView, ResultCallback loadingSubscriber) {
        addDisposable(rxHttp.getApiService().deleteProgressTip(params)
                .compose(HttpTransformers.flowableRetryTransformer())
                .compose(HttpTransformers.flowableResultTransformer())
                .compose(HttpTransformers.loadingFlowableTransformer(baseView, "加载中...", true))
                .subscribeWith(new LoadingSubscriber(baseView, loadingSubscriber)));
    }
}
