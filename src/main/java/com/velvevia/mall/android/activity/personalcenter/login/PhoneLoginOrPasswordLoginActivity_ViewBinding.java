/*
 * Binds the activity's toggle text into its tvPwLogin field. Taps on the toggle and on the back
 * area are routed to the activity's onClick. The back area is wired for clicks only and has no
 * field, so unbind clears one field but removes two listeners.
 */
package com.velvevia.mall.android.activity.personalcenter.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvevia.mall.android.R;

public class PhoneLoginOrPasswordLoginActivity_ViewBinding implements Unbinder {
    private PhoneLoginOrPasswordLoginActivity target;

    private View tvPwLoginView;
    private View rlBackView;

    @UiThread
    public PhoneLoginOrPasswordLoginActivity_ViewBinding(PhoneLoginOrPasswordLoginActivity target) {
        // The one-argument form uses the window's decor view as the lookup root, which covers the
        // whole activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PhoneLoginOrPasswordLoginActivity_ViewBinding(final PhoneLoginOrPasswordLoginActivity target,
                                                         View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tv_pw_login, "field 'tvPwLogin' and method 'onClick'");
        target.tvPwLogin = Utils.castView(view, R.id.tv_pw_login, "field 'tvPwLogin'", TextView.class);
        tvPwLoginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The description mentions only the method, because no field receives this view.
        view = Utils.findRequiredView(source, R.id.rl_back, "method 'onClick'");
        rlBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PhoneLoginOrPasswordLoginActivity target = this.target;
        if (target == null) {
            // Thrown on a second unbind, because the first one set target to null.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvPwLogin = null;

        // Removing each listener breaks the reference from the view, through its anonymous
        // listener, to the activity.
        tvPwLoginView.setOnClickListener(null);
        tvPwLoginView = null;
        rlBackView.setOnClickListener(null);
        rlBackView = null;
    }
}
