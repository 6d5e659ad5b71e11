/*
 * Connects the activity's annotated fields to the views in its layout, and routes clicks on the
 * back area, the store row and the delete button to the activity's onClick. The constructor looks
 * up each id under a root view, checks the view's type and stores it in the target's field. The
 * three clickable views are also kept here so that unbind can remove their listeners. unbind
 * reverses all of this once, clearing every field and listener, and fails if it is called again.
 */
package com.velvevia.mall.android.activity.order.mallorder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvevia.mall.android.R;

public class VirtualOrderDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind sets it to null, which is how a second unbind is detected.
   */
  private VirtualOrderDetailsActivity target;

  /**
   * Kept only so unbind can detach the click listener from this view; the store and delete views
   * below are kept for the same reason.
   */
  private View rlBackView;

  private View lyStoreView;

  private View btnDeleteOrderView;

  @UiThread
  public VirtualOrderDetailsActivity_ViewBinding(VirtualOrderDetailsActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole window
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VirtualOrderDetailsActivity_ViewBinding(final VirtualOrderDetailsActivity target,
      View source) {
    // Each findRequired call throws if the id is missing under source, quoting the given
    // description in its message. castView and findRequiredViewAsType also throw if the view has
    // another type, so a layout change that drops or retypes one of these views fails here instead
    // of leaving a null field.
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onClick'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    rlBackView = view;
    // DebouncingOnClickListener drops a click that arrives before the main thread has re-enabled
    // clicks after the previous one, so a quick double tap on the delete button opens a single
    // dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tvOrderStatus'", TextView.class);
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tvStoreName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ly_store, "field 'lyStore' and method 'onClick'");
    target.lyStore = Utils.castView(view, R.id.ly_store, "field 'lyStore'", RelativeLayout.class);
    lyStoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.imgIntegral = Utils.findRequiredViewAsType(source, R.id.img_integral, "field 'imgIntegral'", ImageView.class);
    target.tvCommodityInfo = Utils.findRequiredViewAsType(source, R.id.tv_commodity_info, "field 'tvCommodityInfo'", TextView.class);
    target.tvSpecificationInfo = Utils.findRequiredViewAsType(source, R.id.tv_specification_info, "field 'tvSpecificationInfo'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    target.lyCommodityList = Utils.findRequiredViewAsType(source, R.id.ly_commodity_list, "field 'lyCommodityList'", LinearLayout.class);
    target.tvOrderRemark = Utils.findRequiredViewAsType(source, R.id.tv_order_remark, "field 'tvOrderRemark'", TextView.class);
    target.lyOrderRemark = Utils.findRequiredViewAsType(source, R.id.ly_order_remark, "field 'lyOrderRemark'", LinearLayout.class);
    // Plain View fields need no cast, so these use findRequiredView without a type.
    target.viewLineCommodityList = Utils.findRequiredView(source, R.id.view_line_commodity_list, "field 'viewLineCommodityList'");
    target.tvOrderCode = Utils.findRequiredViewAsType(source, R.id.tv_order_code, "field 'tvOrderCode'", TextView.class);
    target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
    target.tvOrderPayType = Utils.findRequiredViewAsType(source, R.id.tv_order_pay_type, "field 'tvOrderPayType'", TextView.class);
    target.tvIntegralReturnValue = Utils.findRequiredViewAsType(source, R.id.tv_integral_return_value, "field 'tvIntegralReturnValue'", TextView.class);
    target.lyIntegralReturn = Utils.findRequiredViewAsType(source, R.id.ly_integral_return, "field 'lyIntegralReturn'", LinearLayout.class);
    target.viewLineReturnIntegral = Utils.findRequiredView(source, R.id.view_line_return_integral, "field 'viewLineReturnIntegral'");
    target.tvCommoditySymbol = Utils.findRequiredViewAsType(source, R.id.tv_commodity_symbol, "field 'tvCommoditySymbol'", TextView.class);
    target.tvCommodityValue = Utils.findRequiredViewAsType(source, R.id.tv_commodity_value, "field 'tvCommodityValue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_delete_order, "field 'btnDeleteOrder' and method 'onClick'");
    target.btnDeleteOrder = Utils.castView(view, R.id.btn_delete_order, "field 'btnDeleteOrder'", Button.class);
    btnDeleteOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.lyBottom = Utils.findRequiredViewAsType(source, R.id.ly_bottom, "field 'lyBottom'", LinearLayout.class);
    target.tvIntegralSymbol = Utils.findRequiredViewAsType(source, R.id.tv_integral_symbol, "field 'tvIntegralSymbol'", TextView.class);
    target.tvIntegralValue = Utils.findRequiredViewAsType(source, R.id.tv_integral_value, "field 'tvIntegralValue'", TextView.class);
    target.rlCommodityIntegral = Utils.findRequiredViewAsType(source, R.id.rl_commodity_integral, "field 'rlCommodityIntegral'", RelativeLayout.class);
  }

  /**
   * CallSuper means a subclass that overrides this must call it, or the fields and listeners stay
   * set.
   */
  @Override
  @CallSuper
  public void unbind() {
    VirtualOrderDetailsActivity target = this.target;
    // The target is read into a local variable and the field is cleared first, so a second call
    // finds null and throws instead of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to the views so they are no longer reachable through it.
    target.rlBack = null;
    target.tvOrderStatus = null;
    target.rlTop = null;
    target.tvStoreName = null;
    target.lyStore = null;
    target.imgIntegral = null;
    target.tvCommodityInfo = null;
    target.tvSpecificationInfo = null;
    target.tvPrice = null;
    target.tvNumber = null;
    target.recycleView = null;
    target.lyCommodityList = null;
    target.tvOrderRemark = null;
    target.lyOrderRemark = null;
    target.viewLineCommodityList = null;
    target.tvOrderCode = null;
    target.tvOrderTime = null;
    target.tvOrderPayType = null;
    target.tvIntegralReturnValue = null;
    target.lyIntegralReturn = null;
    target.viewLineReturnIntegral = null;
    target.tvCommoditySymbol = null;
    target.tvCommodityValue = null;
    target.btnDeleteOrder = null;
    target.lyBottom = null;
    target.tvIntegralSymbol = null;
    target.tvIntegralValue = null;
    target.rlCommodityIntegral = null;

    // The listeners are anonymous classes that capture the activity, so they are detached from the
    // stored views before those references are dropped.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    lyStoreView.setOnClickListener(null);
    lyStoreView = null;
    btnDeleteOrderView.setOnClickListener(null);
    btnDeleteOrderView = null;
  }
}
