/*
 * Finds the six views of ShopManagerMerchantOrderActivity under a root view and writes them into
 * the activity's package-visible fields. Clicks on rl_back, tv_platform_order and
 * tv_merchant_order go to the activity's onClick through debouncing listeners. Each of those three
 * views is also kept in a private field so unbind can detach its listener. Unbind nulls the
 * activity's fields and the listeners, and it may run only once.
 */
package com.velvevia.mall.android.activity.workbench.merchant_order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvevia.mall.android.R;

public class ShopManagerMerchantOrderActivity_ViewBinding implements Unbinder {
  private ShopManagerMerchantOrderActivity target;

  private View viewRlBack;

  private View viewTvPlatformOrder;

  private View viewTvMerchantOrder;

  @UiThread
  public ShopManagerMerchantOrderActivity_ViewBinding(ShopManagerMerchantOrderActivity target) {
    // Roots the search at the window's decor view, so the content layout must be inflated first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopManagerMerchantOrderActivity_ViewBinding(final ShopManagerMerchantOrderActivity target,
      View source) {
    this.target = target;

    View view;
    // A view that is both a field and a click target is found once, cast to its field type, stored
    // for unbind and then given its listener. findRequiredView and castView throw with the quoted
    // description if the id is missing or the view has the wrong type.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onClick'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    viewRlBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvClientOrder = Utils.findRequiredViewAsType(source, R.id.tv_client_order, "field 'tvClientOrder'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_platform_order, "field 'tvPlatformOrder' and method 'onClick'");
    target.tvPlatformOrder = Utils.castView(view, R.id.tv_platform_order, "field 'tvPlatformOrder'", TextView.class);
    viewTvPlatformOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_merchant_order, "field 'tvMerchantOrder' and method 'onClick'");
    target.tvMerchantOrder = Utils.castView(view, R.id.tv_merchant_order, "field 'tvMerchantOrder'", TextView.class);
    viewTvMerchantOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.lyShopManager = Utils.findRequiredViewAsType(source, R.id.ly_shop_manager, "field 'lyShopManager'", LinearLayout.class);
    target.flContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'flContent'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the target to a local before clearing this.target, so the activity's fields can still
    // be nulled after the guard.
    ShopManagerMerchantOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBack = null;
    target.tvClientOrder = null;
    target.tvPlatformOrder = null;
    target.tvMerchantOrder = null;
    target.lyShopManager = null;
    target.flContent = null;

    viewRlBack.setOnClickListener(null);
    viewRlBack = null;
    viewTvPlatformOrder.setOnClickListener(null);
    viewTvPlatformOrder = null;
    viewTvMerchantOrder.setOnClickListener(null);
    viewTvMerchantOrder = null;
  }
}
