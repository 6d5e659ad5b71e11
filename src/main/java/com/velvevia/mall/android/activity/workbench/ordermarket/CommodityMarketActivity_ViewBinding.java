/*
 * Binds CommodityMarketActivity's back and right views and routes both through debounced listeners
 * to the activity's onClick, using the window decor view when no root is given. unbind nulls both
 * fields and removes both listeners, and it throws if called a second time.
 */
package com.velvevia.mall.android.activity.workbench.ordermarket;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvevia.mall.android.R;

public class CommodityMarketActivity_ViewBinding implements Unbinder {
  private CommodityMarketActivity target;

  /**
   * These views are held so that unbind can detach the listeners set on them.
   */
  private View rlBackView;
  private View rlRightView;

  @UiThread
  public CommodityMarketActivity_ViewBinding(CommodityMarketActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommodityMarketActivity_ViewBinding(final CommodityMarketActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails fast when the layout lacks the id, before castView checks the view's
    // type.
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
    CommodityMarketActivity target = this.target;
    // target is nulled right after this check, which is what makes a repeated unbind throw.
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
