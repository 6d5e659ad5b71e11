/*
 * Connects the five text views of BankCardTransferHintDialogFragment and routes taps on the
 * confirm and cancel views to its onClick, as a ButterKnife Unbinder. The fragment binds against
 * its dialog, so source is that dialog window's view tree. unbind undoes every field and listener
 * set here.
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

public class BankCardTransferHintDialogFragment_ViewBinding implements Unbinder {
  private BankCardTransferHintDialogFragment target;

  /**
   * These are kept so unbind can still detach the click listeners after the fragment's fields are
   * cleared.
   */
  private View okView;
  private View cancelView;

  @UiThread
  public BankCardTransferHintDialogFragment_ViewBinding(BankCardTransferHintDialogFragment target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_ok, "field 'tvOk' and method 'onClick'");
    target.tvOk = Utils.castView(view, R.id.tv_ok, "field 'tvOk'", TextView.class);
    okView = view;
    // ButterKnife's debouncing listener drops further clicks until the main thread has handled the
    // first one, so a quick double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvTransferMoney = Utils.findRequiredViewAsType(source, R.id.tv_transfer_money, "field 'tvTransferMoney'", TextView.class);
    target.tvServiceCharge = Utils.findRequiredViewAsType(source, R.id.tv_service_charge, "field 'tvServiceCharge'", TextView.class);
    target.tvActuallyRealizedAccount = Utils.findRequiredViewAsType(source, R.id.tv_actually_realized_account, "field 'tvActuallyRealizedAccount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onClick'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    cancelView = view;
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
    BankCardTransferHintDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOk = null;
    target.tvTransferMoney = null;
    target.tvServiceCharge = null;
    target.tvActuallyRealizedAccount = null;
    target.tvCancel = null;

    // Removing the listeners keeps the views from calling onClick on a fragment whose fields are
    // now null.
    okView.setOnClickListener(null);
    okView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
