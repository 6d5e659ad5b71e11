/*
 * Sends the single request of UnsettledAmountContract. The params map goes to getToBeCredited,
 * then through the retry, result and loading transformers with true as the last flag. A
 * LoadingSubscriber for the view and the callback handles the result and is registered with
 * addDisposable.
 */
package com.velvevia.mall.android.request.api;

import com.velvevia.mall.android.base.BaseView;
import com.velvevia.mall.android.base.RxPresenter;
import com.velvevia.mall.android.contract.UnsettledAmountContract;
import com.velvevia.mall.android.http.rxhttp.HttpTransformers;
import com.velvevia.mall.android.http.rxhttp.LoadingSubscriber;
import com.velvevia.mall.android.http.rxhttp.ResultCallback;

import java.util.Map;

public class FavoriteApi extends RxPresenter implements UnsettledAmountContract.Model {

    /**
     * Calling this again builds a new chain and adds another disposable, and nothing here cancels
     * an earlier request.
     */
    @Override
    public void requestUnsettled(Map<String, String> params, BaseView view, ResultCallback callback) {
        this.addDisposable(rxHttp.getApiService().getToBeCredited(params)
                .compose(HttpTransformers.flowableRetryTransformer())
                .compose(HttpTransformers.flowableResultTransformer())
                .compose(HttpTransformers.loadingFlowableTransformer(view, "加载中...", true))
                .subscribeWith(new LoadingSubscriber(view, callback))
        );
    }
}
