/*
 * Binds an activity's back button, list and pull-to-refresh view to its fields, and routes
 * back-button clicks to the activity's no-argument onClick(). unbind() clears the three fields and
 * that listener, and can run only once.
 */
package com.velvevia.mall.android.activity.mall;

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

public class EvaluateListActivity_ViewBinding implements Unbinder {
    private EvaluateListActivity target;

    private View viewRlBack;

    @UiThread
    public EvaluateListActivity_ViewBinding(EvaluateListActivity activity) {
        // Searches the window's decor view, so the activity's content view must already be set or
        // the required lookups throw.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public EvaluateListActivity_ViewBinding(final EvaluateListActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onClick'");
        target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
        viewRlBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Calls the no-argument onClick, since the activity's back handler takes no view.
                target.onClick();
            }
        });
        target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
        target.pullToRefreshView = Utils.findRequiredViewAsType(source, R.id.pullToRefreshView, "field 'pullToRefreshView'", PullToRefreshView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EvaluateListActivity target = this.target;
        // A second unbind() throws here instead of touching the already-nulled view field.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlBack = null;
        target.recycleView = null;
        target.pullToRefreshView = null;

        // Dropping the listener releases the activity reference captured by the anonymous class.
        viewRlBack.setOnClickListener(null);
        viewRlBack = null;
    }
}
