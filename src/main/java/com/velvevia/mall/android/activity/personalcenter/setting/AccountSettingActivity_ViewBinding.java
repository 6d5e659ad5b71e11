/*
 * Connects the account settings screen's layout views to fields on AccountSettingActivity and
 * sends their clicks to its onClick method. The constructor looks up each view by id under the
 * source view, casts it to the field's declared type and assigns it to the activity. Each
 * clickable view also gets a debouncing listener and is kept in a field of this class. unbind
 * reverses both steps and can run only once, because it clears the target reference that marks the
 * binding as live.
 */
package com.velvevia.mall.android.activity.personalcenter.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvevia.mall.android.R;
import com.velvevia.mall.android.ui.CircleImageView;

public class AccountSettingActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only while the bindings are live; unbind sets it to null and uses that to reject a
   * second call.
   */
  private AccountSettingActivity target;

  /**
   * These copies of the clickable views let unbind detach the listeners after the activity's own
   * fields have been nulled.
   */
  private View rlBackView;
  private View lyUserHomepageView;
  private View rlAccountSafetyView;
  private View rlUserAddressView;
  private View rlAboutView;
  private View btnOutLoginView;
  private View rlMessageSettingView;

  @UiThread
  public AccountSettingActivity_ViewBinding(AccountSettingActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or the required lookups will throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountSettingActivity_ViewBinding(final AccountSettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is not under source. The description string names the
    // field and method in that error, so a layout missing rl_back fails at bind time rather than
    // later with a null field.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onClick'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    rlBackView = view;
    // ButterKnife's DebouncingOnClickListener ignores repeat clicks that arrive in quick
    // succession, so one tap reaches target.onClick once even if the user double-taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // imgUser only gets a field and no click handler, so no extra View field is kept and unbind
    // has no listener to detach for it.
    target.imgUser = Utils.findRequiredViewAsType(source, R.id.img_user, "field 'imgUser'", CircleImageView.class);
    view = Utils.findRequiredView(source, R.id.ly_user_homepage, "field 'lyUserHomepage' and method 'onClick'");
    target.lyUserHomepage = Utils.castView(view, R.id.ly_user_homepage, "field 'lyUserHomepage'", LinearLayout.class);
    lyUserHomepageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_account_safety, "field 'rlAccountSafety' and method 'onClick'");
    target.rlAccountSafety = Utils.castView(view, R.id.rl_account_safety, "field 'rlAccountSafety'", RelativeLayout.class);
    rlAccountSafetyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_user_address, "field 'rlUserAddress' and method 'onClick'");
    target.rlUserAddress = Utils.castView(view, R.id.rl_user_address, "field 'rlUserAddress'", RelativeLayout.class);
    rlUserAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_about, "field 'rlAbout' and method 'onClick'");
    target.rlAbout = Utils.castView(view, R.id.rl_about, "field 'rlAbout'", RelativeLayout.class);
    rlAboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_out_login, "field 'btnOutLogin' and method 'onClick'");
    target.btnOutLogin = Utils.castView(view, R.id.btn_out_login, "field 'btnOutLogin'", Button.class);
    btnOutLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_message_setting, "field 'rlMessageSetting' and method 'onClick'");
    target.rlMessageSetting = Utils.castView(view, R.id.rl_message_setting, "field 'rlMessageSetting'", RelativeLayout.class);
    rlMessageSettingView = view;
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
    AccountSettingActivity target = this.target;
    // Calling unbind a second time ends here with an exception instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBack = null;
    target.imgUser = null;
    target.lyUserHomepage = null;
    target.rlAccountSafety = null;
    target.rlUserAddress = null;
    target.rlAbout = null;
    target.btnOutLogin = null;
    target.rlMessageSetting = null;

    // The saved view fields are used here because the activity's fields were already nulled above.
    // Removing the listeners drops the anonymous classes' references to the activity.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    lyUserHomepageView.setOnClickListener(null);
    lyUserHomepageView = null;
    rlAccountSafetyView.setOnClickListener(null);
    rlAccountSafetyView = null;
    rlUserAddressView.setOnClickListener(null);
    rlUserAddressView = null;
    rlAboutView.setOnClickListener(null);
    rlAboutView = null;
    btnOutLoginView.setOnClickListener(null);
    btnOutLoginView = null;
    rlMessageSettingView.setOnClickListener(null);
    rlMessageSettingView = null;
  }
}
