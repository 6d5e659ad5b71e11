/*
 * Binds the history dialog's image field and its two click targets. The one-argument constructor
 * searches from the dialog window's decor view. The two-argument constructor looks up the views
 * and routes both clicks through DebouncingOnClickListener to onClick. unbind clears the field and
 * the listeners, and throws if it is called twice.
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

public class NewUserIntegralGetHistoryDialog_ViewBinding implements Unbinder {
  private NewUserIntegralGetHistoryDialog target;

  private View viewImgClose;

  private View viewImgGet;

  @UiThread
  public NewUserIntegralGetHistoryDialog_ViewBinding(NewUserIntegralGetHistoryDialog target) {
    // The decor view holds the dialog's content only after setContentView, which onCreate runs
    // before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewUserIntegralGetHistoryDialog_ViewBinding(
      final NewUserIntegralGetHistoryDialog target, View source) {
    this.target = target;

    View view;
    target.imgIntegralHint = Utils.findRequiredViewAsType(source, R.id.img_integral_hint, "field 'imgIntegralHint'", ImageView.class);
    // Close and get have no fields; they are looked up only to attach listeners, and a missing id
    // throws.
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
    NewUserIntegralGetHistoryDialog target = this.target;
    // A repeated unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgIntegralHint = null;

    // The views are kept in fields only so their listeners can be removed here.
    viewImgClose.setOnClickListener(null);
    viewImgClose = null;
    viewImgGet.setOnClickListener(null);
    viewImgGet = null;
  }
}
