/*
 * Connects MerchantProportionIntegralCommodityPriceSettingActivity to its layout. The constructor
 * looks up eight views under a root view and assigns them to the activity's fields. It attaches
 * debouncing click listeners to four views, rl_left, rl_back, btn_submit and rl_right, and each
 * one calls the activity's onClick(View), which switches on the view's id. unbind() clears the
 * fields, detaches all four listeners and throws if called a second time.
 */
package com.velvevia.mall.android.activity.workbench.store_an_overview_of;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bratevik.recyclerview.pullrefresh.PullToRefreshView;
import com.velvevia.mall.android.R;

public class MerchantProportionIntegralCommodityPriceSettingActivity_ViewBinding implements Unbinder {
  private MerchantProportionIntegralCommodityPriceSettingActivity target;

  /**
   * The four click-source views are held here so unbind() can remove their listeners even after
   * the activity's fields are cleared.
   */
  private View rlLeftView;

  private View rlBackView;

  private View btnSubmitView;

  private View rlRightView;

  @UiThread
  public MerchantProportionIntegralCommodityPriceSettingActivity_ViewBinding(MerchantProportionIntegralCommodityPriceSettingActivity target) {
    // With no root given, lookups start at the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MerchantProportionIntegralCommodityPriceSettingActivity_ViewBinding(final MerchantProportionIntegralCommodityPriceSettingActivity target,
      View source) {
    this.target = target;

    View view;
    // Views without click handlers are found and cast in one step; a missing id or wrong type
    // makes the lookup fail with the field name in the message.
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    target.pullToRefreshView = Utils.findRequiredViewAsType(source, R.id.pullToRefreshView, "field 'pullToRefreshView'", PullToRefreshView.class);
    target.tvLeftTxt = Utils.findRequiredViewAsType(source, R.id.tv_left_txt, "field 'tvLeftTxt'", TextView.class);
    // For clickable fields, the found view is cast into the field and also used as the click
    // source, so the field and the listener refer to the same view.
    view = Utils.findRequiredView(source, R.id.rl_left, "field 'rlLeft' and method 'onClick'");
    target.rlLeft = Utils.castView(view, R.id.rl_left, "field 'rlLeft'", RelativeLayout.class);
    rlLeftView = view;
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
    target.tvRightTxt = Utils.findRequiredViewAsType(source, R.id.tv_right_txt, "field 'tvRightTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onClick'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // rl_right gets only a click handler and no field on the activity, so unbind() has no activity
    // field to clear for it.
    view = Utils.findRequiredView(source, R.id.rl_right, "method 'onClick'");
    rlRightView = view;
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
    MerchantProportionIntegralCommodityPriceSettingActivity target = this.target;
    // Guards against a double unbind: target is null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleView = null;
    target.pullToRefreshView = null;
    target.tvLeftTxt = null;
    target.rlLeft = null;
    target.rlBack = null;
    target.tvTitle = null;
    target.tvRightTxt = null;
    target.btnSubmit = null;

    // Each listener is removed before its reference is dropped, so the views stop calling back
    // into the activity.
    rlLeftView.setOnClickListener(null);
    rlLeftView = null;
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    rlRightView.setOnClickListener(null);
    rlRightView = null;
  }
}
