/*
 * Connects SettingHotStoreActivity's bound fields and click handler to its layout through
 * ButterKnife's Unbinder and helpers. The constructor looks up each id in the source view, casts
 * it and stores it on the activity. It also gives the four clickable views a debouncing listener
 * that forwards to the activity's onClick. References to those four views are kept so unbind can
 * detach their listeners after clearing the activity's fields.
 */
package com.velvevia.mall.android.activity.workbench.hot_store;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvevia.mall.android.R;
import com.velvevia.mall.android.ui.searchmenu.BrandIndexBar;

public class SettingHotStoreActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which uses that null to refuse a second call.
   */
  private SettingHotStoreActivity target;

  /**
   * Kept only so unbind can remove the click listeners.
   */
  private View rlBackView;
  private View tvSearchView;
  private View rlRightView;
  private View rlSearchView;

  @UiThread
  public SettingHotStoreActivity_ViewBinding(SettingHotStoreActivity target) {
    // Binds against the window's decor view, so every required id must be somewhere in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingHotStoreActivity_ViewBinding(final SettingHotStoreActivity target, View source) {
    this.target = target;

    View view;
    // The description string goes into the exception Utils throws when the id is absent, so a
    // missing required view fails during binding rather than later.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onClick'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    rlBackView = view;
    // ButterKnife's debouncing drops a click that arrives before the previous one has been
    // handled; each click that gets through reaches onClick with the pressed view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without click handlers use the combined find-and-cast helper.
    target.imgDeleteTxt = Utils.findRequiredViewAsType(source, R.id.img_delete_txt, "field 'imgDeleteTxt'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onClick'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", LinearLayout.class);
    target.lyTitle = Utils.findRequiredViewAsType(source, R.id.ly_title, "field 'lyTitle'", LinearLayout.class);
    target.tvHint1 = Utils.findRequiredViewAsType(source, R.id.tv_hint1, "field 'tvHint1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_right, "field 'rlRight' and method 'onClick'");
    target.rlRight = Utils.castView(view, R.id.rl_right, "field 'rlRight'", RelativeLayout.class);
    rlRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recycleViewMerchantBrand = Utils.findRequiredViewAsType(source, R.id.recycleView_merchant_brand, "field 'recycleViewMerchantBrand'", RecyclerView.class);
    target.tvOtherBrand = Utils.findRequiredViewAsType(source, R.id.tv_other_brand, "field 'tvOtherBrand'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    target.recycleViewOtherBrand = Utils.findRequiredViewAsType(source, R.id.recycleView_other_brand, "field 'recycleViewOtherBrand'", RecyclerView.class);
    target.coordinator = Utils.findRequiredViewAsType(source, R.id.coordinator, "field 'coordinator'", CoordinatorLayout.class);
    target.brandIndexBar = Utils.findRequiredViewAsType(source, R.id.brandIndexBar, "field 'brandIndexBar'", BrandIndexBar.class);
    target.tvBrandIndexTxt = Utils.findRequiredViewAsType(source, R.id.tv_brand_index_txt, "field 'tvBrandIndexTxt'", TextView.class);
    // rl_search gets no field, only a listener, and its view reference exists solely for unbind.
    view = Utils.findRequiredView(source, R.id.rl_search, "method 'onClick'");
    rlSearchView = view;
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
    SettingHotStoreActivity target = this.target;
    // A second unbind throws instead of clearing everything twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments, any use of these fields by the activity sees null.
    target.rlBack = null;
    target.imgDeleteTxt = null;
    target.tvSearch = null;
    target.rlTop = null;
    target.lyTitle = null;
    target.tvHint1 = null;
    target.rlRight = null;
    target.recycleViewMerchantBrand = null;
    target.tvOtherBrand = null;
    target.toolbar = null;
    target.appBarLayout = null;
    target.recycleViewOtherBrand = null;
    target.coordinator = null;
    target.brandIndexBar = null;
    target.tvBrandIndexTxt = null;

    // Listeners are detached after the fields are cleared, and the four view references are
    // dropped as well.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
    rlRightView.setOnClickListener(null);
    rlRightView = null;
    rlSearchView.setOnClickListener(null);
    rlSearchView = null;
  }
}
