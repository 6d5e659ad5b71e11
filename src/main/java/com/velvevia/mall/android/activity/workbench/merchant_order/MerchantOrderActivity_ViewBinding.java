/*
 * Connects the rl_back view of a MerchantOrderActivity to the activity's onClick through a
 * debouncing click listener, and keeps that view so unbind can remove the listener again. Unbind
 * clears the target first, so a second call throws.
 */
package com.velvevia.mall.android.activity.workbench.merchant_order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvevia.mall.android.R;

public class MerchantOrderActivity_ViewBinding implements Unbinder {
  private MerchantOrderActivity target;

  private View viewRlBack;

  @UiThread
  public MerchantOrderActivity_ViewBinding(MerchantOrderActivity target) {
    // Searches under the window's decor view, so the layout holding rl_back must already be
    // inflated when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MerchantOrderActivity_ViewBinding(final MerchantOrderActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if rl_back is absent, naming the bound method in the message.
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
