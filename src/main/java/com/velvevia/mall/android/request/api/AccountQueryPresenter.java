/*
 * Implements the integral-list contract's model by turning each call into one request from
 * rxHttp's API service. Each request passes through the same retry, result and loading
 * transformers and is subscribed with a LoadingSubscriber built from the view and callback. The
 * resulting disposable is registered through addDisposable from RxPresenter. All four methods pass
 * the view and true to the loading transformer, and none returns data, so the outcome is left to
 * the LoadingSubscriber.
 */
package com.velvevia.mall.android.request.api;

import com.velvevia.mall.android.base.BaseView;
import com.velvevia.mall.android.base.RxPresenter;
import com.velvevia.mall.android.contract.IntegralListContract;
import com.velvevia.mall.android.http.rxhttp.HttpTransformers;
import com.velvevia.mall.android.http.rxhttp.LoadingSubscriber;
import com.velvevia.mall.android.http.rxhttp.ResultCallback;

import java.util.Map;

/*** desc ： 接口的请求类
 */
public class AccountQueryPresenter extends RxPresenter implements IntegralListContract.Model {

    /**
     * Sends the options map, as given, through changeEscOrgBrandRate.
     */
    @Override
    public void changeEscOrgBrandRate(Map<String, String> options, BaseView view, ResultCallback requestCallback) {
        // Compose order sets the nesting: the retry transformer wraps the raw request, the result
        // transformer receives what retry emits, and the loading transformer wraps both.
        // Reordering these calls changes what each step receives.
        addDisposable(rxHttp.getApiService().changeEscOrgBrandRate(options)
                .compose(HttpTransformers.flowableRetryTransformer())
                .compose(HttpTransformers.flowableResultTransformer())
                .compose(HttpTransformers.loadingFlowableTransformer(view, "加载中...", true))
                .subscribeWith(new LoadingSubscriber(view, requestCallback))
        );
    }

    /**
     * The request sent is setShopBrandsRate, with the options map as given.
     */
    @Override
    public void fetchIntegralFiltered(Map<String, String> options, BaseView view, ResultCallback requestCallback) {
        // Same chain as changeEscOrgBrandRate with a different request.
        addDisposable(rxHttp.getApiService().setShopBrandsRate(options)
                .compose(HttpTransformers.flowableRetryTransformer())
                .compose(HttpTransformers.flowableResultTransformer())
                .compose(HttpTransformers.loadingFlowableTransformer(view, "加载中...", true))
                .subscribeWith(new LoadingSubscriber(view, requestCallback))
        );
    }

    /**
     * The request sent is selectEscOrgChangeBrand, with the options map as given.
     */
    @Override
    public void fetchIntegralDetail(Map<String, String> options, BaseView view, ResultCallback requestCallback) {
        // Same chain as changeEscOrgBrandRate with a different request.
        addDisposable(rxHttp.getApiService().selectEscOrgChangeBrand(options)
                .compose(HttpTransformers.flowableRetryTransformer())
                .compose(HttpTransformers.flowableResultTransformer())
                .compose(HttpTransformers.loadingFlowableTransformer(view, "加载中...", true))
                .subscribeWith(new LoadingSubscriber(view, requestCallback))
        );
    }

    /**
     * The request sent is getShopBrandsIntegral, with the options map as given.
     */
    @Override
    public void fetchIntegralSummary(Map<String, String> options, BaseView view, ResultCallback requestCallback) {
        // Same chain as changeEscOrgBrandRate with a different request.
        addDisposable(rxHttp.getApiService().getShopBrandsIntegral(options)
                .compose(HttpTransformers.flowableRetryTransformer())
                .compose(HttpTransformers.flowableResultTransformer())
                .compose(HttpTransformers.loadingFlowableTransformer(view, "加载中...", true))
                .subscribeWith(new LoadingSubscriber(view, requestCallback))
        );
    }

}
