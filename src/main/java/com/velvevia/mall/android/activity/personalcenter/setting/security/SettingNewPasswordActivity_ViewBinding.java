/*
 * Binds SettingNewPasswordActivity's back row and the four step-indicator text views under a root
 * view. Clicks on the back row are sent to the no-argument onClick. The back view is also kept
 * here so unbind can remove its listener after clearing the activity's fields.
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

public class SettingNewPasswordActivity_ViewBinding implements Unbinder {
  private SettingNewPasswordActivity target;

  private View rlBackView;

  @UiThread
  public SettingNewPasswordActivity_ViewBinding(SettingNewPasswordActivity target) {
    // Falls back to the activity window's decor view as the root for finding views.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingNewPasswordActivity_ViewBinding(final SettingNewPasswordActivity target,
      View source) {
    this.target = target;

    View view;
    // Both the field and the click method use this view, so the error description names both.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onClick'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    rlBackView = view;
    // The debouncing listener ignores another tap in the same frame, so finish is not requested
    // twice from one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
    // Each indicator view is required; a missing id or a view that is not a TextView throws here
    // instead of failing later when colours are set.
    target.tvCircle1 = Utils.findRequiredViewAsType(source, R.id.tv_circle1, "field 'tvCircle1'", TextView.class);
    target.tvHint1 = Utils.findRequiredViewAsType(source, R.id.tv_hint1, "field 'tvHint1'", TextView.class);
    target.tvCircle2 = Utils.findRequiredViewAsType(source, R.id.tv_circle2, "field 'tvCircle2'", TextView.class);
    target.tvHint2 = Utils.findRequiredViewAsType(source, R.id.tv_hint2, "field 'tvHint2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingNewPasswordActivity target = this.target;
    // unbind can run only once; target is nulled right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBack = null;
    target.tvCircle1 = null;
    target.tvHint1 = null;
    target.tvCircle2 = null;
    target.tvHint2 = null;

    // Removing the listener releases the reference the anonymous class holds to the activity.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
  }
}
