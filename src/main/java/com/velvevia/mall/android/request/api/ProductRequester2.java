/*
 * Handles address requests for AddressModel callers. Each method sends the caller's map to one api
 * service call and runs the reply through the retry, result and loading transformers into a
 * LoadingSubscriber bound to resultCallback. baseView and a true loading flag reach every chain,
 * and each subscription is handed to the RxPresenter base through addDisposable. postAddress and
 * putAddress start from the same saveAddress call, so anything that separates one of their
 * requests from the other has to be carried in the map.
 */
package com.velvevia.mall.android.request.api;

import com.velvevia.mall.android.base.BaseView;
import com.velvevia.mall.android.base.RxPresenter;
import com.velvevia.mall.android.contract.AddressContract.AddressModel;
import com.velvevia.mall.android.http.rxhttp.HttpTransformers;
import com.velvevia.mall.android.http.rxhttp.LoadingSubscriber;
import com.velvevia.mall.android.http.rxhttp.ResultCallback;

import java.util.Map;

public class ProductRequester2 extends RxPresenter implements AddressModel {

    /**
     * The map goes to getAddresses unchanged, and the result is delivered through resultCallback.
     */
    @Override
    public void fetchAddressList(Map<String, String> map, BaseView baseView, ResultCallback resultCallback) {
        // Retry is composed first, so errors from the result transformer never pass through it,
        // and the loading transformer, composed last, wraps all attempts.
        addDisposable(rxHttp.getApiService().getAddresses(map)
                .compose(HttpTransformers.flowableRetryTransformer())
                .compose(HttpTransformers.flowableResultTransformer())
                .compose(HttpTransformers.loadingFlowableTransformer(baseView,
                        "\u52a0\u8f7d\u4e2d...", true))
                .subscribeWith(new LoadingSubscriber(baseView, resultCallback)));

    }

    /**
     * fetchAddressDetail sends setDefaultAddress with the map unread, so whatever the request
     * needs must already be in the map.
     */
    @Override
    public void fetchAddressDetail(Map<String, String> map, BaseView baseView, ResultCallback resultCallback) {
        addDisposable(rxHttp.getApiService().setDefaultAddress(map)
                .compose(HttpTransformers.flowableRetryTransformer())
                .compose(HttpTransformers.flowableResultTransformer())
                .compose(HttpTransformers.loadingFlowableTransformer(baseView,
                        "\u52a0\u8f7d\u4e2d...", true))
                .subscribeWith(new LoadingSubscriber(baseView, resultCallback)));

    }

    /**
     * Sends saveAddress, the same call putAddress sends, through an identical chain.
     */
    @Override
    public void postAddress(Map<String, String> map, BaseView baseView, ResultCallback resultCallback) {
        addDisposable(rxHttp.getApiService().saveAddress(map)
                .compose(HttpTransformers.flowableRetryTransformer())
                .compose(HttpTransformers.flowableResultTransformer())
                .compose(HttpTransformers.loadingFlowableTransformer(baseView,
                        "\u52a0\u8f7d\u4e2d...", true))
                .subscribeWith(new LoadingSubscriber(baseView, resultCallback)));
    }

    /**
     * This chain is identical to postAddress, with the same saveAddress call and the same
     * transformers. The two methods give callers separate entry points into one request.
     */
    @Override
    public void putAddress(Map<String, String> map, BaseView baseView, ResultCallback resultCallback) {
        addDisposable(rxHttp.getApiService().saveAddress(map)
                .compose(HttpTransformers.flowableRetryTransformer())
                .compose(HttpTransformers.flowableResultTransformer())
                .compose(HttpTransformers.loadingFlowableTransformer(baseView,
                        "\u52a0\u8f7d\u4e2d...", true))
                .subscribeWith(new LoadingSubscriber(baseView, resultCallback)));

    }

    /**
     * Sends deleteAddress on the api service. An empty map is not checked here and goes out as
     * given.
     */
    @Override
    public void deleteAddress(Map<String, String> map, BaseView baseView, ResultCallback resultCallback) {
        addDisposable(rxHttp.getApiService().deleteAddress(map)
                .compose(HttpTransformers.flowableRetryTransformer())
                .compose(HttpTransformers.flowableResultTransformer())
                .compose(HttpTransformers.loadingFlowableTransformer(baseView,
                        "\u52a0\u8f7d\u4e2d...", true))
                .subscribeWith(new LoadingSubscriber(baseView, resultCallback)));
    }

}
