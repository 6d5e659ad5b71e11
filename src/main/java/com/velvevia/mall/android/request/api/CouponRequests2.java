package com.velvevia.mall.android.request.api;

import com.velvevia.mall.android.base.BaseView;
import com.velvevia.mall.android.base.RxPresenter;
import com.velvevia.mall.android.contract.StyleManagerContract;
import com.velvevia.mall.android.http.rxhttp.HttpTransformers;
import com.velvevia.mall.android.http.rxhttp.LoadingSubscriber;
import com.velvevia.mall.android.http.rxhttp.ResultCallback;

import java.util.Map;

/**
 * Model for StyleManagerContract. Both calls pass loadingView with true, and neither checks the
 * map before it reaches the api service.
 */
public class CouponRequests2 extends RxPresenter implements StyleManagerContract.StyleManagerModel {

    @Override
    public void requestStyles(Map<String, String> request, BaseView loadingView, ResultCallback callback) {
        addDisposable(rxHttp.getApiService().getDesignerList(request).compose(HttpTransformers.flowableRetryTransformer())
                .compose(HttpTransformers.flowableResultTransformer())//响应值处理
                .compose(HttpTransformers.loadingFlowableTransformer(loadingView, "加载中...", true))
                .subscribeWith(new LoadingSubscriber(loadingView, callback)));
    }

    /**
     * The chain is the same as in requestStyles; only the api method differs.
     */
    @Override
    public void requestTeamNum(Map<String, String> request, BaseView loadingView, ResultCallback callback) {
        addDisposable(rxHttp.getApiService().getMemberListIndexCount(request).compose(HttpTransformers.flowableRetryTransformer())
                .compose(HttpTransformers.flowableResultTransformer())//响应值处理
                .compose(HttpTransformers.loadingFlowableTransformer(loadingView, "加载中...", true))
                .subscribeWith(new LoadingSubscriber(loadingView, callback)));
    }
}
