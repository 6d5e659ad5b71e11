/*
 * Binds the success dialog's image field and its close and get click targets. The one-argument
 * constructor uses the window's decor view as the root. The two-argument constructor finds each
 * view and routes clicks through DebouncingOnClickListener to onClick. unbind clears everything
 * and throws on a second call.
 */
package com.velvevia.mall.android.activity.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvevia.mall.android.R;

public class NewUserIntegralGetSuccessDialog_ViewBinding implements Unbinder {
  private NewUserIntegralGetSuccessDialog target;

  private View viewImgClose;

  private View viewImgGet;

  @UiThread
  public NewUserIntegralGetSuccessDialog_ViewBinding(NewUserIntegralGetSuccessDialog target) {
    // The decor view contains the layout only after setContentView, which onCreate calls before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewUserIntegralGetSuccessDialog_ViewBinding(
      final NewUserIntegralGetSuccessDialog target, View source) {
    this.target = target;

    View view;
    target.imgIntegralHint = Utils.findRequiredViewAsType(source, R.id.img_integral_hint, "field 'imgIntegralHint'", ImageView.class);
    // These two views are not fields of the dialog; they are looked up only for their listeners,
    // and a missing id throws.
    view = Utils.findRequiredView(source, R.id.img_close, "method 'onClick'");
    viewImgClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_get, "method 'onClick'");
    viewImgGet = view;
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
    NewUserIntegralGetSuccessDialog target = this.target;
    // A second unbind throws rather than repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgIntegralHint = null;

    // The listeners are detached so the views no longer call into the dialog.
    viewImgClose.setOnClickListener(null);
    viewImgClose = null;
    viewImgGet.setOnClickListener(null);
    viewImgGet = null;
  }
}
