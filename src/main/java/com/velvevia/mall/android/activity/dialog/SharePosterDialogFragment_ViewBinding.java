/*
 * Wires SharePosterDialogFragment to its dialog's views. It stores the wx friend row in the
 * fragment's only bound field and attaches a debouncing listener to each of four clickable ids,
 * each forwarding to target.onClick. It keeps references to those four views so unbind can remove
 * the listeners, and unbind may be called once.
 */
package com.velvevia.mall.android.activity.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvevia.mall.android.R;

public class SharePosterDialogFragment_ViewBinding implements Unbinder {
  private SharePosterDialogFragment target;

  private View wxFriendView;
  private View friendView;
  private View cancelView;
  private View linkView;

  @UiThread
  public SharePosterDialogFragment_ViewBinding(final SharePosterDialogFragment target,
      View source) {
    this.target = target;

    View view;
    // This id is both a field and a click target, so it is cast to LinearLayout. The other three
    // are only clickable and stay plain Views.
    view = Utils.findRequiredView(source, R.id.ly_share_wx_friend, "field 'lyShareWxFriend' and method 'onClick'");
    target.lyShareWxFriend = Utils.castView(view, R.id.ly_share_wx_friend, "field 'lyShareWxFriend'", LinearLayout.class);
    wxFriendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Still required even though no field holds it: a layout without ly_share_friend makes the
    // constructor throw an IllegalStateException.
    view = Utils.findRequiredView(source, R.id.ly_share_friend, "method 'onClick'");
    friendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClick'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_share_link, "method 'onClick'");
    linkView = view;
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
    SharePosterDialogFragment target = this.target;
    // Guards against a second unbind, when the saved views below would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // lyShareWxFriend is the only view stored on the target; the other three live only in this
    // binding.
    target.lyShareWxFriend = null;

    wxFriendView.setOnClickListener(null);
    wxFriendView = null;
    friendView.setOnClickListener(null);
    friendView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
    linkView.setOnClickListener(null);
    linkView = null;
  }
}
