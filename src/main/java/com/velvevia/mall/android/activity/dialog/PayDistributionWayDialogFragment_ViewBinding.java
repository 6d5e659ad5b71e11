/*
 * Binds the single close view of the pay-distribution dialog and forwards its clicks to the
 * fragment's no-argument onClick. unbind clears the field and the listener, and throws if called
 * again.
 */
package com.velvevia.mall.android.activity.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvevia.mall.android.R;

public class PayDistributionWayDialogFragment_ViewBinding implements Unbinder {
  private PayDistributionWayDialogFragment target;

  private View rlPayDistributionWayCloseView;

  @UiThread
  public PayDistributionWayDialogFragment_ViewBinding(final PayDistributionWayDialogFragment target,
      View source) {
    this.target = target;

    View view;
    // This throws if the layout has no view with this id. The string names the field and method in
    // that message.
    view = Utils.findRequiredView(source, R.id.rl_pay_distribution_way_close, "field 'rlPayDistributionWayClose' and method 'onClick'");
    target.rlPayDistributionWayClose = Utils.castView(view, R.id.rl_pay_distribution_way_close, "field 'rlPayDistributionWayClose'", RelativeLayout.class);
    rlPayDistributionWayCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is not passed on, because the target method takes no parameters.
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PayDistributionWayDialogFragment target = this.target;
    // This guard makes a repeated unbind fail fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlPayDistributionWayClose = null;

    rlPayDistributionWayCloseView.setOnClickListener(null);
    rlPayDistributionWayCloseView = null;
  }
}
