/*
 * Looks up tv_ok in the given view and sends each of its clicks to the fragment's onClick. It uses
 * a debouncing listener, so a rapid second tap does not dismiss twice.
 */
package com.velvevia.mall.android.activity.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvevia.mall.android.R;

/**
 * Routes tv_ok clicks to onClick. unbind removes the listener again.
 */
public class WithdrawalServiceChargeHintDialogFragment_ViewBinding implements Unbinder {
  private WithdrawalServiceChargeHintDialogFragment target;

  /**
   * Kept so unbind can reach the view again; the listener captures the fragment, so while it stays
   * attached the view keeps the fragment alive.
   */
  private View viewTvOk;

  @UiThread
  public WithdrawalServiceChargeHintDialogFragment_ViewBinding(final WithdrawalServiceChargeHintDialogFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no tv_ok.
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
    // One-shot: a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewTvOk.setOnClickListener(null);
    viewTvOk = null;
  }
}
