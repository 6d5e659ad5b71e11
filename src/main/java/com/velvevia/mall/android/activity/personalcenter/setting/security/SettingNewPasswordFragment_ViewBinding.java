/*
 * Binds SettingNewPasswordFragment's hint text, its two password fields and its OK button to the
 * fragment, and routes OK taps to onClick. unbind clears all four fields and the listener, and
 * throws if called a second time.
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

public class SettingNewPasswordFragment_ViewBinding implements Unbinder {
  /**
   * Set back to null by unbind, which is what makes a repeated unbind throw.
   */
  private SettingNewPasswordFragment target;

  /**
   * The OK button's view, kept apart so unbind can remove its listener.
   */
  private View btnOkView;

  @UiThread
  public SettingNewPasswordFragment_ViewBinding(final SettingNewPasswordFragment target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws, naming the quoted field, if the id is missing or the view has a
    // different class.
    target.tvPwHint = Utils.findRequiredViewAsType(source, R.id.tv_pw_hint, "field 'tvPwHint'", TextView.class);
    target.etNewPwdOne = Utils.findRequiredViewAsType(source, R.id.et_new_pwd_one, "field 'etNewPwdOne'", EditText.class);
    target.etNewPwdTwo = Utils.findRequiredViewAsType(source, R.id.et_new_pwd_two, "field 'etNewPwdTwo'", EditText.class);
    // Looked up once as a View, then cast for the field and reused for the listener.
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onClick'");
    target.btnOk = Utils.castView(view, R.id.btn_ok, "field 'btnOk'", Button.class);
    btnOkView = view;
    // Debounced so that a quick double tap on OK does not run the password checks and request
    // twice.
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
    SettingNewPasswordFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPwHint = null;
    target.etNewPwdOne = null;
    target.etNewPwdTwo = null;
    target.btnOk = null;

    // Removing the listener drops the reference from the button to the fragment.
    btnOkView.setOnClickListener(null);
    btnOkView = null;
  }
}
