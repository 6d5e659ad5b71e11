/*
 * Shows short toasts through one shared instance holding an application context.
 */
package com.velvevia.mall.android.utils;

import android.content.Context;
import android.widget.Toast;

import com.velvevia.mall.android.common.MyApplication;

/**
 * 消息提示工具: short toasts on the application context.
 */
public class ToastUtils {
    private static ToastUtils instance;
    private final Context context;

    public ToastUtils(Context context) {
        // Keeps only the application context, so no activity is held by the shared instance.
        this.context = context.getApplicationContext();
        // Each new instance replaces the shared one.
        instance = this;
    }

    public static ToastUtils getInstance() {
        if (instance == null) {
            // Created on first use from MyApplication's context.
            instance = new ToastUtils(MyApplication.getContext());
        }
        return instance;
    }

    public void showToast(String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
