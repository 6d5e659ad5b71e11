/*
 * Binds the info screen's views from a root view onto the activity's fields and routes back-button
 * clicks to its no-argument onClick(). The one-argument constructor uses the window's decor view
 * as that root. unbind() clears the fields and the click listener, and it throws if it is called a
 * second time.
 */
package com.velvevia.mall.android.activity.workbench.experiencecentersetting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bratevik.recyclerview.pullrefresh.PullToRefreshView;
import com.velvevia.mall.android.R;

public class PhysicalDistributionExpensesInfoSeeActivity_ViewBinding implements Unbinder {
    private PhysicalDistributionExpensesInfoSeeActivity target;

    /**
     * Holds the back view so that unbind() can detach its click listener after the activity's
     * field has been nulled.
     */
    private View viewRlBack;

    @UiThread
    public PhysicalDistributionExpensesInfoSeeActivity_ViewBinding(PhysicalDistributionExpensesInfoSeeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PhysicalDistributionExpensesInfoSeeActivity_ViewBinding(final PhysicalDistributionExpensesInfoSeeActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onClick'");
        target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
        viewRlBack = view;
        // ButterKnife's debouncing listener drops rapid repeat clicks before they reach the
        // activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick();
            }
        });
        target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
        target.pullToRefreshView = Utils.findRequiredViewAsType(source, R.id.pullToRefreshView, "field 'pullToRefreshView'", PullToRefreshView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PhysicalDistributionExpensesInfoSeeActivity target = this.target;
        // Clearing target first makes any second unbind fail at this check instead of nulling
        // fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlBack = null;
        target.recycleView = null;
        target.pullToRefreshView = null;

        viewRlBack.setOnClickListener(null);
        viewRlBack = null;
    }
}
