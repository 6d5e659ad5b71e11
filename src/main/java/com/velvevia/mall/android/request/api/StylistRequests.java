/*
 * Implements AddStylistContract.Model with three requests: addSecondary and editSecondary take an
 * AddStylistRequest object, and getEditSecondary takes a params map. Each goes through the retry,
 * result and loading transformers with the false flag and ends in a LoadingSubscriber kept by
 * addDisposable. The three differ only in endpoint and argument.
 */
package com.velvevia.mall.android.request.api;

import com.velvevia.mall.android.entity.AddStylistRequest;
import com.velvevia.mall.android.http.rxhttp.HttpTransformers;
import com.velvevia.mall.android.http.rxhttp.LoadingSubscriber;
import com.velvevia.mall.android.http.rxhttp.ResultCallback;
import com.velvevia.mall.android.base.BaseView;
import com.velvevia.mall.android.base.RxPresenter;
import com.velvevia.mall.android.contract.AddStylistContract;

import java.util.Map;

public class StylistRequests extends RxPresenter implements AddStylistContract.Model{
    @Override
    public void requestAddStylist(AddStylistRequest request, BaseView view, ResultCallback callback) {
        // The AddStylistRequest goes to addSecondary as is. requestUpdateStylist sends the same
        // type to editSecondary.
        addDisposable(rxHttp.getApiService().addSecondary(request)
                .compose(HttpTransformers.flowableRetryTransformer())
                .compose(HttpTransformers.flowableResultTransformer())
                .compose(HttpTransformers.loadingFlowableTransformer(view, "加载中...", false))
                .subscribeWith(new LoadingSubscriber(view, callback)));
    }

    @Override
    public void requestStylist(Map<String, String> params, BaseView view, ResultCallback callback) {
       // Unlike the two methods that take an AddStylistRequest, this one passes a params map to
       // getEditSecondary.
       addDisposable(rxHttp.getApiService().getEditSecondary(params)
               .compose(HttpTransformers.flowableRetryTransformer())
               .compose(HttpTransformers.flowableResultTransformer())
               .compose(HttpTransformers.loadingFlowableTransformer(view, "加载中...", false))
               .subscribeWith(new LoadingSubscriber(view, callback)));
    }

    @Override
    public void requestUpdateStylist(AddStylistRequest request, BaseView view, ResultCallback callback) {
        addDisposable(rxHttp.getApiService().editSecondary(request)
                .compose(HttpTransformers.flowableRetryTransformer())
                .compose(HttpTransformers.flowableResultTransformer())
                .compose(HttpTransformers.loadingFlowableTransformer(view, "加载中...", false))
                .subscribeWith(new LoadingSubscriber(view, callback)));
    }
}
