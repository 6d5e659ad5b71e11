/*
 * Shows a centered dialog for a transfer amount passed as a string argument, with the amount, a
 * service charge and the amount that arrives after the charge. newInstance stores the amount in
 * the arguments. onCreateDialog builds the window, binds the views with ButterKnife and fills them
 * through bindData. A caller sets a listener with setClickListener before showing; the confirm
 * button invokes it and both buttons dismiss.
 */
package com.velvevia.mall.android.activity.dialog;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velvevia.mall.android.R;
import com.velvevia.mall.android.common.fragment.BaseDialogFragment;
import com.velvevia.mall.android.utils.DecimalUtils;
import com.velvevia.mall.android.utils.PriceUtils;

/**
 * 银行卡转账提示
 */

public class BankCardTransferHintDialogFragment extends BaseDialogFragment {

    @BindView(R.id.tv_ok)
    TextView tvOk;
    @BindView(R.id.tv_transfer_money)
    TextView tvTransferMoney;
    @BindView(R.id.tv_service_charge)
    TextView tvServiceCharge;
    @BindView(R.id.tv_actually_realized_account)
    TextView tvActuallyRealizedAccount;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;

    /**
     * Each button clears this listener, so it fires at most once per dialog.
     */
    private View.OnClickListener clickListener;

    /**
     * 设置点击事件
     */
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     *
     * @param transferMoney 转账金额
     */
    public static BankCardTransferHintDialogFragment newInstance(String transferMoney) {
        Bundle bundle = new Bundle();
        BankCardTransferHintDialogFragment fragment = new BankCardTransferHintDialogFragment();
        bundle.putString("transferMoney", transferMoney);
        fragment.setArguments(bundle);
        return fragment;

    }


    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // 设置自定义dialog
        final Dialog dialog = new Dialog(getActivity(), R.style.BottomDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_bank_transfer_hint);

        // A transparent window background lets the layout's own shape show instead of the default
        // dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        window.setWindowAnimations(R.style.my_dialog_style_fade);

        // Binding must follow setContentView, because the views are looked up in the dialog's
        // window.
        ButterKnife.bind(this, dialog);

        bindData();

        return dialog;
    }

    private void bindData() {
        //转账金额
        String str = getArguments().getString("transferMoney");
        // An empty or missing amount leaves all three text views as the layout defines them.
        if (!TextUtils.isEmpty(str)){
            tvTransferMoney.setText("¥" + PriceUtils.formatPrice(str));
            double money = DecimalUtils.parseDouble(str);
            //金额小于等于1000收取1元的手续费
            if (money <= 1000){
                tvServiceCharge.setText("¥" + "1.00");
                // The difference is turned into a string only so PriceUtils.formatPrice can format
                // it.
                String realMoney = (money - 1) + "";
                tvActuallyRealizedAccount.setText("¥" + PriceUtils.formatPrice(realMoney));
            }
            //金额大于1000小于等于25000,收取1%的手续费
            else if (money > 1000 && money <= 25000){
                double handFreeMoney = money * 0.01;
                tvServiceCharge.setText("¥" + PriceUtils.formatPrice(handFreeMoney + ""));
                String realMoney = (money - handFreeMoney) + "";
                tvActuallyRealizedAccount.setText("¥" + PriceUtils.formatPrice(realMoney));

            }
            //金额大于25000,统一收取25的手续费
            else {
                tvServiceCharge.setText("¥25.00");
                String realMoney = (money - 25) + "";
                tvActuallyRealizedAccount.setText("¥" + PriceUtils.formatPrice(realMoney));
            }
        }

    }

    @OnClick({R.id.tv_ok,R.id.tv_cancel})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel:
                if (clickListener != null) clickListener = null;
                dismiss();
                break;
            case R.id.tv_ok:
                if (clickListener != null) {
                    // The listener gets null rather than the clicked view, so it must not rely on
                    // its argument.
                    clickListener.onClick(null);
                    clickListener = null;
                }
                dismiss();
                break;

            default:
                break;
        }
    }


}
