/*
 * Binds the tab layout and pager fields and gives the back button a debounced listener that calls
 * onClick(). unbind clears the fields and the listener once; a second call throws
 * IllegalStateException.
 */
package com.velvevia.mall.android.activity.workbench.team;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.velvevia.mall.android.R;

public class AssistantStoreManagerTeamMemberActivity_ViewBinding implements Unbinder {
    private AssistantStoreManagerTeamMemberActivity target;

    private View rlBackView;

    @UiThread
    public AssistantStoreManagerTeamMemberActivity_ViewBinding(AssistantStoreManagerTeamMemberActivity target) {
        // The lookup root is the window's decor view, so the content layout must be in place
        // before binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AssistantStoreManagerTeamMemberActivity_ViewBinding(final AssistantStoreManagerTeamMemberActivity target, View source) {
        this.target = target;

        View view;
        target.tabLayoutAttention = Utils.findRequiredViewAsType(source, R.id.tabLayout_attention, "field 'tabLayoutAttention'", SlidingTabLayout.class);
        target.vpAttention = Utils.findRequiredViewAsType(source, R.id.vp_attention, "field 'vpAttention'", ViewPager.class);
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
        AssistantStoreManagerTeamMemberActivity target = this.target;
        // target is nulled just below, so this check catches a repeat unbind before any field is
        // touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabLayoutAttention = null;
        target.vpAttention = null;

        // The listener is removed before the reference is dropped, so the button no longer calls
        // into the activity.
        rlBackView.setOnClickListener(null);
        rlBackView = null;
    }
}
