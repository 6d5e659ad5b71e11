/*
 * Binds LoginActivity's views. The constructor finds the logo, WeChat and phone areas and stores
 * them in the activity's fields. It attaches debouncing click listeners to the WeChat, phone and
 * close areas, and all three forward to target.onClick. The close area has no field and is bound
 * only for its click. unbind clears the fields and detaches all three listeners, and it can run
 * only once.
 */
package com.velvevia.mall.android.activity.personalcenter.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvevia.mall.android.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * The three view fields keep the clicked views so unbind can remove their listeners, including
   * the close area, which has no field on the activity.
   */
  private View view2131297463;

  private View view2131297405;

  private View view2131297337;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Roots the lookups at the window's decor view, so they cover the whole layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.imgLogo = Utils.findRequiredViewAsType(source, R.id.img_logo, "field 'imgLogo'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_wx_login, "field 'rlWxLogin' and method 'onClick'");
    target.rlWxLogin = Utils.castView(view, R.id.rl_wx_login, "field 'rlWxLogin'", RelativeLayout.class);
    view2131297463 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_phone_login, "field 'rlPhoneLogin' and method 'onClick'");
    target.rlPhoneLogin = Utils.castView(view, R.id.rl_phone_login, "field 'rlPhoneLogin'", RelativeLayout.class);
    view2131297405 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Looked up only to attach the listener, so the description names just the method.
    view = Utils.findRequiredView(source, R.id.rl_close, "method 'onClick'");
    view2131297337 = view;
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
    LoginActivity target = this.target;
    // Fails on a second call, because target is set to null below on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgLogo = null;
    target.rlWxLogin = null;
    target.rlPhoneLogin = null;

    view2131297463.setOnClickListener(null);
    view2131297463 = null;
    view2131297405.setOnClickListener(null);
    view2131297405 = null;
    view2131297337.setOnClickListener(null);
    view2131297337 = null;
  }
}
