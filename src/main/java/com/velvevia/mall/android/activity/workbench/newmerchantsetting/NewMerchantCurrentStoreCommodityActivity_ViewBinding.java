/*
 * Binds the store-commodity activity's layout to its fields and its click handling. The
 * constructor finds each view by id in the source tree, assigns it to the activity, and sends
 * clicks on the right header area, the back area and the select-brand button to the activity's
 * single onClick method. Those three clickable views are also kept here so that unbind can remove
 * their listeners. Binding must happen on the UI thread after the layout is set, and unbind may
 * run only once.
 */
package com.velvevia.mall.android.activity.workbench.newmerchantsetting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.velvevia.mall.android.R;

public class NewMerchantCurrentStoreCommodityActivity_ViewBinding implements Unbinder {
  private NewMerchantCurrentStoreCommodityActivity target;

  private View viewRlRight;

  private View viewRlBack;

  private View viewBtnSelectBrand;

  @UiThread
  public NewMerchantCurrentStoreCommodityActivity_ViewBinding(
      NewMerchantCurrentStoreCommodityActivity target) {
    // The window's decor view is the search root, so every id below must exist in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewMerchantCurrentStoreCommodityActivity_ViewBinding(
      final NewMerchantCurrentStoreCommodityActivity target, View source) {
    this.target = target;

    View view;
    // If the id is missing, findRequiredView throws with the field-and-method description, so the
    // binding cannot fail silently.
    view = Utils.findRequiredView(source, R.id.rl_right, "field 'rlRight' and method 'onClick'");
    target.rlRight = Utils.castView(view, R.id.rl_right, "field 'rlRight'", RelativeLayout.class);
    viewRlRight = view;
    // All three listeners call the same onClick, which must tell its sources apart by view id; the
    // debouncing listener filters out rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tabLayoutAttention = Utils.findRequiredViewAsType(source, R.id.tabLayout_attention, "field 'tabLayoutAttention'", SlidingTabLayout.class);
    target.vpAttention = Utils.findRequiredViewAsType(source, R.id.vp_attention, "field 'vpAttention'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onClick'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    viewRlBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    // viewLine is bound as a plain View, so no type cast is checked for it.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    view = Utils.findRequiredView(source, R.id.btn_select_brand, "field 'btnSelectBrand' and method 'onClick'");
    target.btnSelectBrand = Utils.castView(view, R.id.btn_select_brand, "field 'btnSelectBrand'", Button.class);
    viewBtnSelectBrand = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.lyStoreCommodityEmpty = Utils.findRequiredViewAsType(source, R.id.ly_store_commodity_empty, "field 'lyStoreCommodityEmpty'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewMerchantCurrentStoreCommodityActivity target = this.target;
    // Because target is nulled first, a second unbind fails here and not with a null dereference
    // further down.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlRight = null;
    target.tabLayoutAttention = null;
    target.vpAttention = null;
    target.rlBack = null;
    target.rlTop = null;
    target.viewLine = null;
    target.btnSelectBrand = null;
    target.lyStoreCommodityEmpty = null;

    // Listeners are removed through the retained views because the activity's fields were nulled
    // just above.
    viewRlRight.setOnClickListener(null);
    viewRlRight = null;
    viewRlBack.setOnClickListener(null);
    viewRlBack = null;
    viewBtnSelectBrand.setOnClickListener(null);
    viewBtnSelectBrand = null;
  }
}
