package com.velvevia.mall.android.request.api;

import com.velvevia.mall.android.base.BaseView;
import com.velvevia.mall.android.base.RxPresenter;
import com.velvevia.mall.android.contract.StyleContract;
import com.velvevia.mall.android.http.rxhttp.HttpTransformers;
import com.velvevia.mall.android.http.rxhttp.LoadingSubscriber;
import com.velvevia.mall.android.http.rxhttp.ResultCallback;

import java.util.Map;

/**
 * Model for StyleContract. The designer detail, member remark and delete calls use one chain shape,
 * and all pass loadingView with true as the loading flag.
 */
public class AddressRequests2 extends RxPresenter implements StyleContract.StyleModel {

    @Override
    public void requestDesignerDetail(Map<String, String> request, BaseView loadingView, ResultCallback callback) {
        addDisposable(rxHttp.getApiService().getDesignerDetail(request).compose(HttpTransformers.flowableRetryTransformer())
                .compose(HttpTransformers.flowableResultTransformer())//响应值处理
                .compose(HttpTransformers.loadingFlowableTransformer(loadingView, "加载中...", true))
                .subscribeWith(new LoadingSubscriber(loadingView, callback)));
    }

    @Override
    public void requestSaveMemberRemark(Map<String, String> request, BaseView loadingView, ResultCallback callback) {
        addDisposable(rxHttp.getApiService().editMemberRemark(request).compose(HttpTransformers.flowableRetryTransformer())
                .compose(HttpTransformers.flowableResultTransformer())//响应值处理
                .compose(HttpTransformers.loadingFlowableTransformer(loadingView, "加载中...", true))
                .subscribeWith(new LoadingSubscriber(loadingView, callback)));
    }

    @Override
    public void requestDeleteStyle(Map<String, String> request, BaseView loadingView, ResultCallback callback) {
        // Delete goes through the same retry, result and loading steps as the other two. Any
        // change to those shared transformers applies to all three.
        addDisposable(rxHttp.getApiService().setEarnestMoney(request).compose(HttpTransformers.flowableRetryTransformer())
                .compose(HttpTransformers.flowableResultTransformer())//响应值处理
                .compose(HttpTransformers.loadingFlowableTransformer(loadingView, "加载中...", true))
                .subscribeWith(new LoadingSubscriber(loadingView, callback)));
    }
}
