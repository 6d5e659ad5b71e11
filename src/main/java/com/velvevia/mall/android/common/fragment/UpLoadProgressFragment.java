/*
 * Progress dialog fragment that shows text supplied by the caller. newInstance stores the message
 * in the arguments bundle and sets whether it can be cancelled. onCreateDialog reads the message
 * back into a ProgressDialog that ignores outside touches. Keeping the text in the arguments lets
 * it survive when the system recreates the fragment.
 */
package com.velvevia.mall.android.common.fragment;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;

/**
 * 类 目 名  ：UpLoadProgressFragment
 * 所 属 包  ：com.velvevia.mall.android.common.fragment
 * 类的功能描述：上传等耗时操作时显示的带文字的进度弹窗，由BaseActivity.showMessage/hideLoading控制
 */
public class UpLoadProgressFragment extends DialogFragment {
    public static final String TAG = "UpLoadProgressFragment";
    private static final String MESSAGE = "message";

    public static UpLoadProgressFragment newInstance(boolean cancelable, String message) {
        Bundle args = new Bundle();
        args.putString(MESSAGE, message);
        UpLoadProgressFragment fragment = new UpLoadProgressFragment();
        fragment.setArguments(args);
        fragment.setCancelable(cancelable);
        return fragment;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        ProgressDialog dialog = new ProgressDialog(getActivity());
        // Requires creation through newInstance, the only place these arguments are set.
        dialog.setMessage(getArguments().getString(MESSAGE));
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    // 是否正在显示
    public boolean isShowing() {
        // isAdded is true from when the show transaction runs until the fragment is removed, and
        // that span counts as showing here.
        return isAdded();
    }

    // 关闭弹窗，页面已保存状态时也能关闭
    public void dismissSafely() {
        if (getFragmentManager() != null) {
            dismissAllowingStateLoss();
        }
    }
}
