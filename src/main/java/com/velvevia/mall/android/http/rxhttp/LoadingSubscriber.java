/*
 * Flowable counterpart of LoadingObserver: results go to ResultCallback.onSuccess, errors through
 * handleError, with onFinish after error or completion. It also calls finish2 when the view is
 * visible at error time, and on an offline start it reports a NetWorkException and disposes
 * itself.
 */
package com.velvevia.mall.android.http.rxhttp;

import com.velvevia.mall.android.base.BaseView;
import com.velvevia.mall.android.constants.AppConstants;
import com.velvevia.mall.android.http.common.HttpResult;
import com.velvevia.mall.android.utils.PhoneUtils;

import io.reactivex.subscribers.DisposableSubscriber;

/**
 * <p>描述：<br>自定义的Subscriber,错误处理，弹层相关
 */
public class LoadingSubscriber<T> extends DisposableSubscriber<T> {

    private BaseView loadingView;

    private ResultCallback callback;

    public LoadingSubscriber(BaseView loadingView, final ResultCallback callback) {
        this.callback = callback;
        this.loadingView = loadingView;
    }

    //订阅开始时检查网络，无网络时报错并取消订阅
    @Override
    protected void onStart() {
        super.onStart();
        if (!PhoneUtils.isNetworkConnected()) {
            onError(new NetWorkException(AppConstants.connectFailedMessage));
            if (loadingView != null && loadingView.isVisible()) {
                loadingView.finish2();
            }
            // dispose cancels the upstream request, so no results follow the reported network
            // error.
            dispose();
        }
    }

    @Override
    public void onNext(T result) {
        try {
            if (null != callback) {
                callback.onSuccess(result);
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (null != callback) {
                // If onSuccess throws, the callback gets a second onSuccess call with null instead
                // of an error.
                callback.onSuccess(null);
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        handleError(e);
        if (null != callback) {
            callback.onFinish();
        }

        //出错时关闭加载弹层
        if (loadingView != null && loadingView.isVisible()) {
            loadingView.finish2();
        }
    }

    @Override
    public void onComplete() {
        if (null != callback) {
            callback.onFinish();
        }
    }

    public void handleError(Throwable e) {
        if (e instanceof ApiException) {
            try {
                ApiException ae = (ApiException) e;
                // A success-coded ApiException returns early: onSuccess gets a plain Object and
                // onFailure is skipped.
                if (null != callback && HttpResult.isSuccess(ae.getCode())) {
                    callback.onSuccess(new Object());
                    return;
                } else {
                    if (loadingView != null) {
                        loadingView.showError(e);
                    }
                }
            } catch (Exception ee) {
                ee.printStackTrace();
                // If showing the error fails, onError re-enters with that new exception;
                // afterwards onFailure still receives the original ApiException.
                onError(ee);
            }
            // Every ApiException that did not return early reaches onFailure here, whether or not
            // the view showed it.
            if (null != callback) {
                callback.onFailure((ApiException) e);
            }
        } else {
            if (loadingView != null) {
                loadingView.showError(e);
            }
        }
    }

}
