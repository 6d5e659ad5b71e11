/*
 * Assigns GuideActivity's pager and start button from a root view and routes start-button clicks
 * to target.onClick. unbind clears both fields and the listener, and it may run only once.
 */
package com.velvevia.mall.android.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvevia.mall.android.R;

public class GuideActivity_ViewBinding implements Unbinder {
    private GuideActivity target;

    private View startMainView;

    @UiThread
    public GuideActivity_ViewBinding(GuideActivity target) {
        // The decor view is used as the root, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GuideActivity_ViewBinding(final GuideActivity target, View source) {
        this.target = target;

        View view;
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
        // A required lookup, so a layout without btn_start_main fails here. Rapid repeat clicks
        // are dropped by the debouncing listener.
        view = Utils.findRequiredView(source, R.id.btn_start_main, "field 'btnStartMain' and method 'onClick'");
        target.btnStartMain = Utils.castView(view, R.id.btn_start_main, "field 'btnStartMain'", Button.class);
        startMainView = view;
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
        GuideActivity target = this.target;
        // A second unbind fails because the target was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mViewPager = null;
        target.btnStartMain = null;

        startMainView.setOnClickListener(null);
        startMainView = null;
    }
}
