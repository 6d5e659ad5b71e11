/*
 * Binds AccountSecurityActivity's six view fields under a root view and routes clicks on the back,
 * change-password and change-phone rows to target.onClick(View). The three clickable views are
 * also kept in this object so unbind can remove their listeners after it clears the activity's
 * fields.
 */
package com.velvevia.mall.android.activity.personalcenter.setting.security;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvevia.mall.android.R;

public class AccountSecurityActivity_ViewBinding implements Unbinder {
  private AccountSecurityActivity target;

  /**
   * Kept apart from the target's fields so listeners can still be removed in unbind after those
   * fields are nulled.
   */
  private View rlBackView;
  private View rlChangePwView;
  private View rlChangePhoneView;

  @UiThread
  public AccountSecurityActivity_ViewBinding(AccountSecurityActivity target) {
    // Without an explicit root view, the activity window's decor view is used as the place to
    // search.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountSecurityActivity_ViewBinding(final AccountSecurityActivity target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the click method, so a missing view reports both in
    // its error.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onClick'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    rlBackView = view;
    // ButterKnife's debouncing listener ignores further clicks until the next main-thread frame,
    // so a quick double tap does not open two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The tapped view is passed on so onClick can choose its action from the view's id.
        target.onClick(v);
      }
    });
    target.tvCancelNum = Utils.findRequiredViewAsType(source, R.id.tv_cancel_num, "field 'tvCancelNum'", TextView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_change_pw, "field 'rlChangePw' and method 'onClick'");
    target.rlChangePw = Utils.castView(view, R.id.rl_change_pw, "field 'rlChangePw'", RelativeLayout.class);
    rlChangePwView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_change_phone, "field 'rlChangePhone' and method 'onClick'");
    target.rlChangePhone = Utils.castView(view, R.id.rl_change_phone, "field 'rlChangePhone'", RelativeLayout.class);
    rlChangePhoneView = view;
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
    AccountSecurityActivity target = this.target;
    // A second unbind throws, because target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBack = null;
    target.tvCancelNum = null;
    target.tv1 = null;
    target.rlChangePw = null;
    target.tv2 = null;
    target.rlChangePhone = null;

    // Removing the listeners drops the anonymous classes that still hold the activity through the
    // final target parameter.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    rlChangePwView.setOnClickListener(null);
    rlChangePwView = null;
    rlChangePhoneView.setOnClickListener(null);
    rlChangePhoneView = null;
  }
}
