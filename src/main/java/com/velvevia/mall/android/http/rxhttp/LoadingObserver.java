/*
 * Observes an HTTP stream for a view: each result goes to ResultCallback.onSuccess, errors go
 * through handleError, and onFinish follows every onError or onComplete. handleError splits
 * ApiExceptions by whether HttpResult.isSuccess accepts their code and shows all other errors on
 * the view.
 */
package com.velvevia.mall.android.http.rxhttp;

import com.velvevia.mall.android.base.BaseView;
import com.velvevia.mall.android.constants.AppConstants;
import com.velvevia.mall.android.http.common.HttpResult;
import com.velvevia.mall.android.utils.PhoneUtils;

import io.reactivex.observers.DisposableObserver;

public class LoadingObserver<T> extends DisposableObserver<T> {

    private ResultCallback callback;
    private BaseView loadingView;

    public LoadingObserver(BaseView loadingView, final ResultCallback callback) {
        this.callback = callback;
        this.loadingView = loadingView;
    }

    //订阅开始时检查网络
    @Override
    protected void onStart() {
        super.onStart();
        // When offline, onError runs at once with a NetWorkException, so handleError reports it to
        // the view and onFinish fires; the observer is not disposed here.
        if (!PhoneUtils.isNetworkConnected()) {
            onError(new NetWorkException(AppConstants.connectFailedMessage));
        }
    }

    @Override
    public void onNext(T result) {
        //这里可以手动处理一些请求结果，如解析，预处理等
        try {
            if (callback != null) {
                callback.onSuccess(result);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // A throwing onSuccess goes to onError; unless it is an ApiException it only reaches
            // the view, followed by onFinish.
            onError(e);
        }
    }

    @Override
    public void onError(Throwable e) {
        handleError(e);
        if (callback != null) {
            callback.onFinish();
        }
    }

    @Override
    public void onComplete() {
        // onFinish runs on either terminal path, once per terminal call.
        if (callback != null) {
            callback.onFinish();
        }

    }

    //统一处理请求错误
    public void handleError(Throwable e) {
        if (e instanceof ApiException) {
            try {
                ApiException ae = (ApiException) e;
                // A success code wrapped in an ApiException is delivered as onSuccess with a plain
                // Object; any other code is shown on the view and sent to onFailure.
                if (callback != null && HttpResult.isSuccess(ae.getCode())) {
                    callback.onSuccess(new Object());
                } else {
                    if (loadingView != null) {
                        loadingView.showError(e);
                    }
                    if (callback != null) {
                        callback.onFailure(ae);
                    }
                }
            } catch (Exception ee) {
                ee.printStackTrace();
                // A failure inside the branch re-enters onError with the new exception, after
                // which onFailure still receives the original ApiException.
                onError(ee);
                if (callback != null) {
                    callback.onFailure((ApiException) e);
                }
            }
        } else {
            // Non-API errors reach only the view; onFailure is not called for them.
            if (loadingView != null) {
                loadingView.showError(e);
            }
        }
    }
}
