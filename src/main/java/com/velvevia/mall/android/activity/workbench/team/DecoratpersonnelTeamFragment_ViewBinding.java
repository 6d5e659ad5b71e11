/*
 * Connects DecoratpersonnelTeamFragment's three view fields to views in the inflated layout and
 * clears them again. The constructor looks each view up by id, and Utils.findRequiredViewAsType
 * throws if a view is missing or of the wrong type. unbind sets the fields back to null.
 */
package com.velvevia.mall.android.activity.workbench.team;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bratevik.recyclerview.pullrefresh.PullToRefreshView;
import com.velvevia.mall.android.R;

public class DecoratpersonnelTeamFragment_ViewBinding implements Unbinder {
    private DecoratpersonnelTeamFragment target;

    @UiThread
    public DecoratpersonnelTeamFragment_ViewBinding(DecoratpersonnelTeamFragment target, View source) {
        this.target = target;

        target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
        target.pullToRefreshView = Utils.findRequiredViewAsType(source, R.id.pullToRefreshView, "field 'pullToRefreshView'", PullToRefreshView.class);
        target.lyParent = Utils.findRequiredViewAsType(source, R.id.ly_parent, "field 'lyParent'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DecoratpersonnelTeamFragment target = this.target;
        // The target is cleared on the first unbind, so a second call throws instead of silently
        // doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recycleView = null;
        target.pullToRefreshView = null;
        target.lyParent = null;
    }
}
