/*
 * Binds the store list dialog's views by id onto the fragment's fields and wires the close button
 * to onViewClicked. It keeps that button's view so that unbind can later clear its listener and
 * null every field.
 */
package com.velvevia.mall.android.activity.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvevia.mall.android.R;

public class CommodityStoreListDialogFragment_ViewBinding implements Unbinder {
    private CommodityStoreListDialogFragment target;
    private View rlCloseView;

    @UiThread
    public CommodityStoreListDialogFragment_ViewBinding(final CommodityStoreListDialogFragment target, View source) {
        this.target = target;

        View view;
        // A required lookup throws, naming the field, when the id is missing from the layout. The
        // close view's clicks go through ButterKnife's debouncing listener to onViewClicked.
        view = Utils.findRequiredView(source, R.id.rl_close, "field 'rlClose' and method 'onViewClicked'");
        target.rlClose = Utils.castView(view, R.id.rl_close, "field 'rlClose'", RelativeLayout.class);
        rlCloseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked();
            }
        });
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
        target.tvCommodityName = Utils.findRequiredViewAsType(source, R.id.tv_commodity_name, "field 'tvCommodityName'", TextView.class);
        target.tvHint2 = Utils.findRequiredViewAsType(source, R.id.tv_hint2, "field 'tvHint2'", TextView.class);
        target.tvStoreNum = Utils.findRequiredViewAsType(source, R.id.tv_store_num, "field 'tvStoreNum'", TextView.class);
        target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CommodityStoreListDialogFragment target = this.target;
        // unbind works only once; a second call throws because target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlClose = null;
        target.tvMoney = null;
        target.tvCommodityName = null;
        target.tvHint2 = null;
        target.tvStoreNum = null;
        target.recycleView = null;

        // rlCloseView outlives the field reset so that its listener can still be removed here.
        rlCloseView.setOnClickListener(null);
        rlCloseView = null;
    }
}
