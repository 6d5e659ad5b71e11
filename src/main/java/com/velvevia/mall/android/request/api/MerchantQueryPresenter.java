/*
 * Implements the user-info contract's model with three requests. Each is composed with the retry,
 * result and loading transformers and subscribed with a LoadingSubscriber holding the view and
 * callback. All three pass false as the loading flag, and fetchUserAccount and fetchUserDetail
 * send the same login request.
 */
package com.velvevia.mall.android.request.api;

import com.velvevia.mall.android.base.BaseView;
import com.velvevia.mall.android.base.RxPresenter;
import com.velvevia.mall.android.contract.UserInfoContract;
import com.velvevia.mall.android.http.rxhttp.HttpTransformers;
import com.velvevia.mall.android.http.rxhttp.LoadingSubscriber;
import com.velvevia.mall.android.http.rxhttp.ResultCallback;

import java.util.Map;

/*** desc ： 接口的请求类
 */
public class MerchantQueryPresenter extends RxPresenter implements UserInfoContract.Model {

    /**
     * The request sent is sendSms, with the options map as given.
     */
    @Override
    public void fetchUserInfo(Map<String, String> options, BaseView view, ResultCallback requestCallback) {
        addDisposable(rxHttp.getApiService().sendSms(options)
                .compose(HttpTransformers.flowableRetryTransformer())
                .compose(HttpTransformers.flowableResultTransformer())
                .compose(HttpTransformers.loadingFlowableTransformer(view, "加载中...", false))
                .subscribeWith(new LoadingSubscriber(view, requestCallback))
        );
    }

    /**
     * Sends login with the options map. fetchUserDetail builds an identical chain, so the two
     * differ only in which contract method the caller invokes.
     */
    @Override
    public void fetchUserAccount(Map<String, String> options, BaseView view, ResultCallback requestCallback) {
        // Same transformer arguments as fetchUserInfo. Keep the three merchant queries
        // alike when changing the loading flag.
        addDisposable(rxHttp.getApiService().login(options)
                .compose(HttpTransformers.flowableRetryTransformer())
                .compose(HttpTransformers.flowableResultTransformer())
                .compose(HttpTransformers.loadingFlowableTransformer(view, "加载中...", false))
                .subscribeWith(new LoadingSubscriber(view, requestCallback))
        );
    }

    /**
     * Sends login, the same request as fetchUserAccount. The chains are written out separately, so
     * an edit to one does not carry to the other.
     */
    @Override
    public void fetchUserDetail(Map<String, String> options, BaseView view, ResultCallback requestCallback) {
        addDisposable(rxHttp.getApiService().login(options)
                .compose(HttpTransformers.flowableRetryTransformer())
                .compose(HttpTransformers.flowableResultTransformer())
                .compose(HttpTransformers.loadingFlowableTransformer(view, "加载中...", false))
                .subscribeWith(new LoadingSubscriber(view, requestCallback))
        );
    }
}
