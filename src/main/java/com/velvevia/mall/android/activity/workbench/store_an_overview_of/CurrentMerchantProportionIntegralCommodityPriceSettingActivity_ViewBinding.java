/*
 * Connects the activity's view fields to the views in its layout and sends clicks on rl_left,
 * rl_back, btn_submit and rl_right to the activity's onClick(View). The one-argument constructor
 * searches the window's decor view, while the two-argument one searches any given root. Each
 * required lookup throws, naming the field, if the view is missing or has the wrong type. unbind()
 * clears the fields and detaches the four click listeners, and it can run only once.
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

public class CurrentMerchantProportionIntegralCommodityPriceSettingActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(), which is how a second unbind() call is detected.
   */
  private CurrentMerchantProportionIntegralCommodityPriceSettingActivity target;

  /**
   * These four fields keep the click-bound views so unbind() can remove their listeners. rl_right
   * is held only here, because the activity has no field for it.
   */
  private View view2131297321;

  private View view2131297412;

  private View view2131297380;

  private View view2131296429;

  @UiThread
  public CurrentMerchantProportionIntegralCommodityPriceSettingActivity_ViewBinding(
      CurrentMerchantProportionIntegralCommodityPriceSettingActivity target) {
    // Binds against the whole window, so every id must exist somewhere in the activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CurrentMerchantProportionIntegralCommodityPriceSettingActivity_ViewBinding(
      final CurrentMerchantProportionIntegralCommodityPriceSettingActivity target, View source) {
    this.target = target;

    View view;
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    target.pullToRefreshView = Utils.findRequiredViewAsType(source, R.id.pullToRefreshView, "field 'pullToRefreshView'", PullToRefreshView.class);
    target.tvLeftTxt = Utils.findRequiredViewAsType(source, R.id.tv_left_txt, "field 'tvLeftTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_left, "field 'rlLeft' and method 'onClick'");
    target.rlLeft = Utils.castView(view, R.id.rl_left, "field 'rlLeft'", RelativeLayout.class);
    view2131297380 = view;
    // DebouncingOnClickListener ignores rapid repeat taps, so a fast double tap reaches onClick
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onClick'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    view2131297321 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRightTxt = Utils.findRequiredViewAsType(source, R.id.tv_right_txt, "field 'tvRightTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onClick'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    view2131296429 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // rl_right is looked up only to attach the click handler; it is not assigned to any activity
    // field.
    view = Utils.findRequiredView(source, R.id.rl_right, "method 'onClick'");
    view2131297412 = view;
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
    CurrentMerchantProportionIntegralCommodityPriceSettingActivity target = this.target;
    // A second call finds target already null and throws instead of clearing again.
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

    // Removing the listeners drops the views' references to the activity through the click
    // handlers.
    view2131297380.setOnClickListener(null);
    view2131297380 = null;
    view2131297321.setOnClickListener(null);
    view2131297321 = null;
    view2131296429.setOnClickListener(null);
    view2131296429 = null;
    view2131297412.setOnClickListener(null);
    view2131297412 = null;
  }
}
