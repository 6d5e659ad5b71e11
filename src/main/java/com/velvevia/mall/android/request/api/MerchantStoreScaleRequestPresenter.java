package com.velvevia.mall.android.request.api;

import com.velvevia.mall.android.base.BaseView;
import com.velvevia.mall.android.base.RxPresenter;
import com.velvevia.mall.android.contract.StoreScaleContract;
import com.velvevia.mall.android.entity.MerchantStoreScaleEntity;
import com.velvevia.mall.android.http.rxhttp.HttpTransformers;
import com.velvevia.mall.android.http.rxhttp.LoadingSubscriber;
import com.velvevia.mall.android.http.rxhttp.ResultCallback;

import java.util.Map;

/**
 * Store scale model backed by the api service, with the loading flag true on every request it sends.
 */
public class MerchantStoreScaleRequestPresenter extends RxPresenter implements StoreScaleContract.Model{

    @Override
    public void requestStores(Map<String, String> params, BaseView baseView, ResultCallback callback) {
        // params is forwarded unchanged to listSjShopByEscOrg.
        addDisposable(rxHttp.getApiService().listSjShopByEscOrg(params)
                .compose(HttpTransformers.flowableRetryTransformer())
                .compose(HttpTransformers.flowableResultTransformer())
                .compose(HttpTransformers.loadingFlowableTransformer(baseView, "加载中...", true))
                .subscribeWith(new LoadingSubscriber(baseView, callback)));
    }

    @Override
    public void requestStoreScale(Map<String, String> map, BaseView baseView, ResultCallback callback) {

    }

    @Override
    public void requestUpdateScale(MerchantStoreScaleEntity merchantStoreScaleEntity, BaseView baseView, ResultCallback callback) {
        // Takes MerchantStoreScaleEntity, a different type from the prepay-rate entity used by the
        // other scale presenters, and passes it to updateShopMaxPayIntegrateRate as is.
        addDisposable(rxHttp.getApiService().updateShopMaxPayIntegrateRate(merchantStoreScaleEntity)
                .compose(HttpTransformers.flowableRetryTransformer())
                .compose(HttpTransformers.flowableResultTransformer())
                .compose(HttpTransformers.loadingFlowableTransformer(baseView, "加载中...", true))
                .subscribeWith(new LoadingSubscriber(baseView, callback)));
    }

    @Override
    public void requestReset(Map<String, String> map, BaseView baseView, ResultCallback callback) {

    }
}
