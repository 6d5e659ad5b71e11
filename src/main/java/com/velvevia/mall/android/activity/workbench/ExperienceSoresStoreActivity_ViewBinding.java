/*
 * Binds ExperienceSoresStoreActivity's list, pull-to-refresh container and title to its fields,
 * and routes rl_back taps to the activity's onClick. Lookups run against the window's decor view
 * or a given root, and every id is required, so a layout missing one of these views fails at
 * binding. unbind must run once: it nulls the three fields, removes the rl_back listener and
 * releases the target.
 */
package com.velvevia.mall.android.activity.workbench;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bratevik.recyclerview.pullrefresh.PullToRefreshView;
import com.velvevia.mall.android.R;

public class ExperienceSoresStoreActivity_ViewBinding implements Unbinder {
    private ExperienceSoresStoreActivity target;

    private View rlBackView;

    @UiThread
    public ExperienceSoresStoreActivity_ViewBinding(ExperienceSoresStoreActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ExperienceSoresStoreActivity_ViewBinding(final ExperienceSoresStoreActivity target, View source) {
        this.target = target;

        View view;
        target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
        target.pullToRefreshView = Utils.findRequiredViewAsType(source, R.id.pullToRefreshView, "field 'pullToRefreshView'", PullToRefreshView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // rl_back has no field on the activity. Only its click is bound, and the view is
        // remembered here so its listener can be removed.
        view = Utils.findRequiredView(source, R.id.rl_back, "method 'onClick'");
        rlBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ExperienceSoresStoreActivity target = this.target;
        // Throws on a second call, because the target was nulled by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recycleView = null;
        target.pullToRefreshView = null;
        target.tvTitle = null;

        // rl_back's listener is removed after the fields are cleared, so it cannot call onClick on
        // the released activity.
        rlBackView.setOnClickListener(null);
        rlBackView = null;
    }
}
