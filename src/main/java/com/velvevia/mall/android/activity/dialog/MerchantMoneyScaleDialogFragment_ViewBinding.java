/*
 * Connects MerchantMoneyScaleDialogFragment to its dialog's views: the constructor looks up the
 * input field and the title by id and stores them in the fragment's fields. It then gives the
 * confirm and cancel views debouncing click listeners that forward to the fragment's onClick,
 * which tells the two apart by view id. It keeps both views so unbind can detach their listeners;
 * unbind clears its fragment reference first, so a second call throws.
 */
package com.velvevia.mall.android.activity.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvevia.mall.android.R;

public class MerchantMoneyScaleDialogFragment_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; a null value marks the bindings as already cleared.
   */
  private MerchantMoneyScaleDialogFragment target;

  private View confirmView;

  private View cancelView;

  @UiThread
  public MerchantMoneyScaleDialogFragment_ViewBinding(final MerchantMoneyScaleDialogFragment target,
      View source) {
    this.target = target;

    View view;
    target.edValue = Utils.findRequiredViewAsType(source, R.id.ed_value, "field 'edValue'", EditText.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onClick'");
    confirmView = view;
    // Both buttons share this forwarding pattern, so rapid repeated taps are filtered before
    // onClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClick'");
    cancelView = view;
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
    MerchantMoneyScaleDialogFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edValue = null;
    target.tvTitle = null;

    confirmView.setOnClickListener(null);
    confirmView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
