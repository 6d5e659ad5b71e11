/*
 * Wires the logistics-site list screen's layout views into an ExperienceStoreLogisticsActivity and
 * clears them on unbind. Six views are looked up by id. Only the back bar and the add button get
 * click listeners, and both forward to the activity's onClick(View). Those two views are kept here
 * so their listeners can be removed after the activity's fields are nulled.
 */
package com.velvevia.mall.android.activity.workbench.experiencecentersetting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bratevik.recyclerview.pullrefresh.PullToRefreshView;
import com.velvevia.mall.android.R;

public class ExperienceStoreLogisticsActivity_ViewBinding implements Unbinder {
    private ExperienceStoreLogisticsActivity target;
    private View rlBackView;
    private View btnAddView;

    @UiThread
    public ExperienceStoreLogisticsActivity_ViewBinding(ExperienceStoreLogisticsActivity target) {
        // Binds against the decor view, so ids are resolved across the activity's whole window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ExperienceStoreLogisticsActivity_ViewBinding(final ExperienceStoreLogisticsActivity target, View source) {
        this.target = target;

        View view;
        // Throws at bind time if rl_back is missing from the layout, naming the field and method
        // in the message.
        view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onClick'");
        target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
        rlBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Views without click handlers are found and cast in one step and are not kept in this
        // object.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvCancelNum = Utils.findRequiredViewAsType(source, R.id.tv_cancel_num, "field 'tvCancelNum'", TextView.class);
        target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
        target.pullToRefreshView = Utils.findRequiredViewAsType(source, R.id.pullToRefreshView, "field 'pullToRefreshView'", PullToRefreshView.class);
        view = Utils.findRequiredView(source, R.id.btn_add, "field 'btnAdd' and method 'onClick'");
        target.btnAdd = Utils.castView(view, R.id.btn_add, "field 'btnAdd'", Button.class);
        btnAddView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ExperienceStoreLogisticsActivity target = this.target;
        // Nulling target before clearing fields makes a repeated unbind() throw instead of running
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlBack = null;
        target.tvTitle = null;
        target.tvCancelNum = null;
        target.recycleView = null;
        target.pullToRefreshView = null;
        target.btnAdd = null;

        // The saved view references are used here because target.rlBack and target.btnAdd were
        // already cleared above.
        rlBackView.setOnClickListener(null);
        rlBackView = null;
        btnAddView.setOnClickListener(null);
        btnAddView = null;
    }
}
