/*
 * Loading dialog fragment. newInstance sets whether back can cancel it, and onCreateDialog builds
 * a ProgressDialog with a fixed loading message that never closes on outside touches.
 * dismissSafely closes it even after the host has saved its state.
 */
package com.velvevia.mall.android.common.fragment;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;

/**
 * 类 目 名  ：ProgressDialogFragment
 * 所 属 包  ：com.velvevia.mall.android.common.fragment
 * 类的功能描述：请求时的加载弹窗，由LoadingManager显示和关闭
 */
public class ProgressDialogFragment extends DialogFragment {

    public static ProgressDialogFragment newInstance(boolean cancelable) {
        ProgressDialogFragment fragment = new ProgressDialogFragment();
        fragment.setCancelable(cancelable);
        return fragment;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        ProgressDialog dialog = new ProgressDialog(getActivity());
        dialog.setMessage("加载中...");
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    // 关闭弹窗，页面已保存状态时也能关闭
    public void dismissSafely() {
        // getFragmentManager is null when the fragment is not attached to a manager; in that case
        // this call does nothing instead of dismissing.
        if (getFragmentManager() != null) {
            dismissAllowingStateLoss();
        }
    }
}
