/*
 * Binds the three views of AttentionStoreFragment by resource id and clears them again on unbind.
 * The constructor must run on an inflated layout, since each required lookup throws if the id is
 * absent or the view has another type.
 */
package com.velvevia.mall.android.activity.personalcenter.attention;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bratevik.recyclerview.pullrefresh.PullToRefreshView;
import com.velvevia.mall.android.R;

public class AttentionStoreFragment_ViewBinding implements Unbinder {
  private AttentionStoreFragment target;

  @UiThread
  public AttentionStoreFragment_ViewBinding(AttentionStoreFragment target, View source) {
    this.target = target;

    target.recycleViewAttentionStore = Utils.findRequiredViewAsType(source, R.id.recycleView_attention_store, "field 'recycleViewAttentionStore'", RecyclerView.class);
    target.attentionStorePullToRefreshView = Utils.findRequiredViewAsType(source, R.id.attention_store_pullToRefreshView, "field 'attentionStorePullToRefreshView'", PullToRefreshView.class);
    target.lyParent = Utils.findRequiredViewAsType(source, R.id.ly_parent, "field 'lyParent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AttentionStoreFragment target = this.target;
    // A second unbind finds target already null and throws, so the fragment must release the
    // binding exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the fragment's fields are nulled; no listeners were attached, so there is nothing else
    // to detach.
    target.recycleViewAttentionStore = null;
    target.attentionStorePullToRefreshView = null;
    target.lyParent = null;
  }
}
