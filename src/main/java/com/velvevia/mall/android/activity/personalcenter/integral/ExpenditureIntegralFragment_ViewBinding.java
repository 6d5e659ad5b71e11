/*
 * Finds the two views of the shared list layout under a source view and writes them into an
 * ExpenditureIntegralFragment's fields; unbind clears those fields and may be called only once.
 */
package com.velvevia.mall.android.activity.personalcenter.integral;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bratevik.recyclerview.pullrefresh.PullToRefreshView;
import com.velvevia.mall.android.R;

public class ExpenditureIntegralFragment_ViewBinding implements Unbinder {
  private ExpenditureIntegralFragment target;

  @UiThread
  public ExpenditureIntegralFragment_ViewBinding(ExpenditureIntegralFragment target,
      View source) {
    this.target = target;

    // A required lookup, so a missing ID or a view of the wrong type fails at bind time with an
    // exception that names the field.
    target.recycleViewAttentionCommodtity = Utils.findRequiredViewAsType(source, R.id.recycleView_attention_commodtity, "field 'recycleViewAttentionCommodtity'", RecyclerView.class);
    target.attentionCommodityPullToRefreshView = Utils.findRequiredViewAsType(source, R.id.attention_commodity_pullToRefreshView, "field 'attentionCommodityPullToRefreshView'", PullToRefreshView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExpenditureIntegralFragment target = this.target;
    // Guards against unbinding twice: the first call sets target to null, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields leaves the fragment with no references to views after unbind.
    target.recycleViewAttentionCommodtity = null;
    target.attentionCommodityPullToRefreshView = null;
  }
}
