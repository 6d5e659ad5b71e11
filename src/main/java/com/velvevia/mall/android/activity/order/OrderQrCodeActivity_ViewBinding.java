/*
 * Binds the QR code screen's image and container views to the activity's fields and sends clicks
 * on the back row to its onClick method. The constructor finds each id under a root view and
 * throws if one is absent or of the wrong type. unbind clears those fields, detaches the listener
 * and may run only once.
 */
package com.velvevia.mall.android.activity.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvevia.mall.android.R;

public class OrderQrCodeActivity_ViewBinding implements Unbinder {
  private OrderQrCodeActivity target;

  /**
   * Kept only so that unbind can detach the back row's listener, since the activity has no field
   * for that view.
   */
  private View rlBackView;

  @UiThread
  public OrderQrCodeActivity_ViewBinding(OrderQrCodeActivity target) {
    // The decor view is used as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderQrCodeActivity_ViewBinding(final OrderQrCodeActivity target, View source) {
    this.target = target;

    View view;
    target.imgQrCode = Utils.findRequiredViewAsType(source, R.id.img_qr_code, "field 'imgQrCode'", ImageView.class);
    target.rlCacheLayoutImg = Utils.findRequiredViewAsType(source, R.id.rl_cache_layout_img, "field 'rlCacheLayoutImg'", RelativeLayout.class);
    // The description mentions only the method, because rl_back is bound for its click alone and
    // is not stored on the activity.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onClick'");
    rlBackView = view;
    // Repeated taps in quick succession are dropped by the debouncing listener, so onClick, and
    // thus finish, runs once per accepted tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderQrCodeActivity target = this.target;
    // A second unbind call throws rather than clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgQrCode = null;
    target.rlCacheLayoutImg = null;

    // Removing the listener breaks the link from the back row to the handler, which captures the
    // activity.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
  }
}
