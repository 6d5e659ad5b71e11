/*
 * Binds TabBrandFragment's three view fields to views found by id in the inflated layout, and sets
 * them back to null on unbind.
 */
package com.velvevia.mall.android.activity.home.hometype;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvevia.mall.android.R;
import com.velvevia.mall.android.ui.searchmenu.BrandIndexBar;

public class TabBrandFragment_ViewBinding implements Unbinder {
    private TabBrandFragment target;

    @UiThread
    public TabBrandFragment_ViewBinding(TabBrandFragment target, View source) {
        this.target = target;

        // Each lookup requires the id to be present and the view to have the given type; otherwise
        // binding fails with the quoted field name in the message.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycleView_brand, "field 'mRecyclerView'", RecyclerView.class);
        target.indexBar = Utils.findRequiredViewAsType(source, R.id.brandIndexBar, "field 'indexBar'", BrandIndexBar.class);
        target.tvBrandIndexTxt = Utils.findRequiredViewAsType(source, R.id.tv_brand_index_txt, "field 'tvBrandIndexTxt'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TabBrandFragment target = this.target;
        // Target is cleared before the fields are, so a second unbind call reaches this check and
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.indexBar = null;
        target.tvBrandIndexTxt = null;
    }
}
