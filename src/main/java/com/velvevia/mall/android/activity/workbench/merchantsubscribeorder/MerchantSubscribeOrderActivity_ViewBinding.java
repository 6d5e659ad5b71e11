package com.velvevia.mall.android.activity.workbench.merchantsubscribeorder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvevia.mall.android.R;

/**
 * Finds the back and right header views by id, assigns them to the activity, and sends clicks on
 * either to the activity's onClick with the clicked view, which picks its branch by the view's id.
 * Views are searched in the window's decor view unless a root view is passed.
 */
public class MerchantSubscribeOrderActivity_ViewBinding implements Unbinder {
  private MerchantSubscribeOrderActivity target;

  /**
   * Both views are kept so unbind can remove their listeners.
   */
  private View rlBackView;

  private View rlRightView;

  @UiThread
  public MerchantSubscribeOrderActivity_ViewBinding(MerchantSubscribeOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MerchantSubscribeOrderActivity_ViewBinding(final MerchantSubscribeOrderActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onClick'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_right, "field 'rlRight' and method 'onClick'");
    target.rlRight = Utils.castView(view, R.id.rl_right, "field 'rlRight'", RelativeLayout.class);
    rlRightView = view;
    // The same handler serves both views; the id of p0 decides which branch of onClick runs.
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
    MerchantSubscribeOrderActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBack = null;
    target.rlRight = null;

    rlBackView.setOnClickListener(null);
    rlBackView = null;
    rlRightView.setOnClickListener(null);
    rlRightView = null;
  }
}
