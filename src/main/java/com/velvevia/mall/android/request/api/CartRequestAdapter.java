/*
 * Carries out the requests of PurchaseContract.Model, each one a single API call whose Flowable is
 * wrapped by the retry, result and loading transformers, in that order, and consumed by a
 * LoadingSubscriber that forwards the outcome to the caller's ResultCallback. Most methods send a
 * String map, while addCollection and buySettlement send request objects instead. Every method
 * registers its subscription through addDisposable, and all pass true as the loading flag.
 */
package com.velvevia.mall.android.request.api;

import com.velvevia.mall.android.base.BaseView;
import com.velvevia.mall.android.base.RxPresenter;
import com.velvevia.mall.android.contract.PurchaseContract;
import com.velvevia.mall.android.entity.AddCollectionRequest;
import com.velvevia.mall.android.entity.BuySettlementReqeust;
import com.velvevia.mall.android.http.rxhttp.HttpTransformers;
import com.velvevia.mall.android.http.rxhttp.LoadingSubscriber;
import com.velvevia.mall.android.http.rxhttp.ResultCallback;

import java.util.Map;

import retrofit2.http.Body;

public class CartRequestAdapter extends RxPresenter implements PurchaseContract.Model {

    /**
     * Sends params to getGoodsInfo; nothing is returned, and the goods data arrives only through
     * loadingSubscriber.
     */
    @Override
    public void fetchCommodityDetails(Map<String, String> params, BaseView baseView, ResultCallback loadingSubscriber) {
        // compose applies transformers in call order, so the retry step wraps only the raw API
        // Flowable, and the result and loading steps sit downstream of it.
        addDisposable(rxHttp.getApiService().getGoodsInfo(params)
                .compose(HttpTransformers.flowableRetryTransformer())
                .compose(HttpTransformers.flowableResultTransformer())
                .compose(HttpTransformers.loadingFlowableTransformer(baseView, "加载中...", true))
                .subscribeWith(new LoadingSubscriber(baseView, loadingSubscriber)));
    }

    @Override
    public void addCollection(@Body AddCollectionRequest request, BaseView baseView, ResultCallback loadingSubscriber) {
        // Takes an AddCollectionRequest object rather than a map. This method forwards it to
        // addCollection unchanged.
        addDisposable(rxHttp.getApiService().addCollection(request)
                .compose(HttpTransformers.flowableRetryTransformer())
                .compose(HttpTransformers.flowableResultTransformer())
                .compose(HttpTransformers.loadingFlowableTransformer(baseView, "加载中...", true))
                .subscribeWith(new LoadingSubscriber(baseView, loadingSubscriber)));
    }

    /**
     * Sends params to the addCart endpoint; the method keeps no state, so each call starts its own
     * subscription.
     */
    @Override
    public void fetchOrderAffirm(Map<String, String> params, BaseView baseView, ResultCallback loadingSubscriber) {
        addDisposable(rxHttp.getApiService().addCart(params)
                .compose(HttpTransformers.flowableRetryTransformer())
                .compose(HttpTransformers.flowableResultTransformer())
                .compose(HttpTransformers.loadingFlowableTransformer(baseView, "加载中...", true))
                .subscribeWith(new LoadingSubscriber(baseView, loadingSubscriber)));
    }

    /**
     * Passes the BuySettlementReqeust object to buySettlement as is; the method neither reads nor
     * checks it.
     */
    @Override
    public void buySettlement(BuySettlementReqeust reqeust, BaseView baseView, ResultCallback loadingSubscriber) {
        addDisposable(rxHttp.getApiService().buySettlement(reqeust)
                .compose(HttpTransformers.flowableRetryTransformer())
                .compose(HttpTransformers.flowableResultTransformer())
                .compose(HttpTransformers.loadingFlowableTransformer(baseView, "加载中...", true))
                .subscribeWith(new LoadingSubscriber(baseView, loadingSubscriber)));
    }

    /**
     * Sends params to deleteCollection; submitOrder returns nothing, and the outcome reaches
     * loadingSubscriber only.
     */
    @Override
    public void submitOrder(Map<String, String> params, BaseView baseView, ResultCallback loadingSubscriber) {
        addDisposable(rxHttp.getApiService().deleteCollection(params)
                .compose(HttpTransformers.flowableRetryTransformer())
                .compose(HttpTransformers.flowableResultTransformer())
                .compose(HttpTransformers.loadingFlowableTransformer(baseView, "加载中...", true))
                .subscribeWith(new LoadingSubscriber(baseView, loadingSubscriber)));
    }

    /**
     * Sends params to getSecondary; a null or empty map is forwarded without a check here.
     */
    @Override
    public void cancelCollectionRequest(Map<String, String> params, BaseView baseView, ResultCallback loadingSubscriber) {
        addDisposable(rxHttp.getApiService().getSecondary(params)
                .compose(HttpTransformers.flowableRetryTransformer())
                .compose(HttpTransformers.flowableResultTransformer())
                .compose(HttpTransformers.loadingFlowableTransformer(baseView, "加载中...", true))
                .subscribeWith(new LoadingSubscriber(baseView, loadingSubscriber)));
    }

}
