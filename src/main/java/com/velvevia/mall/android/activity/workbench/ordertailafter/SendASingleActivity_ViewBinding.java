/*
 * Wires SendASingleActivity's back and message buttons, tab strip and pager. The one-argument
 * constructor uses the window's decor view as the root and calls the two-argument one. That
 * constructor finds each view by id and type and gives both buttons a DebouncingOnClickListener
 * that forwards to target.onClick. unbind nulls the four fields, detaches both listeners and
 * clears target, so it succeeds once and throws IllegalStateException after that.
 */
package com.velvevia.mall.android.activity.workbench.ordertailafter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.velvevia.mall.android.R;

public class SendASingleActivity_ViewBinding implements Unbinder {
  private SendASingleActivity target;

  /**
   * The clickable views are stored here as well, so unbind can still remove their listeners after
   * target's fields are nulled.
   */
  private View rlBackView;

  private View rlMessageView;

  @UiThread
  public SendASingleActivity_ViewBinding(SendASingleActivity target) {
    // The decor view contains the activity's content only after the layout has been set, so this
    // form must run after that.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SendASingleActivity_ViewBinding(final SendASingleActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onClick'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    rlBackView = view;
    // The debouncing listener drops a click that follows another before the main thread re-enables
    // it, so a double tap on back finishes once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_message, "field 'rlMessage' and method 'onClick'");
    target.rlMessage = Utils.castView(view, R.id.rl_message, "field 'rlMessage'", RelativeLayout.class);
    rlMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The tab strip and pager have no click bindings, so no View is kept for them.
    target.tabLayoutAttention = Utils.findRequiredViewAsType(source, R.id.tabLayout_attention, "field 'tabLayoutAttention'", SlidingTabLayout.class);
    target.vpAttention = Utils.findRequiredViewAsType(source, R.id.vp_attention, "field 'vpAttention'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SendASingleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBack = null;
    target.rlMessage = null;
    target.tabLayoutAttention = null;
    target.vpAttention = null;

    // Each listener holds target, so removing it stops the buttons from keeping the activity
    // reachable after unbind.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    rlMessageView.setOnClickListener(null);
    rlMessageView = null;
  }
}
