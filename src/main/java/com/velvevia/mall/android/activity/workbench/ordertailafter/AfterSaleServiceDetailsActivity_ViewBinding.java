/*
 * Connects AfterSaleServiceDetailsActivity's annotated fields to views in its layout, and its
 * click handler to two of those views. The constructor looks up each view by id, checks its type
 * and stores it on the activity. It also attaches click listeners to the back row and the finish
 * button that forward to the activity's onClick. unbind reverses all of this once, clearing every
 * field and detaching both listeners.
 */
package com.velvevia.mall.android.activity.workbench.ordertailafter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvevia.mall.android.R;

public class AfterSaleServiceDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; a null value marks the binding as already released.
   */
  private AfterSaleServiceDetailsActivity target;

  /**
   * This reference and viewRlBack keep the clickable views so unbind can remove their listeners
   * after the activity fields are cleared.
   */
  private View viewBtnOver;

  private View viewRlBack;

  @UiThread
  public AfterSaleServiceDetailsActivity_ViewBinding(AfterSaleServiceDetailsActivity target) {
    // Uses the window's decor view as the root, so every id is searched in the activity's whole
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AfterSaleServiceDetailsActivity_ViewBinding(final AfterSaleServiceDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // The description string is used only in the error raised when the id is missing from the
    // layout; every lookup here is required.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onClick'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    viewRlBack = view;
    // The debouncing listener collapses rapid repeated taps, so the activity's onClick runs once
    // instead of finishing twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Each remaining field is found and type-checked in one step; a view whose class does not
    // match raises an error naming the field.
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.imgIntegral = Utils.findRequiredViewAsType(source, R.id.img_integral, "field 'imgIntegral'", ImageView.class);
    target.tvCommodityInfo = Utils.findRequiredViewAsType(source, R.id.tv_commodity_info, "field 'tvCommodityInfo'", TextView.class);
    target.tvSpecificationInfo = Utils.findRequiredViewAsType(source, R.id.tv_specification_info, "field 'tvSpecificationInfo'", TextView.class);
    target.imgArrow = Utils.findRequiredViewAsType(source, R.id.img_arrow, "field 'imgArrow'", ImageView.class);
    target.rlParameter = Utils.findRequiredViewAsType(source, R.id.rl_parameter, "field 'rlParameter'", RelativeLayout.class);
    target.tvHint2 = Utils.findRequiredViewAsType(source, R.id.tv_hint2, "field 'tvHint2'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvDecimals = Utils.findRequiredViewAsType(source, R.id.tv_decimals, "field 'tvDecimals'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.tvOrderCode = Utils.findRequiredViewAsType(source, R.id.tv_order_code, "field 'tvOrderCode'", TextView.class);
    target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
    target.tvServiceLoading = Utils.findRequiredViewAsType(source, R.id.tv_service_loading, "field 'tvServiceLoading'", TextView.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    target.tvDetails = Utils.findRequiredViewAsType(source, R.id.tv_details, "field 'tvDetails'", TextView.class);
    target.recycleViewImg = Utils.findRequiredViewAsType(source, R.id.recycleView_img, "field 'recycleViewImg'", RecyclerView.class);
    target.tvServiceType = Utils.findRequiredViewAsType(source, R.id.tv_service_type, "field 'tvServiceType'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    // The finish button is bound the same way as the back row, so a double tap cannot send the
    // finish request twice in a row.
    view = Utils.findRequiredView(source, R.id.btn_over, "field 'btnOver' and method 'onClick'");
    target.btnOver = Utils.castView(view, R.id.btn_over, "field 'btnOver'", Button.class);
    viewBtnOver = view;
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
    AfterSaleServiceDetailsActivity target = this.target;
    // A second call fails fast instead of silently clearing an already released target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the check above catches any later call.
    this.target = null;

    target.rlBack = null;
    target.rlTop = null;
    target.viewLine = null;
    target.imgIntegral = null;
    target.tvCommodityInfo = null;
    target.tvSpecificationInfo = null;
    target.imgArrow = null;
    target.rlParameter = null;
    target.tvHint2 = null;
    target.tvPrice = null;
    target.tvDecimals = null;
    target.tvNumber = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tvOrderCode = null;
    target.tvOrderTime = null;
    target.tvServiceLoading = null;
    target.tvStartTime = null;
    target.tvDetails = null;
    target.recycleViewImg = null;
    target.tvServiceType = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvAddress = null;
    target.tvHint = null;
    target.btnOver = null;

    // Detaching the listeners stops them from holding the activity after it is destroyed.
    viewRlBack.setOnClickListener(null);
    viewRlBack = null;
    viewBtnOver.setOnClickListener(null);
    viewBtnOver = null;
  }
}
