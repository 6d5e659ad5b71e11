/*
 * Binds the protocol dialog's text view and attaches a debouncing click listener to the close
 * control, which calls the fragment's onClick with the tapped view. unbind nulls the text field,
 * detaches the listener and clears its target. Calling unbind a second time throws
 * IllegalStateException.
 */
package com.velvevia.mall.android.activity.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvevia.mall.android.R;

public class RegisterProtocolDialogFragment_ViewBinding implements Unbinder {
  private RegisterProtocolDialogFragment target;

  private View viewClose;

  @UiThread
  public RegisterProtocolDialogFragment_ViewBinding(
      final RegisterProtocolDialogFragment target, View source) {
    this.target = target;

    View view;
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
    // The fragment has no field for this view, so the binding keeps its own reference to it for
    // unbind.
    view = Utils.findRequiredView(source, R.id.rl_pay_distribution_way_close, "method 'onClick'");
    viewClose = view;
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
    RegisterProtocolDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvInfo = null;

    viewClose.setOnClickListener(null);
    viewClose = null;
  }
}
