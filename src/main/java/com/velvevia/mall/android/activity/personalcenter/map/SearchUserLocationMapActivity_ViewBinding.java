/*
 * Connects SearchUserLocationMapActivity's annotated fields to views in its layout and routes
 * clicks on the back, confirm and search-location views to its onClick. The constructor looks up
 * each view by id, fails if it is missing or of the wrong type, and keeps the clickable ones.
 * unbind nulls the activity's fields and detaches those listeners, and may run only once.
 */
package com.velvevia.mall.android.activity.personalcenter.map;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.bratevik.recyclerview.pullrefresh.PullToRefreshView;
import com.velvevia.mall.android.R;

public class SearchUserLocationMapActivity_ViewBinding implements Unbinder {
  private SearchUserLocationMapActivity target;

  /**
   * Held only so unbind can remove the click listeners set in the constructor.
   */
  private View view2131297321;
  private View view2131297884;
  private View view2131297420;

  @UiThread
  public SearchUserLocationMapActivity_ViewBinding(SearchUserLocationMapActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set on the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchUserLocationMapActivity_ViewBinding(final SearchUserLocationMapActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onClick'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    view2131297321 = view;
    // A debouncing listener drops a click that arrives before the previous one has been handled,
    // so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ok, "field 'tvOk' and method 'onClick'");
    target.tvOk = Utils.castView(view, R.id.tv_ok, "field 'tvOk'", TextView.class);
    view2131297884 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_search_location, "field 'rlSearchLocation' and method 'onClick'");
    target.rlSearchLocation = Utils.castView(view, R.id.rl_search_location, "field 'rlSearchLocation'", RelativeLayout.class);
    view2131297420 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mapView'", MapView.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    target.pullToRefreshView = Utils.findRequiredViewAsType(source, R.id.pullToRefreshView, "field 'pullToRefreshView'", PullToRefreshView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchUserLocationMapActivity target = this.target;
    // A second unbind throws instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Drops the reference to the activity before clearing its fields.
    this.target = null;

    target.rlBack = null;
    target.tvOk = null;
    target.rlSearchLocation = null;
    target.mapView = null;
    target.recycleView = null;
    target.pullToRefreshView = null;

    view2131297321.setOnClickListener(null);
    view2131297321 = null;
    view2131297884.setOnClickListener(null);
    view2131297884 = null;
    view2131297420.setOnClickListener(null);
    view2131297420 = null;
  }
}
