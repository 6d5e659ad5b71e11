/*
 * Connects a CommodityClassifyFragment to its layout. The constructor fills eleven view fields of
 * the fragment by resource id and attaches a debouncing click listener to four views, each
 * forwarding to the fragment's onClick. Only the clickable views are also kept here, so unbind can
 * remove their listeners after nulling the fragment's fields. unbind is one-shot: it clears target
 * first and throws if called again.
 */
package com.velvevia.mall.android.activity.home.hometype;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.velvevia.mall.android.R;

public class CommodityClassifyFragment_ViewBinding implements Unbinder {
  private CommodityClassifyFragment target;

  private View tvTypeLocationAreaView;

  private View tvTypeSearchView;

  private View imgTypeMallMessageView;

  /**
   * rl_two_scan_code has no matching fragment field, so this is the only reference the binding
   * keeps to it, used solely to detach its listener in unbind.
   */
  private View rlTwoScanCodeView;

  /**
   * A view missing from source or of the wrong class makes the lookup throw IllegalStateException
   * with the given description. The layout must therefore contain all twelve ids used below.
   */
  @UiThread
  public CommodityClassifyFragment_ViewBinding(CommodityClassifyFragment target, View source) {
    this.target = target;

    target.viewTypeStatusBar = Utils.findRequiredView(source, R.id.view_type_status_bar, "field 'viewTypeStatusBar'");
    View view;
    view = Utils.findRequiredView(source, R.id.tv_type_location_area, "field 'tvTypeLocationArea' and method 'onClick'");
    target.tvTypeLocationArea = Utils.castView(view, R.id.tv_type_location_area, "field 'tvTypeLocationArea'", TextView.class);
    tvTypeLocationAreaView = view;
    // The listener captures target, keeping the fragment reachable from this view until unbind
    // removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tabLayoutCommondityClassify = Utils.findRequiredViewAsType(source, R.id.tabLayout_commondity_classify, "field 'tabLayoutCommondityClassify'", SlidingTabLayout.class);
    target.vpCommondityClassify = Utils.findRequiredViewAsType(source, R.id.vp_commondity_classify, "field 'vpCommondityClassify'", ViewPager.class);
    target.imgTypeLocationArea = Utils.findRequiredViewAsType(source, R.id.img_type_location_area, "field 'imgTypeLocationArea'", ImageView.class);
    target.lyTypeLocationArea = Utils.findRequiredViewAsType(source, R.id.ly_type_location_area, "field 'lyTypeLocationArea'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_type_search, "field 'tvTypeSearch' and method 'onClick'");
    target.tvTypeSearch = Utils.castView(view, R.id.tv_type_search, "field 'tvTypeSearch'", TextView.class);
    tvTypeSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.imgTypeScanCode = Utils.findRequiredViewAsType(source, R.id.img_type_scan_code, "field 'imgTypeScanCode'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.img_type_mall_message, "field 'imgTypeMallMessage' and method 'onClick'");
    target.imgTypeMallMessage = Utils.castView(view, R.id.img_type_mall_message, "field 'imgTypeMallMessage'", ImageView.class);
    imgTypeMallMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.lyTypeTop = Utils.findRequiredViewAsType(source, R.id.ly_type_top, "field 'lyTypeTop'", LinearLayout.class);
    // This id must resolve to a LinearLayout in this layout, or the typed lookup throws.
    target.recycleViewShoppingMall = Utils.findRequiredViewAsType(source, R.id.recycleView_shopping_mall, "field 'recycleViewShoppingMall'", LinearLayout.class);
    // Looked up only for its click handler; the description names just the method because no field
    // receives the view.
    view = Utils.findRequiredView(source, R.id.rl_two_scan_code, "method 'onClick'");
    rlTwoScanCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Clears the eleven fragment fields, then removes all four listeners through this binder's own
   * references.
   */
  @Override
  @CallSuper
  public void unbind() {
    CommodityClassifyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before anything else is what makes a second call fail at the check above.
    this.target = null;

    target.viewTypeStatusBar = null;
    target.tvTypeLocationArea = null;
    target.tabLayoutCommondityClassify = null;
    target.vpCommondityClassify = null;
    target.imgTypeLocationArea = null;
    target.lyTypeLocationArea = null;
    target.tvTypeSearch = null;
    target.imgTypeScanCode = null;
    target.imgTypeMallMessage = null;
    target.lyTypeTop = null;
    target.recycleViewShoppingMall = null;

    // Removing listeners breaks the view-to-fragment reference held by each anonymous listener, so
    // a view that outlives the binding cannot keep the fragment alive.
    tvTypeLocationAreaView.setOnClickListener(null);
    tvTypeLocationAreaView = null;
    tvTypeSearchView.setOnClickListener(null);
    tvTypeSearchView = null;
    imgTypeMallMessageView.setOnClickListener(null);
    imgTypeMallMessageView = null;
    rlTwoScanCodeView.setOnClickListener(null);
    rlTwoScanCodeView = null;
  }
}
