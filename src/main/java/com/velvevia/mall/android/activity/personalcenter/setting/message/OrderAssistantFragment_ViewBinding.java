/*
 * Connects OrderAssistantFragment's RecyclerView and PullToRefreshView fields to views found under
 * a given root view, and unbind clears them again.
 */
package com.velvevia.mall.android.activity.personalcenter.setting.message;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bratevik.recyclerview.pullrefresh.PullToRefreshView;
import com.velvevia.mall.android.R;

public class OrderAssistantFragment_ViewBinding implements Unbinder {
  private OrderAssistantFragment target;

  @UiThread
  public OrderAssistantFragment_ViewBinding(OrderAssistantFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view has the wrong
    // type, and the quoted text names the field in that error.
    target.recycleViewAttentionCommodtity = Utils.findRequiredViewAsType(source, R.id.recycleView_attention_commodtity, "field 'recycleViewAttentionCommodtity'", RecyclerView.class);
    target.attentionCommodityPullToRefreshView = Utils.findRequiredViewAsType(source, R.id.attention_commodity_pullToRefreshView, "field 'attentionCommodityPullToRefreshView'", PullToRefreshView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderAssistantFragment target = this.target;
    // Unbinding is allowed only once; a second call fails here because target was nulled the first
    // time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleViewAttentionCommodtity = null;
    target.attentionCommodityPullToRefreshView = null;
  }
}
