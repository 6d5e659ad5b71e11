/*
 * Binds only the back view of SelectBandInfoActivity, which sets no fields. Clicks on it reach the
 * activity's no-argument onClick through a debouncing listener, and unbind removes that listener.
 */
package com.velvevia.mall.android.activity.personalcenter.enterapplyfor;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvevia.mall.android.R;

public class SelectBandInfoActivity_ViewBinding implements Unbinder {
    private SelectBandInfoActivity target;

    private View backView;

    /**
     * Uses the activity window's decor view as the root for the lookup.
     */
    @UiThread
    public SelectBandInfoActivity_ViewBinding(SelectBandInfoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SelectBandInfoActivity_ViewBinding(final SelectBandInfoActivity target, View source) {
        this.target = target;

        View view;
        // This throws if rl_back is absent from the layout.
        view = Utils.findRequiredView(source, R.id.rl_back, "method 'onClick'");
        backView = view;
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
        SelectBandInfoActivity target = this.target;
        // A second unbind throws, because target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        backView.setOnClickListener(null);
        backView = null;
    }
}
