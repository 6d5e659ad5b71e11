/*
 * Butter Knife binding for QRActivity. It finds six views and assigns them to the activity's
 * fields. It attaches debouncing click listeners to four views, rl_back, tv_photo, tv_flash and
 * tv_hint, each forwarding to the activity's onClick. tv_flash and tv_hint get listeners but no
 * fields. unbind clears the fields and detaches all four listeners, and it can run only once.
 */
package com.velvevia.mall.android.activity.qrcode;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bertsir.zbar.CameraPreview;
import cn.bertsir.zbar.view.ScanView;

import com.velvevia.mall.android.R;

public class QRActivity_ViewBinding implements Unbinder {
  private QRActivity target;

  private View viewRlBack;

  private View viewTvPhoto;

  private View viewTvFlash;

  private View viewTvHint;

  /**
   * Searches the whole window through the decor view, so any view in the activity layout can be
   * found.
   */
  @UiThread
  public QRActivity_ViewBinding(QRActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QRActivity_ViewBinding(final QRActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails at once if the id is missing from the layout or the view has a
    // different type, rather than leaving a null field.
    target.cp = Utils.findRequiredViewAsType(source, R.id.cp, "field 'cp'", CameraPreview.class);
    target.sv = Utils.findRequiredViewAsType(source, R.id.sv, "field 'sv'", ScanView.class);
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onClick'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    viewRlBack = view;
    // A debouncing listener is used, so a second rapid click is dropped before it reaches onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_photo, "field 'tvPhoto' and method 'onClick'");
    target.tvPhoto = Utils.castView(view, R.id.tv_photo, "field 'tvPhoto'", TextView.class);
    viewTvPhoto = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tvDes'", TextView.class);
    // tv_flash has only a method binding; the view is kept solely so unbind can remove its
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_flash, "method 'onClick'");
    viewTvFlash = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_hint, "method 'onClick'");
    viewTvHint = view;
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
    QRActivity target = this.target;
    // target is nulled on the first call, so a repeated unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cp = null;
    target.sv = null;
    target.rlBack = null;
    target.tvTitle = null;
    target.tvPhoto = null;
    target.tvDes = null;

    // Removing the listeners stops the views from still calling into the unbound activity.
    viewRlBack.setOnClickListener(null);
    viewRlBack = null;
    viewTvPhoto.setOnClickListener(null);
    viewTvPhoto = null;
    viewTvFlash.setOnClickListener(null);
    viewTvFlash = null;
    viewTvHint.setOnClickListener(null);
    viewTvHint = null;
  }
}
