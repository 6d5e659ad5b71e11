/*
 * Looks up the two AppShareActivity views it stores, the back button and the QR image, and sends
 * clicks on back and on rl_more to the activity's onClick. rl_more has only a click binding and no
 * field, so it is kept here just so unbind can detach its listener.
 */
package com.velvevia.mall.android.activity.personalcenter.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvevia.mall.android.R;

public class AppShareActivity_ViewBinding implements Unbinder {
  private AppShareActivity target;

  /**
   * The rl_back view, kept so unbind can detach its listener.
   */
  private View view2131297321;

  /**
   * The rl_more view; the activity has no field for it, so this is the only reference to it.
   */
  private View view2131297388;

  @UiThread
  public AppShareActivity_ViewBinding(AppShareActivity target) {
    // Searches the whole window layout from the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AppShareActivity_ViewBinding(final AppShareActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onClick'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    view2131297321 = view;
    // Repeat taps in quick succession are dropped before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.imgQrCode = Utils.findRequiredViewAsType(source, R.id.img_qr_code, "field 'imgQrCode'", ImageView.class);
    // This lookup is only needed for the click, so the view is not cast to any type.
    view = Utils.findRequiredView(source, R.id.rl_more, "method 'onClick'");
    view2131297388 = view;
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
    AppShareActivity target = this.target;
    // A second unbind throws instead of clearing the fields again.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.rlBack = null;
    target.imgQrCode = null;

    // Detaching the listeners stops the views from keeping the activity reachable.
    view2131297321.setOnClickListener(null);
    view2131297321 = null;
    view2131297388.setOnClickListener(null);
    view2131297388 = null;
  }
}
