/*
 * Callbacks a screen implements so these presenters can drive it: errors, messages, loading, empty
 * and failure states, plus checks for being active and visible.
 */
package com.velvevia.mall.android.base;

public interface BaseView {
    void showError(Throwable throwable);

    /**
     * 信息提示
     */
    void showMessage(String msg);
    void showMessage(String msg, boolean log_out);

    void showLoadingDialog(String msg, boolean showLoading);

    void showEmpty(String str);

    void showFailure(String str);

    boolean isActive();

    void hideLoading();

    void finish2();

    /**
     * 获取界面可见状态，true，在当前界面展示。false反之
     */
    boolean isVisible();
}
