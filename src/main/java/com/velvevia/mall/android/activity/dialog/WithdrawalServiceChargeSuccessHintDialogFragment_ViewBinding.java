/*
 * Connects the withdrawal success dialog to its fragment. The constructor fills the money,
 * account, time and hint fields and puts a debouncing click listener on tv_ok. unbind undoes both.
 * All five views are required, so a missing id, or a text id that belongs to a view of another
 * type, throws during construction.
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

/**
 * Binds the four texts and routes tv_ok clicks to onClick.
 */
public class WithdrawalServiceChargeSuccessHintDialogFragment_ViewBinding implements Unbinder {
  private WithdrawalServiceChargeSuccessHintDialogFragment target;

  /**
   * Kept so unbind can detach the click listener, which holds the fragment.
   */
  private View viewTvOk;

  @UiThread
  public WithdrawalServiceChargeSuccessHintDialogFragment_ViewBinding(
      final WithdrawalServiceChargeSuccessHintDialogFragment target, View source) {
    this.target = target;

    View view;
    // These fields must be set before onCreateDialog writes the argument values into them.
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tvAccount'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    // The OK view is looked up only as a plain View, because just its click is needed.
    view = Utils.findRequiredView(source, R.id.tv_ok, "method 'onClick'");
    viewTvOk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    // Read into a local so the fields can still be cleared after this.target is set to null.
    WithdrawalServiceChargeSuccessHintDialogFragment target = this.target;
    // A second unbind throws because the target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMoney = null;
    target.tvAccount = null;
    target.tvTime = null;
    target.tvHint = null;

    // Removing the listener drops its reference to the fragment held by the view.
    viewTvOk.setOnClickListener(null);
    viewTvOk = null;
  }
}
