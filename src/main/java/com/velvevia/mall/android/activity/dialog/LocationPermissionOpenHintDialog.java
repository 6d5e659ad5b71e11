/*
 * Shows a centered dialog saying location permission is off and reports a confirm to the caller's
 * DismissListener. onCreate sets the shared layout, sizes the window to its content, binds the
 * three TextViews and fills in the content and confirm texts. onClick dismisses on either button.
 */
package com.velvevia.mall.android.activity.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velvevia.mall.android.R;
import com.velvevia.mall.android.listener.DismissListener;

/**
 * 位置权限开启提示框：确认时通知调用方去打开应用设置
 */
public class LocationPermissionOpenHintDialog extends Dialog {
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    private DismissListener listener;

    /**
     * listener may be null, in which case onClick only dismisses.
     */
    public LocationPermissionOpenHintDialog(@NonNull Context context, DismissListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Same content/confirm/cancel layout as ServiceCenterHintDialog.
        setContentView(R.layout.dialog_service_center);
        // Taps outside are ignored. The two buttons and the back key can still close the dialog.
        setCanceledOnTouchOutside(false);
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.CENTER;
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);
        window.setWindowAnimations(R.style.my_dialog_style_fade);
        // Binding must follow setContentView, because the views are looked up in the window's
        // content.
        ButterKnife.bind(this);
        tvContent.setText("定位权限未开启，无法获取您所在区域的商品和服务，请在设置中开启位置权限");
        tvConfirm.setText("去开启");
    }

    @OnClick({R.id.tv_confirm, R.id.tv_cancel})
    public void onClick(View view) {
        dismiss();
        // Only confirm is reported; the dialog is kept by the caller and may be shown again.
        if (view.getId() == R.id.tv_confirm && listener != null) {
            // The listener always receives 0 from this dialog.
            listener.onDismissed(0);
        }
    }
}
