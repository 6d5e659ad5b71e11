/*
 * Shows a set of amounts in a centered, wrap-width dialog with OK and Cancel actions. newInstance
 * puts the settlement entity into the arguments under "item" and keeps the listener in a field.
 * onCreateDialog builds and binds the dialog, then bindPrices reads "item" back and writes each
 * formatted amount into the bound text views. OK reports 0 and Cancel reports 1 to the listener,
 * each at most once, before dismissing. A touch outside closes the dialog without any report.
 */
package com.velvevia.mall.android.activity.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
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
import com.velvevia.mall.android.entity.OrderSaleDetailSettlementEntity;
import com.velvevia.mall.android.listener.DismissListener;
import com.velvevia.mall.android.utils.DecimalUtils;
import com.velvevia.mall.android.utils.PriceUtils;

public class OrderPerfectInfoDialogFragment extends BaseDialogFragment {

    @BindView(R.id.tv_commodity_price)
    TextView tvCommodityPrice;
    @BindView(R.id.tv_logistics_price)
    TextView tvLogisticsPrice;
    @BindView(R.id.tv_install_price)
    TextView tvInstallPrice;
    @BindView(R.id.tv_discounts_price)
    TextView tvDiscountsPrice;
    @BindView(R.id.tv_pay_price)
    TextView tvPayPrice;
    @BindView(R.id.tv_pending_payments)
    TextView tvPendingPayments;
    @BindView(R.id.tv_ok)
    TextView tvOk;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;

    private OrderSaleDetailSettlementEntity settlement;
    private DismissListener listener;

    public static OrderPerfectInfoDialogFragment newInstance(OrderSaleDetailSettlementEntity settlement, DismissListener listener) {
        Bundle args = new Bundle();
        OrderPerfectInfoDialogFragment fragment = new OrderPerfectInfoDialogFragment();
        // "item" is the key that bindPrices reads back.
        args.putParcelable("item", settlement);
        fragment.listener = listener;
        fragment.setArguments(args);
        return fragment;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.BottomDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_order_perfect);
        // Clears the window background so only the layout's own drawing is visible.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(true);

        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT; //宽高可设置具体大小
        window.setAttributes(lp);
        window.setWindowAnimations(R.style.my_dialog_style_fade);

        // Binding must happen before bindPrices, which writes into the bound views.
        ButterKnife.bind(this, dialog);

        bindPrices();


        return dialog;
    }

    /**
     * Each amount gets the "¥" prefix. The discount and the paid amount get "-¥" and show as
     * deductions.
     */
    private void bindPrices() {
        settlement = (OrderSaleDetailSettlementEntity) getArguments().getParcelable("item");
        tvCommodityPrice.setText("¥" + PriceUtils.formatPrice(settlement.getShouldPrice()));
        tvLogisticsPrice.setText("¥" + PriceUtils.formatPrice(settlement.getLogisticsFee()));
        tvInstallPrice.setText("¥" + PriceUtils.formatPrice(settlement.getInstallationFee()));
        tvDiscountsPrice.setText("-¥" + PriceUtils.formatPrice(settlement.getDiscountPrice()));
        tvPayPrice.setText("-¥" + PriceUtils.formatPrice(settlement.getRealPrice()));
        // Pending amount is total minus paid. For example, a total of 100 and a real price of 30
        // shows ¥ followed by 70 as formatted by PriceUtils.
        tvPendingPayments.setText("¥" + PriceUtils.formatPrice(DecimalUtils.subtractStrings(settlement.getTotalPrice(), settlement.getRealPrice())));
    }

    @OnClick({R.id.tv_ok, R.id.tv_cancel})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_ok:
                if (listener != null) {
                    listener.onDismissed(0);
                    // Nulled after reporting so a repeated tap cannot report twice.
                    listener = null;
                }
                dismiss();
                break;
            case R.id.tv_cancel:
                if (listener != null) {
                    listener.onDismissed(1);
                    listener = null;
                }
                dismiss();
                break;
        }
    }
}
