/*
 * Binds the fragment's list and pull-to-refresh views by id and clears them again on unbind. The
 * binding holds the target until unbind, and a second unbind throws IllegalStateException.
 */
package com.velvevia.mall.android.activity.order.mallorder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bratevik.recyclerview.pullrefresh.PullToRefreshView;
import com.velvevia.mall.android.R;

public class CommodityOrderListFragment_ViewBinding implements Unbinder {
    private CommodityOrderListFragment target;

    @UiThread
    public CommodityOrderListFragment_ViewBinding(CommodityOrderListFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType fails when the id is missing or the view has another type, so the
        // layout must contain both views.
        target.recycleViewAttentionCommodtity = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleViewAttentionCommodtity'", RecyclerView.class);
        target.attentionCommodityPullToRefreshView = Utils.findRequiredViewAsType(source, R.id.pullToRefreshView, "field 'attentionCommodityPullToRefreshView'", PullToRefreshView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CommodityOrderListFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recycleViewAttentionCommodtity = null;
        target.attentionCommodityPullToRefreshView = null;
    }
}
