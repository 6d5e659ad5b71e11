/*
 * Binds HomeStoreCommodityListActivity: the title text view is stored in the activity, and clicks
 * on rl_left go to the no-argument onViewClicked(). Only the clickable view is kept here, so
 * unbind() can detach its listener; a second unbind() throws.
 */
package com.velvevia.mall.android.activity.mall.homepage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvevia.mall.android.R;

public class HomeStoreCommodityListActivity_ViewBinding implements Unbinder {
    private HomeStoreCommodityListActivity target;
    private View rlLeftView;

    @UiThread
    public HomeStoreCommodityListActivity_ViewBinding(HomeStoreCommodityListActivity homeStoreCommodityListActivity) {
        this(homeStoreCommodityListActivity, homeStoreCommodityListActivity.getWindow().getDecorView());
    }

    @UiThread
    public HomeStoreCommodityListActivity_ViewBinding(final HomeStoreCommodityListActivity homeStoreCommodityListActivity, View view) {
        this.target = homeStoreCommodityListActivity;
        homeStoreCommodityListActivity.tvTitle = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // The message names only the method because rl_left has no field in the activity. The view
        // must still exist in the layout, or this throws.
        View findRequiredView = Utils.findRequiredView(view, R.id.rl_left, "method 'onViewClicked'");
        this.rlLeftView = findRequiredView;
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                // The clicked view is discarded because onViewClicked takes no arguments.
                homeStoreCommodityListActivity.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeStoreCommodityListActivity homeStoreCommodityListActivity = this.target;
        if (homeStoreCommodityListActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling target first is what makes a repeated unbind() throw.
        this.target = null;
        homeStoreCommodityListActivity.tvTitle = null;

        // Removing the listener drops its reference to the activity before the view reference is
        // released.
        this.rlLeftView.setOnClickListener(null);
        this.rlLeftView = null;
    }
}
