/*
 * Wires PlatformOrdersActivity's three views and its click handling. The one-argument constructor
 * passes the window's decor view as the root to the two-argument one. That constructor finds each
 * view by id, stores it in the activity's field and, for rl_back and tv_platform_order, attaches a
 * DebouncingOnClickListener that forwards to target.onClick. unbind reverses this by nulling the
 * fields, detaching both listeners and clearing target; a second call throws
 * IllegalStateException.
 */
package com.velvevia.mall.android.activity.workbench.ordertailafter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvevia.mall.android.R;

public class PlatformOrdersActivity_ViewBinding implements Unbinder {
  private PlatformOrdersActivity target;

  /**
   * The clickable views are kept here as well as on target, so unbind can still detach their
   * listeners after target's fields are nulled.
   */
  private View rlBackView;

  private View tvPlatformOrderView;

  @UiThread
  public PlatformOrdersActivity_ViewBinding(PlatformOrdersActivity target) {
    // The decor view holds the activity's content only once its layout has been set, so this form
    // must run after that.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlatformOrdersActivity_ViewBinding(final PlatformOrdersActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onClick'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    rlBackView = view;
    // The debouncing listener ignores further clicks until the main thread re-enables it, so a
    // quick double tap on back reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_platform_order, "field 'tvPlatformOrder' and method 'onClick'");
    target.tvPlatformOrder = Utils.castView(view, R.id.tv_platform_order, "field 'tvPlatformOrder'", TextView.class);
    tvPlatformOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // fl_content has no click binding, so it needs no stored View for unbind.
    target.flContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'flContent'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlatformOrdersActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBack = null;
    target.tvPlatformOrder = null;
    target.flContent = null;

    // Each listener captured target, so leaving it on the view would keep the activity reachable
    // through the view after unbind.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    tvPlatformOrderView.setOnClickListener(null);
    tvPlatformOrderView = null;
  }
}
