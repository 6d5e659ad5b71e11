/*
 * Serves TemplateModel with two requests, getTemplateDetail and useTemplate, each fed the caller's
 * map unchanged. Both build the same chain of retry, result and loading transformers with baseView
 * and a true flag, and both end in a LoadingSubscriber reporting to the given resultCallback. The
 * two calls share no state, so they can be issued in either order.
 */
package com.velvevia.mall.android.request.api;

import com.velvevia.mall.android.base.BaseView;
import com.velvevia.mall.android.base.RxPresenter;
import com.velvevia.mall.android.contract.TemplateContract3.TemplateModel;
import com.velvevia.mall.android.http.rxhttp.HttpTransformers;
import com.velvevia.mall.android.http.rxhttp.LoadingSubscriber;
import com.velvevia.mall.android.http.rxhttp.ResultCallback;

import java.util.Map;

public class OrderDetailRequester extends RxPresenter implements TemplateModel {


    /**
     * The retry transformer sits first, so it sees only errors from getTemplateDetail itself, and
     * errors from the result transformer bypass it.
     */
    @Override
    public void fetchTemplateInfo(Map<String, String> map, BaseView baseView, ResultCallback resultCallback) {
        addDisposable(rxHttp.getApiService().getTemplateDetail(map)
                .compose(HttpTransformers.flowableRetryTransformer())
                .compose(HttpTransformers.flowableResultTransformer())
                .compose(HttpTransformers.loadingFlowableTransformer(baseView,
                        "\u52a0\u8f7d\u4e2d...", true))
                .subscribeWith(new LoadingSubscriber(baseView, resultCallback)));
    }

    /**
     * useTemplate takes the place of the fetch call here, and everything downstream is identical
     * to fetchTemplateInfo.
     */
    @Override
    public void fetchTemplateDetails(Map<String, String> map, BaseView baseView, ResultCallback resultCallback) {
        addDisposable(rxHttp.getApiService().useTemplate(map)
                .compose(HttpTransformers.flowableRetryTransformer())
                .compose(HttpTransformers.flowableResultTransformer())
                .compose(HttpTransformers.loadingFlowableTransformer(baseView,
                        "\u52a0\u8f7d\u4e2d...", true))
                .subscribeWith(new LoadingSubscriber(baseView, resultCallback)));
    }
}
