/*
 * Binds the views of the SettingNewPasswordAuthenticationFragment layout to that fragment's fields
 * and sends clicks on the login button to the fragment's onClick. unbind undoes every binding the
 * constructor made. The constructor needs a root view that already holds the layout. unbind may
 * run only once per binding object.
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

public class SettingNewPasswordAuthenticationFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value here is how a second unbind is detected.
   */
  private SettingNewPasswordAuthenticationFragment target;

  /**
   * Kept so unbind can detach the listener from the same view it was attached to.
   */
  private View btnPwLoginView;

  @UiThread
  public SettingNewPasswordAuthenticationFragment_ViewBinding(
      final SettingNewPasswordAuthenticationFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if source has no view with this id or the view is of another
    // class; the quoted text names the field in that error.
    target.tvPhon = Utils.findRequiredViewAsType(source, R.id.tv_phon, "field 'tvPhon'", TextView.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    target.btnPwGetCode = Utils.findRequiredViewAsType(source, R.id.btn_pw_get_code, "field 'btnPwGetCode'", Button.class);
    // Fetched as a plain View first because the one view both fills the field and gets the click
    // listener.
    view = Utils.findRequiredView(source, R.id.btn_pw_login, "field 'btnPwLogin' and method 'onClick'");
    target.btnPwLogin = Utils.castView(view, R.id.btn_pw_login, "field 'btnPwLogin'", Button.class);
    btnPwLoginView = view;
    // The debouncing listener drops a second click that comes before the first has been handled,
    // so a quick double tap reaches onClick once.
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
    SettingNewPasswordAuthenticationFragment target = this.target;
    // Calling unbind twice fails loudly here instead of clearing fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPhon = null;
    target.etCode = null;
    target.btnPwGetCode = null;
    target.btnPwLogin = null;

    // Detaching the listener drops the anonymous class's reference to the fragment held by the
    // view.
    btnPwLoginView.setOnClickListener(null);
    btnPwLoginView = null;
  }
}
