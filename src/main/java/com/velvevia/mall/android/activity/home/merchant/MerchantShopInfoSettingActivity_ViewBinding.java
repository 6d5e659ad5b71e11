/*
 * Looks up the shop settings screen's views in a root view and stores them in
 * MerchantShopInfoSettingActivity's fields. Clicks on four of them, the back area, the logistics
 * image, the submit button and the location row, go to the activity's onClick(View). Those four
 * views are also kept here so unbind can detach their listeners after nulling every view field on
 * the activity. unbind works once; the cleared target makes a second call throw.
 */
package com.velvevia.mall.android.activity.home.merchant;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvevia.mall.android.R;

public class MerchantShopInfoSettingActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; it is the guard that detects a repeated unbind.
   */
  private MerchantShopInfoSettingActivity target;

  private View rlBackView;

  private View tbLogisticsView;

  private View btnSubmitView;

  private View lyLocationView;

  /**
   * Binds against the decor view, which requires the activity's content view to be set before this
   * runs.
   */
  @UiThread
  public MerchantShopInfoSettingActivity_ViewBinding(MerchantShopInfoSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MerchantShopInfoSettingActivity_ViewBinding(final MerchantShopInfoSettingActivity target,
      View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type makes findRequiredView or castView throw, with the
    // field named from the description text.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onClick'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    rlBackView = view;
    // Debounced, so rapid repeat taps produce one onClick call; the same activity method handles
    // every bound view and tells them apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    // The three RecyclerViews are bound by type only; no adapter or layout manager is set here.
    target.recycleViewStoreLogo = Utils.findRequiredViewAsType(source, R.id.recycleView_store_logo, "field 'recycleViewStoreLogo'", RecyclerView.class);
    target.recycleViewStoreBg = Utils.findRequiredViewAsType(source, R.id.recycleView_store_bg, "field 'recycleViewStoreBg'", RecyclerView.class);
    target.recycleViewStoreFodder = Utils.findRequiredViewAsType(source, R.id.recycleView_store_fodder, "field 'recycleViewStoreFodder'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tb_logistics, "field 'tbLogistics' and method 'onClick'");
    target.tbLogistics = Utils.castView(view, R.id.tb_logistics, "field 'tbLogistics'", ImageView.class);
    tbLogisticsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Text inputs are bound without listeners; only the views whose description includes method
    // 'onClick' get one.
    target.edMoney = Utils.findRequiredViewAsType(source, R.id.ed_money, "field 'edMoney'", EditText.class);
    target.lyDistributionMoney = Utils.findRequiredViewAsType(source, R.id.ly_distribution_money, "field 'lyDistributionMoney'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onClick'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.etStoreName = Utils.findRequiredViewAsType(source, R.id.et_store_name, "field 'etStoreName'", EditText.class);
    target.tvStoreLocation = Utils.findRequiredViewAsType(source, R.id.tv_store_location, "field 'tvStoreLocation'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ly_location, "field 'lyLocation' and method 'onClick'");
    target.lyLocation = Utils.castView(view, R.id.ly_location, "field 'lyLocation'", LinearLayout.class);
    lyLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.etLocationAddress = Utils.findRequiredViewAsType(source, R.id.et_location_address, "field 'etLocationAddress'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MerchantShopInfoSettingActivity target = this.target;
    // Throws on a repeated call, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBack = null;
    target.rlTop = null;
    target.recycleViewStoreLogo = null;
    target.recycleViewStoreBg = null;
    target.recycleViewStoreFodder = null;
    target.tbLogistics = null;
    target.edMoney = null;
    target.lyDistributionMoney = null;
    target.btnSubmit = null;
    target.etStoreName = null;
    target.tvStoreLocation = null;
    target.lyLocation = null;
    target.etLocationAddress = null;

    // Listener removal comes after the fields are cleared, using the copies held here, since the
    // activity's fields are already null.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    tbLogisticsView.setOnClickListener(null);
    tbLogisticsView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    lyLocationView.setOnClickListener(null);
    lyLocationView = null;
  }
}
