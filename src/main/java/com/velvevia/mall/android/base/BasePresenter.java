/*
 * Holds the view behind a dynamic proxy: attachView wraps the real view in a ViewInvocationHandler
 * and keeps the proxy as view, and detachView clears both.
 */
package com.velvevia.mall.android.base;

import com.velvevia.mall.android.proxy.ViewInvocationHandler;

import java.lang.reflect.Proxy;

public abstract class BasePresenter<T extends BaseView> implements Presenter<T> {

    protected T view = null;
    private ViewInvocationHandler viewProxy;

    public BasePresenter() {
    }

    public abstract void onDetach();

    @Override
    public void detachView() {
        // Runs before anything is cleared, so onDetach can still reach the view.
        this.onDetach();
        if (this.viewProxy != null) {
            this.viewProxy.setObject(null);
        }

        if (this.view != null) {
            this.view = null;
        }

    }

    @Override
    public void attachView(T view) {
        this.viewProxy = new ViewInvocationHandler(view);
        // The proxy implements only the interfaces declared directly by the view's own class.
        this.view = (T) Proxy.newProxyInstance(this.viewProxy.getClass().getClassLoader(), view.getClass().getInterfaces(), this.viewProxy);
    }
}
