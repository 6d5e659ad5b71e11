/*
 * Binds MerchantCommodityFragment's RecyclerView from the fragment's inflated view. There are no
 * click bindings, so unbind() only clears that one field.
 */
package com.velvevia.mall.android.activity.mall.homepage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvevia.mall.android.R;

public class MerchantCommodityFragment_ViewBinding implements Unbinder {
    private MerchantCommodityFragment target;

    @UiThread
    public MerchantCommodityFragment_ViewBinding(MerchantCommodityFragment merchantCommodityFragment, View view) {
        this.target = merchantCommodityFragment;
        // A missing recycleView id, or a view of another type, throws here at bind time.
        merchantCommodityFragment.recycleView = Utils.findRequiredViewAsType(view, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MerchantCommodityFragment merchantCommodityFragment = this.target;
        // A second unbind() throws because target is nulled on the first call.
        if (merchantCommodityFragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        merchantCommodityFragment.recycleView = null;
    }
}
