/*
 * Binds SettingRemarkActivity's edit field, title, counter and two header buttons to its fields.
 * It routes taps on both buttons to the activity's single onClick(View), which switches on the
 * view id. Lookups use the window's decor view or a given root, and every id is required. unbind,
 * which may run only once, nulls the five fields, detaches both listeners and drops the target.
 */
package com.velvevia.mall.android.activity.workbench;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvevia.mall.android.R;

public class SettingRemarkActivity_ViewBinding implements Unbinder {
    private SettingRemarkActivity target;

    /**
     * One reference per clickable view, held only so that unbind can remove each listener.
     */
    private View rlLeftView;
    private View rlRightView;

    @UiThread
    public SettingRemarkActivity_ViewBinding(SettingRemarkActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SettingRemarkActivity_ViewBinding(final SettingRemarkActivity target, View source) {
        this.target = target;

        View view;
        target.edRemark = Utils.findRequiredViewAsType(source, R.id.ed_remark, "field 'edRemark'", EditText.class);
        // rl_left is both a field and a click source, so it is looked up once, cast for the field
        // and kept for its listener.
        view = Utils.findRequiredView(source, R.id.rl_left, "field 'rlLeft' and method 'onClick'");
        target.rlLeft = Utils.castView(view, R.id.rl_left, "field 'rlLeft'", RelativeLayout.class);
        rlLeftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The clicked view is passed on so that onClick can tell the two buttons apart by
                // id.
                target.onClick(v);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // rl_right is bound the same way as rl_left and calls the same onClick, and only its id
        // changes the branch taken.
        view = Utils.findRequiredView(source, R.id.rl_right, "field 'rlRight' and method 'onClick'");
        target.rlRight = Utils.castView(view, R.id.rl_right, "field 'rlRight'", RelativeLayout.class);
        rlRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SettingRemarkActivity target = this.target;
        // A second unbind finds the target null and throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.edRemark = null;
        target.rlLeft = null;
        target.tvTitle = null;
        target.rlRight = null;
        target.tvNum = null;

        // Both listeners are removed so that taps after unbinding do not reach the activity.
        rlLeftView.setOnClickListener(null);
        rlLeftView = null;
        rlRightView.setOnClickListener(null);
        rlRightView = null;
    }
}
