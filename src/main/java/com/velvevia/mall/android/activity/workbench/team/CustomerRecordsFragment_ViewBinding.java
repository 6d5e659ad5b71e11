/*
 * Attaches the client-records fragment's RecyclerView and parent layout fields to views found by
 * id under the given source view, and unbind clears both again; no click listeners are involved,
 * and the only constructor needs an explicit source view.
 */
package com.velvevia.mall.android.activity.workbench.team;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvevia.mall.android.R;
import com.velvevia.mall.android.ui.recycleview.VerticalRecycleView;

/**
 * 客户跟单.
 */
public class CustomerRecordsFragment_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which turns a second unbind into an IllegalStateException.
     */
    private CustomerRecordsFragment target;

    @UiThread
    public CustomerRecordsFragment_ViewBinding(CustomerRecordsFragment target, View source) {
        this.target = target;

        target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", VerticalRecycleView.class);
        target.lyParent = Utils.findRequiredViewAsType(source, R.id.ly_parent, "field 'lyParent'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CustomerRecordsFragment target = this.target;
        // Calling unbind twice fails here rather than silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.recycleView = null;
        target.lyParent = null;
    }
}
