/*
 * Assigns the fragment's recycler and pull-to-refresh views from the inflated layout and clears
 * them again on unbind; no click handlers are attached.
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

public class AllOrderSearchResultFragment_ViewBinding implements Unbinder {
    private AllOrderSearchResultFragment target;

    @UiThread
    public AllOrderSearchResultFragment_ViewBinding(AllOrderSearchResultFragment target, View source) {
        this.target = target;

        // Each lookup raises an error naming the field when the id is missing or of another type.
        target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
        target.pullToRefreshView = Utils.findRequiredViewAsType(source, R.id.pullToRefreshView, "field 'pullToRefreshView'", PullToRefreshView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AllOrderSearchResultFragment target = this.target;
        // A second unbind throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recycleView = null;
        target.pullToRefreshView = null;
    }
}
