/*
 * Shows a centered dialog summarising one bill: its number, its amount, the first and tail payment
 * ratios, the amount for each, and when each was paid. newInstance puts the bill entity in the
 * arguments, and bindData reads it back after onCreateDialog has bound the views. Each part amount
 * is the bill amount times its rate divided by 100. The OK button dismisses the dialog.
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
import com.velvevia.mall.android.entity.BillRelationOrderEntity;
import com.velvevia.mall.android.utils.DecimalUtils;
import com.velvevia.mall.android.utils.PriceUtils;

public class RelevanceOrderDialogFragment extends BaseDialogFragment {
    @BindView(R.id.tv_ok)
    TextView tvOk;
    @BindView(R.id.tv_order_code)
    TextView tvOrderCode;
    @BindView(R.id.tv_order_money)
    TextView tvOrderMoney;
    @BindView(R.id.tv_the_first_money)
    TextView tvTheFirstMoney;
    @BindView(R.id.tv_the_first_money_time)
    TextView tvTheFirstMoneyTime;
    @BindView(R.id.tv_balance_payment_money)
    TextView tvBalancePaymentMoney;
    @BindView(R.id.tv_balance_payment_money_time)
    TextView tvBalancePaymentMoneyTime;
    @BindView(R.id.tv_start_ratio)
    TextView tvStartRatio;
    @BindView(R.id.tv_end_ratio)
    TextView tvEndRatio;

    public static RelevanceOrderDialogFragment newInstance(BillRelationOrderEntity entity) {
        Bundle bundle = new Bundle();
        RelevanceOrderDialogFragment fragment = new RelevanceOrderDialogFragment();
        bundle.putParcelable("item", entity);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.BottomDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_relevance_order);
        // A fully transparent window background lets only the layout's own drawing show.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        window.setWindowAnimations(R.style.my_dialog_style_fade);
        ButterKnife.bind(this, dialog);
        bindData();
        return dialog;
    }

    private void bindData() {
        // Requires the arguments set by newInstance; the item must be non-null for every call
        // below.
        BillRelationOrderEntity item = getArguments().getParcelable("item");
        tvOrderCode.setText("账单号：" + item.getBillNo());
        String dayMoney = item.getDayMoney();

        tvOrderMoney.setText(PriceUtils.formatPrice(dayMoney));
        // The rates are held as doubles, so the labels print with a decimal point; for example, a
        // parsed rate of 30 shows as 30.0 before the percent sign.
        double firstRate= DecimalUtils.parseInt(item.getFirstRate());
        double tailRate= DecimalUtils.parseInt(item.getTailRate());
        tvStartRatio.setText("首款" + firstRate + "%");
        tvEndRatio.setText("尾款" + tailRate + "%");
        tvTheFirstMoneyTime.setText("已打款" + item.getCreated());
        // A tail status of "0" shows the unpaid text with no time. Any other value, null included,
        // shows the paid text followed by the modified time.
        tvBalancePaymentMoneyTime.setText(TextUtils.equals(item.getTailStatus(), "0")?"未打款":"已打款"+ item.getModified());
        // The rate becomes a fraction string before the multiplication: with firstRate 30.0,
        // 30.0/100 + "" gives "0.3", which is passed with the amount string to multiplyStrings and
        // then formatted as a price.
        tvTheFirstMoney.setText(PriceUtils.formatPrice(DecimalUtils.multiplyStrings(dayMoney,firstRate/100+"")));
        tvBalancePaymentMoney.setText(PriceUtils.formatPrice(DecimalUtils.multiplyStrings(dayMoney,tailRate/100+"")));
    }

    @OnClick(R.id.tv_ok)
    public void onClick() {
        dismiss();
    }
}
