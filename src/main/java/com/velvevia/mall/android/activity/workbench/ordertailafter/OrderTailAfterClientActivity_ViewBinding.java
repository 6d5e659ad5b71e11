/*
 * Connects the back area's click to the activity's onClick and detaches it again in unbind. No
 * view is stored in an activity field.
 */
package com.velvevia.mall.android.activity.workbench.ordertailafter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvevia.mall.android.R;

public class OrderTailAfterClientActivity_ViewBinding implements Unbinder {
  private OrderTailAfterClientActivity target;

  private View rlBackView;

  @UiThread
  public OrderTailAfterClientActivity_ViewBinding(OrderTailAfterClientActivity target) {
    // Uses the window's decor view as the root for the lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderTailAfterClientActivity_ViewBinding(final OrderTailAfterClientActivity target,
      View source) {
    this.target = target;

    View view;
    // The description only names the method, because no field receives this view.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onClick'");
    rlBackView = view;
    // The debouncing listener suppresses rapid repeat taps on back before calling onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderTailAfterClientActivity target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;


    // Detaching the listener keeps the back view from calling into the activity after unbinding.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
  }
}
