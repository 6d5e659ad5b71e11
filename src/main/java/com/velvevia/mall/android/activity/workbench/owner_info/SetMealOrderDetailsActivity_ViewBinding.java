/*
 * Connects SetMealOrderDetailsActivity's annotated fields to views in its layout and routes clicks
 * on the back area and the submit button to onViewClicked. The constructor looks up every view
 * under the given root and casts it to the field's type. unbind later nulls those fields and
 * removes both click listeners, after which this binding cannot be used again.
 */
package com.velvevia.mall.android.activity.workbench.owner_info;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvevia.mall.android.R;

public class SetMealOrderDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null value marks the binding as already released.
     */
    private SetMealOrderDetailsActivity target;

    /**
     * Kept only so unbind can detach the listener set on this view.
     */
    private View rlBackView;
    private View btnSubmitView;

    @UiThread
    public SetMealOrderDetailsActivity_ViewBinding(SetMealOrderDetailsActivity target) {
        // Uses the window's decor view as the search root, so the activity's content view must
        // already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SetMealOrderDetailsActivity_ViewBinding(final SetMealOrderDetailsActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent, and the description string names the field
        // and method in the error message.
        view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
        target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
        rlBackView = view;
        // DebouncingOnClickListener ignores rapid repeat clicks, so a double tap on back or submit
        // reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Each lookup throws if the view is missing or has a different type, so the layout must
        // hold every id bound here.
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
        target.tvOrderPrice = Utils.findRequiredViewAsType(source, R.id.tv_order_price, "field 'tvOrderPrice'", TextView.class);
        target.tvPayType = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'tvPayType'", TextView.class);
        target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tvOrderNo'", TextView.class);
        target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
        target.tvOnePriceInfo = Utils.findRequiredViewAsType(source, R.id.tv_one_price_info, "field 'tvOnePriceInfo'", TextView.class);
        target.tvOnePrice = Utils.findRequiredViewAsType(source, R.id.tv_one_price, "field 'tvOnePrice'", TextView.class);
        target.tvTwoPriceInfo = Utils.findRequiredViewAsType(source, R.id.tv_two_price_info, "field 'tvTwoPriceInfo'", TextView.class);
        target.tvTwoPrice = Utils.findRequiredViewAsType(source, R.id.tv_two_price, "field 'tvTwoPrice'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
        target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
        btnSubmitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.lyTwoBottom = Utils.findRequiredViewAsType(source, R.id.ly_two_bottom, "field 'lyTwoBottom'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SetMealOrderDetailsActivity target = this.target;
        // A second call fails here instead of nulling the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any later unbind call hit the check above.
        this.target = null;

        target.rlBack = null;
        target.tvPrice = null;
        target.tvArea = null;
        target.tvOrderPrice = null;
        target.tvPayType = null;
        target.tvOrderNo = null;
        target.tvOrderTime = null;
        target.tvOnePriceInfo = null;
        target.tvOnePrice = null;
        target.tvTwoPriceInfo = null;
        target.tvTwoPrice = null;
        target.btnSubmit = null;
        target.lyTwoBottom = null;

        // Removing the listeners drops their reference to target, so these views no longer call
        // back into the released activity.
        rlBackView.setOnClickListener(null);
        rlBackView = null;
        btnSubmitView.setOnClickListener(null);
        btnSubmitView = null;
    }
}
