/*
 * Connects ShareDialogFragment's annotated fields and click handler to the views inside a dialog's
 * content. The constructor looks up every id in source and writes the views into the target's
 * fields. It also wires five of those views to target.onClick through debouncing listeners,
 * keeping its own references to them. unbind clears the target's fields and these references, and
 * may run only once per binding.
 */
package com.velvevia.mall.android.activity.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvevia.mall.android.R;

public class ShareDialogFragment_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null, and that is how a second unbind call is
   * detected.
   */
  private ShareDialogFragment target;

  /**
   * Held apart from the target's fields so that unbind can still remove the listeners after it has
   * nulled those fields.
   */
  private View lyShareFriendView;
  private View lyShareWxFriendView;
  private View lyShareQqView;
  private View lyShareLinkView;
  private View tvCancelView;

  @UiThread
  public ShareDialogFragment_ViewBinding(final ShareDialogFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException naming the field and method from this
    // description if the id is absent. So every listed id must exist in dialog_share.
    view = Utils.findRequiredView(source, R.id.ly_share_friend, "field 'lyShareFriend' and method 'onClick'");
    // castView checks that the found view is a LinearLayout and fails with the same description
    // otherwise.
    target.lyShareFriend = Utils.castView(view, R.id.ly_share_friend, "field 'lyShareFriend'", LinearLayout.class);
    lyShareFriendView = view;
    // The debouncing listener ignores repeat taps that arrive in quick succession, so a double tap
    // reaches onClick once. doClick forwards the tapped view so the target can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_share_wx_friend, "field 'lyShareWxFriend' and method 'onClick'");
    target.lyShareWxFriend = Utils.castView(view, R.id.ly_share_wx_friend, "field 'lyShareWxFriend'", LinearLayout.class);
    lyShareWxFriendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_share_qq, "field 'lyShareQq' and method 'onClick'");
    target.lyShareQq = Utils.castView(view, R.id.ly_share_qq, "field 'lyShareQq'", LinearLayout.class);
    lyShareQqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_share_link, "field 'lyShareLink' and method 'onClick'");
    target.lyShareLink = Utils.castView(view, R.id.ly_share_link, "field 'lyShareLink'", LinearLayout.class);
    lyShareLinkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The placeholder row is only shown or hidden, never clicked, so it gets no listener and no
    // saved reference.
    target.lyPlaceholder = Utils.findRequiredViewAsType(source, R.id.ly_placeholder, "field 'lyPlaceholder'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onClick'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    tvCancelView = view;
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
    ShareDialogFragment target = this.target;
    // A second call fails at once instead of touching the saved views, which are already null
    // after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the fragment's bound fields read as null, so code running after unbind must not
    // use them.
    target.lyShareFriend = null;
    target.lyShareWxFriend = null;
    target.lyShareQq = null;
    target.lyShareLink = null;
    target.lyPlaceholder = null;
    target.tvCancel = null;

    lyShareFriendView.setOnClickListener(null);
    lyShareFriendView = null;
    lyShareWxFriendView.setOnClickListener(null);
    lyShareWxFriendView = null;
    lyShareQqView.setOnClickListener(null);
    lyShareQqView = null;
    lyShareLinkView.setOnClickListener(null);
    lyShareLinkView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
  }
}
