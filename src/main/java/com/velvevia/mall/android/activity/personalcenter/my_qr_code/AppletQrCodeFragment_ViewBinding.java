/*
 * Binds AppletQrCodeFragment's six view fields, including the hint image, to views in its inflated
 * layout and clears them again. The constructor looks each id up with findRequiredViewAsType,
 * which throws if a view is absent or mistyped; unbind nulls every field and the stored target, so
 * a second unbind throws IllegalStateException.
 */
package com.velvevia.mall.android.activity.personalcenter.my_qr_code;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvevia.mall.android.R;
import com.velvevia.mall.android.ui.CircleImageView;

public class AppletQrCodeFragment_ViewBinding implements Unbinder {
  private AppletQrCodeFragment target;

  @UiThread
  public AppletQrCodeFragment_ViewBinding(AppletQrCodeFragment target, View source) {
    this.target = target;

    target.imgQrCode = Utils.findRequiredViewAsType(source, R.id.img_qr_code, "field 'imgQrCode'", ImageView.class);
    // Because this lookup is required, the shared fragment_app_qr_code layout must contain
    // img_qr_code_hint, or binding this fragment fails.
    target.imgQrCodeHint = Utils.findRequiredViewAsType(source, R.id.img_qr_code_hint, "field 'imgQrCodeHint'", ImageView.class);
    target.imgUser = Utils.findRequiredViewAsType(source, R.id.img_user, "field 'imgUser'", CircleImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.lyQrCodeInfo = Utils.findRequiredViewAsType(source, R.id.ly_qr_code_info, "field 'lyQrCodeInfo'", LinearLayout.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppletQrCodeFragment target = this.target;
    // target doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgQrCode = null;
    target.imgQrCodeHint = null;
    target.imgUser = null;
    target.tvUserName = null;
    target.lyQrCodeInfo = null;
    target.tvHint = null;
  }
}
