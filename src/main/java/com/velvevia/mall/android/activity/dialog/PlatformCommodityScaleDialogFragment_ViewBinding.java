/*
 * Binds the eleven annotated views of the ratio dialog into the fragment. Nine are plain lookups,
 * and two (cancel and confirm) also get debouncing click listeners that forward to target.onClick.
 * unbind nulls every field, detaches both listeners, and throws if called twice.
 */
package com.velvevia.mall.android.activity.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvevia.mall.android.R;

public class PlatformCommodityScaleDialogFragment_ViewBinding implements Unbinder {
  private PlatformCommodityScaleDialogFragment target;

  private View tvCancelView;

  private View tvConfirmView;

  @UiThread
  public PlatformCommodityScaleDialogFragment_ViewBinding(final PlatformCommodityScaleDialogFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType finds and casts in one step and throws if the view is missing or of
    // the wrong type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.edStairValue = Utils.findRequiredViewAsType(source, R.id.ed_stair_value, "field 'edStairValue'", EditText.class);
    target.edSecondLevelValue = Utils.findRequiredViewAsType(source, R.id.ed_second_level_value, "field 'edSecondLevelValue'", EditText.class);
    target.edDeductionValue = Utils.findRequiredViewAsType(source, R.id.ed_deduction_value, "field 'edDeductionValue'", EditText.class);
    // The give field is required even when the fragment later hides its row, so the layout must
    // always contain it.
    target.edGiveAsAPresentvalue = Utils.findRequiredViewAsType(source, R.id.ed_give_as_a_presentvalue, "field 'edGiveAsAPresentvalue'", EditText.class);
    // Clickable views use findRequiredView plus castView so the raw view can be kept for detaching
    // its listener.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onClick'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onClick'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The lookup order does not matter. Every field is set before the constructor returns.
    target.relTwo = Utils.findRequiredViewAsType(source, R.id.rel_two, "field 'relTwo'", LinearLayout.class);
    target.lyParent1 = Utils.findRequiredViewAsType(source, R.id.ly_parent1, "field 'lyParent1'", LinearLayout.class);
    target.lyParent2 = Utils.findRequiredViewAsType(source, R.id.ly_parent2, "field 'lyParent2'", LinearLayout.class);
    target.lyGiveAsAPresentValue = Utils.findRequiredViewAsType(source, R.id.ly_give_as_a_present_value, "field 'lyGiveAsAPresentValue'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlatformCommodityScaleDialogFragment target = this.target;
    // A repeated unbind throws instead of touching cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.edStairValue = null;
    target.edSecondLevelValue = null;
    target.edDeductionValue = null;
    target.edGiveAsAPresentvalue = null;
    target.tvCancel = null;
    target.tvConfirm = null;
    target.relTwo = null;
    target.lyParent1 = null;
    target.lyParent2 = null;
    target.lyGiveAsAPresentValue = null;

    // Only the two clickable views hold listeners, so only they need detaching.
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
  }
}
