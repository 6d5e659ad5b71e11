/*
 * Serves the commodity-details contract with three requests built from a params map: getGoodsAttr,
 * getGoodsInfo and addCartForUser. Each runs through retry, result transformation and a loading
 * stage before a LoadingSubscriber reports to the caller's callback. fetchCommodityDetail passes
 * true as the loading flag, and the other two pass false.
 */
package com.velvevia.mall.android.request.api;

import com.velvevia.mall.android.base.BaseView;
import com.velvevia.mall.android.base.RxPresenter;
import com.velvevia.mall.android.contract.CommodityDetailsContract;
import com.velvevia.mall.android.http.rxhttp.HttpTransformers;
import com.velvevia.mall.android.http.rxhttp.LoadingSubscriber;
import com.velvevia.mall.android.http.rxhttp.ResultCallback;

import java.util.Map;

public class ShopRequester extends RxPresenter implements CommodityDetailsContract.Model {

    @Override
    public void fetchCommodityDetail(Map<String, String> params, BaseView baseView, ResultCallback requestCallback) {
        // Issues getGoodsAttr with the caller's params, and of the three methods only this one
        // passes true as the loading flag. In all three methods, the subscriber receives the same
        // baseView given to the loading stage.
        addDisposable(rxHttp.getApiService().getGoodsAttr(params)
                .compose(HttpTransformers.flowableRetryTransformer())
                .compose(HttpTransformers.flowableResultTransformer())
                .compose(HttpTransformers.loadingFlowableTransformer(baseView, "加载中...", true))
                .subscribeWith(new LoadingSubscriber(baseView, requestCallback)));
    }

    @Override
    public void fetchRecommendAttr(Map<String, String> params, BaseView baseView, ResultCallback requestCallback) {
        // Same chain as fetchCommodityDetail, but with its own request and false as the loading
        // transformer's last argument.
        addDisposable(rxHttp.getApiService().getGoodsInfo(params)
                .compose(HttpTransformers.flowableRetryTransformer())
                .compose(HttpTransformers.flowableResultTransformer())
                .compose(HttpTransformers.loadingFlowableTransformer(baseView, "加载中...", false))
                .subscribeWith(new LoadingSubscriber(baseView, requestCallback)));
    }

    @Override
    public void fetchCommodityFiltered(Map<String, String> params, BaseView baseView, ResultCallback requestCallback) {
        // Differs from fetchRecommendAttr only in its request source. The loading flag is also false
        // here.
        addDisposable(rxHttp.getApiService().addCartForUser(params)
                .compose(HttpTransformers.flowableRetryTransformer())
                .compose(HttpTransformers.flowableResultTransformer())
                .compose(HttpTransformers.loadingFlowableTransformer(baseView, "加载中...", false))
                .subscribeWith(new LoadingSubscriber(baseView, requestCallback)));

    }

}
