/*
 * Binds the fragment's RecyclerView and PullToRefreshView fields from the root view passed to the
 * constructor, with no click handlers. unbind clears both fields. Because it also clears target, a
 * second call throws IllegalStateException.
 */
package com.velvevia.mall.android.activity.workbench.orderaffirm;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bratevik.recyclerview.pullrefresh.PullToRefreshView;
import com.velvevia.mall.android.R;

public class StoreManagerOrderAffirmFragment_ViewBinding implements Unbinder {
  private StoreManagerOrderAffirmFragment target;

  @UiThread
  public StoreManagerOrderAffirmFragment_ViewBinding(StoreManagerOrderAffirmFragment target,
      View source) {
    this.target = target;

    // Both lookups are required. ButterKnife's Utils throws if an id is missing from the root view
    // or the view there is not of the given class.
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    target.pullToRefreshView = Utils.findRequiredViewAsType(source, R.id.pullToRefreshView, "field 'pullToRefreshView'", PullToRefreshView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreManagerOrderAffirmFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleView = null;
    target.pullToRefreshView = null;
  }
}
