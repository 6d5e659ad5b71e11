/*
 * Fragment that owns a presenter for its lifetime: onCreate builds it through createPresenter and
 * attaches this fragment as its view, and onDestroy detaches and drops it. View callbacks from the
 * presenter, such as errors, messages, loading dialogs, failure and finish, go to the hosting
 * activity when it is a BaseActivity and are ignored otherwise. RxBus subscriptions and other
 * disposables share one lazily created CompositeDisposable, which is disposed in onDestroy.
 */
package com.velvevia.mall.android.common.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.velvevia.mall.android.base.BaseView;
import com.velvevia.mall.android.base.Presenter;
import com.velvevia.mall.android.common.activity.BaseActivity;
import com.velvevia.mall.android.http.bus.BusCallback;
import com.velvevia.mall.android.http.bus.RxBusUtils;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * 类 目 名  ：BasePresenterFragment
 * 所 属 包  ：com.velvevia.mall.android.common.fragment
 * 类的功能描述：带Presenter的Fragment，同MvpBaseActivity。提示、加载框和错误处理交给所在的BaseActivity
 */
public abstract class BasePresenterFragment<P extends Presenter> extends BaseFragment implements BaseView {
    // 持有变量
    protected P presenter;
    private CompositeDisposable disposables;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created and attached before the view exists, so initViews and initData can use it.
        this.presenter = createPresenter();
        // A null presenter is allowed; attach here and detach in onDestroy are both skipped for
        // it.
        if (this.presenter != null) {
            this.presenter.attachView(this);
        }
    }

    // 创建Presenter
    protected abstract P createPresenter();

    @Override
    public void onDestroy() {
        // Detach and dispose run before super.onDestroy, whereas BaseFragment2 disposes after
        // calling super.
        if (this.presenter != null) {
            this.presenter.detachView();
            this.presenter = null;
        }
        if (disposables != null) {
            disposables.dispose();
            disposables = null;
        }
        super.onDestroy();
    }

    // 添加订阅，退出时统一取消
    public void addDisposable(Disposable disposable) {
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }
        disposables.add(disposable);
    }

    // 主线程订阅RxBus事件，同BaseActivity.requestNetwork
    protected <U> void request(Class<U> type, BusCallback<U> callback) {
        // Uses the same container as addDisposable, so bus subscriptions are cancelled in
        // onDestroy together with the others.
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }
        RxBusUtils.subscribe(type, disposables, callback);
    }

    private BaseActivity host() {
        // Returns null when detached or when hosted by another activity type, which makes every
        // forwarding method below do nothing.
        return getActivity() instanceof BaseActivity ? (BaseActivity) getActivity() : null;
    }

    @Override
    public void showError(Throwable throwable) {
        if (host() != null) {
            host().showError(throwable);
        }
    }

    @Override
    public void showMessage(String message) {
        if (host() != null) {
            host().showMessage(message);
        }
    }

    @Override
    public void showMessage(String message, boolean cancelable) {
        if (host() != null) {
            host().showMessage(message, cancelable);
        }
    }

    @Override
    public void showLoadingDialog(String message, boolean cancelable) {
        if (host() != null) {
            host().showLoadingDialog(message, cancelable);
        }
    }

    @Override
    public void showFailure(String message) {
        if (host() != null) {
            host().showFailure(message);
        }
    }

    @Override
    public boolean isActive() {
        // False once detached or while the activity is finishing, so callers can skip UI work for
        // a closing page.
        return getActivity() != null && !getActivity().isFinishing();
    }

    @Override
    public void hideLoading() {
        if (host() != null) {
            host().hideLoading();
        }
    }

    @Override
    public void finish2() {
        if (host() != null) {
            host().finish2();
        }
    }
}
