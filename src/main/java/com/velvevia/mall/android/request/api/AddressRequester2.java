/*
 * Sends install-order requests for InstallOrderModel callers. Each method passes the caller's map
 * to one api service call and runs the reply through the retry, result and loading transformers
 * into a LoadingSubscriber that reports to resultCallback. No state is kept on the instance
 * between calls, so no method depends on another having run first. Each subscription goes to the
 * RxPresenter base through addDisposable instead of being returned, so the caller holds no handle
 * to it and learns the outcome only through resultCallback.
 */
package com.velvevia.mall.android.request.api;

import com.velvevia.mall.android.base.BaseView;
import com.velvevia.mall.android.base.RxPresenter;
import com.velvevia.mall.android.contract.InstallOrderContract.InstallOrderModel;
import com.velvevia.mall.android.http.rxhttp.HttpTransformers;
import com.velvevia.mall.android.http.rxhttp.LoadingSubscriber;
import com.velvevia.mall.android.http.rxhttp.ResultCallback;

import java.util.Map;

/**
 * Implements InstallOrderModel. The first five methods pass true as the loading flag, while
 * fetchInstallOrderPage and fetchInstallOrderDetail pass false. Each method builds its own chain,
 * so a stage or flag change has to be repeated per method.
 */
public class AddressRequester2 extends RxPresenter implements InstallOrderModel {

    /**
     * The map goes unchanged to getDispatchByStatus. baseView reaches both the loading step and the
     * subscriber.
     */
    @Override
    public void fetchInstallOrderList(Map<String, String> map, BaseView baseView, ResultCallback resultCallback) {

        // The order of the compose steps matters. The retry transformer is composed directly on
        // getDispatchByStatus, so it sees only errors from that call, and errors raised later by
        // the result transformer never pass through it. The loading transformer is composed last,
        // so it wraps the whole chain above it, including every retry attempt. subscribeWith
        // returns the LoadingSubscriber itself, and that is the object addDisposable receives.
        addDisposable(rxHttp.getApiService().getDispatchByStatus(map)
                .compose(HttpTransformers.flowableRetryTransformer())
                .compose(HttpTransformers.flowableResultTransformer())
                .compose(HttpTransformers.loadingFlowableTransformer(baseView,
                        "\u52a0\u8f7d\u4e2d...", true))
                .subscribeWith(new LoadingSubscriber(baseView, resultCallback)));
    }

    /**
     * Builds the same chain as fetchInstallOrderList but starts from changeDispatchStatus, with
     * baseView and a true flag reaching the loading transformer exactly as for the list fetch.
     */
    @Override
    public void fetchInstallOrderChangeStatus(Map<String, String> map, BaseView baseView, ResultCallback resultCallback) {
        addDisposable(rxHttp.getApiService().changeDispatchStatus(map)
                .compose(HttpTransformers.flowableRetryTransformer())
                .compose(HttpTransformers.flowableResultTransformer())
                .compose(HttpTransformers.loadingFlowableTransformer(baseView,
                        "\u52a0\u8f7d\u4e2d...", true))
                .subscribeWith(new LoadingSubscriber(baseView, resultCallback)));
    }

    /**
     * Requests a token through getOssToken with the flag true. CartRequester2.fetchUploadToken
     * starts from the same call but passes false, so the two chains differ only in that flag and
     * in the model interface that exposes them.
     */
    @Override
    public void fetchInstallOrderOssToken(Map<String, String> map, BaseView baseView, ResultCallback resultCallback) {
        addDisposable(rxHttp.getApiService().getOssToken(map)
                .compose(HttpTransformers.flowableRetryTransformer())
                .compose(HttpTransformers.flowableResultTransformer())
                .compose(HttpTransformers.loadingFlowableTransformer(baseView,
                        "\u52a0\u8f7d\u4e2d...", true))
                .subscribeWith(new LoadingSubscriber(baseView, resultCallback)));
    }

    /**
     * Nothing here checks the map, so an empty or null map reaches deleteDispatchOrder unchanged,
     * and any keys the server needs must already be in it.
     */
    @Override
    public void deleteInstallOrder(Map<String, String> map, BaseView baseView, ResultCallback resultCallback) {
        addDisposable(rxHttp.getApiService().deleteDispatchOrder(map)
                .compose(HttpTransformers.flowableRetryTransformer())
                .compose(HttpTransformers.flowableResultTransformer())
                .compose(HttpTransformers.loadingFlowableTransformer(baseView,
                        "\u52a0\u8f7d\u4e2d...", true))
                .subscribeWith(new LoadingSubscriber(baseView, resultCallback)));
    }

    /**
     * changeDispatchStatusB is one of three status-change calls in this class, alongside
     * changeDispatchStatus and changeDispatchStatusC. Each has its own method, so callers choose
     * the request by which method they call.
     */
    @Override
    public void fetchInstallOrderAction(Map<String, String> map, BaseView baseView, ResultCallback resultCallback) {
        addDisposable(rxHttp.getApiService().changeDispatchStatusB(map)
                .compose(HttpTransformers.flowableRetryTransformer())
                .compose(HttpTransformers.flowableResultTransformer())
                .compose(HttpTransformers.loadingFlowableTransformer(baseView,
                        "\u52a0\u8f7d\u4e2d...", true))
                .subscribeWith(new LoadingSubscriber(baseView, resultCallback)));
    }

    /**
     * baseView still reaches both the loading transformer and the subscriber. Apart from the api
     * call, the false flag is the only argument that separates this chain from
     * fetchInstallOrderAction's.
     */
    @Override
    public void fetchInstallOrderPage(Map<String, String> map, BaseView baseView, ResultCallback resultCallback) {
        addDisposable(rxHttp.getApiService().changeDispatchStatusC(map)
                .compose(HttpTransformers.flowableRetryTransformer())
                .compose(HttpTransformers.flowableResultTransformer())
                .compose(HttpTransformers.loadingFlowableTransformer(baseView,
                        "\u52a0\u8f7d\u4e2d...", false))
                .subscribeWith(new LoadingSubscriber(baseView, resultCallback)));
    }

    /**
     * Also passes false as the loading flag, matching fetchInstallOrderPage rather than the list
     * and status-change calls.
     */
    @Override
    public void fetchInstallOrderDetail(Map<String, String> map, BaseView baseView, ResultCallback resultCallback) {
        // The map passes unread to getInstallMasterOrderDetail. A failure from that call goes
        // through the retry transformer before the result transformer, and resultCallback
        // receives, via the LoadingSubscriber, only what comes out of those stages.
        addDisposable(rxHttp.getApiService().getInstallMasterOrderDetail(map)
                .compose(HttpTransformers.flowableRetryTransformer())
                .compose(HttpTransformers.flowableResultTransformer())
                .compose(HttpTransformers.loadingFlowableTransformer(baseView,
                        "\u52a0\u8f7d\u4e2d...", false))
                .subscribeWith(new LoadingSubscriber(baseView, resultCallback)));
    }
}
