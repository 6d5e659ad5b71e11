/*
 * Assigns MyTemplateFragment's list, refresh view and parent layout from the inflated view and
 * clears them again in unbind; no click listeners are bound here.
 */
package com.velvevia.mall.android.activity.workbench.listing_template;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bratevik.recyclerview.pullrefresh.PullToRefreshView;
import com.velvevia.mall.android.R;

public class MyTemplateFragment_ViewBinding implements Unbinder {
  private MyTemplateFragment target;

  @UiThread
  public MyTemplateFragment_ViewBinding(MyTemplateFragment target, View source) {
    this.target = target;

    // A missing id or a wrong view type throws here with an exception carrying the description
    // string.
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    target.pullToRefreshView = Utils.findRequiredViewAsType(source, R.id.pullToRefreshView, "field 'pullToRefreshView'", PullToRefreshView.class);
    target.lyParent = Utils.findRequiredViewAsType(source, R.id.ly_parent, "field 'lyParent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyTemplateFragment target = this.target;
    // A repeated unbind throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleView = null;
    target.pullToRefreshView = null;
    target.lyParent = null;
  }
}
