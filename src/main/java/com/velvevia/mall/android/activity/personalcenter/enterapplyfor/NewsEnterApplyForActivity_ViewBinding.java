/*
 * Binds the application entry screen's list, back button and info text by id, and routes
 * back-button taps to its onClick. Only rlBack gets a listener here; row taps reach the activity
 * through the adapter instead. unbind clears the three fields and that listener, and it throws if
 * called twice.
 */
package com.velvevia.mall.android.activity.personalcenter.enterapplyfor;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvevia.mall.android.R;

public class NewsEnterApplyForActivity_ViewBinding implements Unbinder {
    private NewsEnterApplyForActivity target;

    private View rlBackView;

    @UiThread
    public NewsEnterApplyForActivity_ViewBinding(NewsEnterApplyForActivity target) {
        // The decor view root requires the layout to be set already, or the required lookups
        // throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NewsEnterApplyForActivity_ViewBinding(final NewsEnterApplyForActivity target, View source) {
        this.target = target;

        View view;
        // Throws if recycleView is missing or is not a RecyclerView.
        target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onClick'");
        target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
        rlBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvApplyInfo = Utils.findRequiredViewAsType(source, R.id.tv_apply_info, "field 'tvApplyInfo'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NewsEnterApplyForActivity target = this.target;
        // Nulling the stored target right away makes a second unbind throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recycleView = null;
        target.rlBack = null;
        target.tvApplyInfo = null;

        rlBackView.setOnClickListener(null);
        rlBackView = null;
    }
}
