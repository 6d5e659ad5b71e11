/*
 * Binds the platform fragment's RecyclerView and PullToRefreshView from the given root view and
 * nulls both on unbind. No click listeners are attached, so unbind has only fields to clear. A
 * second unbind throws IllegalStateException.
 */
package com.velvevia.mall.android.activity.workbench.newmerchantsetting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bratevik.recyclerview.pullrefresh.PullToRefreshView;
import com.velvevia.mall.android.R;

public class NewPlatformCurrentStoreCommodityFragment_ViewBinding implements Unbinder {
  private NewPlatformCurrentStoreCommodityFragment target;

  @UiThread
  public NewPlatformCurrentStoreCommodityFragment_ViewBinding(
      NewPlatformCurrentStoreCommodityFragment target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the source view, so the layout must contain
    // both ids.
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    target.pullToRefreshView = Utils.findRequiredViewAsType(source, R.id.pullToRefreshView, "field 'pullToRefreshView'", PullToRefreshView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewPlatformCurrentStoreCommodityFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleView = null;
    target.pullToRefreshView = null;
  }
}
