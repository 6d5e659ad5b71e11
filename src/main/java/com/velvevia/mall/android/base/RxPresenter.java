/*
 * Gathers RxJava subscriptions in a CompositeDisposable created on first use and disposes them all
 * at once on release. rxHttp is taken from ApiRetrofitClient.getInstance() when the object is
 * built.
 */
package com.velvevia.mall.android.base;

import com.velvevia.mall.android.http.rxhttp.ApiRetrofitClient;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class RxPresenter implements Releasable {
    protected ApiRetrofitClient rxHttp = ApiRetrofitClient.getInstance();
    public CompositeDisposable compositeDisposable;

    @Override
    public void release() {
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
            // Nulling the field lets a later addDisposable build a fresh container, because a
            // disposed CompositeDisposable disposes anything added to it.
            compositeDisposable = null;

        }

    }

    /**
     * RxJava执行订阅 添加到compositeDisposable,用于退出时统一取消订阅
     */
    public void addDisposable(Disposable d) {
        if (compositeDisposable == null) {
            compositeDisposable = new CompositeDisposable();

        }
        compositeDisposable.add(d);

    }
}
