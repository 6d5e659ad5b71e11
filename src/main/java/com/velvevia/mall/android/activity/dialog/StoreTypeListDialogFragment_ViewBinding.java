/*
 * Wires the category dialog's close area, submit button and list to their fields. Taps on both
 * buttons go to onViewClicked, which tells them apart by view id; unbind reverses the wiring.
 */
package com.velvevia.mall.android.activity.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvevia.mall.android.R;

public class StoreTypeListDialogFragment_ViewBinding implements Unbinder {
    private StoreTypeListDialogFragment target;

    private View viewRlClose;
    private View viewBtnSubmit;

    /**
     * The source is the dialog passed to bind. If any of the three ids is missing from it, the
     * lookup throws with the field's name in the message.
     */
    @UiThread
    public StoreTypeListDialogFragment_ViewBinding(final StoreTypeListDialogFragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.rl_close, "field 'rlClose' and method 'onViewClicked'");
        target.rlClose = Utils.castView(view, R.id.rl_close, "field 'rlClose'", RelativeLayout.class);
        viewRlClose = view;
        // The debouncing listener ignores a tap that comes right after another one until the main
        // thread re-enables clicks, so a quick double tap runs onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
        target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
        viewBtnSubmit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        StoreTypeListDialogFragment target = this.target;
        // Calling unbind twice throws. After one call, the fragment's view fields are null and
        // both buttons have no listener.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlClose = null;
        target.recycleView = null;
        target.btnSubmit = null;

        viewRlClose.setOnClickListener(null);
        viewRlClose = null;
        viewBtnSubmit.setOnClickListener(null);
        viewBtnSubmit = null;
    }
}
