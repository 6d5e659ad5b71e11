/*
 * Binds the select-brand activity's back and right buttons, title, top bar and fragment container
 * to its fields. Each button gets its own debouncing listener, yet both forward to the single
 * onClick(View), which tells them apart by view id. unbind may run only once: it nulls the
 * target's fields, then detaches both listeners through the views kept in rlBackView and
 * rlRightView.
 */
package com.velvevia.mall.android.activity.workbench.platformbrandsetting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvevia.mall.android.R;

public class PlatFormStoreSelectBrandInfoActivity_ViewBinding implements Unbinder {
  private PlatFormStoreSelectBrandInfoActivity target;

  /**
   * Both view references are kept so unbind can remove the listeners even after the target's
   * fields are nulled.
   */
  private View rlBackView;

  private View rlRightView;

  @UiThread
  public PlatFormStoreSelectBrandInfoActivity_ViewBinding(
      PlatFormStoreSelectBrandInfoActivity target) {
    // Searches from the window's decor view, so the activity's content view must be set before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlatFormStoreSelectBrandInfoActivity_ViewBinding(
      final PlatFormStoreSelectBrandInfoActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onClick'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_right, "field 'rlRight' and method 'onClick'");
    target.rlRight = Utils.castView(view, R.id.rl_right, "field 'rlRight'", RelativeLayout.class);
    rlRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    target.flContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'flContent'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlatFormStoreSelectBrandInfoActivity target = this.target;
    // A null target means unbind already ran, so a second call throws rather than nulling the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBack = null;
    target.tvTitle = null;
    target.rlRight = null;
    target.rlTop = null;
    target.flContent = null;

    rlBackView.setOnClickListener(null);
    rlBackView = null;
    rlRightView.setOnClickListener(null);
    rlRightView = null;
  }
}
