/*
 * Confirms a submitted withdrawal in a centered dialog that cannot be cancelled. It lists the
 * amount, the receiving account, the time and an arrival estimate. newInstance places the four
 * strings in the argument bundle, and onCreateDialog binds the views and copies those values into
 * them. The OK button is the only way out: it dismisses the dialog and finishes the activity that
 * shows it.
 */
package com.velvevia.mall.android.activity.dialog;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velvevia.mall.android.R;
import com.velvevia.mall.android.common.fragment.BaseDialogFragment;

/**
 * 提现申请成功提示：金额、到账账户、申请时间，type "0" 为微信余额，"1" 为银行卡
 */
public class WithdrawalServiceChargeSuccessHintDialogFragment extends BaseDialogFragment {
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_account)
    TextView tvAccount;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_hint)
    TextView tvHint;

    /**
     * Values travel in the argument bundle so they are still there if the fragment is recreated;
     * type is compared as text later.
     */
    public static WithdrawalServiceChargeSuccessHintDialogFragment newInstance(String money, String account, String time, String type) {
        Bundle bundle = new Bundle();
        bundle.putString("money", money);
        bundle.putString("account", account);
        bundle.putString("time", time);
        bundle.putString("type", type);
        WithdrawalServiceChargeSuccessHintDialogFragment fragment = new WithdrawalServiceChargeSuccessHintDialogFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.BottomDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_withdrawal_service_charge_success_hint);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        // Only OK closes it, so the screen behind is always closed with it.
        dialog.setCanceledOnTouchOutside(false);
        // The fragment-level flag also blocks the back key, which setCanceledOnTouchOutside alone
        // does not cover.
        setCancelable(false);
        Window win = dialog.getWindow();
        WindowManager.LayoutParams params = win.getAttributes();
        params.gravity = Gravity.CENTER;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        win.setAttributes(params);
        win.setWindowAnimations(R.style.my_dialog_style_fade);
        // Binding must come before the setText calls below, or the text fields are still null.
        ButterKnife.bind(this, dialog);

        // getArguments is non-null only when the fragment was made through newInstance.
        Bundle arguments = getArguments();
        // The amount is shown as given after a yen sign, for example "100.00" becomes ¥100.00; no
        // formatting happens here.
        tvMoney.setText("¥" + arguments.getString("money"));
        tvAccount.setText(arguments.getString("account"));
        tvTime.setText(arguments.getString("time"));
        // Only type "1" gives the 1-3 working-day hint; "0", any other value and a null type all
        // give the instant-arrival hint, since TextUtils.equals accepts null.
        tvHint.setText(TextUtils.equals(arguments.getString("type"), "1") ? "预计1-3个工作日到账" : "预计即时到账");
        return dialog;
    }

    /**
     * 提现已提交，关闭弹窗并返回上一页
     */
    @OnClick(R.id.tv_ok)
    public void onClick() {
        // Dismiss comes first; getActivity returns null once the fragment is detached, so the
        // check keeps finish from failing then.
        dismiss();
        if (getActivity() != null) {
            getActivity().finish();
        }
    }
}
