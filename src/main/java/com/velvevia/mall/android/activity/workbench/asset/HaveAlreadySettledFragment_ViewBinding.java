/*
 * Connects HaveAlreadySettledFragment to its inflated layout. The fragment passes its own root
 * view, so there is no window-based constructor. The constructor finds the recycler,
 * pull-to-refresh, filter button and parent views by id, checks their types and stores them in the
 * fragment's fields. The filter button gets a listener that calls onViewClicked. unbind clears
 * these fields and removes that listener, and may run only once.
 */
package com.velvevia.mall.android.activity.workbench.asset;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bratevik.recyclerview.pullrefresh.PullToRefreshView;
import com.velvevia.mall.android.R;

public class HaveAlreadySettledFragment_ViewBinding implements Unbinder {
    /**
     * Cleared in unbind; a second unbind then throws.
     */
    private HaveAlreadySettledFragment target;

    /**
     * Kept so unbind can remove the listener from the filter button.
     */
    private View rlAddView;

    @UiThread
    public HaveAlreadySettledFragment_ViewBinding(final HaveAlreadySettledFragment target, View source) {
        this.target = target;

        View view;
        target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
        target.pullToRefreshView = Utils.findRequiredViewAsType(source, R.id.pullToRefreshView, "field 'pullToRefreshView'", PullToRefreshView.class);
        // findRequiredView throws if the layout lacks the id, naming the field and method in the
        // error.
        view = Utils.findRequiredView(source, R.id.rl_add, "field 'rlAdd' and method 'onViewClicked'");
        target.rlAdd = Utils.castView(view, R.id.rl_add, "field 'rlAdd'", RelativeLayout.class);
        rlAddView = view;
        // The debouncing listener drops rapid repeat taps, so a double tap opens the filter dialog
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.lyParent = Utils.findRequiredViewAsType(source, R.id.ly_parent, "field 'lyParent'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HaveAlreadySettledFragment target = this.target;
        // The field is nulled right after this check, so only the first unbind passes.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recycleView = null;
        target.pullToRefreshView = null;
        target.rlAdd = null;
        target.lyParent = null;

        // Removing the listener drops its hold on the fragment.
        rlAddView.setOnClickListener(null);
        rlAddView = null;
    }
}
