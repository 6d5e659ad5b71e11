/*
 * Connects the views of SearchTemplateListActivity to its fields and sends clicks on the back and
 * clear buttons to its onClick method. Each view is found by id and checked for type. The two
 * clickable views are also kept so that unbind, which clears the fields, can remove their
 * listeners.
 */
package com.velvevia.mall.android.activity.workbench.listing_template;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvevia.mall.android.R;

public class SearchTemplateListActivity_ViewBinding implements Unbinder {
    private SearchTemplateListActivity target;

    /**
     * Kept only so that unbind can remove the click listeners from these two views.
     */
    private View rlBackView;
    private View imgDeleteTxtView;

    @UiThread
    public SearchTemplateListActivity_ViewBinding(SearchTemplateListActivity target) {
        // Without an explicit source view, lookups run against the whole window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SearchTemplateListActivity_ViewBinding(final SearchTemplateListActivity target, View source) {
        this.target = target;

        View view;
        // A missing id makes the lookup fail with an error that includes this description string.
        view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onClick'");
        target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
        rlBackView = view;
        // Clicks are passed to target.onClick, which closes the screen for either button; the
        // debouncing listener ignores rapid repeat clicks.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvSearchCommodity = Utils.findRequiredViewAsType(source, R.id.tv_search_commodity, "field 'tvSearchCommodity'", TextView.class);
        view = Utils.findRequiredView(source, R.id.img_delete_txt, "field 'imgDeleteTxt' and method 'onClick'");
        target.imgDeleteTxt = Utils.castView(view, R.id.img_delete_txt, "field 'imgDeleteTxt'", ImageView.class);
        imgDeleteTxtView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.rlEt = Utils.findRequiredViewAsType(source, R.id.rl_et, "field 'rlEt'", RelativeLayout.class);
        // The list view is only bound here; its adapter and layout manager are set in the
        // activity's initView.
        target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchTemplateListActivity target = this.target;
        // Calling unbind a second time throws, because the first call set target to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.rlBack = null;
        target.tvSearchCommodity = null;
        target.imgDeleteTxt = null;
        target.rlEt = null;
        target.recycleView = null;

        // Removing the listeners releases the anonymous listeners that still point to the former
        // target activity.
        rlBackView.setOnClickListener(null);
        rlBackView = null;
        imgDeleteTxtView.setOnClickListener(null);
        imgDeleteTxtView = null;
    }
}
