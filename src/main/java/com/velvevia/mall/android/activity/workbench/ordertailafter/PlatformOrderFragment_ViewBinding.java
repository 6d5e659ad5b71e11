/*
 * Fills PlatformOrderFragment's tab strip and pager from an inflated view and clears them again.
 * The constructor looks up each view by id and casts it to the field's type, failing with the
 * quoted field name if the view is missing or of another type. unbind nulls both fields and drops
 * target, so a second unbind throws.
 */
package com.velvevia.mall.android.activity.workbench.ordertailafter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.velvevia.mall.android.R;

public class PlatformOrderFragment_ViewBinding implements Unbinder {
  private PlatformOrderFragment target;

  @UiThread
  public PlatformOrderFragment_ViewBinding(PlatformOrderFragment target, View source) {
    this.target = target;

    target.tabLayoutAttention = Utils.findRequiredViewAsType(source, R.id.tabLayout_attention, "field 'tabLayoutAttention'", SlidingTabLayout.class);
    target.vpAttention = Utils.findRequiredViewAsType(source, R.id.vp_attention, "field 'vpAttention'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading target into a local before nulling the field lets the null check catch a repeated
    // unbind.
    PlatformOrderFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayoutAttention = null;
    target.vpAttention = null;
  }
}
