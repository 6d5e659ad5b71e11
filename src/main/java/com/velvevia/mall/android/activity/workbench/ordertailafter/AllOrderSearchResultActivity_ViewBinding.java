/*
 * Looks up the activity's back area, search text, clear icon and content frame and assigns them to
 * its fields. Taps on the back area and the clear icon go to onViewClicked, and unbind clears the
 * fields and listeners and may run once.
 */
package com.velvevia.mall.android.activity.workbench.ordertailafter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvevia.mall.android.R;

public class AllOrderSearchResultActivity_ViewBinding implements Unbinder {
    private AllOrderSearchResultActivity target;

    /**
     * Held so that unbind can remove the listeners after the activity's fields are nulled.
     */
    private View viewRlBack;
    private View viewImgDeleteTxt;

    @UiThread
    public AllOrderSearchResultActivity_ViewBinding(AllOrderSearchResultActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AllOrderSearchResultActivity_ViewBinding(final AllOrderSearchResultActivity target, View source) {
        this.target = target;

        View view;
        // Views that also get a click handler use findRequiredView plus castView, so the lookup's
        // error text names both the field and the method.
        view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
        target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
        viewRlBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // et_search_commodity is bound as a TextView, matching the activity's field type.
        target.etSearchCommodity = Utils.findRequiredViewAsType(source, R.id.et_search_commodity, "field 'etSearchCommodity'", TextView.class);
        view = Utils.findRequiredView(source, R.id.img_delete_txt, "field 'imgDeleteTxt' and method 'onViewClicked'");
        target.imgDeleteTxt = Utils.castView(view, R.id.img_delete_txt, "field 'imgDeleteTxt'", ImageView.class);
        viewImgDeleteTxt = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.flContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'flContent'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AllOrderSearchResultActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlBack = null;
        target.etSearchCommodity = null;
        target.imgDeleteTxt = null;
        target.flContent = null;

        viewRlBack.setOnClickListener(null);
        viewRlBack = null;
        viewImgDeleteTxt.setOnClickListener(null);
        viewImgDeleteTxt = null;
    }
}
