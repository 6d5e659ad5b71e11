/*
 * Binds the views of an order-detail screen to fields of AllOrderDetailsActivity through
 * ButterKnife helpers, and later releases them. The constructor finds each view by its resource id
 * under a root view, casts it to the field's type and stores it on the activity. Six of those
 * views also get a click listener that forwards to the activity's single onClick(View). All
 * lookups happen once, in the constructor, so the layout must already be inflated when it runs.
 * unbind() may be called only once: it nulls the activity reference, every bound field and the six
 * click listeners, so the views no longer point back to the activity.
 */
package com.velvevia.mall.android.activity.workbench.ordertailafter;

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
import com.velvevia.mall.android.ui.CircleImageView;

/**
 * Implements Unbinder so the owner can release the bindings through that interface without knowing
 * this concrete class.
 */
public class AllOrderDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are written. It is non-null from construction until unbind(), and
   * unbind() checks for null to detect a second call.
   */
  private AllOrderDetailsActivity target;

  /**
   * Keeps the back layout view itself, apart from target.rlBack, so unbind() can still remove its
   * click listener after the activity's field has been nulled. The other five view fields below
   * follow the same pattern for their clickable views.
   */
  private View viewRlBack;

  private View viewLyStore;

  private View viewImgOrderProgressUserPhone;

  private View viewImgManufacturersUserPhone;

  private View viewBtnSeeProgress;

  private View viewImgInstallUserPhone;

  @UiThread
  public AllOrderDetailsActivity_ViewBinding(AllOrderDetailsActivity target) {
    // Searches from the window's decor view, so any id in the screen can be found, but only after
    // setContentView has run. Before that, the first required lookup fails with an exception.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root that every id is searched under. target is final because the anonymous
   * click listeners below capture it.
   */
  @UiThread
  public AllOrderDetailsActivity_ViewBinding(final AllOrderDetailsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, with this description string in the message,
    // when the id is absent under source. Binding then stops: fields assigned before the failure
    // stay set, and later ones stay null.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onClick'");
    // castView checks the found view against RelativeLayout and throws, naming the field, if the
    // layout uses another widget type for this id.
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    // Remembered here so unbind() can reach the view after target.rlBack is cleared.
    viewRlBack = view;
    // DebouncingOnClickListener uses one flag shared by all such listeners. After one debounced
    // click, further debounced clicks are ignored until the main thread runs the posted re-enable,
    // so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All six clickable views forward to this same activity method. The clicked view v, for
        // example the one with id R.id.rl_back, is the only thing that tells their handlers apart.
        target.onClick(v);
      }
    });
    // Views without click handling use findRequiredViewAsType, which does the lookup and the cast
    // in one call and throws the same exceptions.
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tvCause = Utils.findRequiredViewAsType(source, R.id.tv_cause, "field 'tvCause'", TextView.class);
    target.tvCancelInfo = Utils.findRequiredViewAsType(source, R.id.tv_cancel_info, "field 'tvCancelInfo'", TextView.class);
    target.lyCancel = Utils.findRequiredViewAsType(source, R.id.ly_cancel, "field 'lyCancel'", RelativeLayout.class);
    target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tvOrderStatus'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.tvConsignee = Utils.findRequiredViewAsType(source, R.id.tv_consignee, "field 'tvConsignee'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tvStoreName'", TextView.class);
    // The store row gets the same four steps as the back layout: find, cast, remember in a binder
    // field, and attach a forwarding listener.
    view = Utils.findRequiredView(source, R.id.ly_store, "field 'lyStore' and method 'onClick'");
    target.lyStore = Utils.castView(view, R.id.ly_store, "field 'lyStore'", RelativeLayout.class);
    viewLyStore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The RecyclerView is only bound here. Its adapter and layout manager are not set by this
    // class.
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    target.tvOrderCode = Utils.findRequiredViewAsType(source, R.id.tv_order_code, "field 'tvOrderCode'", TextView.class);
    target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
    target.tvOrderPayType = Utils.findRequiredViewAsType(source, R.id.tv_order_pay_type, "field 'tvOrderPayType'", TextView.class);
    target.tvDistributionTime = Utils.findRequiredViewAsType(source, R.id.tv_distribution_time, "field 'tvDistributionTime'", TextView.class);
    target.lyDistributionTime = Utils.findRequiredViewAsType(source, R.id.ly_distribution_time, "field 'lyDistributionTime'", LinearLayout.class);
    target.tvOrderInvoice = Utils.findRequiredViewAsType(source, R.id.tv_order_invoice, "field 'tvOrderInvoice'", TextView.class);
    target.tvLeaveAMessage = Utils.findRequiredViewAsType(source, R.id.tv_leave_a_message, "field 'tvLeaveAMessage'", TextView.class);
    target.lyLeaveAMessage = Utils.findRequiredViewAsType(source, R.id.ly_leave_a_message, "field 'lyLeaveAMessage'", LinearLayout.class);
    // viewLeave and viewLineReturnIntegral are typed as plain View, so no cast or type check is
    // done for them.
    target.viewLeave = Utils.findRequiredView(source, R.id.view_leave, "field 'viewLeave'");
    target.tvServiceCenterName = Utils.findRequiredViewAsType(source, R.id.tv_service_center_name, "field 'tvServiceCenterName'", TextView.class);
    target.tvIntegralReturnValue = Utils.findRequiredViewAsType(source, R.id.tv_integral_return_value, "field 'tvIntegralReturnValue'", TextView.class);
    target.lyIntegralReturn = Utils.findRequiredViewAsType(source, R.id.ly_integral_return, "field 'lyIntegralReturn'", LinearLayout.class);
    target.viewLineReturnIntegral = Utils.findRequiredView(source, R.id.view_line_return_integral, "field 'viewLineReturnIntegral'");
    target.tvCommoditySymbol = Utils.findRequiredViewAsType(source, R.id.tv_commodity_symbol, "field 'tvCommoditySymbol'", TextView.class);
    target.tvCommodityValue = Utils.findRequiredViewAsType(source, R.id.tv_commodity_value, "field 'tvCommodityValue'", TextView.class);
    target.rlCommoditySymbol = Utils.findRequiredViewAsType(source, R.id.rl_commodity_symbol, "field 'rlCommoditySymbol'", RelativeLayout.class);
    target.tvIntegralSymbol = Utils.findRequiredViewAsType(source, R.id.tv_integral_symbol, "field 'tvIntegralSymbol'", TextView.class);
    target.tvIntegralValue = Utils.findRequiredViewAsType(source, R.id.tv_integral_value, "field 'tvIntegralValue'", TextView.class);
    target.rlCommodityIntegral = Utils.findRequiredViewAsType(source, R.id.rl_commodity_integral, "field 'rlCommodityIntegral'", RelativeLayout.class);
    target.tvRedPacket = Utils.findRequiredViewAsType(source, R.id.tv_red_packet, "field 'tvRedPacket'", TextView.class);
    target.rl6 = Utils.findRequiredViewAsType(source, R.id.rl6, "field 'rl6'", RelativeLayout.class);
    target.tvInstallSymbol = Utils.findRequiredViewAsType(source, R.id.tv_install_symbol, "field 'tvInstallSymbol'", TextView.class);
    target.tvInstallValue = Utils.findRequiredViewAsType(source, R.id.tv_install_value, "field 'tvInstallValue'", TextView.class);
    target.rlCommodityInstall = Utils.findRequiredViewAsType(source, R.id.rl_commodity_install, "field 'rlCommodityInstall'", RelativeLayout.class);
    target.tvLogisticsMoney = Utils.findRequiredViewAsType(source, R.id.tv_logistics_money, "field 'tvLogisticsMoney'", TextView.class);
    target.rlCommodityLogistics = Utils.findRequiredViewAsType(source, R.id.rl_commodity_logistics, "field 'rlCommodityLogistics'", RelativeLayout.class);
    target.tvPaySuccessMoney = Utils.findRequiredViewAsType(source, R.id.tv_pay_success_money, "field 'tvPaySuccessMoney'", TextView.class);
    target.rlCommodityPaySuccess = Utils.findRequiredViewAsType(source, R.id.rl_commodity_pay_success, "field 'rlCommodityPaySuccess'", RelativeLayout.class);
    target.tvPayMoneyHint = Utils.findRequiredViewAsType(source, R.id.tv_pay_money_hint, "field 'tvPayMoneyHint'", TextView.class);
    target.tvPayMoneyMoney = Utils.findRequiredViewAsType(source, R.id.tv_pay_money_money, "field 'tvPayMoneyMoney'", TextView.class);
    target.tvPayMoney = Utils.findRequiredViewAsType(source, R.id.tv_pay_money, "field 'tvPayMoney'", TextView.class);
    target.tvServiceHint1 = Utils.findRequiredViewAsType(source, R.id.tv_service_hint1, "field 'tvServiceHint1'", TextView.class);
    // The cast requires CircleImageView, the app's own view class. A plain ImageView under this id
    // would make binding throw.
    target.imgOrderProgress = Utils.findRequiredViewAsType(source, R.id.img_order_progress, "field 'imgOrderProgress'", CircleImageView.class);
    target.tvOrderProgressUserName = Utils.findRequiredViewAsType(source, R.id.tv_order_progress_user_name, "field 'tvOrderProgressUserName'", TextView.class);
    target.tvOrderProgressUserPhone = Utils.findRequiredViewAsType(source, R.id.tv_order_progress_user_phone, "field 'tvOrderProgressUserPhone'", TextView.class);
    // Only the phone icons for the order-progress, manufacturer and installer contacts are
    // clickable. The phone-number TextViews beside them are only bound, so taps on the number text
    // do not reach onClick.
    view = Utils.findRequiredView(source, R.id.img_order_progress_user_phone, "field 'imgOrderProgressUserPhone' and method 'onClick'");
    target.imgOrderProgressUserPhone = Utils.castView(view, R.id.img_order_progress_user_phone, "field 'imgOrderProgressUserPhone'", ImageView.class);
    viewImgOrderProgressUserPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvServiceHint2 = Utils.findRequiredViewAsType(source, R.id.tv_service_hint2, "field 'tvServiceHint2'", TextView.class);
    target.imgManufacturers = Utils.findRequiredViewAsType(source, R.id.img_manufacturers, "field 'imgManufacturers'", CircleImageView.class);
    target.tvManufacturersUserName = Utils.findRequiredViewAsType(source, R.id.tv_manufacturers_user_name, "field 'tvManufacturersUserName'", TextView.class);
    target.tvManufacturersUserPhone = Utils.findRequiredViewAsType(source, R.id.tv_manufacturers_user_phone, "field 'tvManufacturersUserPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_manufacturers_user_phone, "field 'imgManufacturersUserPhone' and method 'onClick'");
    target.imgManufacturersUserPhone = Utils.castView(view, R.id.img_manufacturers_user_phone, "field 'imgManufacturersUserPhone'", ImageView.class);
    viewImgManufacturersUserPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvServiceHint3 = Utils.findRequiredViewAsType(source, R.id.tv_service_hint3, "field 'tvServiceHint3'", TextView.class);
    target.tvInstallProgress = Utils.findRequiredViewAsType(source, R.id.tv_install_progress, "field 'tvInstallProgress'", TextView.class);
    // The only Button among the clickable views. Like the others, it forwards to the shared
    // onClick rather than a dedicated method.
    view = Utils.findRequiredView(source, R.id.btn_see_progress, "field 'btnSeeProgress' and method 'onClick'");
    target.btnSeeProgress = Utils.castView(view, R.id.btn_see_progress, "field 'btnSeeProgress'", Button.class);
    viewBtnSeeProgress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.imgInstall = Utils.findRequiredViewAsType(source, R.id.img_install, "field 'imgInstall'", CircleImageView.class);
    target.tvInstallUserName = Utils.findRequiredViewAsType(source, R.id.tv_install_user_name, "field 'tvInstallUserName'", TextView.class);
    target.tvInstallUserType = Utils.findRequiredViewAsType(source, R.id.tv_install_user_type, "field 'tvInstallUserType'", TextView.class);
    target.tvInstallUserPhone = Utils.findRequiredViewAsType(source, R.id.tv_install_user_phone, "field 'tvInstallUserPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_install_user_phone, "field 'imgInstallUserPhone' and method 'onClick'");
    target.imgInstallUserPhone = Utils.castView(view, R.id.img_install_user_phone, "field 'imgInstallUserPhone'", ImageView.class);
    viewImgInstallUserPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rlOrderProgressInfo = Utils.findRequiredViewAsType(source, R.id.rl_order_progress_info, "field 'rlOrderProgressInfo'", RelativeLayout.class);
    target.tvServiceTitle = Utils.findRequiredViewAsType(source, R.id.tv_service_title, "field 'tvServiceTitle'", TextView.class);
    target.rlLayoutService1 = Utils.findRequiredViewAsType(source, R.id.rl_layout_service_1, "field 'rlLayoutService1'", RelativeLayout.class);
    target.rlLayoutService2 = Utils.findRequiredViewAsType(source, R.id.rl_layout_service_2, "field 'rlLayoutService2'", RelativeLayout.class);
    target.tvDistributionMoney = Utils.findRequiredViewAsType(source, R.id.tv_distribution_money, "field 'tvDistributionMoney'", TextView.class);
    target.rlDistributionMoney = Utils.findRequiredViewAsType(source, R.id.rl_distribution_money, "field 'rlDistributionMoney'", RelativeLayout.class);
    target.tvDecimals = Utils.findRequiredViewAsType(source, R.id.tv_decimals, "field 'tvDecimals'", TextView.class);
    target.tvDecimalsIntegral = Utils.findRequiredViewAsType(source, R.id.tv_decimals_integral, "field 'tvDecimalsIntegral'", TextView.class);
    target.tvDecimalsRedPacket = Utils.findRequiredViewAsType(source, R.id.tv_decimals_red_packet, "field 'tvDecimalsRedPacket'", TextView.class);
    // Reaching this point means every required view was found and cast. A missing or mistyped view
    // ends construction with an exception instead of returning a partly bound object.
    target.tvHint1 = Utils.findRequiredViewAsType(source, R.id.tv_hint1, "field 'tvHint1'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllOrderDetailsActivity target = this.target;
    // A second call finds target already null and throws. The owner must therefore call unbind()
    // exactly once per binder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so this binder stops holding the activity. The local copy is used for the
    // field resets below.
    this.target = null;

    // Resets every field the constructor set, in the same order. Activity code that reads these
    // fields afterwards gets null and must check for it.
    target.rlBack = null;
    target.tv1 = null;
    target.tvCause = null;
    target.tvCancelInfo = null;
    target.lyCancel = null;
    target.tvOrderStatus = null;
    target.tv2 = null;
    target.tvConsignee = null;
    target.tvPhone = null;
    target.tvAddress = null;
    target.tvStoreName = null;
    target.lyStore = null;
    target.recycleView = null;
    target.tvOrderCode = null;
    target.tvOrderTime = null;
    target.tvOrderPayType = null;
    target.tvDistributionTime = null;
    target.lyDistributionTime = null;
    target.tvOrderInvoice = null;
    target.tvLeaveAMessage = null;
    target.lyLeaveAMessage = null;
    target.viewLeave = null;
    target.tvServiceCenterName = null;
    target.tvIntegralReturnValue = null;
    target.lyIntegralReturn = null;
    target.viewLineReturnIntegral = null;
    target.tvCommoditySymbol = null;
    target.tvCommodityValue = null;
    target.rlCommoditySymbol = null;
    target.tvIntegralSymbol = null;
    target.tvIntegralValue = null;
    target.rlCommodityIntegral = null;
    target.tvRedPacket = null;
    target.rl6 = null;
    target.tvInstallSymbol = null;
    target.tvInstallValue = null;
    target.rlCommodityInstall = null;
    target.tvLogisticsMoney = null;
    target.rlCommodityLogistics = null;
    target.tvPaySuccessMoney = null;
    target.rlCommodityPaySuccess = null;
    target.tvPayMoneyHint = null;
    target.tvPayMoneyMoney = null;
    target.tvPayMoney = null;
    target.tvServiceHint1 = null;
    target.imgOrderProgress = null;
    target.tvOrderProgressUserName = null;
    target.tvOrderProgressUserPhone = null;
    target.imgOrderProgressUserPhone = null;
    target.tvServiceHint2 = null;
    target.imgManufacturers = null;
    target.tvManufacturersUserName = null;
    target.tvManufacturersUserPhone = null;
    target.imgManufacturersUserPhone = null;
    target.tvServiceHint3 = null;
    target.tvInstallProgress = null;
    target.btnSeeProgress = null;
    target.imgInstall = null;
    target.tvInstallUserName = null;
    target.tvInstallUserType = null;
    target.tvInstallUserPhone = null;
    target.imgInstallUserPhone = null;
    target.rlOrderProgressInfo = null;
    target.tvServiceTitle = null;
    target.rlLayoutService1 = null;
    target.rlLayoutService2 = null;
    target.tvDistributionMoney = null;
    target.rlDistributionMoney = null;
    target.tvDecimals = null;
    target.tvDecimalsIntegral = null;
    target.tvDecimalsRedPacket = null;
    target.tvHint1 = null;

    // Listeners are removed through the binder's own view references because the activity's
    // matching fields were just nulled. Removing them drops the anonymous listeners, and with them
    // their captured reference to the activity.
    viewRlBack.setOnClickListener(null);
    viewRlBack = null;
    viewLyStore.setOnClickListener(null);
    viewLyStore = null;
    viewImgOrderProgressUserPhone.setOnClickListener(null);
    viewImgOrderProgressUserPhone = null;
    viewImgManufacturersUserPhone.setOnClickListener(null);
    viewImgManufacturersUserPhone = null;
    viewBtnSeeProgress.setOnClickListener(null);
    viewBtnSeeProgress = null;
    viewImgInstallUserPhone.setOnClickListener(null);
    // Afterwards the binder holds no references and has no way to bind again. Fresh views need a
    // new instance.
    viewImgInstallUserPhone = null;
  }
}
