/*
 * Wires TemplateInfoActivity's bound view fields and its onViewClicked handler to the inflated
 * layout. The constructor looks up each id under the source view, casts it to the field's type and
 * assigns it, and attaches click listeners to rl_back and rl_right. unbind reverses this exactly
 * once, nulling every field and detaching both listeners.
 */
package com.velvevia.mall.android.activity.workbench.listing_template;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvevia.mall.android.R;

public class TemplateInfoActivity_ViewBinding implements Unbinder {
    /**
     * Becomes null in unbind, and that null is how a second unbind call is detected.
     */
    private TemplateInfoActivity target;

    /**
     * The two clickable views are kept only so unbind can remove their listeners.
     */
    private View  backView;
    private View  rightView;
    @UiThread
    public TemplateInfoActivity_ViewBinding(TemplateInfoActivity target) {
        // Uses the window's decor view as the root, so any id in the activity's layout can be
        // found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TemplateInfoActivity_ViewBinding(final TemplateInfoActivity target, View source) {
        this.target = target;

        // findRequiredView throws when the id is absent under the source. The description string
        // names the field and method in that error.
        View view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
        target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
        backView = view;
        // ButterKnife's debouncing listener drops a second click arriving before it re-enables
        // itself on the main thread. A quick double tap therefore calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvTitle =
                Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // The same lookup and debounced listener are used for the right button, which routes to
        // the same onViewClicked switch.
        view =    Utils.findRequiredView(source, R.id.rl_right, "field 'rlRight' and method 'onViewClicked'");
        target.rlRight =
                Utils.castView(view, R.id.rl_right, "field 'rlRight'", RelativeLayout.class);
        rightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // findRequiredViewAsType combines the lookup and the cast, throwing if the id is missing
        // or the view is a different class.
        target.rlTop =
                Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
        target.tvArea =
                Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
        target.tvStyle =
                Utils.findRequiredViewAsType(source, R.id.tv_style, "field 'tvStyle'", TextView.class);
        target.lyStyle =
                Utils.findRequiredViewAsType(source, R.id.ly_style, "field 'lyStyle'", LinearLayout.class);
        target.tvHousingCondition =
                Utils.findRequiredViewAsType(source, R.id.tv_housing_condition, "field 'tvHousingCondition'", TextView.class);
        target.lyHousingCondition =
                Utils.findRequiredViewAsType(source, R.id.ly_housing_condition, "field 'lyHousingCondition'", LinearLayout.class);
        target.tvHouseType =
                Utils.findRequiredViewAsType(source, R.id.tv_house_type, "field 'tvHouseType'", TextView.class);
        target.lyHouseType =
                Utils.findRequiredViewAsType(source, R.id.ly_house_type, "field 'lyHouseType'", LinearLayout.class);
        target.tvAcreage =
                Utils.findRequiredViewAsType(source, R.id.tv_acreage, "field 'tvAcreage'", TextView.class);
        target.lyAcreage =
                Utils.findRequiredViewAsType(source, R.id.ly_acreage, "field 'lyAcreage'", LinearLayout.class);
        target.tvBudget =
                Utils.findRequiredViewAsType(source, R.id.tv_budget, "field 'tvBudget'", TextView.class);
        target.lyBudget =
                Utils.findRequiredViewAsType(source, R.id.ly_budget, "field 'lyBudget'", LinearLayout.class);
        target.recycleViewDesign =
                Utils.findRequiredViewAsType(source, R.id.recycleView_design, "field 'recycleViewDesign'", RecyclerView.class);
        target.recycleViewInfo =
                Utils.findRequiredViewAsType(source, R.id.recycleView_info, "field 'recycleViewInfo'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TemplateInfoActivity target = this.target;
        // A second unbind throws rather than silently doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.rlBack = null;
        target.tvTitle = null;
        target.rlRight = null;
        target.rlTop = null;
        target.tvArea = null;
        target.tvStyle = null;
        target.lyStyle = null;
        target.tvHousingCondition = null;
        target.lyHousingCondition = null;
        target.tvHouseType = null;
        target.lyHouseType = null;
        target.tvAcreage = null;
        target.lyAcreage = null;
        target.tvBudget = null;
        target.lyBudget = null;
        target.recycleViewDesign = null;
        target.recycleViewInfo = null;

        // Detaching the listeners drops their references back to the activity held by the views.
        backView.setOnClickListener(null);
        backView = null;
        rightView.setOnClickListener(null);
        rightView = null;
    }
}
