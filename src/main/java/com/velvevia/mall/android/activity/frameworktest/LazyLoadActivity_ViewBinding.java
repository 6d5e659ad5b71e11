/*
 * Binds LazyLoadActivity's pager and tab layout fields from a view tree, using the window's decor
 * view when no source is given, and nulls both fields on unbind.
 */
package com.velvevia.mall.android.activity.frameworktest;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvevia.mall.android.R;

public class LazyLoadActivity_ViewBinding implements Unbinder {
  private LazyLoadActivity target;

  @UiThread
  public LazyLoadActivity_ViewBinding(LazyLoadActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LazyLoadActivity_ViewBinding(LazyLoadActivity target, View source) {
    this.target = target;

    // Each lookup fails, naming the quoted field, if the id is absent or the view is not of the
    // expected type.
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.tabLayoutIntegral = Utils.findRequiredViewAsType(source, R.id.tabLayout_integral, "field 'tabLayoutIntegral'", TabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LazyLoadActivity target = this.target;
    // target is cleared before the fields, so calling unbind a second time throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewpager = null;
    target.tabLayoutIntegral = null;
  }
}
