/*
 * Binds the bill-summary dialog's nine text views from a root view into the fragment's fields. It
 * also attaches a debouncing listener to the OK view that calls the fragment's onClick, which
 * dismisses the dialog. Each lookup throws if its id is missing from the layout, so the layout
 * must contain all nine. unbind nulls every field, detaches the listener and clears its target. A
 * second call throws IllegalStateException.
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

public class RelevanceOrderDialogFragment_ViewBinding implements Unbinder {
  private RelevanceOrderDialogFragment target;

  private View viewTvOk;

  @UiThread
  public RelevanceOrderDialogFragment_ViewBinding(
      final RelevanceOrderDialogFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_ok, "field 'tvOk' and method 'onClick'");
    target.tvOk = Utils.castView(view, R.id.tv_ok, "field 'tvOk'", TextView.class);
    // Stored separately because unbind nulls target.tvOk before detaching the listener.
    viewTvOk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
    // The remaining views only display data and receive no listeners.
    target.tvOrderCode = Utils.findRequiredViewAsType(source, R.id.tv_order_code, "field 'tvOrderCode'", TextView.class);
    target.tvOrderMoney = Utils.findRequiredViewAsType(source, R.id.tv_order_money, "field 'tvOrderMoney'", TextView.class);
    target.tvTheFirstMoney = Utils.findRequiredViewAsType(source, R.id.tv_the_first_money, "field 'tvTheFirstMoney'", TextView.class);
    target.tvTheFirstMoneyTime = Utils.findRequiredViewAsType(source, R.id.tv_the_first_money_time, "field 'tvTheFirstMoneyTime'", TextView.class);
    target.tvBalancePaymentMoney = Utils.findRequiredViewAsType(source, R.id.tv_balance_payment_money, "field 'tvBalancePaymentMoney'", TextView.class);
    target.tvBalancePaymentMoneyTime = Utils.findRequiredViewAsType(source, R.id.tv_balance_payment_money_time, "field 'tvBalancePaymentMoneyTime'", TextView.class);
    target.tvStartRatio = Utils.findRequiredViewAsType(source, R.id.tv_start_ratio, "field 'tvStartRatio'", TextView.class);
    target.tvEndRatio = Utils.findRequiredViewAsType(source, R.id.tv_end_ratio, "field 'tvEndRatio'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    RelevanceOrderDialogFragment target = this.target;
    // Guards against a second release: the target is cleared first, so the second call sees null
    // and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOk = null;
    target.tvOrderCode = null;
    target.tvOrderMoney = null;
    target.tvTheFirstMoney = null;
    target.tvTheFirstMoneyTime = null;
    target.tvBalancePaymentMoney = null;
    target.tvBalancePaymentMoneyTime = null;
    target.tvStartRatio = null;
    target.tvEndRatio = null;

    viewTvOk.setOnClickListener(null);
    viewTvOk = null;
  }
}
