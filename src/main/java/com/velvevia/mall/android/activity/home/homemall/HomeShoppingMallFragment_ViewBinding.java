/*
 * Connects a HomeShoppingMallFragment to the views of its inflated layout. The constructor looks
 * up each required view by resource id and stores it in the fragment's matching field. Twelve of
 * those views also get a debouncing click listener that forwards every click to the fragment's
 * onClick. The clickable views are kept in this binder's own fields as well, so unbind can still
 * detach their listeners after it has nulled the fragment's fields. The constructor runs on the UI
 * thread once the layout exists, and unbind is one-shot: a second call throws.
 */
package com.velvevia.mall.android.activity.home.homemall;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bratevik.recyclerview.pullrefresh.PullToRefreshView;
import com.velvevia.mall.android.R;

public class HomeShoppingMallFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields this binder fills. unbind sets it to null, and that null is how a
   * repeated unbind is detected.
   */
  private HomeShoppingMallFragment target;

  /**
   * These references to views that received a click listener are held apart from the fragment's
   * fields so unbind can still reach them to remove the listener. Each stays non-null from
   * construction until unbind.
   */
  private View tvLocationAreaView;

  private View tvTypeLocationAreaView;

  private View tvTypeSearchView;

  private View imgTypeMallMessageView;

  private View tvSearchView;

  private View imgMallMessageView;

  private View imgTypeLocationAreaView;

  private View lyTypeLocationAreaView;

  private View imgLocationAreaView;

  private View lyLocationAreaView;

  private View rlScanCodeView;

  private View rlTwoScanCodeView;

  /**
   * source is the root of the fragment's layout. Every lookup throws IllegalStateException,
   * quoting the description text passed in, when the id is absent or the view is not of the
   * requested class. One missing or mistyped view therefore aborts the whole binding.
   */
  @UiThread
  public HomeShoppingMallFragment_ViewBinding(HomeShoppingMallFragment target, View source) {
    this.target = target;

    target.viewStatusBar = Utils.findRequiredView(source, R.id.view_status_bar, "field 'viewStatusBar'");
    // Scratch variable reused for each view that is both stored in a fragment field and given a
    // listener.
    View view;
    // Clickable views are found once and then cast, so the same instance ends up in the fragment
    // field, in the matching binder field and as the listener's owner.
    view = Utils.findRequiredView(source, R.id.tv_location_area, "field 'tvLocationArea' and method 'onClick'");
    target.tvLocationArea = Utils.castView(view, R.id.tv_location_area, "field 'tvLocationArea'", TextView.class);
    tvLocationAreaView = view;
    // The anonymous listener captures target, so until unbind removes it the view keeps the
    // fragment reachable. The debouncing base class filters rapid repeat clicks before they reach
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view routes to the same onClick, which must tell them apart by view id.
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_type_location_area, "field 'tvTypeLocationArea' and method 'onClick'");
    target.tvTypeLocationArea = Utils.castView(view, R.id.tv_type_location_area, "field 'tvTypeLocationArea'", TextView.class);
    tvTypeLocationAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Views with no click handler are looked up and cast in one step and are not kept in binder
    // fields, because unbind has no listener to remove from them.
    target.homeMallPullToRefreshView = Utils.findRequiredViewAsType(source, R.id.home_mall_pullToRefreshView, "field 'homeMallPullToRefreshView'", PullToRefreshView.class);
    target.recycleViewShoppingMall = Utils.findRequiredViewAsType(source, R.id.recycleView_shopping_mall, "field 'recycleViewShoppingMall'", RecyclerView.class);
    target.viewTypeStatusBar = Utils.findRequiredView(source, R.id.view_type_status_bar, "field 'viewTypeStatusBar'");
    // Both top bars, lyMallTop and lyTypeTop, must be present in the same layout for the binding
    // to succeed.
    target.lyMallTop = Utils.findRequiredViewAsType(source, R.id.ly_mall_top, "field 'lyMallTop'", LinearLayout.class);
    target.lyTypeTop = Utils.findRequiredViewAsType(source, R.id.ly_type_top, "field 'lyTypeTop'", LinearLayout.class);
    target.viewNotch = Utils.findRequiredView(source, R.id.view_notch, "field 'viewNotch'");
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
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onClick'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.imgScanCode = Utils.findRequiredViewAsType(source, R.id.img_scan_code, "field 'imgScanCode'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.img_mall_message, "field 'imgMallMessage' and method 'onClick'");
    target.imgMallMessage = Utils.castView(view, R.id.img_mall_message, "field 'imgMallMessage'", ImageView.class);
    imgMallMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_type_location_area, "field 'imgTypeLocationArea' and method 'onClick'");
    target.imgTypeLocationArea = Utils.castView(view, R.id.img_type_location_area, "field 'imgTypeLocationArea'", ImageView.class);
    imgTypeLocationAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_type_location_area, "field 'lyTypeLocationArea' and method 'onClick'");
    target.lyTypeLocationArea = Utils.castView(view, R.id.ly_type_location_area, "field 'lyTypeLocationArea'", LinearLayout.class);
    lyTypeLocationAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_location_area, "field 'imgLocationArea' and method 'onClick'");
    target.imgLocationArea = Utils.castView(view, R.id.img_location_area, "field 'imgLocationArea'", ImageView.class);
    imgLocationAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_location_area, "field 'lyLocationArea' and method 'onClick'");
    target.lyLocationArea = Utils.castView(view, R.id.ly_location_area, "field 'lyLocationArea'", LinearLayout.class);
    lyLocationAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_scan_code, "field 'rlScanCode' and method 'onClick'");
    target.rlScanCode = Utils.castView(view, R.id.rl_scan_code, "field 'rlScanCode'", RelativeLayout.class);
    rlScanCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_two_scan_code, "field 'rlTwoScanCode' and method 'onClick'");
    target.rlTwoScanCode = Utils.castView(view, R.id.rl_two_scan_code, "field 'rlTwoScanCode'", RelativeLayout.class);
    rlTwoScanCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Works in a fixed order. It first drops this.target so any later call throws, then nulls the 21
   * fragment fields, then removes the listener from each of the twelve clickable views and drops
   * the binder's reference.
   */
  @Override
  @CallSuper
  public void unbind() {
    HomeShoppingMallFragment target = this.target;
    // A null target means unbind already ran; throwing instead of returning makes a double unbind
    // visible.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields lets the old view hierarchy be collected while the fragment instance
    // lives on. Any later access to them in the fragment would hit null.
    target.viewStatusBar = null;
    target.tvLocationArea = null;
    target.tvTypeLocationArea = null;
    target.homeMallPullToRefreshView = null;
    target.recycleViewShoppingMall = null;
    target.viewTypeStatusBar = null;
    target.lyMallTop = null;
    target.lyTypeTop = null;
    target.viewNotch = null;
    target.tvTypeSearch = null;
    target.imgTypeScanCode = null;
    target.imgTypeMallMessage = null;
    target.tvSearch = null;
    target.imgScanCode = null;
    target.imgMallMessage = null;
    target.imgTypeLocationArea = null;
    target.lyTypeLocationArea = null;
    target.imgLocationArea = null;
    target.lyLocationArea = null;
    target.rlScanCode = null;
    target.rlTwoScanCode = null;

    // Setting the listener to null breaks the view-to-fragment link held by each anonymous
    // listener. It goes through the binder's own references because the fragment's fields were
    // just nulled.
    tvLocationAreaView.setOnClickListener(null);
    tvLocationAreaView = null;
    tvTypeLocationAreaView.setOnClickListener(null);
    tvTypeLocationAreaView = null;
    tvTypeSearchView.setOnClickListener(null);
    tvTypeSearchView = null;
    imgTypeMallMessageView.setOnClickListener(null);
    imgTypeMallMessageView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
    imgMallMessageView.setOnClickListener(null);
    imgMallMessageView = null;
    imgTypeLocationAreaView.setOnClickListener(null);
    imgTypeLocationAreaView = null;
    lyTypeLocationAreaView.setOnClickListener(null);
    lyTypeLocationAreaView = null;
    imgLocationAreaView.setOnClickListener(null);
    imgLocationAreaView = null;
    lyLocationAreaView.setOnClickListener(null);
    lyLocationAreaView = null;
    rlScanCodeView.setOnClickListener(null);
    rlScanCodeView = null;
    rlTwoScanCodeView.setOnClickListener(null);
    rlTwoScanCodeView = null;
  }
}
