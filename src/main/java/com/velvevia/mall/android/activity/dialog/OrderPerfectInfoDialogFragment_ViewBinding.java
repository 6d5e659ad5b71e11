/*
 * Wires OrderPerfectInfoDialogFragment's eight TextView fields to views found under the source
 * view. The six amount fields are plain typed lookups. tv_ok and tv_cancel also get debounced
 * listeners that forward to the fragment's onClick, which tells them apart by view id. unbind
 * nulls all eight fields and removes both listeners, and throws if the bindings were already
 * cleared.
 */
package com.velvevia.mall.android.activity.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvevia.mall.android.R;

public class OrderPerfectInfoDialogFragment_ViewBinding implements Unbinder {
    private OrderPerfectInfoDialogFragment target;

    /**
     * Kept only so unbind can detach their listeners.
     */
    private View viewTvOk;
    private View viewTvCancel;


    @UiThread
    public OrderPerfectInfoDialogFragment_ViewBinding(final OrderPerfectInfoDialogFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing under source or the view is not a
        // TextView.
        target.tvCommodityPrice = Utils.findRequiredViewAsType(source, R.id.tv_commodity_price, "field 'tvCommodityPrice'", TextView.class);
        target.tvLogisticsPrice = Utils.findRequiredViewAsType(source, R.id.tv_logistics_price, "field 'tvLogisticsPrice'", TextView.class);
        target.tvInstallPrice = Utils.findRequiredViewAsType(source, R.id.tv_install_price, "field 'tvInstallPrice'", TextView.class);
        target.tvDiscountsPrice = Utils.findRequiredViewAsType(source, R.id.tv_discounts_price, "field 'tvDiscountsPrice'", TextView.class);
        target.tvPayPrice = Utils.findRequiredViewAsType(source, R.id.tv_pay_price, "field 'tvPayPrice'", TextView.class);
        target.tvPendingPayments = Utils.findRequiredViewAsType(source, R.id.tv_pending_payments, "field 'tvPendingPayments'", TextView.class);

        view = Utils.findRequiredView(source, R.id.tv_ok, "field 'tvOk' and method 'onClick'");
        target.tvOk = Utils.castView(view, R.id.tv_ok, "field 'tvOk'", TextView.class);
        viewTvOk = view;
        // The debounced listener passes only the first of rapid taps on to onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onClick'");
        target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        viewTvCancel = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderPerfectInfoDialogFragment target = this.target;
        // A second unbind fails here, because target was set to null by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvCommodityPrice = null;
        target.tvLogisticsPrice = null;
        target.tvInstallPrice = null;
        target.tvDiscountsPrice = null;
        target.tvPayPrice = null;
        target.tvPendingPayments = null;
        target.tvOk = null;
        target.tvCancel = null;

        // Detaching the listeners stops taps from reaching a fragment whose fields are now null.
        viewTvOk.setOnClickListener(null);
        viewTvOk = null;
        viewTvCancel.setOnClickListener(null);
        viewTvCancel = null;
    }
}
