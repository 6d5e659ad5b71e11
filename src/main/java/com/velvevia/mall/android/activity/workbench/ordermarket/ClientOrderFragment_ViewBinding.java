/*
 * Binds ClientOrderFragment's list and pull-to-refresh views from the given root view and clears
 * both fields in unbind, which may run only once.
 */
package com.velvevia.mall.android.activity.workbench.ordermarket;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bratevik.recyclerview.pullrefresh.PullToRefreshView;
import com.velvevia.mall.android.R;

public class ClientOrderFragment_ViewBinding implements Unbinder {
  private ClientOrderFragment target;

  @UiThread
  public ClientOrderFragment_ViewBinding(ClientOrderFragment target, View source) {
    this.target = target;

    // Each required lookup fails at binding time if the layout lacks the id or the view has a
    // different type.
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    target.pullToRefreshView = Utils.findRequiredViewAsType(source, R.id.pullToRefreshView, "field 'pullToRefreshView'", PullToRefreshView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClientOrderFragment target = this.target;
    // Clearing target first makes a second call to unbind fail with IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleView = null;
    target.pullToRefreshView = null;
  }
}
