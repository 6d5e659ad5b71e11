/*
 * Connects the decoration personnel team activity to its layout. The constructor finds the back
 * and add views, the tab layout and the pager by id under a source view, which is the window's
 * decor view when only the activity is given. It casts each one into the matching activity field.
 * The back and add views also get debouncing click listeners that forward to the activity's
 * onClick, and the binding keeps those two views so unbind can remove the listeners. unbind then
 * clears every activity field and both listeners, and it throws if called a second time.
 */
package com.velvevia.mall.android.activity.workbench.team;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.velvevia.mall.android.R;

/**
 * 装修人员团队.
 */
public class DecoratePersonnelTeamActivity_ViewBinding implements Unbinder {
    /**
     * Null once unbind has run; a second unbind fails on this check.
     */
    private DecoratePersonnelTeamActivity target;

    /**
     * Kept only so unbind can detach the click listeners; the activity's own fields are nulled
     * separately.
     */
    private View viewRlBack;
    private View viewRlAdd;

    @UiThread
    public DecoratePersonnelTeamActivity_ViewBinding(DecoratePersonnelTeamActivity target) {
        // Binding an activity searches its whole window for the ids.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DecoratePersonnelTeamActivity_ViewBinding(final DecoratePersonnelTeamActivity target, View source) {
        this.target = target;

        View view;
        // A missing id or a view of the wrong type fails with an exception that names the field
        // and method.
        view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onClick'");
        target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
        viewRlBack = view;
        // Both listeners forward to the same onClick, which switches on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_add, "field 'rlAdd' and method 'onClick'");
        target.rlAdd = Utils.castView(view, R.id.rl_add, "field 'rlAdd'", RelativeLayout.class);
        viewRlAdd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The tab layout and pager only take fields, with no click handling.
        target.tabLayoutAttention = Utils.findRequiredViewAsType(source, R.id.tabLayout_attention, "field 'tabLayoutAttention'", SlidingTabLayout.class);
        target.vpAttention = Utils.findRequiredViewAsType(source, R.id.vp_attention, "field 'vpAttention'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DecoratePersonnelTeamActivity target = this.target;
        // Guards against a second unbind after target was cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.rlBack = null;
        target.rlAdd = null;
        target.tabLayoutAttention = null;
        target.vpAttention = null;

        // Removing the listeners drops the views' references to the activity captured by each
        // listener.
        viewRlBack.setOnClickListener(null);
        viewRlBack = null;
        viewRlAdd.setOnClickListener(null);
        viewRlAdd = null;
    }
}
