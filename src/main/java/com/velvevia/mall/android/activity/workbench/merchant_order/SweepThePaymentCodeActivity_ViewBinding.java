/*
 * Binds rl_back of a SweepThePaymentCodeActivity to its onClick through a debouncing click
 * listener, and keeps that view so unbind can remove the listener. Unbind clears the target first
 * and throws if called a second time.
 */
package com.velvevia.mall.android.activity.workbench.merchant_order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvevia.mall.android.R;

public class SweepThePaymentCodeActivity_ViewBinding implements Unbinder {
  private SweepThePaymentCodeActivity target;

  private View viewRlBack;

  @UiThread
  public SweepThePaymentCodeActivity_ViewBinding(SweepThePaymentCodeActivity target) {
    // Searches from the window's decor view, so the layout containing rl_back must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SweepThePaymentCodeActivity_ViewBinding(final SweepThePaymentCodeActivity target,
      View source) {
    this.target = target;

    View view;
    // No activity field receives rl_back; the view is only found, kept for unbind and given the
    // listener.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onClick'");
    viewRlBack = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewRlBack.setOnClickListener(null);
    viewRlBack = null;
  }
}
