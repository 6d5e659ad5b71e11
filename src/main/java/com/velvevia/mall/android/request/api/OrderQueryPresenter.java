/*
 * Implements the order-notice contract's model with three requests: getUserDetail,
 * getUserDetailByUnionId and countOrderNotice. Each applies the retry and result transformers,
 * then a loading transformer given null in place of the view. It then subscribes a
 * LoadingSubscriber that does receive the view and callback, and passes the disposable to
 * addDisposable from RxPresenter.
 */
package com.velvevia.mall.android.request.api;

import com.velvevia.mall.android.base.BaseView;
import com.velvevia.mall.android.base.RxPresenter;
import com.velvevia.mall.android.contract.OrderNoticeContract;
import com.velvevia.mall.android.http.rxhttp.HttpTransformers;
import com.velvevia.mall.android.http.rxhttp.LoadingSubscriber;
import com.velvevia.mall.android.http.rxhttp.ResultCallback;

import java.util.Map;

/*** desc ： 接口的请求类
 */
public class OrderQueryPresenter extends RxPresenter implements OrderNoticeContract.Model {

    /**
     * The request sent is getUserDetail, with the options map as given.
     */
    @Override
    public void fetchOrderNotice(Map<String, String> options, BaseView view, ResultCallback requestCallback) {
        // The loading transformer receives null together with true, so the view reaches only the
        // LoadingSubscriber in this chain.
        addDisposable(rxHttp.getApiService().getUserDetail(options)
                .compose(HttpTransformers.flowableRetryTransformer())
                .compose(HttpTransformers.flowableResultTransformer())
                .compose(HttpTransformers.loadingFlowableTransformer(null, "加载中...", true))
                .subscribeWith(new LoadingSubscriber(view, requestCallback))
        );
    }

    /**
     * Sends getUserDetailByUnionId with the options map.
     */
    @Override
    public void fetchUserNotice(Map<String, String> options, BaseView view, ResultCallback requestCallback) {
        // Same chain and arguments as fetchOrderNotice, including the null view.
        addDisposable(rxHttp.getApiService().getUserDetailByUnionId(options)
                .compose(HttpTransformers.flowableRetryTransformer())
                .compose(HttpTransformers.flowableResultTransformer())
                .compose(HttpTransformers.loadingFlowableTransformer(null, "加载中...", true))
                .subscribeWith(new LoadingSubscriber(view, requestCallback))
        );
    }

    @Override
    public void fetchNoticeCount(Map<String, String> options, BaseView view, ResultCallback requestCallback) {
        // Same chain and arguments as fetchOrderNotice, including the null view.
        addDisposable(rxHttp.getApiService().countOrderNotice(options)
                .compose(HttpTransformers.flowableRetryTransformer())
                .compose(HttpTransformers.flowableResultTransformer())
                .compose(HttpTransformers.loadingFlowableTransformer(null, "加载中...", true))
                .subscribeWith(new LoadingSubscriber(view, requestCallback))
        );
    }
}
