/*
 * Handles the template model with two requests. Each sends params through the retry, result and
 * loading transformers and reports to the callback through a LoadingSubscriber.
 */
package com.velvevia.mall.android.request.api;

import com.velvevia.mall.android.http.rxhttp.HttpTransformers;
import com.velvevia.mall.android.http.rxhttp.LoadingSubscriber;
import com.velvevia.mall.android.http.rxhttp.ResultCallback;
import com.velvevia.mall.android.base.BaseView;
import com.velvevia.mall.android.base.RxPresenter;
import com.velvevia.mall.android.contract.TemplateContract;

import java.util.Map;

/**
 * Declares no fields; both methods rely on rxHttp and addDisposable from RxPresenter.
 */
public class TemplateAction extends RxPresenter implements TemplateContract.Model {


    /**
     * requestTemplates calls deleteTemplate, so whatever params the caller supplies go to that
     * request.
     */
    @Override
    public void requestTemplates(Map<String, String> params, BaseView baseView, ResultCallback callback) {
        // The loading flag is true here, as in the save request, and the compose order keeps retry
        // closest to the api call.
        addDisposable(rxHttp.getApiService().deleteTemplate(params)
                .compose(HttpTransformers.flowableRetryTransformer())
                .compose(HttpTransformers.flowableResultTransformer())
                .compose(HttpTransformers.loadingFlowableTransformer(baseView, "加载中...", true))
                .subscribeWith(new LoadingSubscriber(baseView, callback)));
    }

    /**
     * Saving calls getTemplateList, which is the same request that
     * TemplateDataAction.requestData sends.
     */
    @Override
    public void requestSaveTemplate(Map<String, String> params, BaseView baseView, ResultCallback callback) {
        addDisposable(rxHttp.getApiService().getTemplateList(params)
                .compose(HttpTransformers.flowableRetryTransformer())
                .compose(HttpTransformers.flowableResultTransformer())
                .compose(HttpTransformers.loadingFlowableTransformer(baseView, "加载中...", true))
                .subscribeWith(new LoadingSubscriber(baseView, callback)));
    }
}
