/*
 * Connects DepositOrderFormActivity to its layout. It finds the back button, the list and the
 * pull-to-refresh view by id and stores them in the activity's fields. It routes back-button taps
 * to the activity's onClick. unbind reverses all of this once; a second call throws.
 */
package com.velvevia.mall.android.activity.workbench.ordermarket;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bratevik.recyclerview.pullrefresh.PullToRefreshView;
import com.velvevia.mall.android.R;

public class DepositOrderFormActivity_ViewBinding implements Unbinder {

    private DepositOrderFormActivity target;

    private View rlBackView;

    @UiThread
    public DepositOrderFormActivity_ViewBinding(DepositOrderFormActivity target) {
        // Uses the window's decor view as the root, so ids are looked up across the whole activity
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DepositOrderFormActivity_ViewBinding(final DepositOrderFormActivity target, View source) {
        this.target = target;

        View view;
        // The description string names the field and method in the error raised when the layout
        // has no view with this id.
        view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onClick'");
        target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
        // Kept so unbind can detach the click listener from this exact view.
        this.rlBackView = view;
        // A debouncing listener drops a tap that follows another one too closely, so one burst of
        // taps calls finish once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
        target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
        target.pullToRefreshView = Utils.findRequiredViewAsType(source, R.id.pullToRefreshView, "field 'pullToRefreshView'", PullToRefreshView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DepositOrderFormActivity target = this.target;
        // A null target means unbind already ran; calling it twice is treated as an error.
        if(target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;
        target.rlBack = null;
        target.recycleView = null;
        target.pullToRefreshView = null;
        // Detaching the listener stops the anonymous class from keeping a reference to the
        // activity after unbind.
        this.rlBackView.setOnClickListener((View.OnClickListener)null);
        this.rlBackView = null;
    }
}
