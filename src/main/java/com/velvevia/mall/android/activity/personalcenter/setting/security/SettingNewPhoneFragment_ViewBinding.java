/*
 * Butter Knife binding for SettingNewPhoneFragment. The constructor finds the two text fields and
 * two buttons in the given root and assigns them to the fragment's fields. It routes clicks on
 * btn_ok, through a debouncing listener, to the fragment's onClick. unbind reverses this exactly
 * once: it clears the fields and detaches the listener.
 */
package com.velvevia.mall.android.activity.personalcenter.setting.security;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvevia.mall.android.R;

public class SettingNewPhoneFragment_ViewBinding implements Unbinder {
  private SettingNewPhoneFragment target;

  private View viewBtnOk;

  @UiThread
  public SettingNewPhoneFragment_ViewBinding(final SettingNewPhoneFragment target, View source) {
    this.target = target;

    View view;
    target.etPwLogin = Utils.findRequiredViewAsType(source, R.id.et_pw_login, "field 'etPwLogin'", EditText.class);
    target.btnPwGetCode = Utils.findRequiredViewAsType(source, R.id.btn_pw_get_code, "field 'btnPwGetCode'", Button.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    // btn_ok is both a field and a click target, so the view is also kept in viewBtnOk for unbind
    // to detach its listener.
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onClick'");
    target.btnOk = Utils.castView(view, R.id.btn_ok, "field 'btnOk'", Button.class);
    viewBtnOk = view;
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
    SettingNewPhoneFragment target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPwLogin = null;
    target.btnPwGetCode = null;
    target.etCode = null;
    target.btnOk = null;

    viewBtnOk.setOnClickListener(null);
    viewBtnOk = null;
  }
}
