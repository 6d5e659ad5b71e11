/*
 * Binds MerchantShopActivity's layout views into its fields and sends clicks on nine of them to
 * its single onClick(View) method, then undoes all of it in unbind. The constructor looks up each
 * id in the given root view, casts the view to the field's type and stores it on the target. Views
 * that also take clicks are kept in private fields here so their listeners can be removed later.
 * unbind may run only once per binding. After it, the target's view fields are null and none of
 * the nine views calls back into the activity.
 */
package com.velvevia.mall.android.activity.home.merchant;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvevia.mall.android.R;

public class MerchantShopActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first in unbind; a null here marks the binding as already
   * released.
   */
  private MerchantShopActivity target;

  /**
   * Kept only so unbind can detach this view's click listener. The activity's own field is nulled
   * separately, so this reference is still needed to reach the view.
   */
  private View imgMerchantView;

  private View tvAttentionView;

  private View tvAddressView;

  private View tvNavigationView;

  private View imgBackView;

  private View rlBackView;

  private View lyCommodityTypeView;

  private View tvCallPhoneView;

  private View lySeeBusinessLicenseView;

  /**
   * Uses the window's decor view as the root, so every id is searched across the whole window; the
   * content view must already be set, or the required lookups fail.
   */
  @UiThread
  public MerchantShopActivity_ViewBinding(MerchantShopActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MerchantShopActivity_ViewBinding(final MerchantShopActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException when the id is absent, and the description
    // string names the field. A layout missing any of these ids therefore stops binding at that
    // point.
    target.imgMerchantBg = Utils.findRequiredViewAsType(source, R.id.img_merchant_bg, "field 'imgMerchantBg'", ImageView.class);
    // Click-bound views are fetched as a plain View first, so the same reference can be cast into
    // the typed field and also stored for listener removal.
    view = Utils.findRequiredView(source, R.id.img_merchant, "field 'imgMerchant' and method 'onClick'");
    target.imgMerchant = Utils.castView(view, R.id.img_merchant, "field 'imgMerchant'", ImageView.class);
    imgMerchantView = view;
    // DebouncingOnClickListener drops further clicks until its re-enable runnable, posted on the
    // view, runs, so a fast double tap reaches target.onClick only once. Every clickable view here
    // shares that one handler, which tells them apart by v.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvImgNumber = Utils.findRequiredViewAsType(source, R.id.tv_img_number, "field 'tvImgNumber'", TextView.class);
    target.rlLeft = Utils.findRequiredViewAsType(source, R.id.rl_left, "field 'rlLeft'", RelativeLayout.class);
    target.tvMerchantName = Utils.findRequiredViewAsType(source, R.id.tv_merchant_name, "field 'tvMerchantName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_attention, "field 'tvAttention' and method 'onClick'");
    target.tvAttention = Utils.castView(view, R.id.tv_attention, "field 'tvAttention'", TextView.class);
    tvAttentionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_address, "field 'tvAddress' and method 'onClick'");
    target.tvAddress = Utils.castView(view, R.id.tv_address, "field 'tvAddress'", TextView.class);
    tvAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_navigation, "field 'tvNavigation' and method 'onClick'");
    target.tvNavigation = Utils.castView(view, R.id.tv_navigation, "field 'tvNavigation'", TextView.class);
    tvNavigationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    target.coordinator = Utils.findRequiredViewAsType(source, R.id.coordinator, "field 'coordinator'", CoordinatorLayout.class);
    // viewTypeStatusBar is bound without a cast, so any View type at that id is accepted.
    target.viewTypeStatusBar = Utils.findRequiredView(source, R.id.view_type_status_bar, "field 'viewTypeStatusBar'");
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onClick'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onClick'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.lyWhiteLayout = Utils.findRequiredViewAsType(source, R.id.ly_white_layout, "field 'lyWhiteLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ly_commodity_type, "field 'lyCommodityType' and method 'onClick'");
    target.lyCommodityType = Utils.castView(view, R.id.ly_commodity_type, "field 'lyCommodityType'", LinearLayout.class);
    lyCommodityTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_call_phone, "field 'tvCallPhone' and method 'onClick'");
    target.tvCallPhone = Utils.castView(view, R.id.tv_call_phone, "field 'tvCallPhone'", TextView.class);
    tvCallPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.lyBottom = Utils.findRequiredViewAsType(source, R.id.ly_bottom, "field 'lyBottom'", LinearLayout.class);
    target.tvBrandInfo = Utils.findRequiredViewAsType(source, R.id.tv_brand_info, "field 'tvBrandInfo'", TextView.class);
    target.tvTheMainInfo = Utils.findRequiredViewAsType(source, R.id.tv_the_main_info, "field 'tvTheMainInfo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ly_see_business_license, "field 'lySeeBusinessLicense' and method 'onClick'");
    target.lySeeBusinessLicense = Utils.castView(view, R.id.ly_see_business_license, "field 'lySeeBusinessLicense'", LinearLayout.class);
    lySeeBusinessLicenseView = view;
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
    MerchantShopActivity target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared up front, while the local copy keeps the activity reachable so its
    // fields can be nulled below.
    this.target = null;

    // Nulling the activity's view fields releases the view hierarchy from it; activity code that
    // reads these fields after unbind will see null.
    target.imgMerchantBg = null;
    target.imgMerchant = null;
    target.tvImgNumber = null;
    target.rlLeft = null;
    target.tvMerchantName = null;
    target.tvAttention = null;
    target.tvAddress = null;
    target.tvNavigation = null;
    target.appBarLayout = null;
    target.recycleView = null;
    target.coordinator = null;
    target.viewTypeStatusBar = null;
    target.imgBack = null;
    target.rlBack = null;
    target.tvTitle = null;
    target.lyWhiteLayout = null;
    target.lyCommodityType = null;
    target.tvCallPhone = null;
    target.lyBottom = null;
    target.tvBrandInfo = null;
    target.tvTheMainInfo = null;
    target.lySeeBusinessLicense = null;

    // Removing the listeners drops the anonymous classes that capture target, so the views no
    // longer hold a path back to the activity.
    imgMerchantView.setOnClickListener(null);
    imgMerchantView = null;
    tvAttentionView.setOnClickListener(null);
    tvAttentionView = null;
    tvAddressView.setOnClickListener(null);
    tvAddressView = null;
    tvNavigationView.setOnClickListener(null);
    tvNavigationView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    lyCommodityTypeView.setOnClickListener(null);
    lyCommodityTypeView = null;
    tvCallPhoneView.setOnClickListener(null);
    tvCallPhoneView = null;
    lySeeBusinessLicenseView.setOnClickListener(null);
    lySeeBusinessLicenseView = null;
  }
}
