/*
 * Implements the platform-brand contract's model with seven requests covering brand lists, goods
 * status, sorting and binding. Six take a string options map, and submitPlatformSort takes a
 * PlatformSortEntity. Every method builds a Flowable from rxHttp's API service and composes the
 * retry, result and loading transformers in that order. It then subscribes a LoadingSubscriber
 * with the view and callback and registers the disposable through addDisposable. All seven pass
 * the view and true to the loading transformer, and none returns data.
 */
package com.velvevia.mall.android.request.api;

import com.velvevia.mall.android.base.BaseView;
import com.velvevia.mall.android.base.RxPresenter;
import com.velvevia.mall.android.contract.PlatformBrandContract;
import com.velvevia.mall.android.entity.PlatformSortEntity;
import com.velvevia.mall.android.http.rxhttp.HttpTransformers;
import com.velvevia.mall.android.http.rxhttp.LoadingSubscriber;
import com.velvevia.mall.android.http.rxhttp.ResultCallback;

import java.util.Map;

/*** desc ： 接口的请求类
 */
public class PlatformSortPresenter extends RxPresenter implements PlatformBrandContract.Model {

    /**
     * Sends listOpenBrandsByArea with the options map as given.
     */
    @Override
    public void fetchPlatformSort(Map<String, String> options, BaseView view, ResultCallback requestCallback) {
        // The first compose wraps the raw request and the last wraps the whole chain before
        // subscription, so moving a transformer changes what it sees.
        addDisposable(rxHttp.getApiService().listOpenBrandsByArea(options)
                .compose(HttpTransformers.flowableRetryTransformer())
                .compose(HttpTransformers.flowableResultTransformer())
                .compose(HttpTransformers.loadingFlowableTransformer(view, "加载中...", true))
                .subscribeWith(new LoadingSubscriber(view, requestCallback))
        );
    }

    @Override
    public void fetchPlatformBrand(Map<String, String> options, BaseView view, ResultCallback requestCallback) {
        // Uses listBrandsByEscOrg, shared with
        // MerchantMoneyScalePresenter.fetchMerchantInfo. A change to that request or its
        // expected options affects both presenters.
        addDisposable(rxHttp.getApiService().listBrandsByEscOrg(options)
                .compose(HttpTransformers.flowableRetryTransformer())
                .compose(HttpTransformers.flowableResultTransformer())
                .compose(HttpTransformers.loadingFlowableTransformer(view, "加载中...", true))
                .subscribeWith(new LoadingSubscriber(view, requestCallback))
        );
    }

    /**
     * Sends listGoodsStatusByEscOrg with the options map as given.
     */
    @Override
    public void fetchPlatformBrandPage(Map<String, String> options, BaseView view, ResultCallback requestCallback) {
        addDisposable(rxHttp.getApiService().listGoodsStatusByEscOrg(options)
                .compose(HttpTransformers.flowableRetryTransformer())
                .compose(HttpTransformers.flowableResultTransformer())
                .compose(HttpTransformers.loadingFlowableTransformer(view, "加载中...", true))
                .subscribeWith(new LoadingSubscriber(view, requestCallback))
        );
    }

    /**
     * Sends the PlatformSortEntity through sortEscOrgBrands. It is the only method here that does
     * not take a map.
     */
    @Override
    public void submitPlatformSort(PlatformSortEntity options, BaseView view, ResultCallback requestCallback) {
        // This method keeps no state. Whatever the sort request yields is left to the
        // LoadingSubscriber and requestCallback.
        addDisposable(rxHttp.getApiService().sortEscOrgBrands(options)
                .compose(HttpTransformers.flowableRetryTransformer())
                .compose(HttpTransformers.flowableResultTransformer())
                .compose(HttpTransformers.loadingFlowableTransformer(view, "加载中...", true))
                .subscribeWith(new LoadingSubscriber(view, requestCallback))
        );
    }

    /**
     * Sends changeEscBindGoodsStatus with the options map as given.
     */
    @Override
    public void changeBindGoodsStatus(Map<String, String> options, BaseView view, ResultCallback requestCallback) {
        addDisposable(rxHttp.getApiService().changeEscBindGoodsStatus(options)
                .compose(HttpTransformers.flowableRetryTransformer())
                .compose(HttpTransformers.flowableResultTransformer())
                .compose(HttpTransformers.loadingFlowableTransformer(view, "加载中...", true))
                .subscribeWith(new LoadingSubscriber(view, requestCallback))
        );
    }

    /**
     * The request sent is bindEscBrand, with the options map as given.
     */
    @Override
    public void fetchPlatformCommodity(Map<String, String> options, BaseView view, ResultCallback requestCallback) {
        addDisposable(rxHttp.getApiService().bindEscBrand(options)
                .compose(HttpTransformers.flowableRetryTransformer())
                .compose(HttpTransformers.flowableResultTransformer())
                .compose(HttpTransformers.loadingFlowableTransformer(view, "加载中...", true))
                .subscribeWith(new LoadingSubscriber(view, requestCallback))
        );
    }

    /**
     * Sends getBrandListByType with the options map as given.
     */
    @Override
    public void fetchNewBrandList(Map<String, String> options, BaseView view, ResultCallback requestCallback) {
        addDisposable(rxHttp.getApiService().getBrandListByType(options)
                .compose(HttpTransformers.flowableRetryTransformer())
                .compose(HttpTransformers.flowableResultTransformer())
                .compose(HttpTransformers.loadingFlowableTransformer(view, "加载中...", true))
                .subscribeWith(new LoadingSubscriber(view, requestCallback))
        );
    }
}
