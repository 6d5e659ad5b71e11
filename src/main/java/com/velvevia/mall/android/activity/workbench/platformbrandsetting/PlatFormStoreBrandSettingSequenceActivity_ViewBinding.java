/*
 * Binds the sequence activity's back button, title, top bar, title row and list views to its
 * fields, and routes back-button clicks to the activity's onClick. The one-argument constructor
 * searches the window's decor view. unbind nulls the fields and detaches the listener, and it
 * throws if called a second time.
 */
package com.velvevia.mall.android.activity.workbench.platformbrandsetting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvevia.mall.android.R;

public class PlatFormStoreBrandSettingSequenceActivity_ViewBinding implements Unbinder {
  private PlatFormStoreBrandSettingSequenceActivity target;

  /**
   * Held so unbind can detach the click listener after the target reference is dropped.
   */
  private View rlBackView;

  @UiThread
  public PlatFormStoreBrandSettingSequenceActivity_ViewBinding(
      PlatFormStoreBrandSettingSequenceActivity target) {
    // The decor view is the window's root, so every view in the activity's content can be found
    // from it; the window must already have its content set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlatFormStoreBrandSettingSequenceActivity_ViewBinding(
      final PlatFormStoreBrandSettingSequenceActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onClick'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    rlBackView = view;
    // The debouncing listener ignores rapid repeat taps before passing the view on to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    target.lyTitle = Utils.findRequiredViewAsType(source, R.id.ly_title, "field 'lyTitle'", LinearLayout.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlatFormStoreBrandSettingSequenceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBack = null;
    target.tvTitle = null;
    target.rlTop = null;
    target.lyTitle = null;
    target.recycleView = null;

    rlBackView.setOnClickListener(null);
    rlBackView = null;
  }
}
