/*
 * Receives HTTP outcomes from LoadingObserver and LoadingSubscriber: results, API failures and
 * completion.
 */
package com.velvevia.mall.android.http.rxhttp;

/**
 *
 * <p>Description: http请求回调接口<p>
 */
public interface ResultCallback<T> {
    void onSuccess(T bean);
    void onFailure(ApiException e);

    void onFinish();
}
