/*
 * Binds the views of a commodity detail screen's layout into fields of a
 * CommodityRecommendDetailsActivity and sends clicks on four of them to its onViewClicked method.
 * The constructor finds each view by resource id and stores it, in layout order, into the target's
 * fields. For the four clickable views it also keeps its own reference and attaches a debouncing
 * listener. Unbind reverses this: it clears the target, nulls every bound field, then detaches the
 * listeners through the kept references. Unbind can run only once per binding.
 */
package com.velvevia.mall.android.activity.workbench.team;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvevia.mall.android.R;
import com.velvevia.mall.android.ui.CustomBanner;

public class CommodityRecommendDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind, so it also serves as the bound/unbound flag
   * checked by unbind.
   */
  private CommodityRecommendDetailsActivity target;

  /**
   * Kept separately from the target's fields so unbind can still detach listeners after those
   * fields have been nulled.
   */
  private View rlBackView;
  private View btnJoinShoppingTrolleyView;
  private View btnAtOnceShoppingView;
  private View rlStoreView;

  @UiThread
  public CommodityRecommendDetailsActivity_ViewBinding(CommodityRecommendDetailsActivity target) {
    // Uses the window's decor view as the search root, so every id below is looked up across the
    // whole activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommodityRecommendDetailsActivity_ViewBinding(final CommodityRecommendDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException when the id is absent, and the quoted text
    // names the field in that message, so a missing view fails at bind time instead of leaving a
    // null field.
    target.viewNotch = Utils.findRequiredView(source, R.id.view_notch, "field 'viewNotch'");
    target.customBanner = Utils.findRequiredViewAsType(source, R.id.custom_banner, "field 'customBanner'", CustomBanner.class);
    target.tvCommodityName = Utils.findRequiredViewAsType(source, R.id.tv_commodity_name, "field 'tvCommodityName'", TextView.class);
    target.tvNewProduct = Utils.findRequiredViewAsType(source, R.id.tv_new_product, "field 'tvNewProduct'", TextView.class);
    target.tvIntegral = Utils.findRequiredViewAsType(source, R.id.tv_integral, "field 'tvIntegral'", TextView.class);
    target.tvHotSale = Utils.findRequiredViewAsType(source, R.id.tv_hot_sale, "field 'tvHotSale'", TextView.class);
    target.tvSaleMoney = Utils.findRequiredViewAsType(source, R.id.tv_sale_money, "field 'tvSaleMoney'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvDecimals = Utils.findRequiredViewAsType(source, R.id.tv_decimals, "field 'tvDecimals'", TextView.class);
    target.tvHint2 = Utils.findRequiredViewAsType(source, R.id.tv_hint2, "field 'tvHint2'", TextView.class);
    target.tvCommoditySalesVolume = Utils.findRequiredViewAsType(source, R.id.tv_commodity_sales_volume, "field 'tvCommoditySalesVolume'", TextView.class);
    target.imgStoreIcon = Utils.findRequiredViewAsType(source, R.id.img_store_icon, "field 'imgStoreIcon'", ImageView.class);
    target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tvStoreName'", TextView.class);
    target.tvStoreShopManager = Utils.findRequiredViewAsType(source, R.id.tv_store_shop_manager, "field 'tvStoreShopManager'", TextView.class);
    target.tvStoreBrand = Utils.findRequiredViewAsType(source, R.id.tv_store_brand, "field 'tvStoreBrand'", TextView.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'mWebView'", WebView.class);
    target.viewTypeStatusBar = Utils.findRequiredView(source, R.id.view_type_status_bar, "field 'viewTypeStatusBar'");
    // The shared local is reused for each clickable view: it is found once as a plain View, cast
    // for the field, kept for unbind, then given a listener.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
    // castView throws if the found view is not a RelativeLayout, so a layout type change surfaces
    // here with this field named.
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    rlBackView = view;
    // All four listeners call the same onViewClicked with the clicked view, so that method must
    // tell the sources apart by the view's id. The debouncing listener drops rapid repeat clicks
    // before they reach it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_join_shopping_trolley, "field 'btnJoinShoppingTrolley' and method 'onViewClicked'");
    target.btnJoinShoppingTrolley = Utils.castView(view, R.id.btn_join_shopping_trolley, "field 'btnJoinShoppingTrolley'", TextView.class);
    btnJoinShoppingTrolleyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_at_once_shopping, "field 'btnAtOnceShopping' and method 'onViewClicked'");
    target.btnAtOnceShopping = Utils.castView(view, R.id.btn_at_once_shopping, "field 'btnAtOnceShopping'", TextView.class);
    btnAtOnceShoppingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.lyBottom = Utils.findRequiredViewAsType(source, R.id.ly_bottom, "field 'lyBottom'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_store, "field 'rlStore' and method 'onViewClicked'");
    target.rlStore = Utils.castView(view, R.id.rl_store, "field 'rlStore'", RelativeLayout.class);
    rlStoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", ScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommodityRecommendDetailsActivity target = this.target;
    // A second unbind on the same binding lands here and throws rather than silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later unbind call fails at the check above.
    this.target = null;

    target.viewNotch = null;
    target.customBanner = null;
    target.tvCommodityName = null;
    target.tvNewProduct = null;
    target.tvIntegral = null;
    target.tvHotSale = null;
    target.tvSaleMoney = null;
    target.tvMoney = null;
    target.tvDecimals = null;
    target.tvHint2 = null;
    target.tvCommoditySalesVolume = null;
    target.imgStoreIcon = null;
    target.tvStoreName = null;
    target.tvStoreShopManager = null;
    target.tvStoreBrand = null;
    target.mWebView = null;
    target.viewTypeStatusBar = null;
    target.rlBack = null;
    target.btnJoinShoppingTrolley = null;
    target.btnAtOnceShopping = null;
    target.lyBottom = null;
    target.rlStore = null;
    target.scrollview = null;

    // Uses the references saved during binding, because target.rlBack and the other clickable
    // fields were already set to null above.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    btnJoinShoppingTrolleyView.setOnClickListener(null);
    btnJoinShoppingTrolleyView = null;
    btnAtOnceShoppingView.setOnClickListener(null);
    btnAtOnceShoppingView = null;
    rlStoreView.setOnClickListener(null);
    rlStoreView = null;
  }
}
