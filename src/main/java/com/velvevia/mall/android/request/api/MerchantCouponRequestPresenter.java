/*
 * Implements the meal-order details model. Each of its two methods forwards the map to one api
 * service method, composes the retry, result and loading transformers with the loading flag true,
 * and subscribes a LoadingSubscriber that is then registered through addDisposable.
 */
package com.velvevia.mall.android.request.api;

import com.velvevia.mall.android.base.BaseView;
import com.velvevia.mall.android.base.RxPresenter;
import com.velvevia.mall.android.contract.MealOrderDetailsContract;
import com.velvevia.mall.android.http.rxhttp.HttpTransformers;
import com.velvevia.mall.android.http.rxhttp.LoadingSubscriber;
import com.velvevia.mall.android.http.rxhttp.ResultCallback;

import java.util.Map;

/**
 * Meal-order variant of the order model. Both methods call the meal-specific api
 * methods, not the ones MerchantBillRequestPresenter uses.
 */
public class MerchantCouponRequestPresenter extends RxPresenter implements MealOrderDetailsContract.MealOrderDetailsModel {


    /**
     * Details come from getHouseServiceDetail with the map unchanged.
     */
    @Override
    public void requestOrderDetails(Map<String, String> map, BaseView baseView, ResultCallback callback) {
        addDisposable(rxHttp.getApiService().getHouseServiceDetail(map)
                .compose(HttpTransformers.flowableRetryTransformer())
                .compose(HttpTransformers.flowableResultTransformer())
                .compose(HttpTransformers.loadingFlowableTransformer(baseView, "加载中...", true))
                .subscribeWith(new LoadingSubscriber(baseView, callback)));
    }

    /**
     * Cancel is sent as finishHouseService. The outcome reaches the caller only through the
     * callback.
     */
    @Override
    public void requestCancelOrder(Map<String, String> map, BaseView baseView, ResultCallback callback) {
        addDisposable(rxHttp.getApiService().finishHouseService(map)
                .compose(HttpTransformers.flowableRetryTransformer())
                .compose(HttpTransformers.flowableResultTransformer())
                .compose(HttpTransformers.loadingFlowableTransformer(baseView, "加载中...", true))
                .subscribeWith(new LoadingSubscriber(baseView, callback)));
    }

}
