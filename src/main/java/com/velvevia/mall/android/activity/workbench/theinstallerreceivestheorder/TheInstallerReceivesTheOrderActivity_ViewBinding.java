/*
 * Binds the activity's back button, tab strip and pager to its fields by view id. It routes
 * back-button clicks to the activity's onClick through a debouncing listener. unbind clears those
 * fields and the listener, and it can succeed only once per binding.
 */
package com.velvevia.mall.android.activity.workbench.theinstallerreceivestheorder;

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

public class TheInstallerReceivesTheOrderActivity_ViewBinding implements Unbinder {
  private TheInstallerReceivesTheOrderActivity target;

  /**
   * Kept so that unbind can remove the click listener it set.
   */
  private View rlBackClickView;

  @UiThread
  public TheInstallerReceivesTheOrderActivity_ViewBinding(
      TheInstallerReceivesTheOrderActivity target) {
    // For an activity, views are looked up in the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TheInstallerReceivesTheOrderActivity_ViewBinding(
      final TheInstallerReceivesTheOrderActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no rl_back view, and the message names both the field and the click
    // method.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onClick'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    rlBackClickView = view;
    // The debouncing listener drops rapid repeat taps, so a quick double tap calls finish only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
    target.tabLayoutAttention = Utils.findRequiredViewAsType(source, R.id.tabLayout_attention, "field 'tabLayoutAttention'", SlidingTabLayout.class);
    target.vpAttention = Utils.findRequiredViewAsType(source, R.id.vp_attention, "field 'vpAttention'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TheInstallerReceivesTheOrderActivity target = this.target;
    // A second unbind fails here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBack = null;
    target.tabLayoutAttention = null;
    target.vpAttention = null;

    // Removing the listener ensures that a stray click after unbind cannot reach the activity.
    rlBackClickView.setOnClickListener(null);
    rlBackClickView = null;
  }
}
