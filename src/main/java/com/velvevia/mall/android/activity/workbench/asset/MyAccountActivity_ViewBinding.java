/*
 * Connects MyAccountActivity to its layout and clicks. The constructor finds the back and right
 * header buttons, the balance text and the withdraw button by id, checks their types and stores
 * them in the activity's fields. The three buttons get debounced listeners that forward to the
 * activity's onClick. unbind clears the fields, removes the listeners and drops the activity
 * reference, and throws if called twice.
 */
package com.velvevia.mall.android.activity.workbench.asset;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvevia.mall.android.R;

public class MyAccountActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared in unbind; the null check there detects a second unbind.
     */
    private MyAccountActivity target;

    /**
     * These views are kept only so unbind can remove the listeners installed on them.
     */
    private View rlBackView;
    private View rlRightView;
    private View btnOkView;

    @UiThread
    public MyAccountActivity_ViewBinding(MyAccountActivity target) {
        // Searches from the window's decor view, so the activity's content view must be set before
        // binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyAccountActivity_ViewBinding(final MyAccountActivity target, View source) {
        this.target = target;

        View view;
        // Throws if the layout has no view with this id, naming the field and method in the error.
        view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onClick'");
        target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
        rlBackView = view;
        // The debouncing listener drops rapid repeat taps, so one double tap on withdraw starts a
        // single screen.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_right, "field 'rlRight' and method 'onClick'");
        target.rlRight = Utils.castView(view, R.id.rl_right, "field 'rlRight'", RelativeLayout.class);
        rlRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The balance text is bound without a listener because onClick does not handle it.
        target.tvAccountMoney = Utils.findRequiredViewAsType(source, R.id.tv_account_money, "field 'tvAccountMoney'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onClick'");
        target.btnOk = Utils.castView(view, R.id.btn_ok, "field 'btnOk'", Button.class);
        btnOkView = view;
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
        MyAccountActivity target = this.target;
        // Guards against a second unbind, since target is nulled right after.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlBack = null;
        target.rlRight = null;
        target.tvAccountMoney = null;
        target.btnOk = null;

        // Clearing the listeners drops the anonymous classes' hold on the activity.
        rlBackView.setOnClickListener(null);
        rlBackView = null;
        rlRightView.setOnClickListener(null);
        rlRightView = null;
        btnOkView.setOnClickListener(null);
        btnOkView = null;
    }
}
