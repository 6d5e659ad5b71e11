/*
 * Links WorkClientActivity's back button and title fields to their views by id, and sends
 * back-button clicks to onViewClicked. The one-argument constructor searches the window's decor
 * view, so the content view must already be set. unbind clears both fields and the click listener,
 * and it throws if it is called a second time.
 */
package com.velvevia.mall.android.activity.workbench.team;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvevia.mall.android.R;

public class WorkClientActivity_ViewBinding implements Unbinder {
    private WorkClientActivity target;

    private View view2131297321;

    @UiThread
    public WorkClientActivity_ViewBinding(WorkClientActivity target) {
        // Uses the whole window as the search root, so every bound id must be in the activity's
        // content view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WorkClientActivity_ViewBinding(final WorkClientActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
        target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
        // Kept so that unbind can remove the click listener.
        view2131297321 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Calls the no-argument onViewClicked, which finishes the activity.
                target.onViewClicked();
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WorkClientActivity target = this.target;
        // Fails if the bindings were already cleared by an earlier unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.rlBack = null;
        target.tvTitle = null;

        // Detaching the listener stops the back view from referencing the activity after unbind.
        view2131297321.setOnClickListener(null);
        view2131297321 = null;
    }
}
