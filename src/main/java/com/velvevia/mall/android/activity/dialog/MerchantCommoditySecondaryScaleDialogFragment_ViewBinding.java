/*
 * Fills the seven view fields of the scale dialog by id from the source tree. It adds debounced
 * listeners to tv_cancel and tv_confirm that both call onClick(View). unbind sets all seven fields
 * to null, removes both listeners and throws on a second call. Each lookup throws if its id is
 * missing or the view has the wrong type, so the shared layout must contain every view, including
 * the row the dialog hides.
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

/**
 * Binds the four value fields and routes cancel and confirm to onClick(View).
 */
public class MerchantCommoditySecondaryScaleDialogFragment_ViewBinding implements Unbinder {
  private MerchantCommoditySecondaryScaleDialogFragment target;

  private View viewTvCancel;

  private View viewTvConfirm;

  @UiThread
  public MerchantCommoditySecondaryScaleDialogFragment_ViewBinding(final MerchantCommoditySecondaryScaleDialogFragment target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.edStairValue = Utils.findRequiredViewAsType(source, R.id.ed_stair_value, "field 'edStairValue'", EditText.class);
    target.edSecondLevelValue = Utils.findRequiredViewAsType(source, R.id.ed_second_level_value, "field 'edSecondLevelValue'", EditText.class);
    target.edDeductionValue = Utils.findRequiredViewAsType(source, R.id.ed_deduction_value, "field 'edDeductionValue'", EditText.class);
    target.edGiveAsAPresentvalue = Utils.findRequiredViewAsType(source, R.id.ed_give_as_a_presentvalue, "field 'edGiveAsAPresentvalue'", EditText.class);
    target.lyGiveAsAPresentValue = Utils.findRequiredViewAsType(source, R.id.ly_give_as_a_present_value, "field 'lyGiveAsAPresentValue'", LinearLayout.class);
    target.lyStylistValue = Utils.findRequiredViewAsType(source, R.id.ly_stylist_value, "field 'lyStylistValue'", LinearLayout.class);
    // The fragment has no fields for cancel and confirm, so only these kept views are used, and
    // only by unbind.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClick'");
    viewTvCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is passed on so onClick can tell confirm from cancel by its id.
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onClick'");
    viewTvConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    MerchantCommoditySecondaryScaleDialogFragment target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.edStairValue = null;
    target.edSecondLevelValue = null;
    target.edDeductionValue = null;
    target.edGiveAsAPresentvalue = null;
    target.lyGiveAsAPresentValue = null;
    target.lyStylistValue = null;

    // Listeners are removed through the kept views, since the fragment holds no references to
    // these buttons.
    viewTvCancel.setOnClickListener(null);
    viewTvCancel = null;
    viewTvConfirm.setOnClickListener(null);
    viewTvConfirm = null;
  }
}
