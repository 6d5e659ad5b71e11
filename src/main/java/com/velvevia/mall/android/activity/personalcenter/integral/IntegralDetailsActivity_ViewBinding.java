/*
 * Connects IntegralDetailsActivity's four view fields and routes its back and message buttons to
 * its onClick. The one-argument constructor binds against the window's decor view. unbind clears
 * the fields, removes both click listeners and may run only once.
 */
package com.velvevia.mall.android.activity.personalcenter.integral;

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

public class IntegralDetailsActivity_ViewBinding implements Unbinder {
  private IntegralDetailsActivity target;

  /**
   * Kept so unbind can remove the listener from this view after rlBack on the activity has been
   * nulled.
   */
  private View backClickTarget;

  private View messageClickTarget;

  @UiThread
  public IntegralDetailsActivity_ViewBinding(IntegralDetailsActivity target) {
    // The decor view is the window's root, so every ID in the content layout can be found beneath
    // it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IntegralDetailsActivity_ViewBinding(final IntegralDetailsActivity target, View source) {
    this.target = target;

    View view;
    // The lookup and the type check are split so the same View can also receive the click listener
    // below; a missing ID fails here with an exception.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onClick'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    backClickTarget = view;
    // ButterKnife's DebouncingOnClickListener drops a click that follows too soon after one it has
    // already handled, so a quick double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.tabLayoutIntegral = Utils.findRequiredViewAsType(source, R.id.tabLayout_integral, "field 'tabLayoutIntegral'", SlidingTabLayout.class);
    target.vpIntegral = Utils.findRequiredViewAsType(source, R.id.vp_integral, "field 'vpIntegral'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.rl_message, "field 'rlMessage' and method 'onClick'");
    target.rlMessage = Utils.castView(view, R.id.rl_message, "field 'rlMessage'", RelativeLayout.class);
    // Stored for the same reason as backClickTarget: unbind must reach this view to remove its
    // listener.
    messageClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    IntegralDetailsActivity target = this.target;
    // A second unbind throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBack = null;
    target.tabLayoutIntegral = null;
    target.vpIntegral = null;
    target.rlMessage = null;

    // Each anonymous listener holds the final target, so removing the listeners stops a view that
    // outlives the binding from keeping the activity reachable.
    backClickTarget.setOnClickListener(null);
    backClickTarget = null;
    messageClickTarget.setOnClickListener(null);
    messageClickTarget = null;
  }
}
