/*
 * Binds BrandInfoActivity's text view and attaches the rl_back click to the activity's onClick.
 * The views are looked up in the window's decor view or in a given root, and every id is required.
 * unbind clears the field and the listener, and it may run only once.
 */
package com.velvevia.mall.android.activity.workbench;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvevia.mall.android.R;

public class BrandInfoActivity_ViewBinding implements Unbinder {
    private BrandInfoActivity target;

    private View rlBackView;

    @UiThread
    public BrandInfoActivity_ViewBinding(BrandInfoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BrandInfoActivity_ViewBinding(final BrandInfoActivity target, View source) {
        this.target = target;

        View view;
        target.tvContet = Utils.findRequiredViewAsType(source, R.id.tv_contet, "field 'tvContet'", TextView.class);
        // rl_back is bound only for its click, so no field on the activity receives it. The view
        // is still kept here so that unbind can detach its listener.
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
        BrandInfoActivity target = this.target;
        // A second unbind finds the target already nulled and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvContet = null;

        rlBackView.setOnClickListener(null);
        rlBackView = null;
    }
}
