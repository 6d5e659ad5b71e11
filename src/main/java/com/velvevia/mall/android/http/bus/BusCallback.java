/*
 * Receives RxBusUtils events: onSuccess for each event, onError for thrown or stream errors.
 */
package com.velvevia.mall.android.http.bus;

public interface BusCallback<T> {

    void onSuccess(final T t);

    void onError(Throwable e);
}
