/*
 * Binds the tab strip and view pager of ListingTemplateTabActivity and forwards rl_back clicks to
 * its onClick, keeping that view so unbind can remove the listener.
 */
package com.velvevia.mall.android.activity.workbench.listing_template;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.velvevia.mall.android.R;

public class ListingTemplateTabActivity_ViewBinding implements Unbinder {
  private ListingTemplateTabActivity target;

  private View viewRlBack;

  @UiThread
  public ListingTemplateTabActivity_ViewBinding(ListingTemplateTabActivity target) {
    // Uses the window's decor view as the lookup root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ListingTemplateTabActivity_ViewBinding(final ListingTemplateTabActivity target, View source) {
    this.target = target;

    View view;
    target.tabLayoutAttention = Utils.findRequiredViewAsType(source, R.id.tabLayout_attention, "field 'tabLayoutAttention'", SlidingTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    // rl_back has no matching field, so only the view is kept, for detaching its listener in
    // unbind.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onClick'");
    viewRlBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ListingTemplateTabActivity target = this.target;
    // Unbinding twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayoutAttention = null;
    target.viewpager = null;

    viewRlBack.setOnClickListener(null);
    viewRlBack = null;
  }
}
