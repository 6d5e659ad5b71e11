/*
 * Binds the views of CommodityParametersDialog to its fields and the tv_ok view to its onClick, as
 * a ButterKnife Unbinder, and clears them again in unbind. The one-argument constructor uses the
 * dialog window's decor view as the root, which is what ButterKnife.bind(this) on the dialog
 * supplies. Each lookup throws if a view with that id is missing or has the wrong type.
 */
package com.velvevia.mall.android.activity.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvevia.mall.android.R;

public class CommodityParametersDialog_ViewBinding implements Unbinder {
  private CommodityParametersDialog target;

  /**
   * The confirm view is kept separately so unbind can still remove its listener after the target's
   * fields are cleared.
   */
  private View okView;

  @UiThread
  public CommodityParametersDialog_ViewBinding(CommodityParametersDialog target) {
    // The decor view holds the content only after setContentView, or else the required lookups
    // below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommodityParametersDialog_ViewBinding(CommodityParametersDialog target, View source) {
    this.target = target;

    target.tvCommodityParameters = Utils.findRequiredViewAsType(source, R.id.tv_commodity_parameters, "field 'tvCommodityParameters'", TextView.class);
    target.tvCommoditySize = Utils.findRequiredViewAsType(source, R.id.tv_commodity_size, "field 'tvCommoditySize'", TextView.class);
    target.lySize = Utils.findRequiredViewAsType(source, R.id.ly_size, "field 'lySize'", LinearLayout.class);
    target.tvCommodityPrice = Utils.findRequiredViewAsType(source, R.id.tv_commodity_price, "field 'tvCommodityPrice'", TextView.class);
    target.lyCommodityPrice = Utils.findRequiredViewAsType(source, R.id.ly_commodity_price, "field 'lyCommodityPrice'", LinearLayout.class);
    target.tvCommodityAddPrice = Utils.findRequiredViewAsType(source, R.id.tv_commodity_add_price, "field 'tvCommodityAddPrice'", TextView.class);
    target.lyAddPrice = Utils.findRequiredViewAsType(source, R.id.ly_add_price, "field 'lyAddPrice'", LinearLayout.class);
    target.tvCommodityRemark = Utils.findRequiredViewAsType(source, R.id.tv_commodity_remark, "field 'tvCommodityRemark'", TextView.class);
    target.lyRemark = Utils.findRequiredViewAsType(source, R.id.ly_remark, "field 'lyRemark'", LinearLayout.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    target.tvHint1 = Utils.findRequiredViewAsType(source, R.id.tv_hint1, "field 'tvHint1'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_ok, "field 'tvOk' and method 'onClick'");
    target.tvOk = Utils.castView(view, R.id.tv_ok, "field 'tvOk'", TextView.class);
    okView = view;
    // This uses ButterKnife's debouncing listener, so a quick second tap on tv_ok is dropped
    // instead of calling dismiss again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick();
      }
    });
    target.lyBottom = Utils.findRequiredViewAsType(source, R.id.ly_bottom, "field 'lyBottom'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommodityParametersDialog target = this.target;
    // Unbinding twice throws, so the owner has to drop this Unbinder after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCommodityParameters = null;
    target.tvCommoditySize = null;
    target.lySize = null;
    target.tvCommodityPrice = null;
    target.lyCommodityPrice = null;
    target.tvCommodityAddPrice = null;
    target.lyAddPrice = null;
    target.tvCommodityRemark = null;
    target.lyRemark = null;
    target.tvHint = null;
    target.tvHint1 = null;
    target.tvOk = null;
    target.lyBottom = null;

    // Detaching the listener stops later taps from reaching a dialog whose fields are now null.
    okView.setOnClickListener(null);
    okView = null;
  }
}
