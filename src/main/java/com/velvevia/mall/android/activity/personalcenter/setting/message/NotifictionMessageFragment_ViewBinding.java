/*
 * Looks up the fragment's RecyclerView and PullToRefreshView in its inflated view and assigns them
 * to its fields; there are no click bindings. Each lookup throws if the id is missing or the view
 * has another type. unbind nulls both fields and may run only once; a second call throws
 * IllegalStateException.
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

public class NotifictionMessageFragment_ViewBinding implements Unbinder {
  private NotifictionMessageFragment target;

  @UiThread
  public NotifictionMessageFragment_ViewBinding(NotifictionMessageFragment target, View source) {
    this.target = target;

    target.recycleViewAttentionCommodtity = Utils.findRequiredViewAsType(source, R.id.recycleView_attention_commodtity, "field 'recycleViewAttentionCommodtity'", RecyclerView.class);
    target.attentionCommodityPullToRefreshView = Utils.findRequiredViewAsType(source, R.id.attention_commodity_pullToRefreshView, "field 'attentionCommodityPullToRefreshView'", PullToRefreshView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NotifictionMessageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleViewAttentionCommodtity = null;
    target.attentionCommodityPullToRefreshView = null;
  }
}
