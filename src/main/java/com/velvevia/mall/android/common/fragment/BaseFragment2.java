/*
 * Adds message, loading, failure and finish calls to BaseFragment. They are forwarded to the
 * hosting activity only when it is a BaseActivity; with any other host, or none, they do nothing.
 * It also collects RxJava subscriptions in a lazily created CompositeDisposable, which is disposed
 * and dropped in onDestroy.
 */
package com.velvevia.mall.android.common.fragment;

import com.velvevia.mall.android.common.activity.BaseActivity;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * 类 目 名  ：BaseFragment2
 * 所 属 包  ：com.velvevia.mall.android.common.fragment
 * 类的功能描述：BaseFragment加上提示/加载框方法，交给所在的BaseActivity处理；订阅在onDestroy时取消
 */
public abstract class BaseFragment2 extends BaseFragment {
    private CompositeDisposable disposables;

    public void showMessage(String message) {
        // getActivity is null once the fragment is detached, and instanceof is false for null, so
        // these calls do nothing then.
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).showMessage(message);
        }
    }

    public void showMessage(String message, boolean cancelable) {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).showMessage(message, cancelable);
        }
    }

    public void hideLoading() {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).hideLoading();
        }
    }

    public void showFailure(String message) {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).showFailure(message);
        }
    }

    public void finish2() {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).finish2();
        }
    }

    // 添加订阅，退出时统一取消
    public void addDisposable(Disposable disposable) {
        // Created on first add, so a fragment that never subscribes allocates no container.
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }
        disposables.add(disposable);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (disposables != null) {
            // Cancels every added subscription at once. Nulling the field means a later add starts
            // a fresh container instead of one that would dispose new additions immediately.
            disposables.dispose();
            disposables = null;
        }
    }
}
