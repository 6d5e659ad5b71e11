/*
 * Connects ProgressTailAfterActivity's annotated fields to its layout. The constructor looks up
 * rl_back, recycleView and tv_order_code, checks each widget type, and sends debounced clicks on
 * rl_back to the activity's no-argument onClick(). unbind reverses this once by nulling the fields
 * and removing the listener.
 */
package com.velvevia.mall.android.activity.order.mallorder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvevia.mall.android.R;

public class ProgressTailAfterActivity_ViewBinding implements Unbinder {
  private ProgressTailAfterActivity target;

  /**
   * Kept so unbind can detach the listener after target.rlBack has been nulled.
   */
  private View rlBackView;

  @UiThread
  public ProgressTailAfterActivity_ViewBinding(ProgressTailAfterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProgressTailAfterActivity_ViewBinding(final ProgressTailAfterActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onClick'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Calls the handler that takes no argument, so the clicked view is not passed on.
        target.onClick();
      }
    });
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    target.tvOrderCode = Utils.findRequiredViewAsType(source, R.id.tv_order_code, "field 'tvOrderCode'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProgressTailAfterActivity target = this.target;
    // A second unbind throws, because a null target is the only record that it already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBack = null;
    target.recycleView = null;
    target.tvOrderCode = null;

    // Removing the listener drops the anonymous class and its captured reference to the activity.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
  }
}
