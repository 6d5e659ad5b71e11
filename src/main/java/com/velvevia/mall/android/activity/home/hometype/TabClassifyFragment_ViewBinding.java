/*
 * Binds TabClassifyFragment's five view fields, the two lists, the content and empty layouts and
 * the frame, to views found by id in the inflated layout. unbind sets those fields back to null
 * and may run only once.
 */
package com.velvevia.mall.android.activity.home.hometype;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvevia.mall.android.R;

public class TabClassifyFragment_ViewBinding implements Unbinder {
    private TabClassifyFragment target;

    @UiThread
    public TabClassifyFragment_ViewBinding(TabClassifyFragment target, View source) {
        this.target = target;

        // Each lookup requires the id to be present and the view to have the given type; otherwise
        // binding fails, and the quoted field name appears in the message.
        target.lyClassify = Utils.findRequiredViewAsType(source, R.id.ly_classify, "field 'lyClassify'", LinearLayout.class);
        target.lyClassifyEmpty = Utils.findRequiredViewAsType(source, R.id.ly_classify_empty, "field 'lyClassifyEmpty'", LinearLayout.class);
        target.mRecycleViewType = Utils.findRequiredViewAsType(source, R.id.recycleView_type, "field 'mRecycleViewType'", RecyclerView.class);
        target.mRecycleViewTypeChild = Utils.findRequiredViewAsType(source, R.id.recycleView_type_child, "field 'mRecycleViewTypeChild'", RecyclerView.class);
        target.flContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'flContent'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TabClassifyFragment target = this.target;
        // Target is cleared before the fields, so any second unbind call reaches this check and
        // throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.lyClassify = null;
        target.lyClassifyEmpty = null;
        target.mRecycleViewType = null;
        target.mRecycleViewTypeChild = null;
        target.flContent = null;
    }
}
