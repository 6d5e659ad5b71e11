/*
 * Implements the store brand commodity model with four requests, each forwarding the caller's map
 * to one api service method. The response passes through the retry, result and loading
 * transformers in that order and ends in a LoadingSubscriber that holds the view and callback,
 * which is registered through addDisposable. No method returns a value or keeps state, so callers
 * learn outcomes only from the callback.
 */
package com.velvevia.mall.android.request.api;

import com.velvevia.mall.android.base.BaseView;
import com.velvevia.mall.android.base.RxPresenter;
import com.velvevia.mall.android.contract.StoreBrandCommodityContract;
import com.velvevia.mall.android.http.rxhttp.HttpTransformers;
import com.velvevia.mall.android.http.rxhttp.LoadingSubscriber;
import com.velvevia.mall.android.http.rxhttp.ResultCallback;

import java.util.Map;

/**
 * Store brand commodity model. Every method sends one api call through the retry, result
 * and loading steps, with the loading flag true.
 */
public class MerchantRefundRequestPresenter extends RxPresenter implements StoreBrandCommodityContract.Model{

    /**
     * Lists brands for the map it is given.
     */
    @Override
    public void requestStoreBrands(Map<String, String> map, BaseView baseView, ResultCallback callback) {
        // Uses listBrandsByShopId, the request behind
        // MerchantPrepayRateRequestPresenter.requestBrandList, with the map forwarded unchanged.
        addDisposable(rxHttp.getApiService().listBrandsByShopId(map)
                .compose(HttpTransformers.flowableRetryTransformer())
                .compose(HttpTransformers.flowableResultTransformer())
                .compose(HttpTransformers.loadingFlowableTransformer(baseView, "加载中...", true))
                .subscribeWith(new LoadingSubscriber(baseView, callback)));

    }

    /**
     * Reaches changeGoodsStatus with the map as given.
     */
    @Override
    public void requestBrandDelete(Map<String, String> map, BaseView baseView, ResultCallback callback) {
        addDisposable(rxHttp.getApiService().changeGoodsStatus(map)
                .compose(HttpTransformers.flowableRetryTransformer())
                .compose(HttpTransformers.flowableResultTransformer())
                .compose(HttpTransformers.loadingFlowableTransformer(baseView, "加载中...", true))
                .subscribeWith(new LoadingSubscriber(baseView, callback)));
    }

    /**
     * Retry comes before result in the chain, so the result transformer handles whatever the retry
     * stage passes on.
     */
    @Override
    public void requestCommodities(Map<String, String> map, BaseView baseView, ResultCallback callback) {
        // requestCommodities maps to listGoodsStatusByShopAndBrand, not to the searchCommodities
        // request used by MerchantSettlementRequestPresenter.
        addDisposable(rxHttp.getApiService().listGoodsStatusByShopAndBrand(map)
                .compose(HttpTransformers.flowableRetryTransformer())
                .compose(HttpTransformers.flowableResultTransformer())
                .compose(HttpTransformers.loadingFlowableTransformer(baseView, "加载中...", true))
                .subscribeWith(new LoadingSubscriber(baseView, callback)));
    }

    /**
     * The update goes to changeShopGoodStates, a different api method from the one
     * requestBrandDelete uses, with the map unchanged.
     */
    @Override
    public void requestBrandUpdate(Map<String, String> map, BaseView baseView, ResultCallback callback) {
        addDisposable(rxHttp.getApiService().changeShopGoodStates(map)
                .compose(HttpTransformers.flowableRetryTransformer())
                .compose(HttpTransformers.flowableResultTransformer())
                .compose(HttpTransformers.loadingFlowableTransformer(baseView, "加载中...", true))
                .subscribeWith(new LoadingSubscriber(baseView, callback)));

    }
}
