/*
 * Implements the brand price model with four requests that share one chain: the api call, then the
 * retry, result and loading transformers in that order, then a LoadingSubscriber registered
 * through addDisposable. Every method uses true as the loading flag. requestUpdateScale is the
 * only one that takes an entity; the other three forward the caller's map unchanged.
 */
package com.velvevia.mall.android.request.api;

import com.velvevia.mall.android.base.BaseView;
import com.velvevia.mall.android.base.RxPresenter;
import com.velvevia.mall.android.contract.BrandPriceContract;
import com.velvevia.mall.android.entity.MerchantMoneyScaleUpdatePrepayRateEntity;
import com.velvevia.mall.android.http.rxhttp.HttpTransformers;
import com.velvevia.mall.android.http.rxhttp.LoadingSubscriber;
import com.velvevia.mall.android.http.rxhttp.ResultCallback;

import java.util.Map;

/**
 * Brand price model. requestUpdateScale here calls updatePrepayRate, and the other three
 * methods work on brands.
 */
public class MerchantPrepayRateRequestPresenter  extends RxPresenter implements BrandPriceContract.Model{

    /**
     * Takes an entity instead of a map and passes it to updatePrepayRate as is.
     */
    @Override
    public void requestUpdateScale(MerchantMoneyScaleUpdatePrepayRateEntity merchantStoreScaleEntity, BaseView baseView, ResultCallback callback) {
        // The entity is not checked or changed here, so whatever the caller built, null included,
        // reaches updatePrepayRate as is.
        addDisposable(rxHttp.getApiService().updatePrepayRate(merchantStoreScaleEntity)
                .compose(HttpTransformers.flowableRetryTransformer())
                .compose(HttpTransformers.flowableResultTransformer())
                .compose(HttpTransformers.loadingFlowableTransformer(baseView, "加载中...", true))
                .subscribeWith(new LoadingSubscriber(baseView, callback)));

    }

    /**
     * Returns nothing. Brand list results go to callback through the LoadingSubscriber.
     */
    @Override
    public void requestBrandList(Map<String, String> map, BaseView baseView, ResultCallback callback) {
        // Same api method as MerchantRefundRequestPresenter.requestStoreBrands, so both
        // get the same call for the same map.
        addDisposable(rxHttp.getApiService().listBrandsByShopId(map)
                .compose(HttpTransformers.flowableRetryTransformer())
                .compose(HttpTransformers.flowableResultTransformer())
                .compose(HttpTransformers.loadingFlowableTransformer(baseView, "加载中...", true))
                .subscribeWith(new LoadingSubscriber(baseView, callback)));

    }

    /**
     * Sends the map to getGoodsByBrand without adding or checking keys.
     */
    @Override
    public void requestGoodsByBrand(Map<String, String> map, BaseView baseView, ResultCallback callback) {
        addDisposable(rxHttp.getApiService().getGoodsByBrand(map)
                .compose(HttpTransformers.flowableRetryTransformer())
                .compose(HttpTransformers.flowableResultTransformer())
                .compose(HttpTransformers.loadingFlowableTransformer(baseView, "加载中...", true))
                .subscribeWith(new LoadingSubscriber(baseView, callback)));
    }

    /**
     * Reads the price setting from getShopBrandsPrice with the map as given.
     */
    @Override
    public void requestBrandPriceSetting(Map<String, String> map, BaseView baseView, ResultCallback callback) {
        addDisposable(rxHttp.getApiService().getShopBrandsPrice(map)
                .compose(HttpTransformers.flowableRetryTransformer())
                .compose(HttpTransformers.flowableResultTransformer())
                .compose(HttpTransformers.loadingFlowableTransformer(baseView, "加载中...", true))
                .subscribeWith(new LoadingSubscriber(baseView, callback)));
    }
}
