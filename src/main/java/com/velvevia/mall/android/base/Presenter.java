/*
 * Lifecycle pair for a presenter: attachView sets up its view and detachView drops it.
 */
package com.velvevia.mall.android.base;

public interface Presenter<T extends BaseView> {
    void attachView(T view);

    void detachView();

}
