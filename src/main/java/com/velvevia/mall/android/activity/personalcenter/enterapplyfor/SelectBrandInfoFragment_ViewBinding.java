/*
 * Binds SelectBrandInfoFragment's five view fields from the given root view and sends submit
 * clicks to its onClick through a debouncing listener. unbind nulls the fields and removes that
 * listener. Unlike the activity bindings, there is no decor-view constructor, so the caller passes
 * the fragment's root view.
 */
package com.velvevia.mall.android.activity.personalcenter.enterapplyfor;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvevia.mall.android.R;
import com.velvevia.mall.android.ui.searchmenu.BrandIndexBar;

public class SelectBrandInfoFragment_ViewBinding implements Unbinder {
    private SelectBrandInfoFragment target;

    /**
     * Kept so that unbind can detach the submit listener.
     */
    private View submitView;

    @UiThread
    public SelectBrandInfoFragment_ViewBinding(final SelectBrandInfoFragment target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if its id is missing or has the wrong type.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycleView_brand, "field 'mRecyclerView'", RecyclerView.class);
        target.indexBar = Utils.findRequiredViewAsType(source, R.id.brandIndexBar, "field 'indexBar'", BrandIndexBar.class);
        target.tvBrandIndexTxt = Utils.findRequiredViewAsType(source, R.id.tv_brand_index_txt, "field 'tvBrandIndexTxt'", TextView.class);
        target.tvSelectBrandInfo = Utils.findRequiredViewAsType(source, R.id.tv_select_brand_info, "field 'tvSelectBrandInfo'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onClick'");
        target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
        submitView = view;
        // The debouncing listener drops rapid repeat taps, which keeps the result from being set
        // and the activity from being finished twice in quick succession.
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
        SelectBrandInfoFragment target = this.target;
        // A second unbind throws, because target was cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.indexBar = null;
        target.tvBrandIndexTxt = null;
        target.tvSelectBrandInfo = null;
        target.btnSubmit = null;

        // Detaching the listener stops the button from calling into the released fragment.
        submitView.setOnClickListener(null);
        submitView = null;
    }
}
