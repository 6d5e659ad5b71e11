/*
 * Connects the order-confirmation details activity's layout views to the activity's fields and
 * sends clicks on eight of those views to the activity's single onClick(View) method. The
 * one-argument constructor searches the activity window's decor view, and the two-argument
 * constructor searches a given root view. Each clickable view is also kept in a private field of
 * this binding, so unbind can remove its listener after the activity's own references are cleared.
 * unbind is meant to run once after binding. A second call throws IllegalStateException because
 * the first call clears target.
 */
package com.velvevia.mall.android.activity.workbench.orderaffirm;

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

public class StoreManagerOrderAffirmDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first in unbind. A null value here is how a repeated unbind
   * is detected.
   */
  private StoreManagerOrderAffirmDetailsActivity target;

  /**
   * The eight view fields hold the clickable views independently of the activity's fields, so
   * unbind can still reach them to clear listeners after nulling the activity's references.
   */
  private View viewRlBack;

  private View viewImgPhone;

  private View viewImgEnterprisePhone;

  private View viewRlLogisticsCompany;

  private View viewBtnRefund;

  private View viewBtnSubmitOrder;

  private View viewBtnConfirmOffer;

  private View viewBtnRefundOfClient;

  /**
   * Equivalent to binding against the whole window. setContentView must already have run,
   * otherwise the required lookups below fail because the ids are not in the hierarchy yet.
   */
  @UiThread
  public StoreManagerOrderAffirmDetailsActivity_ViewBinding(
      StoreManagerOrderAffirmDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup here is required. ButterKnife's Utils throws when an id is absent or the found
   * view is not of the requested class. The quoted description string only feeds that error
   * message.
   */
  @UiThread
  public StoreManagerOrderAffirmDetailsActivity_ViewBinding(
      final StoreManagerOrderAffirmDetailsActivity target, View source) {
    this.target = target;

    View view;
    // For a clickable view the view is found once, then cast for the field and reused for the
    // listener, so the field and the listener refer to the same object.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onClick'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    viewRlBack = view;
    // All eight listeners forward to the same target.onClick, so the activity must tell them apart
    // by v's id. The debouncing base class drops a click that arrives while an earlier one is
    // still being debounced, so a rapid double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The plain lookups from here on combine find and cast in one call and attach no listener.
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    target.tvOrderCode = Utils.findRequiredViewAsType(source, R.id.tv_order_code, "field 'tvOrderCode'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_phone, "field 'imgPhone' and method 'onClick'");
    target.imgPhone = Utils.castView(view, R.id.img_phone, "field 'imgPhone'", ImageView.class);
    viewImgPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.recycleViewSpecification = Utils.findRequiredViewAsType(source, R.id.recycleView_specification, "field 'recycleViewSpecification'", RecyclerView.class);
    target.tvEnterpriseName = Utils.findRequiredViewAsType(source, R.id.tv_enterprise_name, "field 'tvEnterpriseName'", TextView.class);
    target.tvPrincipalName = Utils.findRequiredViewAsType(source, R.id.tv_principal_name, "field 'tvPrincipalName'", TextView.class);
    target.tvEnterprisePhone = Utils.findRequiredViewAsType(source, R.id.tv_enterprise_phone, "field 'tvEnterprisePhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_enterprise_phone, "field 'imgEnterprisePhone' and method 'onClick'");
    target.imgEnterprisePhone = Utils.castView(view, R.id.img_enterprise_phone, "field 'imgEnterprisePhone'", ImageView.class);
    viewImgEnterprisePhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    target.tvLogisticsCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_logistics_company_name, "field 'tvLogisticsCompanyName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_logistics_company, "field 'rlLogisticsCompany' and method 'onClick'");
    target.rlLogisticsCompany = Utils.castView(view, R.id.rl_logistics_company, "field 'rlLogisticsCompany'", RelativeLayout.class);
    viewRlLogisticsCompany = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvCancelOrder = Utils.findRequiredViewAsType(source, R.id.tv_cancel_order, "field 'tvCancelOrder'", TextView.class);
    // Bound as a plain View, so no class check is applied to this id.
    target.viewCancelOrder = Utils.findRequiredView(source, R.id.view_cancel_order, "field 'viewCancelOrder'");
    target.tvCancelOrderInfo = Utils.findRequiredViewAsType(source, R.id.tv_cancel_order_info, "field 'tvCancelOrderInfo'", TextView.class);
    // The cast is checked against LinearLayout, so whatever carries this id in the layout must be
    // a LinearLayout or a subclass, whatever its field name suggests.
    target.rlCancelOrder = Utils.findRequiredViewAsType(source, R.id.rl_cancel_order, "field 'rlCancelOrder'", LinearLayout.class);
    target.tvOfferWithEarnings = Utils.findRequiredViewAsType(source, R.id.tv_offer_with_earnings, "field 'tvOfferWithEarnings'", TextView.class);
    target.tvFactoryPrice = Utils.findRequiredViewAsType(source, R.id.tv_factory_price, "field 'tvFactoryPrice'", TextView.class);
    target.tvDiscountsPrice = Utils.findRequiredViewAsType(source, R.id.tv_discounts_price, "field 'tvDiscountsPrice'", TextView.class);
    target.imgVoucher = Utils.findRequiredViewAsType(source, R.id.img_voucher, "field 'imgVoucher'", ImageView.class);
    target.tvServiceCenterMoney = Utils.findRequiredViewAsType(source, R.id.tv_service_center_money, "field 'tvServiceCenterMoney'", TextView.class);
    target.lyOfferWithEarnings = Utils.findRequiredViewAsType(source, R.id.ly_offer_with_earnings, "field 'lyOfferWithEarnings'", LinearLayout.class);
    target.tvHintTxt = Utils.findRequiredViewAsType(source, R.id.tv_hint_txt, "field 'tvHintTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_refund, "field 'btnRefund' and method 'onClick'");
    target.btnRefund = Utils.castView(view, R.id.btn_refund, "field 'btnRefund'", Button.class);
    viewBtnRefund = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit_order, "field 'btnSubmitOrder' and method 'onClick'");
    target.btnSubmitOrder = Utils.castView(view, R.id.btn_submit_order, "field 'btnSubmitOrder'", Button.class);
    viewBtnSubmitOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm_offer, "field 'btnConfirmOffer' and method 'onClick'");
    target.btnConfirmOffer = Utils.castView(view, R.id.btn_confirm_offer, "field 'btnConfirmOffer'", Button.class);
    viewBtnConfirmOffer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rlBottomBtn = Utils.findRequiredViewAsType(source, R.id.rl_bottom_btn, "field 'rlBottomBtn'", RelativeLayout.class);
    // This is the last of the eight clickable views. Its listener is wired exactly like btnRefund,
    // and unbind must clear it too.
    view = Utils.findRequiredView(source, R.id.btn_refund_of_client, "field 'btnRefundOfClient' and method 'onClick'");
    target.btnRefundOfClient = Utils.castView(view, R.id.btn_refund_of_client, "field 'btnRefundOfClient'", Button.class);
    viewBtnRefundOfClient = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.lyBottom = Utils.findRequiredViewAsType(source, R.id.ly_bottom, "field 'lyBottom'", LinearLayout.class);
    target.imgLogisticsArrow = Utils.findRequiredViewAsType(source, R.id.img_logistics_arrow, "field 'imgLogisticsArrow'", ImageView.class);
    target.tvOfferPrice = Utils.findRequiredViewAsType(source, R.id.tv_offer_price, "field 'tvOfferPrice'", TextView.class);
    target.tvPushMoney = Utils.findRequiredViewAsType(source, R.id.tv_push_money, "field 'tvPushMoney'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading the field into a local and nulling it before any other work makes a second unbind
    // throw immediately instead of touching the views again.
    StoreManagerOrderAffirmDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every activity field the constructor assigned, so the activity stops holding the
    // views after unbinding. If a new binding is added to the constructor, it must also be cleared
    // here.
    target.rlBack = null;
    target.rlTop = null;
    target.tvOrderCode = null;
    target.tvName = null;
    target.tvPhone = null;
    target.imgPhone = null;
    target.tvAddress = null;
    target.recycleViewSpecification = null;
    target.tvEnterpriseName = null;
    target.tvPrincipalName = null;
    target.tvEnterprisePhone = null;
    target.imgEnterprisePhone = null;
    target.tvHint = null;
    target.tvLogisticsCompanyName = null;
    target.rlLogisticsCompany = null;
    target.tvCancelOrder = null;
    target.viewCancelOrder = null;
    target.tvCancelOrderInfo = null;
    target.rlCancelOrder = null;
    target.tvOfferWithEarnings = null;
    target.tvFactoryPrice = null;
    target.tvDiscountsPrice = null;
    target.imgVoucher = null;
    target.tvServiceCenterMoney = null;
    target.lyOfferWithEarnings = null;
    target.tvHintTxt = null;
    target.btnRefund = null;
    target.btnSubmitOrder = null;
    target.btnConfirmOffer = null;
    target.rlBottomBtn = null;
    target.btnRefundOfClient = null;
    target.lyBottom = null;
    target.imgLogisticsArrow = null;
    target.tvOfferPrice = null;
    target.tvPushMoney = null;

    // Each listener captured the final target parameter, so removing it drops the view's path back
    // to the activity. The field is then nulled so this binding holds no views either.
    viewRlBack.setOnClickListener(null);
    viewRlBack = null;
    viewImgPhone.setOnClickListener(null);
    viewImgPhone = null;
    viewImgEnterprisePhone.setOnClickListener(null);
    viewImgEnterprisePhone = null;
    viewRlLogisticsCompany.setOnClickListener(null);
    viewRlLogisticsCompany = null;
    viewBtnRefund.setOnClickListener(null);
    viewBtnRefund = null;
    viewBtnSubmitOrder.setOnClickListener(null);
    viewBtnSubmitOrder = null;
    viewBtnConfirmOffer.setOnClickListener(null);
    viewBtnConfirmOffer = null;
    viewBtnRefundOfClient.setOnClickListener(null);
    viewBtnRefundOfClient = null;
  }
}
