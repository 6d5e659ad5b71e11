/*
 * Binds the views of a brand-information fragment's layout to that fragment's fields and wires the
 * title row's click to it. The constructor looks up each required view in the given source view,
 * casts it and stores it on the target. unbind later nulls the same fields and detaches the click
 * listener. The constructor must run before the fragment touches these fields, and unbind may run
 * only once per binding.
 */
package com.velvevia.mall.android.activity.workbench.platformbrandsetting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvevia.mall.android.R;
import com.velvevia.mall.android.ui.searchmenu.BrandIndexBar;

public class PlatFormBrandManagerInfoFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind; null here marks the binding as already released,
   * which makes a second unbind throw.
   */
  private PlatFormBrandManagerInfoFragment target;

  /**
   * Kept apart from target.lyTitle so unbind can still remove the click listener after the
   * target's fields are cleared.
   */
  private View lyTitleView;

  @UiThread
  public PlatFormBrandManagerInfoFragment_ViewBinding(final PlatFormBrandManagerInfoFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails instead of returning null when the id is absent, so a layout without
    // ly_title stops binding here.
    view = Utils.findRequiredView(source, R.id.ly_title, "field 'lyTitle' and method 'onViewClicked'");
    target.lyTitle = Utils.castView(view, R.id.ly_title, "field 'lyTitle'", LinearLayout.class);
    lyTitleView = view;
    // The debouncing listener drops rapid repeat taps, so onViewClicked is not run twice for one
    // double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.tvBrandHint = Utils.findRequiredViewAsType(source, R.id.tv_brand_hint, "field 'tvBrandHint'", TextView.class);
    target.recycleViewMerchantBrand = Utils.findRequiredViewAsType(source, R.id.recycleView_merchant_brand, "field 'recycleViewMerchantBrand'", RecyclerView.class);
    target.tvOtherBrand = Utils.findRequiredViewAsType(source, R.id.tv_other_brand, "field 'tvOtherBrand'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycleView_other_brand, "field 'mRecyclerView'", RecyclerView.class);
    target.coordinator = Utils.findRequiredViewAsType(source, R.id.coordinator, "field 'coordinator'", CoordinatorLayout.class);
    target.brandIndexBar = Utils.findRequiredViewAsType(source, R.id.brandIndexBar, "field 'brandIndexBar'", BrandIndexBar.class);
    target.tvBrandIndexTxt = Utils.findRequiredViewAsType(source, R.id.tv_brand_index_txt, "field 'tvBrandIndexTxt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlatFormBrandManagerInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lyTitle = null;
    target.tvBrandHint = null;
    target.recycleViewMerchantBrand = null;
    target.tvOtherBrand = null;
    target.toolbar = null;
    target.appBarLayout = null;
    target.mRecyclerView = null;
    target.coordinator = null;
    target.brandIndexBar = null;
    target.tvBrandIndexTxt = null;

    lyTitleView.setOnClickListener(null);
    lyTitleView = null;
  }
}
