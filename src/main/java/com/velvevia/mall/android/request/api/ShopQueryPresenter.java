/*
 * Implements the user contract's model with one method. It sends login through the retry, result
 * and loading transformers and a LoadingSubscriber, and registers the disposable with
 * addDisposable.
 */
package com.velvevia.mall.android.request.api;

import com.velvevia.mall.android.base.BaseView;
import com.velvevia.mall.android.base.RxPresenter;
import com.velvevia.mall.android.contract.UserContract;
import com.velvevia.mall.android.http.rxhttp.HttpTransformers;
import com.velvevia.mall.android.http.rxhttp.LoadingSubscriber;
import com.velvevia.mall.android.http.rxhttp.ResultCallback;

import java.util.Map;

/*** desc ： 接口的请求类
 */
public class ShopQueryPresenter extends RxPresenter implements UserContract.Model {

    /**
     * requestMap goes as given to login. False is passed as the loading flag, as in the login
     * calls of MerchantQueryPresenter.
     */
    @Override
    public void fetchUser(Map<String, String> requestMap, BaseView view, ResultCallback requestCallback) {
        addDisposable(rxHttp.getApiService().login(requestMap)
                .compose(HttpTransformers.flowableRetryTransformer())
                .compose(HttpTransformers.flowableResultTransformer())
                .compose(HttpTransformers.loadingFlowableTransformer(view, "加载中...", false))
                .subscribeWith(new LoadingSubscriber(view, requestCallback))
        );
    }
}
