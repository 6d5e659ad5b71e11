/*
 * Shows the withdrawal service-charge explanation as a centered, full-width dialog with a
 * transparent window background and a fade animation. onCreateDialog builds and styles it, then
 * binds it so that the tv_ok button dismisses it; a tap outside also closes it.
 */
package com.velvevia.mall.android.activity.dialog;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velvevia.mall.android.R;
import com.velvevia.mall.android.common.fragment.BaseDialogFragment;

/**
 * 提现手续费说明
 */
public class WithdrawalServiceChargeHintDialogFragment extends BaseDialogFragment {

    /**
     * No arguments are read, so the bundle stays empty.
     */
    public static WithdrawalServiceChargeHintDialogFragment newInstance() {
        Bundle bundle = new Bundle();
        WithdrawalServiceChargeHintDialogFragment fragment = new WithdrawalServiceChargeHintDialogFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.BottomDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_withdrawal_service_charge_hint);
        // A ColorDrawable of color 0 is fully transparent, so only the layout's own background is
        // drawn rather than the style's window background.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        dialog.setCanceledOnTouchOutside(true);
        Window win = dialog.getWindow();
        WindowManager.LayoutParams params = win.getAttributes();
        // Centered although it reuses the BottomDialog style; only the gravity set here decides
        // the position.
        params.gravity = Gravity.CENTER;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        win.setAttributes(params);
        win.setWindowAnimations(R.style.my_dialog_style_fade);
        // Only the tv_ok click is bound, because the class has no view fields.
        ButterKnife.bind(this, dialog);
        return dialog;
    }

    @OnClick(R.id.tv_ok)
    public void onClick() {
        dismiss();
    }
}
