/*
 * Binds CommodityDetailsActivity's view fields to views found by id under a root view, and sends
 * clicks on the clickable ones to the activity's single onClick method, using ButterKnife's Utils
 * helpers. The constructor looks up each required view, casts it to the field's declared type and
 * writes it straight into the activity's fields. Each clickable view is also kept in a private
 * field here, so that unbind can reach it later. unbind clears every activity field, then detaches
 * the listener from each kept view. Binding must happen on the UI thread once the layout is in
 * place, and unbind may run only once.
 */
package com.velvevia.mall.android.activity.mall.commoditydetails;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvevia.mall.android.R;
import com.velvevia.mall.android.ui.BlankRecyclerView;
import com.velvevia.mall.android.ui.CustomBanner;
import com.velvevia.mall.android.ui.CustomScrollView;
import com.velvevia.mall.android.ui.CustomWebView;
import com.velvevia.mall.android.ui.DragLayout;

/**
 * Holds the activity only between construction and unbind; the null state of target is how a
 * second unbind is detected.
 */
public class CommodityDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled first thing in unbind, so any later unbind call sees null
   * and throws.
   */
  private CommodityDetailsActivity target;

  /**
   * This field and each view* field below keep one clickable view alive so unbind can remove its
   * listener; views that are only bound, never clicked, get no field here.
   */
  private View viewRlBack;

  private View viewRlShoppingTrolley;

  private View viewTvGoServiceCenter;

  private View viewBtnJoinShoppingTrolley;

  private View viewTvAttention;

  private View viewImgQrCode;

  private View viewRlSeeGuarantee;

  private View viewRlSeeParameter;

  private View viewTvSeeAllEvaluate;

  private View viewRlEvaluate;

  private View viewImgBack;

  private View viewRlStore;

  private View viewImgGoTop;

  private View viewTvTopCommodity;

  private View viewTvTopDetails;

  private View viewRlShopping;

  private View viewTvService;

  private View viewRlShoppingCar;

  private View viewImgCommodityDetailsCounselor;

  private View viewBtnAt0nceShopping;

  private View viewRlParentSeeGuarantee;

  private View viewRlParentSeeParameter;

  private View viewImgCommodityShare;

  /**
   * Uses the window's decor view as the search root, so every id below must be somewhere in the
   * activity's window hierarchy; call it only after the content view has been set.
   */
  @UiThread
  public CommodityDetailsActivity_ViewBinding(CommodityDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Assigns fields in a fixed sequence; if a lookup or cast throws partway, the fields and
   * listeners set before it stay in place on the activity.
   */
  @UiThread
  public CommodityDetailsActivity_ViewBinding(final CommodityDetailsActivity target, View source) {
    this.target = target;

    // Reused holder for each clickable view between its lookup, its cast and its listener setup.
    View view;
    // findRequiredView throws when the id is not under source, and the description string goes
    // into that error message, naming both the field and the onClick method that needed the view.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onClick'");
    // castView checks the found view against the declared type, here RelativeLayout, and throws
    // with the field description on a mismatch rather than failing later at use.
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    // Kept here, not read back from target.rlBack, because unbind nulls the activity fields before
    // it clears the listeners.
    viewRlBack = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier click from any such
    // listener is still pending, so a quick double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view in this class calls the same target.onClick, which must tell them
        // apart by v.getId(); the listener holds the final target parameter, not this.target, so
        // it keeps the activity reachable until unbind removes it.
        target.onClick(v);
      }
    });
    // The view with id rl_top_share is stored in the field named rlShoppingTrolley, so a lookup by
    // field name will not match the layout id.
    view = Utils.findRequiredView(source, R.id.rl_top_share, "field 'rlShoppingTrolley' and method 'onClick'");
    target.rlShoppingTrolley = Utils.castView(view, R.id.rl_top_share, "field 'rlShoppingTrolley'", RelativeLayout.class);
    viewRlShoppingTrolley = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Bound as a plain View with no cast, so any view type with this id is accepted;
    // viewCommodity, viewDetails, viewWeb and viewNotch below work the same way.
    target.viewTypeStatusBar = Utils.findRequiredView(source, R.id.view_type_status_bar, "field 'viewTypeStatusBar'");
    view = Utils.findRequiredView(source, R.id.tv_go_service_center, "field 'tvGoServiceCenter' and method 'onClick'");
    target.tvGoServiceCenter = Utils.castView(view, R.id.tv_go_service_center, "field 'tvGoServiceCenter'", TextView.class);
    viewTvGoServiceCenter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_join_shopping_trolley, "field 'btnJoinShoppingTrolley' and method 'onClick'");
    target.btnJoinShoppingTrolley = Utils.castView(view, R.id.btn_join_shopping_trolley, "field 'btnJoinShoppingTrolley'", TextView.class);
    viewBtnJoinShoppingTrolley = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Views that are only read or updated use findRequiredViewAsType, which does the lookup and
    // the type check in one call and adds no listener.
    target.tvCommodityName = Utils.findRequiredViewAsType(source, R.id.tv_commodity_name, "field 'tvCommodityName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_attention, "field 'tvAttention' and method 'onClick'");
    target.tvAttention = Utils.castView(view, R.id.tv_attention, "field 'tvAttention'", TextView.class);
    viewTvAttention = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // tvMoney and tvDecimals further down are separate required views, so both ids must be present
    // in the layout.
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvHint2 = Utils.findRequiredViewAsType(source, R.id.tv_hint2, "field 'tvHint2'", TextView.class);
    target.tvNewProduct = Utils.findRequiredViewAsType(source, R.id.tv_new_product, "field 'tvNewProduct'", TextView.class);
    target.tvIntegral = Utils.findRequiredViewAsType(source, R.id.tv_integral, "field 'tvIntegral'", TextView.class);
    target.tvHotSale = Utils.findRequiredViewAsType(source, R.id.tv_hot_sale, "field 'tvHotSale'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_qr_code, "field 'imgQrCode' and method 'onClick'");
    target.imgQrCode = Utils.castView(view, R.id.img_qr_code, "field 'imgQrCode'", ImageView.class);
    viewImgQrCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvCommoditySalesVolume = Utils.findRequiredViewAsType(source, R.id.tv_commodity_sales_volume, "field 'tvCommoditySalesVolume'", TextView.class);
    // Must be a BlankRecyclerView or a subclass of it; a plain RecyclerView with this id fails the
    // cast, unlike recycleViewEvaluate below, which takes any RecyclerView.
    target.recycleViewGuarantee = Utils.findRequiredViewAsType(source, R.id.recycleView_guarantee, "field 'recycleViewGuarantee'", BlankRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rl_see_guarantee, "field 'rlSeeGuarantee' and method 'onClick'");
    target.rlSeeGuarantee = Utils.castView(view, R.id.rl_see_guarantee, "field 'rlSeeGuarantee'", RelativeLayout.class);
    viewRlSeeGuarantee = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvHint3 = Utils.findRequiredViewAsType(source, R.id.tv_hint3, "field 'tvHint3'", TextView.class);
    target.tvParameterInfo = Utils.findRequiredViewAsType(source, R.id.tv_parameter_info, "field 'tvParameterInfo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_see_parameter, "field 'rlSeeParameter' and method 'onClick'");
    target.rlSeeParameter = Utils.castView(view, R.id.rl_see_parameter, "field 'rlSeeParameter'", RelativeLayout.class);
    viewRlSeeParameter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rlNoEvaluate = Utils.findRequiredViewAsType(source, R.id.rl_no_evaluate, "field 'rlNoEvaluate'", RelativeLayout.class);
    target.tvEvaluateNum = Utils.findRequiredViewAsType(source, R.id.tv_evaluate_num, "field 'tvEvaluateNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_see_all_evaluate, "field 'tvSeeAllEvaluate' and method 'onClick'");
    target.tvSeeAllEvaluate = Utils.castView(view, R.id.tv_see_all_evaluate, "field 'tvSeeAllEvaluate'", TextView.class);
    viewTvSeeAllEvaluate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.recycleViewEvaluate = Utils.findRequiredViewAsType(source, R.id.recycleView_evaluate, "field 'recycleViewEvaluate'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rl_evaluate, "field 'rlEvaluate' and method 'onClick'");
    target.rlEvaluate = Utils.castView(view, R.id.rl_evaluate, "field 'rlEvaluate'", RelativeLayout.class);
    viewRlEvaluate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.imgStoreIcon = Utils.findRequiredViewAsType(source, R.id.img_store_icon, "field 'imgStoreIcon'", ImageView.class);
    target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tvStoreName'", TextView.class);
    target.tvStoreCommodityNum = Utils.findRequiredViewAsType(source, R.id.tv_store_commodity_num, "field 'tvStoreCommodityNum'", TextView.class);
    target.recycleViewRecommendCommodity = Utils.findRequiredViewAsType(source, R.id.recycleView_recommend_commodity, "field 'recycleViewRecommendCommodity'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onClick'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    viewImgBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The custom view types bound here and below, such as CustomScrollView, DragLayout,
    // CustomWebView and CustomBanner, make these ids require exactly those classes in the layout.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", CustomScrollView.class);
    target.lyTop = Utils.findRequiredViewAsType(source, R.id.ly_top, "field 'lyTop'", RelativeLayout.class);
    target.rlTopDefault = Utils.findRequiredViewAsType(source, R.id.rl_top_default, "field 'rlTopDefault'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_store, "field 'rlStore' and method 'onClick'");
    target.rlStore = Utils.castView(view, R.id.rl_store, "field 'rlStore'", RelativeLayout.class);
    viewRlStore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The field is named webView but is looked up by the id webview_view.
    target.webView = Utils.findRequiredViewAsType(source, R.id.webview_view, "field 'webView'", CustomWebView.class);
    target.tvNoServiceCenterHint = Utils.findRequiredViewAsType(source, R.id.tv_no_service_center_hint, "field 'tvNoServiceCenterHint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_go_top, "field 'imgGoTop' and method 'onClick'");
    target.imgGoTop = Utils.castView(view, R.id.img_go_top, "field 'imgGoTop'", ImageView.class);
    viewImgGoTop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.dragLayout = Utils.findRequiredViewAsType(source, R.id.dragLayout, "field 'dragLayout'", DragLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_top_commodity, "field 'tvTopCommodity' and method 'onClick'");
    target.tvTopCommodity = Utils.castView(view, R.id.tv_top_commodity, "field 'tvTopCommodity'", TextView.class);
    viewTvTopCommodity = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // viewCommodity, viewDetails and viewWeb are bound like any other field; the views alone
    // decide what each one looks like.
    target.viewCommodity = Utils.findRequiredView(source, R.id.view_commodity, "field 'viewCommodity'");
    target.rlCommodity = Utils.findRequiredViewAsType(source, R.id.rl_commodity, "field 'rlCommodity'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_top_details, "field 'tvTopDetails' and method 'onClick'");
    target.tvTopDetails = Utils.castView(view, R.id.tv_top_details, "field 'tvTopDetails'", TextView.class);
    viewTvTopDetails = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.viewDetails = Utils.findRequiredView(source, R.id.view_details, "field 'viewDetails'");
    target.viewWeb = Utils.findRequiredView(source, R.id.view_web, "field 'viewWeb'");
    target.tvRedDotLogistics = Utils.findRequiredViewAsType(source, R.id.tv_red_dot_logistics, "field 'tvRedDotLogistics'", TextView.class);
    // The id rl_top_share_bttom maps to the field rlShopping and clicks on it also go to
    // target.onClick.
    view = Utils.findRequiredView(source, R.id.rl_top_share_bttom, "field 'rlShopping' and method 'onClick'");
    target.rlShopping = Utils.castView(view, R.id.rl_top_share_bttom, "field 'rlShopping'", RelativeLayout.class);
    viewRlShopping = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvTjCommodity = Utils.findRequiredViewAsType(source, R.id.tv_tj_commodity, "field 'tvTjCommodity'", TextView.class);
    target.tvSaleMoney = Utils.findRequiredViewAsType(source, R.id.tv_sale_money, "field 'tvSaleMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_service, "field 'tvService' and method 'onClick'");
    target.tvService = Utils.castView(view, R.id.tv_service, "field 'tvService'", TextView.class);
    viewTvService = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_shopping_car, "field 'rlShoppingCar' and method 'onClick'");
    target.rlShoppingCar = Utils.castView(view, R.id.rl_shopping_car, "field 'rlShoppingCar'", RelativeLayout.class);
    viewRlShoppingCar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvBottom = Utils.findRequiredViewAsType(source, R.id.tv_bottom, "field 'tvBottom'", TextView.class);
    target.viewNotch = Utils.findRequiredView(source, R.id.view_notch, "field 'viewNotch'");
    target.tvHint4 = Utils.findRequiredViewAsType(source, R.id.tv_hint4, "field 'tvHint4'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_commodity_details_counselor, "field 'imgCommodityDetailsCounselor' and method 'onClick'");
    target.imgCommodityDetailsCounselor = Utils.castView(view, R.id.img_commodity_details_counselor, "field 'imgCommodityDetailsCounselor'", ImageView.class);
    viewImgCommodityDetailsCounselor = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.imgPlaceholder = Utils.findRequiredViewAsType(source, R.id.img_placeholder, "field 'imgPlaceholder'", ImageView.class);
    // The field spelling btnAt0nceShopping, with a zero, is used as it stands in the field, the
    // private holder and the error text, while the id is btn_at_once_shopping.
    view = Utils.findRequiredView(source, R.id.btn_at_once_shopping, "field 'btnAt0nceShopping' and method 'onClick'");
    target.btnAt0nceShopping = Utils.castView(view, R.id.btn_at_once_shopping, "field 'btnAt0nceShopping'", TextView.class);
    viewBtnAt0nceShopping = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_parent_see_guarantee, "field 'rlParentSeeGuarantee' and method 'onClick'");
    target.rlParentSeeGuarantee = Utils.castView(view, R.id.rl_parent_see_guarantee, "field 'rlParentSeeGuarantee'", RelativeLayout.class);
    viewRlParentSeeGuarantee = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_parent_see_parameter, "field 'rlParentSeeParameter' and method 'onClick'");
    target.rlParentSeeParameter = Utils.castView(view, R.id.rl_parent_see_parameter, "field 'rlParentSeeParameter'", RelativeLayout.class);
    viewRlParentSeeParameter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvDecimals = Utils.findRequiredViewAsType(source, R.id.tv_decimals, "field 'tvDecimals'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_commodity_share, "field 'imgCommodityShare' and method 'onClick'");
    target.imgCommodityShare = Utils.castView(view, R.id.img_commodity_share, "field 'imgCommodityShare'", ImageView.class);
    viewImgCommodityShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Last binding; customBanner is assigned only if every earlier lookup succeeded, since any
    // failure above throws before this line.
    target.customBanner = Utils.findRequiredViewAsType(source, R.id.custom_banner, "field 'customBanner'", CustomBanner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads the field into a local so the activity fields can still be cleared after this.target
    // is set to null.
    CommodityDetailsActivity target = this.target;
    // A second call, or a call after a failed clear, finds target null and throws instead of
    // clearing anything twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the field clearing so that the binding releases the activity even if a later
    // step throws.
    this.target = null;

    // Clears each field that the constructor assigned, clickable or not, so the activity no longer
    // points at views that may outlive the binding.
    target.rlBack = null;
    target.rlShoppingTrolley = null;
    target.viewTypeStatusBar = null;
    target.tvGoServiceCenter = null;
    target.btnJoinShoppingTrolley = null;
    target.tvCommodityName = null;
    target.tvAttention = null;
    target.tvMoney = null;
    target.tvHint2 = null;
    target.tvNewProduct = null;
    target.tvIntegral = null;
    target.tvHotSale = null;
    target.imgQrCode = null;
    target.tvCommoditySalesVolume = null;
    target.recycleViewGuarantee = null;
    target.rlSeeGuarantee = null;
    target.tvHint3 = null;
    target.tvParameterInfo = null;
    target.rlSeeParameter = null;
    target.rlNoEvaluate = null;
    target.tvEvaluateNum = null;
    target.tvSeeAllEvaluate = null;
    target.recycleViewEvaluate = null;
    target.rlEvaluate = null;
    target.imgStoreIcon = null;
    target.tvStoreName = null;
    target.tvStoreCommodityNum = null;
    target.recycleViewRecommendCommodity = null;
    target.imgBack = null;
    target.scrollView = null;
    target.lyTop = null;
    target.rlTopDefault = null;
    target.rlStore = null;
    target.webView = null;
    target.tvNoServiceCenterHint = null;
    target.imgGoTop = null;
    target.dragLayout = null;
    target.tvTopCommodity = null;
    target.viewCommodity = null;
    target.rlCommodity = null;
    target.tvTopDetails = null;
    target.viewDetails = null;
    target.viewWeb = null;
    target.tvRedDotLogistics = null;
    target.rlShopping = null;
    target.tvTjCommodity = null;
    target.tvSaleMoney = null;
    target.tvService = null;
    target.tvHint = null;
    target.rlShoppingCar = null;
    target.tvBottom = null;
    target.viewNotch = null;
    target.tvHint4 = null;
    target.imgCommodityDetailsCounselor = null;
    target.imgPlaceholder = null;
    target.btnAt0nceShopping = null;
    target.rlParentSeeGuarantee = null;
    target.rlParentSeeParameter = null;
    target.tvDecimals = null;
    target.imgCommodityShare = null;
    target.customBanner = null;

    // Removing each listener breaks the link from the view back to the activity through the
    // listener; the holder field is then nulled so this object keeps no views either.
    viewRlBack.setOnClickListener(null);
    viewRlBack = null;
    viewRlShoppingTrolley.setOnClickListener(null);
    viewRlShoppingTrolley = null;
    viewTvGoServiceCenter.setOnClickListener(null);
    viewTvGoServiceCenter = null;
    viewBtnJoinShoppingTrolley.setOnClickListener(null);
    viewBtnJoinShoppingTrolley = null;
    viewTvAttention.setOnClickListener(null);
    viewTvAttention = null;
    viewImgQrCode.setOnClickListener(null);
    viewImgQrCode = null;
    viewRlSeeGuarantee.setOnClickListener(null);
    viewRlSeeGuarantee = null;
    viewRlSeeParameter.setOnClickListener(null);
    viewRlSeeParameter = null;
    viewTvSeeAllEvaluate.setOnClickListener(null);
    viewTvSeeAllEvaluate = null;
    viewRlEvaluate.setOnClickListener(null);
    viewRlEvaluate = null;
    viewImgBack.setOnClickListener(null);
    viewImgBack = null;
    viewRlStore.setOnClickListener(null);
    viewRlStore = null;
    viewImgGoTop.setOnClickListener(null);
    viewImgGoTop = null;
    viewTvTopCommodity.setOnClickListener(null);
    viewTvTopCommodity = null;
    viewTvTopDetails.setOnClickListener(null);
    viewTvTopDetails = null;
    viewRlShopping.setOnClickListener(null);
    viewRlShopping = null;
    viewTvService.setOnClickListener(null);
    viewTvService = null;
    viewRlShoppingCar.setOnClickListener(null);
    viewRlShoppingCar = null;
    viewImgCommodityDetailsCounselor.setOnClickListener(null);
    viewImgCommodityDetailsCounselor = null;
    viewBtnAt0nceShopping.setOnClickListener(null);
    viewBtnAt0nceShopping = null;
    viewRlParentSeeGuarantee.setOnClickListener(null);
    viewRlParentSeeGuarantee = null;
    viewRlParentSeeParameter.setOnClickListener(null);
    viewRlParentSeeParameter = null;
    viewImgCommodityShare.setOnClickListener(null);
    // After this last holder is cleared, this object holds no activity and no views.
    viewImgCommodityShare = null;
  }
}
