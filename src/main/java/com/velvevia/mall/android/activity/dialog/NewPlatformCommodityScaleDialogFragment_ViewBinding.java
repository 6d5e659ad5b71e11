/*
 * Connects the dialog fragment's annotated fields and click handler to views found under a source
 * view. The constructor looks up each id, casts the view to the declared type and writes it into
 * the fragment. It also wraps the cancel and confirm views in DebouncingOnClickListener instances
 * that call the fragment's onClick. unbind reverses this by nulling every field and removing both
 * listeners, and it can run only once per binding.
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

public class NewPlatformCommodityScaleDialogFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks the binding as already
   * released.
   */
  private NewPlatformCommodityScaleDialogFragment target;

  /**
   * The two click views are kept so unbind can detach their listeners after the fragment's fields
   * have been cleared.
   */
  private View viewTvCancel;

  private View viewTvConfirm;

  @UiThread
  public NewPlatformCommodityScaleDialogFragment_ViewBinding(
      final NewPlatformCommodityScaleDialogFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view has a different type; the
    // quoted text names the field in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.edStairValue = Utils.findRequiredViewAsType(source, R.id.ed_stair_value, "field 'edStairValue'", EditText.class);
    target.edSecondLevelValue = Utils.findRequiredViewAsType(source, R.id.ed_second_level_value, "field 'edSecondLevelValue'", EditText.class);
    target.edDeductionValue = Utils.findRequiredViewAsType(source, R.id.ed_deduction_value, "field 'edDeductionValue'", EditText.class);
    target.edGiveAsAPresentvalue = Utils.findRequiredViewAsType(source, R.id.ed_give_as_a_presentvalue, "field 'edGiveAsAPresentvalue'", EditText.class);
    // Cancel is both a field and a click target, so its view is found once, cast for the field and
    // reused for the listener.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onClick'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    viewTvCancel = view;
    // DebouncingOnClickListener drops a click that arrives right after another, so a quick double
    // tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onClick'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    viewTvConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.relTwo = Utils.findRequiredViewAsType(source, R.id.rel_two, "field 'relTwo'", LinearLayout.class);
    target.lyParent1 = Utils.findRequiredViewAsType(source, R.id.ly_parent1, "field 'lyParent1'", LinearLayout.class);
    target.lyParent2 = Utils.findRequiredViewAsType(source, R.id.ly_parent2, "field 'lyParent2'", LinearLayout.class);
    target.lyGiveAsAPresentValue = Utils.findRequiredViewAsType(source, R.id.ly_give_as_a_present_value, "field 'lyGiveAsAPresentValue'", LinearLayout.class);
    target.edStylistValue = Utils.findRequiredViewAsType(source, R.id.ed_stylist_value, "field 'edStylistValue'", EditText.class);
    target.lyStylistValue = Utils.findRequiredViewAsType(source, R.id.ly_stylist_value, "field 'lyStylistValue'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewPlatformCommodityScaleDialogFragment target = this.target;
    // A second call throws instead of silently repeating the cleanup.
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
    target.edStylistValue = null;
    target.lyStylistValue = null;

    // Removing the listeners stops the views from holding a reference to the fragment through
    // them.
    viewTvCancel.setOnClickListener(null);
    viewTvCancel = null;
    viewTvConfirm.setOnClickListener(null);
    viewTvConfirm = null;
  }
}
