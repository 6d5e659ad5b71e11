/*
 * Binds the three views of ProductEvaluationActivity from a root view and wires the back area and
 * the submit button to its onClick, then clears all of it again in unbind. The two clickable views
 * are kept so that their listeners can be removed later.
 */
package com.velvevia.mall.android.activity.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvevia.mall.android.R;

/**
 * 描述：商品评价
 */
public class ProductEvaluationActivity_ViewBinding implements Unbinder {
    private ProductEvaluationActivity target;

    private View viewRlBack;
    private View viewBtnEvaluation;

    @UiThread
    public ProductEvaluationActivity_ViewBinding(ProductEvaluationActivity target) {
        // Uses the window's decor view as the root for the lookups.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ProductEvaluationActivity_ViewBinding(final ProductEvaluationActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws with the given description when the id is not found under
        // source.
        view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onClick'");
        target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
        viewRlBack = view;
        // DebouncingOnClickListener drops clicks that come too soon after another, so one tap
        // leads to one onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.btn_evaluation, "field 'btnEvaluation' and method 'onClick'");
        target.btnEvaluation = Utils.castView(view, R.id.btn_evaluation, "field 'btnEvaluation'", Button.class);
        viewBtnEvaluation = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ProductEvaluationActivity target = this.target;
        // A second unbind throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlBack = null;
        target.recycleView = null;
        target.btnEvaluation = null;

        // Removing the listeners drops the references they hold to the activity.
        viewRlBack.setOnClickListener(null);
        viewRlBack = null;
        viewBtnEvaluation.setOnClickListener(null);
        viewBtnEvaluation = null;
    }
}
