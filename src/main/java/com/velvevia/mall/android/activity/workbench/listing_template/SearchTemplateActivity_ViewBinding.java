/*
 * Connects the views of SearchTemplateActivity to its fields and routes clicks on four of them to
 * its onClick method. The constructor looks up each view by id, checks its type and stores it in
 * the target's field. For clickable views it also keeps the view and sets a listener. unbind
 * reverses this: it clears the fields, removes the listeners and can run only once.
 */
package com.velvevia.mall.android.activity.workbench.listing_template;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvevia.mall.android.R;
import com.velvevia.mall.android.ui.flowlayout.TagFlowLayout;

public class SearchTemplateActivity_ViewBinding implements Unbinder {
    private SearchTemplateActivity target;

    /**
     * References to the four clickable views, kept so unbind can remove their listeners after the
     * target's fields are cleared.
     */
    private View rlBackView;
    private View imgDeleteTxtView;
    private View tvSearchView;
    private View imgDeleteHiView;

    @UiThread
    public SearchTemplateActivity_ViewBinding(SearchTemplateActivity target) {
        // Without an explicit source view, lookups run against the whole window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SearchTemplateActivity_ViewBinding(final SearchTemplateActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with an error that includes the description string if the id is
        // missing from the layout, and castView checks that the view is of the expected class.
        view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onClick'");
        target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
        rlBackView = view;
        // Each click is passed to target.onClick, which chooses an action by view id;
        // ButterKnife's DebouncingOnClickListener ignores repeated clicks that arrive in quick
        // succession.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The search field is only bound; its text and key listeners are set in the activity's
        // initView.
        target.etSearchCommodity = Utils.findRequiredViewAsType(source, R.id.et_search_commodity, "field 'etSearchCommodity'", EditText.class);
        view = Utils.findRequiredView(source, R.id.img_delete_txt, "field 'imgDeleteTxt' and method 'onClick'");
        target.imgDeleteTxt = Utils.castView(view, R.id.img_delete_txt, "field 'imgDeleteTxt'", ImageView.class);
        imgDeleteTxtView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onClick'");
        target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
        tvSearchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_delete_hi, "field 'imgDeleteHi' and method 'onClick'");
        target.imgDeleteHi = Utils.castView(view, R.id.img_delete_hi, "field 'imgDeleteHi'", ImageView.class);
        imgDeleteHiView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.flowlayoutHi = Utils.findRequiredViewAsType(source, R.id.flowlayout_hi, "field 'flowlayoutHi'", TagFlowLayout.class);
        target.tvNoHiData = Utils.findRequiredViewAsType(source, R.id.tv_no_hi_data, "field 'tvNoHiData'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchTemplateActivity target = this.target;
        // A second call throws, because target was already set to null by the first call.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.rlBack = null;
        target.etSearchCommodity = null;
        target.imgDeleteTxt = null;
        target.tvSearch = null;
        target.imgDeleteHi = null;
        target.flowlayoutHi = null;
        target.tvNoHiData = null;

        // Removing the listeners drops the anonymous listeners that hold the former target, so the
        // views stop referencing the activity.
        rlBackView.setOnClickListener(null);
        rlBackView = null;
        imgDeleteTxtView.setOnClickListener(null);
        imgDeleteTxtView = null;
        tvSearchView.setOnClickListener(null);
        tvSearchView = null;
        imgDeleteHiView.setOnClickListener(null);
        imgDeleteHiView = null;
    }
}
