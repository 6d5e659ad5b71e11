/*
 * Connects BrandManagerInfoFragment's view fields to the views in its layout and later releases
 * them. The constructor looks up each of the ten ids in the given source view and assigns the
 * result to the matching fragment field, and unbind sets every one of those fields back to null.
 * The fragment's code can use these fields only between those two calls.
 */
package com.velvevia.mall.android.activity.workbench.newmerchantsetting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvevia.mall.android.R;
import com.velvevia.mall.android.ui.searchmenu.BrandIndexBar;

public class BrandManagerInfoFragment_ViewBinding implements Unbinder {
    /**
     * Holds the fragment until unbind and is null afterwards.
     */
    private BrandManagerInfoFragment target;

    @UiThread
    public BrandManagerInfoFragment_ViewBinding(BrandManagerInfoFragment target, View source) {
        this.target = target;

        // Each lookup is required: a missing id, or a view of another type, makes it throw with
        // the quoted field name in the message.
        target.lyTitle = Utils.findRequiredViewAsType(source, R.id.ly_title, "field 'lyTitle'", LinearLayout.class);
        target.tvBrandHint = Utils.findRequiredViewAsType(source, R.id.tv_brand_hint, "field 'tvBrandHint'", TextView.class);
        target.recycleViewMerchantBrand = Utils.findRequiredViewAsType(source, R.id.recycleView_merchant_brand, "field 'recycleViewMerchantBrand'", RecyclerView.class);
        target.tvOtherBrand = Utils.findRequiredViewAsType(source, R.id.tv_other_brand, "field 'tvOtherBrand'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
        // The id recycleView_other_brand is bound to mRecyclerView, the lower list, not to a field
        // named after the id.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycleView_other_brand, "field 'mRecyclerView'", RecyclerView.class);
        target.coordinator = Utils.findRequiredViewAsType(source, R.id.coordinator, "field 'coordinator'", CoordinatorLayout.class);
        target.brandIndexBar = Utils.findRequiredViewAsType(source, R.id.brandIndexBar, "field 'brandIndexBar'", BrandIndexBar.class);
        target.tvBrandIndexTxt = Utils.findRequiredViewAsType(source, R.id.tv_brand_index_txt, "field 'tvBrandIndexTxt'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        BrandManagerInfoFragment target = this.target;
        // A second unbind throws, because target is cleared before the fields are.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.lyTitle = null;
        target.tvBrandHint = null;
        target.recycleViewMerchantBrand = null;
        target.tvOtherBrand = null;
        target.toolbar = null;
        target.appBarLayout = null;
        target.mRecyclerView = null;
        target.coordinator = null;
        target.brandIndexBar = null;
        target.tvBrandIndexTxt = null;
    }
}
