package com.velvevia.mall.android.request.api;

import com.velvevia.mall.android.http.rxhttp.HttpTransformers;
import com.velvevia.mall.android.http.rxhttp.LoadingSubscriber;
import com.velvevia.mall.android.http.rxhttp.ResultCallback;
import com.velvevia.mall.android.base.BaseView;
import com.velvevia.mall.android.base.RxPresenter;
import com.velvevia.mall.android.contract.ActionImgTxtContract;

import java.util.Map;

/**
 * Model side of ActionImgTxtContract. Each method starts one request and hands the subscriber
 * returned by subscribeWith to addDisposable, so results reach callback only through
 * LoadingSubscriber.
 */
public class HouseRequests extends RxPresenter implements ActionImgTxtContract.Model {
    @Override
    public void requestActionImgTxtList(Map<String, String> params, BaseView view, ResultCallback callback) {
        // A transformer only acts on what is upstream of it, so the retry step never sees errors
        // raised by the result or loading steps composed after it.
        addDisposable(rxHttp.getApiService().getPromotionGraphicList(params)
                .compose(HttpTransformers.flowableRetryTransformer())
                .compose(HttpTransformers.flowableResultTransformer())
                .compose(HttpTransformers.loadingFlowableTransformer(view, "加载中...", true))
                .subscribeWith(new LoadingSubscriber(view, callback)));
    }

    @Override
    public void requestActionImgTxt(Map<String, String> params, BaseView view, ResultCallback callback) {
        // The chain is the same as in requestActionImgTxtList; only the apiService call differs.
        addDisposable(rxHttp.getApiService().getPromotionGraphicDetail(params)
                .compose(HttpTransformers.flowableRetryTransformer())
                .compose(HttpTransformers.flowableResultTransformer())
                .compose(HttpTransformers.loadingFlowableTransformer(view, "加载中...", true))
                .subscribeWith(new LoadingSubscriber(view, callback)));
    }
}
