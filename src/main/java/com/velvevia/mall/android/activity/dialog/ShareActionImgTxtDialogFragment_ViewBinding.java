/*
 * Connects the share dialog's layout to the fragment. Nine view fields are looked up by id through
 * Butter Knife's required-view checks, which throw if an id is missing from the inflated layout.
 * The three clickable views, both share rows and cancel, pass clicks to the fragment's
 * onClick(View), which tells them apart by id. Those three views are also kept here so unbind can
 * strip their listeners after clearing the fragment's fields.
 */
package com.velvevia.mall.android.activity.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.velvevia.mall.android.R;

public class ShareActionImgTxtDialogFragment_ViewBinding implements Unbinder {
  private ShareActionImgTxtDialogFragment target;

  /**
   * Holds each clickable view separately, since unbind needs it after the fragment's matching
   * field has been nulled.
   */
  private View viewLyShareFriend;

  private View viewLyShareWxFriend;

  private View viewTvCancel;

  @UiThread
  public ShareActionImgTxtDialogFragment_ViewBinding(
      final ShareActionImgTxtDialogFragment target, View source) {
    this.target = target;

    View view;
    // The description string appears only in the exception message when the id is not found.
    view = Utils.findRequiredView(source, R.id.ly_share_friend, "field 'lyShareFriend' and method 'onClick'");
    // castView reuses the view that was just found, so the field and the click listener refer to
    // the same view.
    target.lyShareFriend = Utils.castView(view, R.id.ly_share_friend, "field 'lyShareFriend'", LinearLayout.class);
    viewLyShareFriend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_share_wx_friend, "field 'lyShareWxFriend' and method 'onClick'");
    target.lyShareWxFriend = Utils.castView(view, R.id.ly_share_wx_friend, "field 'lyShareWxFriend'", LinearLayout.class);
    viewLyShareWxFriend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // These are bound only as fields; this binding attaches no listener to them.
    target.lyShareQq = Utils.findRequiredViewAsType(source, R.id.ly_share_qq, "field 'lyShareQq'", LinearLayout.class);
    target.lyShareLink = Utils.findRequiredViewAsType(source, R.id.ly_share_link, "field 'lyShareLink'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onClick'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    viewTvCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.lyBottom = Utils.findRequiredViewAsType(source, R.id.ly_bottom, "field 'lyBottom'", LinearLayout.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", RoundedImageView.class);
    target.imgQrCodeSave = Utils.findRequiredViewAsType(source, R.id.img_qr_code_save, "field 'imgQrCodeSave'", ImageView.class);
    target.imgQrCode = Utils.findRequiredViewAsType(source, R.id.img_qr_code, "field 'imgQrCode'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareActionImgTxtDialogFragment target = this.target;
    // Throws on a second unbind, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lyShareFriend = null;
    target.lyShareWxFriend = null;
    target.lyShareQq = null;
    target.lyShareLink = null;
    target.tvCancel = null;
    target.lyBottom = null;
    target.img = null;
    target.imgQrCodeSave = null;
    target.imgQrCode = null;

    // Removing each listener drops the anonymous class's reference to the fragment.
    viewLyShareFriend.setOnClickListener(null);
    viewLyShareFriend = null;
    viewLyShareWxFriend.setOnClickListener(null);
    viewLyShareWxFriend = null;
    viewTvCancel.setOnClickListener(null);
    viewTvCancel = null;
  }
}
