/*
 * Sends the single submit request of SimpleFormContract. The params map goes to bindShopBrand,
 * then through the retry, result and loading transformers with true as the last flag. A
 * LoadingSubscriber for the view and the callback handles the result and is registered with
 * addDisposable.
 */
package com.velvevia.mall.android.request.api;

import com.velvevia.mall.android.base.BaseView;
import com.velvevia.mall.android.base.RxPresenter;
import com.velvevia.mall.android.contract.SimpleFormContract;
import com.velvevia.mall.android.http.rxhttp.HttpTransformers;
import com.velvevia.mall.android.http.rxhttp.LoadingSubscriber;
import com.velvevia.mall.android.http.rxhttp.ResultCallback;

import java.util.Map;

public class CouponApi extends RxPresenter implements SimpleFormContract.Model {

    /**
     * Returns nothing, so the outcome reaches the caller only through callback.
     */
    @Override
    public void requestSubmit(Map<String, String> params, BaseView view, ResultCallback callback) {
        this.addDisposable(rxHttp.getApiService().bindShopBrand(params)
                .compose(HttpTransformers.flowableRetryTransformer())
                .compose(HttpTransformers.flowableResultTransformer())
                .compose(HttpTransformers.loadingFlowableTransformer(view, "加载中...", true))
                .subscribeWith(new LoadingSubscriber(view, callback))
        );
    }
}
