/*
 * Implements CheckApplyContract.Model with four requests, each mapping one contract method to one
 * apiService call: requestInTheAudit to getRegCheckList, requestCancelCheckApply to
 * getRejectReason, requestSubmitCheckApply to passRegCheck and requestCheckApply to
 * getRegCheckDetail. All four share one chain of retry, result and loading transformers with the
 * true flag, ending in a LoadingSubscriber registered through addDisposable. The class declares no
 * fields, so no call depends on another having run first.
 */
package com.velvevia.mall.android.request.api;

import com.velvevia.mall.android.http.rxhttp.HttpTransformers;
import com.velvevia.mall.android.http.rxhttp.LoadingSubscriber;
import com.velvevia.mall.android.http.rxhttp.ResultCallback;
import com.velvevia.mall.android.base.BaseView;
import com.velvevia.mall.android.base.RxPresenter;
import com.velvevia.mall.android.contract.CheckApplyContract;

import java.util.Map;

public class FavoriteRequests extends RxPresenter implements CheckApplyContract.Model {
    @Override
    public void requestInTheAudit(Map<String, String> params, BaseView view, ResultCallback callback) {
        addDisposable(rxHttp.getApiService().getRegCheckList(params)
                .compose(HttpTransformers.flowableRetryTransformer())
                .compose(HttpTransformers.flowableResultTransformer())
                .compose(HttpTransformers.loadingFlowableTransformer(view, "加载中...", true))
                .subscribeWith(new LoadingSubscriber(view, callback)));
    }

    @Override
    public void requestCancelCheckApply(Map<String, String> params, BaseView view, ResultCallback callback) {
        // params go to getRejectReason, and its result reaches callback the same way as in
        // requestInTheAudit.
        addDisposable(rxHttp.getApiService().getRejectReason(params)
                .compose(HttpTransformers.flowableRetryTransformer())
                .compose(HttpTransformers.flowableResultTransformer())
                .compose(HttpTransformers.loadingFlowableTransformer(view, "加载中...", true))
                .subscribeWith(new LoadingSubscriber(view, callback)));
    }

    @Override
    public void requestSubmitCheckApply(Map<String, String> params, BaseView view, ResultCallback callback) {
        // passRegCheck receives the caller's params map unchanged, and the chain adds nothing to
        // it.
        addDisposable(rxHttp.getApiService().passRegCheck(params)
                .compose(HttpTransformers.flowableRetryTransformer())
                .compose(HttpTransformers.flowableResultTransformer())
                .compose(HttpTransformers.loadingFlowableTransformer(view, "加载中...", true))
                .subscribeWith(new LoadingSubscriber(view, callback)));
    }

    @Override
    public void requestCheckApply(Map<String, String> params, BaseView view, ResultCallback callback) {
        addDisposable(rxHttp.getApiService().getRegCheckDetail(params)
                .compose(HttpTransformers.flowableRetryTransformer())
                .compose(HttpTransformers.flowableResultTransformer())
                .compose(HttpTransformers.loadingFlowableTransformer(view, "加载中...", true))
                .subscribeWith(new LoadingSubscriber(view, callback)));
    }
}
