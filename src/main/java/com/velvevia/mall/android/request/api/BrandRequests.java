package com.velvevia.mall.android.request.api;

import com.velvevia.mall.android.base.BaseView;
import com.velvevia.mall.android.base.RxPresenter;
import com.velvevia.mall.android.contract.BrandContract;
import com.velvevia.mall.android.entity.FilterBrandListRequest;
import com.velvevia.mall.android.http.rxhttp.HttpTransformers;
import com.velvevia.mall.android.http.rxhttp.LoadingSubscriber;
import com.velvevia.mall.android.http.rxhttp.ResultCallback;

import java.util.Map;

/**
 * Model for BrandContract. The brand list, bind and platform brand calls pass false as the loading
 * flag, while the by-type list and the filtered list pass true.
 */
public class BrandRequests extends RxPresenter implements BrandContract.BrandModel {

    @Override
    public void requestBrands(Map<String, String> request, BaseView loadingView, ResultCallback callback) {
        addDisposable(rxHttp.getApiService().getBrandList(request).compose(HttpTransformers.flowableRetryTransformer())
                .compose(HttpTransformers.flowableResultTransformer())//响应值处理
                .compose(HttpTransformers.loadingFlowableTransformer(loadingView, "加载中...", false))
                .subscribeWith(new LoadingSubscriber(loadingView, callback)));
    }

    @Override
    public void requestBindShopBrand(Map<String, String> request, BaseView loadingView, ResultCallback callback) {
        addDisposable(rxHttp.getApiService().bindShopBrand(request).compose(HttpTransformers.flowableRetryTransformer())
                .compose(HttpTransformers.flowableResultTransformer())//响应值处理
                .compose(HttpTransformers.loadingFlowableTransformer(loadingView, "加载中...", false))
                .subscribeWith(new LoadingSubscriber(loadingView, callback)));
    }

    @Override
    public void requestPlatformBrands(Map<String, String> request, BaseView loadingView, ResultCallback callback) {
        addDisposable(rxHttp.getApiService().listBrandsByEscOrg(request).compose(HttpTransformers.flowableRetryTransformer())
                .compose(HttpTransformers.flowableResultTransformer())//响应值处理
                .compose(HttpTransformers.loadingFlowableTransformer(loadingView, "加载中...", false))
                .subscribeWith(new LoadingSubscriber(loadingView, callback)));
    }

    /**
     * The by-type list passes true, unlike the three calls above it, even though the chain is
     * otherwise the same.
     */
    @Override
    public void requestBrandsByType(Map<String, String> request, BaseView loadingView, ResultCallback callback) {
        addDisposable(rxHttp.getApiService().getBrandListByType(request).compose(HttpTransformers.flowableRetryTransformer())
                .compose(HttpTransformers.flowableResultTransformer())//响应值处理
                .compose(HttpTransformers.loadingFlowableTransformer(loadingView, "加载中...", true))
                .subscribeWith(new LoadingSubscriber(loadingView, callback)));
    }

    /**
     * This call takes a FilterBrandListRequest rather than a map, so it goes to
     * filterBrandList as a typed object. It still shares the retry, result and
     * loading steps with the map-based calls.
     */
    @Override
    public void requestFilteredBrands(FilterBrandListRequest request, BaseView loadingView, ResultCallback callback) {
        addDisposable(rxHttp.getApiService().filterBrandList(request).compose(HttpTransformers.flowableRetryTransformer())
                .compose(HttpTransformers.flowableResultTransformer())//响应值处理
                .compose(HttpTransformers.loadingFlowableTransformer(loadingView, "加载中...", true))
                .subscribeWith(new LoadingSubscriber(loadingView, callback)));
    }
}
