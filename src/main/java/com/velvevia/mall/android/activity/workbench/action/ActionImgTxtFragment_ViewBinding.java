/*
 * Binds the fragment's RecyclerView and PullToRefreshView fields from the inflated root view by
 * id, failing with the field name if a view is missing. unbind sets both fields back to null.
 */
package com.velvevia.mall.android.activity.workbench.action;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bratevik.recyclerview.pullrefresh.PullToRefreshView;
import com.velvevia.mall.android.R;

public class ActionImgTxtFragment_ViewBinding implements Unbinder {
  private ActionImgTxtFragment target;

  @UiThread
  public ActionImgTxtFragment_ViewBinding(ActionImgTxtFragment target, View source) {
    this.target = target;

    target.recycleViewAttentionCommodtity = Utils.findRequiredViewAsType(source, R.id.recycleView_attention_commodtity, "field 'recycleViewAttentionCommodtity'", RecyclerView.class);
    target.attentionCommodityPullToRefreshView = Utils.findRequiredViewAsType(source, R.id.attention_commodity_pullToRefreshView, "field 'attentionCommodityPullToRefreshView'", PullToRefreshView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActionImgTxtFragment target = this.target;
    // Only one unbind is allowed. The target is cleared just below, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleViewAttentionCommodtity = null;
    target.attentionCommodityPullToRefreshView = null;
  }
}
