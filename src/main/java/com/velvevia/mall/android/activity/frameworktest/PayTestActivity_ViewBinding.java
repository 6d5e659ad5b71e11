/*
 * Binds the three payment buttons of PayTestActivity and routes each button's clicks to
 * onViewClicked with the clicked view, which then switches on its id. Each button is looked up as
 * a plain view and cast to Button for the activity's field. It is also kept in a private field, so
 * unbind can remove the click listeners after the activity fields are nulled. The one-argument
 * constructor takes the views from the activity window's decor view.
 */
package com.velvevia.mall.android.activity.frameworktest;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvevia.mall.android.R;

public class PayTestActivity_ViewBinding implements Unbinder {
  private PayTestActivity target;

  private View btnWxPayView;

  private View btnAliPayView;

  private View btnBankPayView;

  @UiThread
  public PayTestActivity_ViewBinding(PayTestActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayTestActivity_ViewBinding(final PayTestActivity target, View source) {
    this.target = target;

    View view;
    // The lookup fails, naming both the field and the method, if the id is missing; castView then
    // fails if the view is not a Button.
    view = Utils.findRequiredView(source, R.id.btn_wx_pay, "field 'btnWxPay' and method 'onViewClicked'");
    target.btnWxPay = Utils.castView(view, R.id.btn_wx_pay, "field 'btnWxPay'", Button.class);
    btnWxPayView = view;
    // DebouncingOnClickListener ignores a tap that follows another too closely, so a quick double
    // tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ali_pay, "field 'btnAliPay' and method 'onViewClicked'");
    target.btnAliPay = Utils.castView(view, R.id.btn_ali_pay, "field 'btnAliPay'", Button.class);
    btnAliPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_bank_pay, "field 'btnBankPay' and method 'onViewClicked'");
    target.btnBankPay = Utils.castView(view, R.id.btn_bank_pay, "field 'btnBankPay'", Button.class);
    btnBankPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PayTestActivity target = this.target;
    // Clearing target before the rest makes a second unbind throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnWxPay = null;
    target.btnAliPay = null;
    target.btnBankPay = null;

    // Listeners are removed through the private view fields because the activity's button fields
    // have just been nulled.
    btnWxPayView.setOnClickListener(null);
    btnWxPayView = null;
    btnAliPayView.setOnClickListener(null);
    btnAliPayView = null;
    btnBankPayView.setOnClickListener(null);
    btnBankPayView = null;
  }
}
