/*
 * Assigns the four views that AttentionCommodityFragment declares with @BindView by looking them
 * up in the given source view, and clears them again in unbind. Unlike the activity binding it
 * registers no listeners, so unbind only nulls fields. After unbind, fragment code that touches
 * these fields sees null, which is why the fragment's response callbacks check the pull-to-refresh
 * view for null before using it.
 */
package com.velvevia.mall.android.activity.personalcenter.attention;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bratevik.recyclerview.pullrefresh.PullToRefreshView;
import com.velvevia.mall.android.R;

public class AttentionCommodityFragment_ViewBinding implements Unbinder {
  private AttentionCommodityFragment target;

  @UiThread
  public AttentionCommodityFragment_ViewBinding(AttentionCommodityFragment target, View source) {
    this.target = target;

    target.recycleViewAttentionCommodtity = Utils.findRequiredViewAsType(source, R.id.recycleView_attention_commodtity, "field 'recycleViewAttentionCommodtity'", RecyclerView.class);
    target.attentionCommodityPullToRefreshView = Utils.findRequiredViewAsType(source, R.id.attention_commodity_pullToRefreshView, "field 'attentionCommodityPullToRefreshView'", PullToRefreshView.class);
    target.imgHint = Utils.findRequiredViewAsType(source, R.id.img_hint, "field 'imgHint'", ImageView.class);
    target.lyParent = Utils.findRequiredViewAsType(source, R.id.ly_parent, "field 'lyParent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AttentionCommodityFragment target = this.target;
    // Calling unbind twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleViewAttentionCommodtity = null;
    target.attentionCommodityPullToRefreshView = null;
    target.imgHint = null;
    target.lyParent = null;
  }
}
