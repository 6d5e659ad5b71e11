/*
 * Finds the fragment's bound views in the inflated layout and assigns them to its fields. Taps on
 * the clear icon and on the search text go to onViewClicked, and unbind undoes both; unbind may
 * run only once.
 */
package com.velvevia.mall.android.activity.workbench.ordertailafter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bratevik.recyclerview.pullrefresh.PullToRefreshView;
import com.velvevia.mall.android.R;

public class AllOrderSearchFragment_ViewBinding implements Unbinder {
    private AllOrderSearchFragment target;

    /**
     * Kept so that unbind can detach the click listeners after the fragment's own fields are
     * cleared.
     */
    private View viewImgDeleteTxt;
    private View viewTvSearch;

    @UiThread
    public AllOrderSearchFragment_ViewBinding(final AllOrderSearchFragment target, View source) {
        this.target = target;

        View view;
        // Each required lookup raises an error naming the field if the id is missing or has
        // another type.
        target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
        target.pullToRefreshView = Utils.findRequiredViewAsType(source, R.id.pullToRefreshView, "field 'pullToRefreshView'", PullToRefreshView.class);
        target.etSearchCommodity = Utils.findRequiredViewAsType(source, R.id.et_search_commodity, "field 'etSearchCommodity'", EditText.class);
        view = Utils.findRequiredView(source, R.id.img_delete_txt, "field 'imgDeleteTxt' and method 'onViewClicked'");
        target.imgDeleteTxt = Utils.castView(view, R.id.img_delete_txt, "field 'imgDeleteTxt'", ImageView.class);
        viewImgDeleteTxt = view;
        // The debouncing listener ignores repeat taps in quick succession, so a fast double tap on
        // the clear icon triggers one refresh.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
        target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
        viewTvSearch = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.rlSearch = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rlSearch'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AllOrderSearchFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recycleView = null;
        target.pullToRefreshView = null;
        target.etSearchCommodity = null;
        target.imgDeleteTxt = null;
        target.tvSearch = null;
        target.rlSearch = null;

        viewImgDeleteTxt.setOnClickListener(null);
        viewImgDeleteTxt = null;
        viewTvSearch.setOnClickListener(null);
        viewTvSearch = null;
    }
}
