/*
 * Implements the prepay rate model with two requests: an entity-based rate update and a map-based
 * shop list. Each is built as the api call, then the retry, result and loading transformers with
 * the flag true, then a LoadingSubscriber registered via addDisposable.
 */
package com.velvevia.mall.android.request.api;

import com.velvevia.mall.android.base.BaseView;
import com.velvevia.mall.android.base.RxPresenter;
import com.velvevia.mall.android.contract.PrepayRateContract;
import com.velvevia.mall.android.entity.MerchantMoneyScaleUpdatePrepayRateEntity;
import com.velvevia.mall.android.http.rxhttp.HttpTransformers;
import com.velvevia.mall.android.http.rxhttp.LoadingSubscriber;
import com.velvevia.mall.android.http.rxhttp.ResultCallback;

import java.util.Map;

/**
 * Prepay rate model. It shares MerchantMoneyScaleUpdatePrepayRateEntity with
 * MerchantPrepayRateRequestPresenter, and both send it to updatePrepayRate.
 */
public class MerchantScaleRequestPresenter extends RxPresenter implements PrepayRateContract.Model {

    /**
     * Sends the entity as is to updatePrepayRate, with no check or change here.
     */
    @Override
    public void requestUpdatePrepayRate(MerchantMoneyScaleUpdatePrepayRateEntity merchantStoreScaleEntity, BaseView baseView, ResultCallback callback) {
        addDisposable(rxHttp.getApiService().updatePrepayRate(merchantStoreScaleEntity)
                .compose(HttpTransformers.flowableRetryTransformer())
                .compose(HttpTransformers.flowableResultTransformer())
                .compose(HttpTransformers.loadingFlowableTransformer(baseView, "加载中...", true))
                .subscribeWith(new LoadingSubscriber(baseView, callback)));

    }

    /**
     * Lists shops through listShopInfo with the caller's map. Results arrive only through
     * callback.
     */
    @Override
    public void requestShopList(Map<String, String> map, BaseView baseView, ResultCallback callback) {
        addDisposable(rxHttp.getApiService().listShopInfo(map)
                .compose(HttpTransformers.flowableRetryTransformer())
                .compose(HttpTransformers.flowableResultTransformer())
                .compose(HttpTransformers.loadingFlowableTransformer(baseView, "加载中...", true))
                .subscribeWith(new LoadingSubscriber(baseView, callback)));

    }

}
