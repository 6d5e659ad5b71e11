/*
 * Binds SettingNewPhoneActivity's back area, its two step circles and their hint labels to the
 * activity's fields, and makes a tap on the back area call onClick(). The binding can be built
 * from the activity alone, using its window's decor view as the root, or from an explicit root.
 * unbind clears all of it once and throws on a second call.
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

public class SettingNewPhoneActivity_ViewBinding implements Unbinder {
  private SettingNewPhoneActivity target;

  private View rlBackView;

  @UiThread
  public SettingNewPhoneActivity_ViewBinding(SettingNewPhoneActivity target) {
    // The decor view is the root of the whole window, so the ids are found anywhere in the content
    // the activity has set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingNewPhoneActivity_ViewBinding(final SettingNewPhoneActivity target, View source) {
    this.target = target;

    View view;
    // Fetched as a View first because it is both stored in rlBack and given the click listener.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onClick'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Calls the no-argument onClick, so the tapped view is not passed on.
        target.onClick();
      }
    });
    // Each lookup throws, naming the field, if the layout lacks the id or the view is not a
    // TextView.
    target.tvCircle1 = Utils.findRequiredViewAsType(source, R.id.tv_circle1, "field 'tvCircle1'", TextView.class);
    target.tvHint1 = Utils.findRequiredViewAsType(source, R.id.tv_hint1, "field 'tvHint1'", TextView.class);
    target.tvCircle2 = Utils.findRequiredViewAsType(source, R.id.tv_circle2, "field 'tvCircle2'", TextView.class);
    target.tvHint2 = Utils.findRequiredViewAsType(source, R.id.tv_hint2, "field 'tvHint2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingNewPhoneActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later unbind hits the guard above.
    this.target = null;

    target.rlBack = null;
    target.tvCircle1 = null;
    target.tvHint1 = null;
    target.tvCircle2 = null;
    target.tvHint2 = null;

    // Detaching the listener stops the back view from referencing the activity.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
  }
}
