/*
 * Binds ExperienceCenterTeamActivity's five view fields and routes clicks on the back and add
 * views to its onClick, and unbind undoes both. The one-argument constructor searches from the
 * window's decor view. The two clickable views are also kept in this object's own fields, so
 * unbind can still detach their listeners after it has nulled the activity's fields.
 */
package com.velvevia.mall.android.activity.workbench.team;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.velvevia.mall.android.R;

public class ExperienceCenterTeamActivity_ViewBinding implements Unbinder {
    private ExperienceCenterTeamActivity target;

    /**
     * Kept only so unbind can remove the click listener from this view.
     */
    private View rlBackView;
    private View rlAddView;

    @UiThread
    public ExperienceCenterTeamActivity_ViewBinding(ExperienceCenterTeamActivity target) {
        // The window's decor view is the root that the view lookups search.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ExperienceCenterTeamActivity_ViewBinding(final ExperienceCenterTeamActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onClick'");
        target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
        rlBackView = view;
        // ButterKnife's DebouncingOnClickListener drops a second tap that comes before the first
        // has been handled, so onClick is not run twice in a row.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_add, "field 'rlAdd' and method 'onClick'");
        target.rlAdd = Utils.castView(view, R.id.rl_add, "field 'rlAdd'", RelativeLayout.class);
        rlAddView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // These three views only receive fields and get no listener.
        target.tabLayoutAttention = Utils.findRequiredViewAsType(source, R.id.tabLayout_attention, "field 'tabLayoutAttention'", SlidingTabLayout.class);
        target.vpAttention = Utils.findRequiredViewAsType(source, R.id.vp_attention, "field 'vpAttention'", ViewPager.class);
        target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ExperienceCenterTeamActivity target = this.target;
        // The target is cleared on the first unbind, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlBack = null;
        target.rlAdd = null;
        target.tabLayoutAttention = null;
        target.vpAttention = null;
        target.tvInfo = null;

        // Clearing the listeners stops late taps from reaching the activity after unbinding.
        rlBackView.setOnClickListener(null);
        rlBackView = null;
        rlAddView.setOnClickListener(null);
        rlAddView = null;
    }
}
