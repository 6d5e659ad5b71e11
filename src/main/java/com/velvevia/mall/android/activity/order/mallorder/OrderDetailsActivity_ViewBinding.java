/*
 * Connects the order details screen's layout views to the activity's fields and sends clicks on
 * ten of those views to one shared handler, then undoes all of it on request. The constructor
 * looks up each id under a source view, checks its widget type, and stores it in the matching
 * activity field. For each clickable view it also keeps its own reference so the listener can be
 * detached later. Every listener forwards to the same target.onClick(View), which tells the views
 * apart by the one it receives. unbind may run only once after construction: it nulls the activity
 * fields first, then removes the listeners.
 */
package com.velvevia.mall.android.activity.order.mallorder;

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

public class OrderDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in. It is set by the constructor and nulled by unbind, which
   * uses that null to tell that the bindings were already cleared.
   */
  private OrderDetailsActivity target;

  /**
   * Each of the ten ...View fields holds the exact view that got a click listener. It is kept
   * apart from the activity's typed field so unbind can still detach the listener after that field
   * has been nulled.
   */
  private View rlBackView;

  private View btnCancelOrderView;

  private View lyProgressView;

  private View btnBuyAgainView;

  private View btnPayView;

  private View lyStoreView;

  private View btnEvaluateView;

  private View btnRefundOrderView;

  private View lyCallPhoneView;

  private View btnConfirmReceiptView;

  /**
   * Uses the window's decor view as the search root, so every id below must exist somewhere in the
   * activity's content. Call this only after the layout is set, or the first required lookup
   * throws.
   */
  @UiThread
  public OrderDetailsActivity_ViewBinding(OrderDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Views are bound in the order written. A missing id or a wrong widget type throws at that step:
   * fields bound before it stay assigned, and later ones are never touched.
   */
  @UiThread
  public OrderDetailsActivity_ViewBinding(final OrderDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Clickable views are found untyped first because the same instance serves both the typed
    // field and the listener. The quoted description appears only in the exception message when
    // the id is absent.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onClick'");
    // castView checks the type separately, so a layout that uses another widget class for this id
    // fails with a message naming the field rather than a bare ClassCastException.
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    rlBackView = view;
    // The debouncing listener drops a click that arrives while an earlier click from any debounced
    // view is still pending in the same frame. A fast double tap therefore triggers only the first
    // handler call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view forwards to the same onClick(View) and passes the clicked view so
        // the activity can branch on its id. The captured target keeps the activity reachable from
        // this view until unbind removes the listener.
        target.onClick(v);
      }
    });
    // Views that only display data are found and cast in one call and get no listener. unbind only
    // has to null their fields.
    target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tvOrderStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_cancel_order, "field 'btnCancelOrder' and method 'onClick'");
    target.btnCancelOrder = Utils.castView(view, R.id.btn_cancel_order, "field 'btnCancelOrder'", Button.class);
    btnCancelOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Field names such as tv1 and tv2 are used as they stand; only the id and the TextView type
    // are checked here.
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tvCause = Utils.findRequiredViewAsType(source, R.id.tv_cause, "field 'tvCause'", TextView.class);
    target.tvCancelInfo = Utils.findRequiredViewAsType(source, R.id.tv_cancel_info, "field 'tvCancelInfo'", TextView.class);
    target.lyCancel = Utils.findRequiredViewAsType(source, R.id.ly_cancel, "field 'lyCancel'", RelativeLayout.class);
    target.tvProgressInfo = Utils.findRequiredViewAsType(source, R.id.tv_progress_info, "field 'tvProgressInfo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ly_progress, "field 'lyProgress' and method 'onClick'");
    target.lyProgress = Utils.castView(view, R.id.ly_progress, "field 'lyProgress'", LinearLayout.class);
    lyProgressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.tvConsignee = Utils.findRequiredViewAsType(source, R.id.tv_consignee, "field 'tvConsignee'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    // Only the reference is bound; the list's layout manager and adapter are left to the activity.
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    target.tvOrderCode = Utils.findRequiredViewAsType(source, R.id.tv_order_code, "field 'tvOrderCode'", TextView.class);
    target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
    target.tvOrderPayType = Utils.findRequiredViewAsType(source, R.id.tv_order_pay_type, "field 'tvOrderPayType'", TextView.class);
    target.tvOrderDistributionType = Utils.findRequiredViewAsType(source, R.id.tv_order_distribution_type, "field 'tvOrderDistributionType'", TextView.class);
    target.tvOrderInvoice = Utils.findRequiredViewAsType(source, R.id.tv_order_invoice, "field 'tvOrderInvoice'", TextView.class);
    target.tvLeaveAMessage = Utils.findRequiredViewAsType(source, R.id.tv_leave_a_message, "field 'tvLeaveAMessage'", TextView.class);
    target.tvServiceCenterName = Utils.findRequiredViewAsType(source, R.id.tv_service_center_name, "field 'tvServiceCenterName'", TextView.class);
    target.tvIntegralSymbol = Utils.findRequiredViewAsType(source, R.id.tv_integral_symbol, "field 'tvIntegralSymbol'", TextView.class);
    target.tvIntegralValue = Utils.findRequiredViewAsType(source, R.id.tv_integral_value, "field 'tvIntegralValue'", TextView.class);
    target.tvCommoditySymbol = Utils.findRequiredViewAsType(source, R.id.tv_commodity_symbol, "field 'tvCommoditySymbol'", TextView.class);
    target.tvCommodityValue = Utils.findRequiredViewAsType(source, R.id.tv_commodity_value, "field 'tvCommodityValue'", TextView.class);
    target.tvInstallSymbol = Utils.findRequiredViewAsType(source, R.id.tv_install_symbol, "field 'tvInstallSymbol'", TextView.class);
    target.tvInstallValue = Utils.findRequiredViewAsType(source, R.id.tv_install_value, "field 'tvInstallValue'", TextView.class);
    // btnDeleteOrder is bound as a field only, unlike the buttons around it, so its clicks never
    // reach onClick(View) through this class.
    target.btnDeleteOrder = Utils.findRequiredViewAsType(source, R.id.btn_delete_order, "field 'btnDeleteOrder'", Button.class);
    view = Utils.findRequiredView(source, R.id.btn_buy_again, "field 'btnBuyAgain' and method 'onClick'");
    target.btnBuyAgain = Utils.castView(view, R.id.btn_buy_again, "field 'btnBuyAgain'", Button.class);
    btnBuyAgainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_pay, "field 'btnPay' and method 'onClick'");
    target.btnPay = Utils.castView(view, R.id.btn_pay, "field 'btnPay'", Button.class);
    btnPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.lyBottom = Utils.findRequiredViewAsType(source, R.id.ly_bottom, "field 'lyBottom'", LinearLayout.class);
    target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tvStoreName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ly_store, "field 'lyStore' and method 'onClick'");
    target.lyStore = Utils.castView(view, R.id.ly_store, "field 'lyStore'", RelativeLayout.class);
    lyStoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The money and symbol rows below are bound the same way whether or not the activity later
    // shows them; visibility is not touched here.
    target.tvLogisticsMoney = Utils.findRequiredViewAsType(source, R.id.tv_logistics_money, "field 'tvLogisticsMoney'", TextView.class);
    target.rlCommoditySymbol = Utils.findRequiredViewAsType(source, R.id.rl_commodity_symbol, "field 'rlCommoditySymbol'", RelativeLayout.class);
    target.rlCommodityLogistics = Utils.findRequiredViewAsType(source, R.id.rl_commodity_logistics, "field 'rlCommodityLogistics'", RelativeLayout.class);
    target.tvPaySuccessMoney = Utils.findRequiredViewAsType(source, R.id.tv_pay_success_money, "field 'tvPaySuccessMoney'", TextView.class);
    target.rlCommodityPaySuccess = Utils.findRequiredViewAsType(source, R.id.rl_commodity_pay_success, "field 'rlCommodityPaySuccess'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_evaluate, "field 'btnEvaluate' and method 'onClick'");
    target.btnEvaluate = Utils.castView(view, R.id.btn_evaluate, "field 'btnEvaluate'", Button.class);
    btnEvaluateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // btnPayBalancePayment also gets no listener in this class, so a click on it does not reach
    // onClick(View) through this binding.
    target.btnPayBalancePayment = Utils.findRequiredViewAsType(source, R.id.btn_pay_balance_payment, "field 'btnPayBalancePayment'", Button.class);
    target.tvPayMoneyHint = Utils.findRequiredViewAsType(source, R.id.tv_pay_money_hint, "field 'tvPayMoneyHint'", TextView.class);
    target.tvPayMoney = Utils.findRequiredViewAsType(source, R.id.tv_pay_money, "field 'tvPayMoney'", TextView.class);
    target.lyCallPhoneBottom = Utils.findRequiredViewAsType(source, R.id.ly_call_phone_bottom, "field 'lyCallPhoneBottom'", LinearLayout.class);
    // viewLeave is taken as a plain View without a cast, so any widget type with this id is
    // accepted; viewLineReturnIntegral below is handled the same way.
    target.viewLeave = Utils.findRequiredView(source, R.id.view_leave, "field 'viewLeave'");
    target.lyLeaveAMessage = Utils.findRequiredViewAsType(source, R.id.ly_leave_a_message, "field 'lyLeaveAMessage'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_refund_order, "field 'btnRefundOrder' and method 'onClick'");
    target.btnRefundOrder = Utils.castView(view, R.id.btn_refund_order, "field 'btnRefundOrder'", Button.class);
    btnRefundOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_call_phone, "field 'lyCallPhone' and method 'onClick'");
    target.lyCallPhone = Utils.castView(view, R.id.ly_call_phone, "field 'lyCallPhone'", LinearLayout.class);
    lyCallPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvOrderResidueTime = Utils.findRequiredViewAsType(source, R.id.tv_order_residue_time, "field 'tvOrderResidueTime'", TextView.class);
    target.tvIntegralReturnValue = Utils.findRequiredViewAsType(source, R.id.tv_integral_return_value, "field 'tvIntegralReturnValue'", TextView.class);
    target.lyIntegralReturn = Utils.findRequiredViewAsType(source, R.id.ly_integral_return, "field 'lyIntegralReturn'", LinearLayout.class);
    target.viewLineReturnIntegral = Utils.findRequiredView(source, R.id.view_line_return_integral, "field 'viewLineReturnIntegral'");
    target.rlCommodityIntegral = Utils.findRequiredViewAsType(source, R.id.rl_commodity_integral, "field 'rlCommodityIntegral'", RelativeLayout.class);
    target.rlCommodityInstall = Utils.findRequiredViewAsType(source, R.id.rl_commodity_install, "field 'rlCommodityInstall'", RelativeLayout.class);
    // This is the last of the ten clickable views. unbind detaches the listeners in the same order
    // they are attached here.
    view = Utils.findRequiredView(source, R.id.btn_confirm_receipt, "field 'btnConfirmReceipt' and method 'onClick'");
    target.btnConfirmReceipt = Utils.castView(view, R.id.btn_confirm_receipt, "field 'btnConfirmReceipt'", Button.class);
    btnConfirmReceiptView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The remaining views are display-only. If any of their ids is missing, the constructor throws
    // even though all click listeners are already set.
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    target.tvRedPacket = Utils.findRequiredViewAsType(source, R.id.tv_red_packet, "field 'tvRedPacket'", TextView.class);
    target.rl6 = Utils.findRequiredViewAsType(source, R.id.rl6, "field 'rl6'", RelativeLayout.class);
    target.tvDistributionTime = Utils.findRequiredViewAsType(source, R.id.tv_distribution_time, "field 'tvDistributionTime'", TextView.class);
    target.lyDistributionTime = Utils.findRequiredViewAsType(source, R.id.ly_distribution_time, "field 'lyDistributionTime'", LinearLayout.class);
    target.tvPayMoneyMoney = Utils.findRequiredViewAsType(source, R.id.tv_pay_money_money, "field 'tvPayMoneyMoney'", TextView.class);
    target.tvDistributionMoney = Utils.findRequiredViewAsType(source, R.id.tv_distribution_money, "field 'tvDistributionMoney'", TextView.class);
    target.rlDistributionMoney = Utils.findRequiredViewAsType(source, R.id.rl_distribution_money, "field 'rlDistributionMoney'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the field to a local so it can be cleared right away while the fields are still
    // reachable through the copy.
    OrderDetailsActivity target = this.target;
    // A second call throws instead of passing silently, because target is the only state that
    // records whether unbinding already happened.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are touched, so the guard above trips on a later call even if a
    // step below throws.
    this.target = null;

    // Every field assigned in the constructor is nulled, so the activity keeps no view references
    // after this point. Reading one afterwards gives null.
    target.rlBack = null;
    target.tvOrderStatus = null;
    target.btnCancelOrder = null;
    target.tv1 = null;
    target.tvCause = null;
    target.tvCancelInfo = null;
    target.lyCancel = null;
    target.tvProgressInfo = null;
    target.lyProgress = null;
    target.tv2 = null;
    target.tvConsignee = null;
    target.tvPhone = null;
    target.tvAddress = null;
    target.recycleView = null;
    target.tvOrderCode = null;
    target.tvOrderTime = null;
    target.tvOrderPayType = null;
    target.tvOrderDistributionType = null;
    target.tvOrderInvoice = null;
    target.tvLeaveAMessage = null;
    target.tvServiceCenterName = null;
    target.tvIntegralSymbol = null;
    target.tvIntegralValue = null;
    target.tvCommoditySymbol = null;
    target.tvCommodityValue = null;
    target.tvInstallSymbol = null;
    target.tvInstallValue = null;
    target.btnDeleteOrder = null;
    target.btnBuyAgain = null;
    target.btnPay = null;
    target.lyBottom = null;
    target.tvStoreName = null;
    target.lyStore = null;
    target.tvLogisticsMoney = null;
    target.rlCommoditySymbol = null;
    target.rlCommodityLogistics = null;
    target.tvPaySuccessMoney = null;
    target.rlCommodityPaySuccess = null;
    target.btnEvaluate = null;
    target.btnPayBalancePayment = null;
    target.tvPayMoneyHint = null;
    target.tvPayMoney = null;
    target.lyCallPhoneBottom = null;
    target.viewLeave = null;
    target.lyLeaveAMessage = null;
    target.btnRefundOrder = null;
    target.lyCallPhone = null;
    target.tvOrderResidueTime = null;
    target.tvIntegralReturnValue = null;
    target.lyIntegralReturn = null;
    target.viewLineReturnIntegral = null;
    target.rlCommodityIntegral = null;
    target.rlCommodityInstall = null;
    target.btnConfirmReceipt = null;
    target.rlTop = null;
    target.tvRedPacket = null;
    target.rl6 = null;
    target.tvDistributionTime = null;
    target.lyDistributionTime = null;
    target.tvPayMoneyMoney = null;
    target.tvDistributionMoney = null;
    target.rlDistributionMoney = null;

    // Listeners are removed through the saved views, because the target fields are already null
    // here. This drops the anonymous listeners and, with them, their captured reference to the
    // activity.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    btnCancelOrderView.setOnClickListener(null);
    btnCancelOrderView = null;
    lyProgressView.setOnClickListener(null);
    lyProgressView = null;
    btnBuyAgainView.setOnClickListener(null);
    btnBuyAgainView = null;
    btnPayView.setOnClickListener(null);
    btnPayView = null;
    lyStoreView.setOnClickListener(null);
    lyStoreView = null;
    btnEvaluateView.setOnClickListener(null);
    btnEvaluateView = null;
    btnRefundOrderView.setOnClickListener(null);
    btnRefundOrderView = null;
    lyCallPhoneView.setOnClickListener(null);
    lyCallPhoneView = null;
    btnConfirmReceiptView.setOnClickListener(null);
    btnConfirmReceiptView = null;
  }
}
