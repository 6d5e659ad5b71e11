/*
 * Connects the allocation screen's views to its fields and click handlers. The constructor looks
 * up the back button and the list, and gives both the back and save buttons debounced listeners
 * that forward to onClick(View). unbind clears the fields and listeners and can run only once.
 */
package com.velvevia.mall.android.activity.workbench.team;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvevia.mall.android.R;

public class AllocationAssistantStoreManagerActivity_ViewBinding implements Unbinder {
    private AllocationAssistantStoreManagerActivity target;

    private View rlBackView;
    private View saveView;

    @UiThread
    public AllocationAssistantStoreManagerActivity_ViewBinding(AllocationAssistantStoreManagerActivity target) {
        // The window's decor view is the lookup root, so the layout must already be set when this
        // runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AllocationAssistantStoreManagerActivity_ViewBinding(final AllocationAssistantStoreManagerActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onClick'");
        target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
        rlBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
        // The save button has no field in the activity; the reference is kept only so unbind can
        // remove its listener.
        view = Utils.findRequiredView(source, R.id.btn_save, "method 'onClick'");
        saveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AllocationAssistantStoreManagerActivity target = this.target;
        // target is nulled right after this check, so a second unbind call reaches the throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlBack = null;
        target.recycleView = null;

        rlBackView.setOnClickListener(null);
        rlBackView = null;
        saveView.setOnClickListener(null);
        saveView = null;
    }
}
