/*
 * Binds the back view, tab strip and pager of InTheAuditActivity and sends back-view taps to its
 * no-argument onClick(). unbind() nulls the three fields, detaches the back listener and rejects a
 * second call with an exception.
 */
package com.velvevia.mall.android.activity.workbench.audit;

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

public class InTheAuditActivity_ViewBinding implements Unbinder {
  private InTheAuditActivity target;

  private View backClickView;

  @UiThread
  public InTheAuditActivity_ViewBinding(InTheAuditActivity target) {
    // Looks views up from the whole window decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InTheAuditActivity_ViewBinding(final InTheAuditActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onClick'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The activity's handler takes no view, so the clicked view p0 is not passed on.
        target.onClick();
      }
    });
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SlidingTabLayout.class);
    target.vpAttention = Utils.findRequiredViewAsType(source, R.id.vp_attention, "field 'vpAttention'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InTheAuditActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBack = null;
    target.tabLayout = null;
    target.vpAttention = null;

    // The listener captures the activity, so it is removed before the view reference is dropped.
    backClickView.setOnClickListener(null);
    backClickView = null;
  }
}
