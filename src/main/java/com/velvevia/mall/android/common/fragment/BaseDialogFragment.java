package com.velvevia.mall.android.common.fragment;

import android.support.v4.app.DialogFragment;

/**
 * 类 目 名  ：BaseDialogFragment
 * 所 属 包  ：com.velvevia.mall.android.common.fragment
 * 类的功能描述：弹窗基类，子类在onCreateDialog中创建自己的Dialog
 */
public abstract class BaseDialogFragment extends DialogFragment {
}
