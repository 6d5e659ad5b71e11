/*
 * Binds the hint dialog's OK text view and content text view from a root view into the fragment's
 * fields. Taps on the OK view go to the fragment's onClick through a debouncing listener, which
 * drops repeat taps that arrive before the first is handled. The constructor must run before the
 * fields are used. unbind then nulls both fields, detaches the listener and clears its target, so
 * a second unbind throws IllegalStateException.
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

public class ProfitCalculationHintDialogFragment_ViewBinding implements Unbinder {
  private ProfitCalculationHintDialogFragment target;

  /**
   * Kept so that unbind can detach the click listener after the fragment's field is cleared.
   */
  private View viewTvOk;

  @UiThread
  public ProfitCalculationHintDialogFragment_ViewBinding(
      final ProfitCalculationHintDialogFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_ok, "field 'tvOk' and method 'onClick'");
    target.tvOk = Utils.castView(view, R.id.tv_ok, "field 'tvOk'", TextView.class);
    viewTvOk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    ProfitCalculationHintDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOk = null;
    target.tvContent = null;

    viewTvOk.setOnClickListener(null);
    viewTvOk = null;
  }
}
