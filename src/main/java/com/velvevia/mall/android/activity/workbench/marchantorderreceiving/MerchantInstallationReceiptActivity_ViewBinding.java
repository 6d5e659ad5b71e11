/*
 * Connects the views of the installation receipt screen's layout to fields of a
 * MerchantInstallationReceiptActivity, and sends clicks on six of those views to that activity's
 * single onClick method. The constructor looks up each id under a source view, casts it to the
 * field's type, and stores each clickable view in a private field. unbind later reverses this: it
 * nulls the activity's fields, detaches the six listeners and drops the stored views. The target
 * reference records whether the bindings are live, so unbind works exactly once per instance.
 */
package com.velvevia.mall.android.activity.workbench.marchantorderreceiving;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvevia.mall.android.R;

/**
 * Implements Butterknife's Unbinder, so the activity can release every bound view and listener
 * through one unbind call.
 */
public class MerchantInstallationReceiptActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while the bindings are live; unbind sets it to null and rejects a later call when it
   * finds null here.
   */
  private MerchantInstallationReceiptActivity target;

  /**
   * These six fields hold only the views that got a click listener, so unbind can detach those
   * listeners; views bound without a listener are not kept here.
   */
  private View rlBackView;
  private View lyPhoneView;
  private View tvSeeDetailsView;
  private View btnCancelOrderView;
  private View btnOrderReceivingView;
  private View btnOverView;

  /**
   * Binds against the window's decor view, so ids are searched across the whole window. The
   * activity's content view must already be set, or the first required lookup fails.
   */
  @UiThread
  public MerchantInstallationReceiptActivity_ViewBinding(
      MerchantInstallationReceiptActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The source can be any view that contains the layout. The target is final because the anonymous
   * click listeners below capture it.
   */
  @UiThread
  public MerchantInstallationReceiptActivity_ViewBinding(
      final MerchantInstallationReceiptActivity target, View source) {
    this.target = target;

    // Scratch variable reused for each clickable view: found once, cast into the activity field,
    // remembered for unbind, then given its listener.
    View view;
    // The description names both the field and the onClick method, so the exception thrown for a
    // missing rl_back says which binding failed.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onClick'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    rlBackView = view;
    // Butterknife's debouncing listener drops a second click that arrives before the main thread
    // re-enables clicks, so a fast double tap reaches doClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All six clickable views call the same onClick, so the activity must tell them apart by
        // v.getId().
        target.onClick(v);
      }
    });
    // findRequiredViewAsType does the lookup and the cast together; a missing id or a view of the
    // wrong class throws here instead of leaving tvTitle null.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    target.tvOrderCode = Utils.findRequiredViewAsType(source, R.id.tv_order_code, "field 'tvOrderCode'", TextView.class);
    target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.lyStatus = Utils.findRequiredViewAsType(source, R.id.ly_status, "field 'lyStatus'", LinearLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    // lyPhone is bound as a LinearLayout and is also a click target, handled the same way as
    // rl_back.
    view = Utils.findRequiredView(source, R.id.ly_phone, "field 'lyPhone' and method 'onClick'");
    target.lyPhone = Utils.castView(view, R.id.ly_phone, "field 'lyPhone'", LinearLayout.class);
    lyPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    // The RecyclerView is bound under the id and field name recycleView, spelled as the layout
    // spells it.
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    target.tvCommodityMoney = Utils.findRequiredViewAsType(source, R.id.tv_commodity_money, "field 'tvCommodityMoney'", TextView.class);
    target.tvCommodityMoney1 = Utils.findRequiredViewAsType(source, R.id.tv_commodity_money1, "field 'tvCommodityMoney1'", TextView.class);
    target.tvHint1 = Utils.findRequiredViewAsType(source, R.id.tv_hint1, "field 'tvHint1'", TextView.class);
    target.tvInstallServiceMoney = Utils.findRequiredViewAsType(source, R.id.tv_install_service_money, "field 'tvInstallServiceMoney'", TextView.class);
    target.tvInstallServiceMoney1 = Utils.findRequiredViewAsType(source, R.id.tv_install_service_money1, "field 'tvInstallServiceMoney1'", TextView.class);
    target.lyInstallMoney = Utils.findRequiredViewAsType(source, R.id.ly_install_money, "field 'lyInstallMoney'", LinearLayout.class);
    target.tvListDistributionMoney = Utils.findRequiredViewAsType(source, R.id.tv_list_distribution_money, "field 'tvListDistributionMoney'", TextView.class);
    target.rlDistributionMoney = Utils.findRequiredViewAsType(source, R.id.rl_distribution_money, "field 'rlDistributionMoney'", RelativeLayout.class);
    target.tvIntegralSymbol = Utils.findRequiredViewAsType(source, R.id.tv_integral_symbol, "field 'tvIntegralSymbol'", TextView.class);
    target.tvIntegralValue = Utils.findRequiredViewAsType(source, R.id.tv_integral_value, "field 'tvIntegralValue'", TextView.class);
    target.rlCommodityIntegral = Utils.findRequiredViewAsType(source, R.id.rl_commodity_integral, "field 'rlCommodityIntegral'", RelativeLayout.class);
    target.tvRedPacket = Utils.findRequiredViewAsType(source, R.id.tv_red_packet, "field 'tvRedPacket'", TextView.class);
    target.rlCommodityCoupon = Utils.findRequiredViewAsType(source, R.id.rl_commodity_coupon, "field 'rlCommodityCoupon'", RelativeLayout.class);
    target.tvHin3 = Utils.findRequiredViewAsType(source, R.id.tv_hin3, "field 'tvHin3'", TextView.class);
    target.tvOrderMoney = Utils.findRequiredViewAsType(source, R.id.tv_order_money, "field 'tvOrderMoney'", TextView.class);
    target.tvHin4 = Utils.findRequiredViewAsType(source, R.id.tv_hin4, "field 'tvHin4'", TextView.class);
    target.tvOrderCommissionMoney = Utils.findRequiredViewAsType(source, R.id.tv_order_commission_money, "field 'tvOrderCommissionMoney'", TextView.class);
    // tvSeeDetails is both a bound TextView field and a click target routed to onClick.
    view = Utils.findRequiredView(source, R.id.tv_see_details, "field 'tvSeeDetails' and method 'onClick'");
    target.tvSeeDetails = Utils.castView(view, R.id.tv_see_details, "field 'tvSeeDetails'", TextView.class);
    tvSeeDetailsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvStairName = Utils.findRequiredViewAsType(source, R.id.tv_stair_name, "field 'tvStairName'", TextView.class);
    target.tvStairPhone = Utils.findRequiredViewAsType(source, R.id.tv_stair_phone, "field 'tvStairPhone'", TextView.class);
    target.tvStairType = Utils.findRequiredViewAsType(source, R.id.tv_stair_type, "field 'tvStairType'", TextView.class);
    target.lyLayout1 = Utils.findRequiredViewAsType(source, R.id.ly_layout1, "field 'lyLayout1'", LinearLayout.class);
    target.tvStairCommission = Utils.findRequiredViewAsType(source, R.id.tv_stair_commission, "field 'tvStairCommission'", TextView.class);
    target.tvStairMoneyType = Utils.findRequiredViewAsType(source, R.id.tv_stair_money_type, "field 'tvStairMoneyType'", TextView.class);
    target.lyLayout2 = Utils.findRequiredViewAsType(source, R.id.ly_layout2, "field 'lyLayout2'", LinearLayout.class);
    // viewLine1 uses plain findRequiredView with no cast, so the field only needs to be typed as
    // View.
    target.viewLine1 = Utils.findRequiredView(source, R.id.view_line1, "field 'viewLine1'");
    target.tvSecondName = Utils.findRequiredViewAsType(source, R.id.tv_second_name, "field 'tvSecondName'", TextView.class);
    target.tvSecondPhone = Utils.findRequiredViewAsType(source, R.id.tv_second_phone, "field 'tvSecondPhone'", TextView.class);
    target.tvSecondType = Utils.findRequiredViewAsType(source, R.id.tv_second_type, "field 'tvSecondType'", TextView.class);
    target.lyLayout3 = Utils.findRequiredViewAsType(source, R.id.ly_layout3, "field 'lyLayout3'", LinearLayout.class);
    target.tvSecondCommission = Utils.findRequiredViewAsType(source, R.id.tv_second_commission, "field 'tvSecondCommission'", TextView.class);
    target.tvSecondMoneyType = Utils.findRequiredViewAsType(source, R.id.tv_second_money_type, "field 'tvSecondMoneyType'", TextView.class);
    target.lyLayout4 = Utils.findRequiredViewAsType(source, R.id.ly_layout4, "field 'lyLayout4'", LinearLayout.class);
    target.viewLine2 = Utils.findRequiredView(source, R.id.view_line2, "field 'viewLine2'");
    target.tvStyleListName = Utils.findRequiredViewAsType(source, R.id.tv_style_list_name, "field 'tvStyleListName'", TextView.class);
    target.tvStyleListPhone = Utils.findRequiredViewAsType(source, R.id.tv_style_list_phone, "field 'tvStyleListPhone'", TextView.class);
    target.tvStyleListType = Utils.findRequiredViewAsType(source, R.id.tv_style_list_type, "field 'tvStyleListType'", TextView.class);
    target.lyLayout10 = Utils.findRequiredViewAsType(source, R.id.ly_layout10, "field 'lyLayout10'", LinearLayout.class);
    target.tvStyleListCommission = Utils.findRequiredViewAsType(source, R.id.tv_style_list_commission, "field 'tvStyleListCommission'", TextView.class);
    target.lyLayout11 = Utils.findRequiredViewAsType(source, R.id.ly_layout11, "field 'lyLayout11'", LinearLayout.class);
    target.viewLine4 = Utils.findRequiredView(source, R.id.view_line4, "field 'viewLine4'");
    target.tvPlatformCommission = Utils.findRequiredViewAsType(source, R.id.tv_platform_commission, "field 'tvPlatformCommission'", TextView.class);
    target.tvPlatformType = Utils.findRequiredViewAsType(source, R.id.tv_platform_type, "field 'tvPlatformType'", TextView.class);
    target.lyLayout9 = Utils.findRequiredViewAsType(source, R.id.ly_layout9, "field 'lyLayout9'", LinearLayout.class);
    target.tvHin2 = Utils.findRequiredViewAsType(source, R.id.tv_hin2, "field 'tvHin2'", TextView.class);
    target.tvCommodityBottomMoney = Utils.findRequiredViewAsType(source, R.id.tv_commodity_bottom_money, "field 'tvCommodityBottomMoney'", TextView.class);
    target.tvCommodityRatio = Utils.findRequiredViewAsType(source, R.id.tv_commodity_ratio, "field 'tvCommodityRatio'", TextView.class);
    target.tvMoneyInfo = Utils.findRequiredViewAsType(source, R.id.tv_money_info, "field 'tvMoneyInfo'", TextView.class);
    target.lyCommodityFee = Utils.findRequiredViewAsType(source, R.id.ly_commodity_fee, "field 'lyCommodityFee'", LinearLayout.class);
    target.tvHin1 = Utils.findRequiredViewAsType(source, R.id.tv_hin1, "field 'tvHin1'", TextView.class);
    target.tvDistributionMoney = Utils.findRequiredViewAsType(source, R.id.tv_distribution_money, "field 'tvDistributionMoney'", TextView.class);
    target.lyDistributionFee = Utils.findRequiredViewAsType(source, R.id.ly_distribution_fee, "field 'lyDistributionFee'", LinearLayout.class);
    target.tvDistributionTime = Utils.findRequiredViewAsType(source, R.id.tv_distribution_time, "field 'tvDistributionTime'", TextView.class);
    // The three bottom buttons are each bound and routed to onClick. Each must exist in the
    // layout, since any missing one throws during construction.
    view = Utils.findRequiredView(source, R.id.btn_cancel_order, "field 'btnCancelOrder' and method 'onClick'");
    target.btnCancelOrder = Utils.castView(view, R.id.btn_cancel_order, "field 'btnCancelOrder'", Button.class);
    btnCancelOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_order_receiving, "field 'btnOrderReceiving' and method 'onClick'");
    target.btnOrderReceiving = Utils.castView(view, R.id.btn_order_receiving, "field 'btnOrderReceiving'", Button.class);
    btnOrderReceivingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_over, "field 'btnOver' and method 'onClick'");
    target.btnOver = Utils.castView(view, R.id.btn_over, "field 'btnOver'", Button.class);
    btnOverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // lyBottom is bound last, as a plain container with no listener.
    target.lyBottom = Utils.findRequiredViewAsType(source, R.id.ly_bottom, "field 'lyBottom'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MerchantInstallationReceiptActivity target = this.target;
    // For example, calling unbind twice: the first call sets target to null, so the second call
    // reaches this line with null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work, so a repeated call fails even if one of the steps below
    // throws.
    this.target = null;

    // After this, the activity's view fields read null, so activity code that runs after unbind
    // must not touch them.
    target.rlBack = null;
    target.tvTitle = null;
    target.rlTop = null;
    target.tvOrderCode = null;
    target.tvOrderTime = null;
    target.tvStatus = null;
    target.lyStatus = null;
    target.tvName = null;
    target.tvPhone = null;
    target.lyPhone = null;
    target.tvAddress = null;
    target.recycleView = null;
    target.tvCommodityMoney = null;
    target.tvCommodityMoney1 = null;
    target.tvHint1 = null;
    target.tvInstallServiceMoney = null;
    target.tvInstallServiceMoney1 = null;
    target.lyInstallMoney = null;
    target.tvListDistributionMoney = null;
    target.rlDistributionMoney = null;
    target.tvIntegralSymbol = null;
    target.tvIntegralValue = null;
    target.rlCommodityIntegral = null;
    target.tvRedPacket = null;
    target.rlCommodityCoupon = null;
    target.tvHin3 = null;
    target.tvOrderMoney = null;
    target.tvHin4 = null;
    target.tvOrderCommissionMoney = null;
    target.tvSeeDetails = null;
    target.tvStairName = null;
    target.tvStairPhone = null;
    target.tvStairType = null;
    target.lyLayout1 = null;
    target.tvStairCommission = null;
    target.tvStairMoneyType = null;
    target.lyLayout2 = null;
    target.viewLine1 = null;
    target.tvSecondName = null;
    target.tvSecondPhone = null;
    target.tvSecondType = null;
    target.lyLayout3 = null;
    target.tvSecondCommission = null;
    target.tvSecondMoneyType = null;
    target.lyLayout4 = null;
    target.viewLine2 = null;
    target.tvStyleListName = null;
    target.tvStyleListPhone = null;
    target.tvStyleListType = null;
    target.lyLayout10 = null;
    target.tvStyleListCommission = null;
    target.lyLayout11 = null;
    target.viewLine4 = null;
    target.tvPlatformCommission = null;
    target.tvPlatformType = null;
    target.lyLayout9 = null;
    target.tvHin2 = null;
    target.tvCommodityBottomMoney = null;
    target.tvCommodityRatio = null;
    target.tvMoneyInfo = null;
    target.lyCommodityFee = null;
    target.tvHin1 = null;
    target.tvDistributionMoney = null;
    target.lyDistributionFee = null;
    target.tvDistributionTime = null;
    target.btnCancelOrder = null;
    target.btnOrderReceiving = null;
    target.btnOver = null;
    target.lyBottom = null;

    // Detaching each listener stops the view from holding the anonymous listener, which captures
    // the activity. The stored reference is then dropped.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    lyPhoneView.setOnClickListener(null);
    lyPhoneView = null;
    tvSeeDetailsView.setOnClickListener(null);
    tvSeeDetailsView = null;
    btnCancelOrderView.setOnClickListener(null);
    btnCancelOrderView = null;
    btnOrderReceivingView.setOnClickListener(null);
    btnOrderReceivingView = null;
    btnOverView.setOnClickListener(null);
    btnOverView = null;
  }
}
