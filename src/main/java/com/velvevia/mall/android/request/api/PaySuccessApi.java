/*
 * Sends the pay-success report of PaySuccessContract. The PaySuccessRequestEntity goes unchanged
 * to getShowIndexGoods, then through the retry, result and loading transformers with true as the
 * last flag. A LoadingSubscriber for the view and the callback handles the result and is
 * registered with addDisposable.
 */
package com.velvevia.mall.android.request.api;

import com.velvevia.mall.android.base.BaseView;
import com.velvevia.mall.android.base.RxPresenter;
import com.velvevia.mall.android.contract.PaySuccessContract;
import com.velvevia.mall.android.entity.PaySuccessRequestEntity;
import com.velvevia.mall.android.http.rxhttp.HttpTransformers;
import com.velvevia.mall.android.http.rxhttp.LoadingSubscriber;
import com.velvevia.mall.android.http.rxhttp.ResultCallback;

public class PaySuccessApi extends RxPresenter implements PaySuccessContract.Model {

    /**
     * Takes an entity rather than a params map, and nothing here checks its fields before the
     * call.
     */
    @Override
    public void requestReportPaySuccess(PaySuccessRequestEntity params, BaseView view, ResultCallback callback) {
        this.addDisposable(rxHttp.getApiService().getShowIndexGoods(params)
                .compose(HttpTransformers.flowableRetryTransformer())
                .compose(HttpTransformers.flowableResultTransformer())
                .compose(HttpTransformers.loadingFlowableTransformer(view, "加载中...", true))
                .subscribeWith(new LoadingSubscriber(view, callback))
        );
    }
}
