/*
 * Binds ImageTxtDetailsDialogFragment's banner and hint fields from the given source view and
 * routes clicks on img_close to its onClick. unbind clears these and throws if it has already run.
 * The close view is looked up only for its click, with no matching field on the fragment.
 */
package com.velvevia.mall.android.activity.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.youth.banner.Banner;
import com.velvevia.mall.android.R;

public class ImageTxtDetailsDialogFragment_ViewBinding implements Unbinder {
  private ImageTxtDetailsDialogFragment target;

  /**
   * Held so unbind can detach the click listener, since the fragment keeps no field for this view.
   */
  private View closeView;

  @UiThread
  public ImageTxtDetailsDialogFragment_ViewBinding(final ImageTxtDetailsDialogFragment target,
      View source) {
    this.target = target;

    View view;
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_close, "method 'onClick'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The handler takes no argument, so the clicked view is not passed on.
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ImageTxtDetailsDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
    target.tvHint = null;

    closeView.setOnClickListener(null);
    closeView = null;
  }
}
