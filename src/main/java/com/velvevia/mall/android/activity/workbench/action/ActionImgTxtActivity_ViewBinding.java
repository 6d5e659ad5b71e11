/*
 * When constructed, connects ActionImgTxtActivity's back row to its onClick() and stores no view
 * in the activity; unbind detaches that listener.
 */
package com.velvevia.mall.android.activity.workbench.action;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvevia.mall.android.R;

public class ActionImgTxtActivity_ViewBinding implements Unbinder {
    private ActionImgTxtActivity target;

    private View rlBackView;

    @UiThread
    public ActionImgTxtActivity_ViewBinding(ActionImgTxtActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ActionImgTxtActivity_ViewBinding(final ActionImgTxtActivity target, View source) {
        this.target = target;

        View view;
        // Throws IllegalStateException if rl_back is missing from the decor view; the string only
        // names the handler in that error.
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
        // The first unbind nulls target, so a second call throws here before any listener work
        // happens.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        rlBackView.setOnClickListener(null);
        rlBackView = null;
    }
}
