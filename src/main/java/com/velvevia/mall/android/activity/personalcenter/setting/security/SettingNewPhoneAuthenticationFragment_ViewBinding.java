/*
 * Binds SettingNewPhoneAuthenticationFragment's prompt text, code field, get-code button and login
 * button to the fragment's fields. Login taps are routed to onClick(View). unbind clears those
 * fields and the listener, and a second unbind throws.
 */
package com.velvevia.mall.android.activity.personalcenter.setting.security;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvevia.mall.android.R;

public class SettingNewPhoneAuthenticationFragment_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; that null is the sign the bindings are already cleared.
   */
  private SettingNewPhoneAuthenticationFragment target;

  /**
   * The login button's view, kept so unbind can detach the same listener.
   */
  private View btnPwLoginView;

  @UiThread
  public SettingNewPhoneAuthenticationFragment_ViewBinding(
      final SettingNewPhoneAuthenticationFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws with the quoted field name if the id is absent or the class
    // differs.
    target.tvPhon = Utils.findRequiredViewAsType(source, R.id.tv_phon, "field 'tvPhon'", TextView.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    target.btnPwGetCode = Utils.findRequiredViewAsType(source, R.id.btn_pw_get_code, "field 'btnPwGetCode'", Button.class);
    // Taken as a View once because it serves as both the field and the listener host.
    view = Utils.findRequiredView(source, R.id.btn_pw_login, "field 'btnPwLogin' and method 'onClick'");
    target.btnPwLogin = Utils.castView(view, R.id.btn_pw_login, "field 'btnPwLogin'", Button.class);
    btnPwLoginView = view;
    // Debounced so that a fast double tap sends at most one confirmPayment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Only the login button is wired here; the fragment itself wires the get-code button
        // through ClickUtils.throttleClick.
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingNewPhoneAuthenticationFragment target = this.target;
    // Fails on a repeated unbind instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPhon = null;
    target.etCode = null;
    target.btnPwGetCode = null;
    target.btnPwLogin = null;

    // Dropping the listener releases the view's hold on the fragment.
    btnPwLoginView.setOnClickListener(null);
    btnPwLoginView = null;
  }
}
