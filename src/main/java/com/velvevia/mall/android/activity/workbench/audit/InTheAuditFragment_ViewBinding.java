/*
 * Looks up the fragment's recycler view and pull-to-refresh view under a given root view, stores
 * them in the fragment's fields, and later clears those fields again. The constructor has to run
 * before the fragment touches either field, and unbind may be called only once after it.
 */
package com.velvevia.mall.android.activity.workbench.audit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bratevik.recyclerview.pullrefresh.PullToRefreshView;
import com.velvevia.mall.android.R;

public class InTheAuditFragment_ViewBinding implements Unbinder {
  /**
   * Held only until unbind, which sets it to null so that a second unbind can be detected and
   * rejected.
   */
  private InTheAuditFragment target;

  @UiThread
  public InTheAuditFragment_ViewBinding(InTheAuditFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing under source or the view has another
    // type; the quoted text names the field in that error.
    target.recycleViewAttentionStore = Utils.findRequiredViewAsType(source, R.id.recycleView_attention_store, "field 'recycleViewAttentionStore'", RecyclerView.class);
    target.attentionStorePullToRefreshView = Utils.findRequiredViewAsType(source, R.id.attention_store_pullToRefreshView, "field 'attentionStorePullToRefreshView'", PullToRefreshView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InTheAuditFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleViewAttentionStore = null;
    target.attentionStorePullToRefreshView = null;
  }
}
