/*
 * Leaves onFailure and onFinish empty, so subclasses only need to implement onSuccess.
 */
package com.velvevia.mall.android.http.rxhttp;

/**
 *
 * <p>Description: http请求回调实例子类<p>
 */
public abstract class SimpleResultCallback<T> implements ResultCallback<T> {

    @Override
    public void onFailure(ApiException e) {

    }

    @Override
    public void onFinish() {

    }
}
