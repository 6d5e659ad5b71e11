/*
 * Binds the three clickable views of the pay dialog into the fragment's fields. Each view gets a
 * debouncing click listener that forwards the view to target.onClick, where the switch on view id
 * chooses the action. unbind reverses every step and may run only once.
 */
package com.velvevia.mall.android.activity.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvevia.mall.android.R;

public class PayDialogFragment_ViewBinding implements Unbinder {
  private PayDialogFragment target;

  private View rlServiceExplainCloseView;

  private View tvWxPayView;

  private View tvAliPayView;

  @UiThread
  public PayDialogFragment_ViewBinding(final PayDialogFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks this id. The description string names the field
    // and method in that error.
    view = Utils.findRequiredView(source, R.id.rl_service_explain_close, "field 'rlServiceExplainClose' and method 'onClick'");
    target.rlServiceExplainClose = Utils.castView(view, R.id.rl_service_explain_close, "field 'rlServiceExplainClose'", RelativeLayout.class);
    // The raw view is kept separately so unbind can detach its listener after the target field has
    // been cleared.
    rlServiceExplainCloseView = view;
    // DebouncingOnClickListener drops a second click in the same frame, so a double tap calls
    // onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wx_pay, "field 'tvWxPay' and method 'onClick'");
    target.tvWxPay = Utils.castView(view, R.id.tv_wx_pay, "field 'tvWxPay'", TextView.class);
    tvWxPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ali_pay, "field 'tvAliPay' and method 'onClick'");
    target.tvAliPay = Utils.castView(view, R.id.tv_ali_pay, "field 'tvAliPay'", TextView.class);
    tvAliPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PayDialogFragment target = this.target;
    // A second unbind call throws here instead of failing later on a null view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlServiceExplainClose = null;
    target.tvWxPay = null;
    target.tvAliPay = null;

    // Removing the listeners stops the views from keeping this binding and its fragment reachable.
    rlServiceExplainCloseView.setOnClickListener(null);
    rlServiceExplainCloseView = null;
    tvWxPayView.setOnClickListener(null);
    tvWxPayView = null;
    tvAliPayView.setOnClickListener(null);
    tvAliPayView = null;
  }
}
