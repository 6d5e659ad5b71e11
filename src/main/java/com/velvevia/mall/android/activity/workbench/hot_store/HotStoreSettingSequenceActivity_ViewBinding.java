/*
 * Connects the sequence activity's annotated fields to views in its layout and routes back-button
 * taps to the activity's onClick. The one-argument constructor searches the window's decor view,
 * so the content view must already be set. unbind clears the fields and the click listener, and it
 * can succeed only once.
 */
package com.velvevia.mall.android.activity.workbench.hot_store;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvevia.mall.android.R;

public class HotStoreSettingSequenceActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind; this is how a second unbind is detected.
     */
    private HotStoreSettingSequenceActivity target;

    /**
     * Kept so unbind can remove the click listener that was set on it.
     */
    private View rlBackView;

    @UiThread
    public HotStoreSettingSequenceActivity_ViewBinding(HotStoreSettingSequenceActivity target) {
        // Uses the decor view as the search root, so every bound id must be somewhere in the
        // activity's window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HotStoreSettingSequenceActivity_ViewBinding(final HotStoreSettingSequenceActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is not in the layout, so a missing view fails at bind
        // time; the string only names the field and method in that error.
        view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onClick'");
        target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
        rlBackView = view;
        // The debouncing listener ignores further clicks that come in before the current one is
        // handled, so a fast double tap calls onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
        target.lyTitle = Utils.findRequiredViewAsType(source, R.id.ly_title, "field 'lyTitle'", LinearLayout.class);
        target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HotStoreSettingSequenceActivity target = this.target;
        // A second call throws instead of working on fields that are already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlBack = null;
        target.tvTitle = null;
        target.rlTop = null;
        target.lyTitle = null;
        target.recycleView = null;

        // Removing the listener drops the view's reference back to the activity, which the
        // anonymous handler holds.
        rlBackView.setOnClickListener(null);
        rlBackView = null;
    }
}
