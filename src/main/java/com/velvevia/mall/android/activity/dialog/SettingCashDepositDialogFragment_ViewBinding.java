/*
 * Connects the deposit dialog's input field and label to the fragment. It sends clicks from both
 * tv_confirm and tv_cancel to the same onClick(View), which tells them apart by view id. The two
 * button views are kept only so unbind can remove their listeners after the fragment's fields are
 * nulled. Calling unbind twice throws.
 */
package com.velvevia.mall.android.activity.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvevia.mall.android.R;

public class SettingCashDepositDialogFragment_ViewBinding implements Unbinder {
  private SettingCashDepositDialogFragment target;

  private View viewTvConfirm;

  private View viewTvCancel;

  @UiThread
  public SettingCashDepositDialogFragment_ViewBinding(
      final SettingCashDepositDialogFragment target, View source) {
    this.target = target;

    View view;
    target.edStairValue = Utils.findRequiredViewAsType(source, R.id.ed_stair_value, "field 'edStairValue'", EditText.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    // The confirm and cancel views are not fields on the fragment, so only their click handler is
    // wired.
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onClick'");
    viewTvConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClick'");
    viewTvCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingCashDepositDialogFragment target = this.target;
    // Guards against a second unbind, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edStairValue = null;
    target.tvMoney = null;

    // Detaching the listeners drops their references to the fragment.
    viewTvConfirm.setOnClickListener(null);
    viewTvConfirm = null;
    viewTvCancel.setOnClickListener(null);
    viewTvCancel = null;
  }
}
