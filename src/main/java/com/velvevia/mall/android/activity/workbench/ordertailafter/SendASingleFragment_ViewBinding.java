/*
 * Connects the fragment's two view fields to the views with ids recycleView and pullToRefreshView
 * inside the given root, and clears those fields again on unbind.
 */
package com.velvevia.mall.android.activity.workbench.ordertailafter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bratevik.recyclerview.pullrefresh.PullToRefreshView;
import com.velvevia.mall.android.R;

public class SendASingleFragment_ViewBinding implements Unbinder {
  private SendASingleFragment target;

  @UiThread
  public SendASingleFragment_ViewBinding(SendASingleFragment target, View source) {
    this.target = target;

    // Throws if either view is missing from the layout or has another type, naming the field in
    // the message.
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    target.pullToRefreshView = Utils.findRequiredViewAsType(source, R.id.pullToRefreshView, "field 'pullToRefreshView'", PullToRefreshView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SendASingleFragment target = this.target;
    // A second unbind fails loudly; target is cleared before the fields so the binding keeps no
    // reference to the fragment afterwards.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleView = null;
    target.pullToRefreshView = null;
  }
}
