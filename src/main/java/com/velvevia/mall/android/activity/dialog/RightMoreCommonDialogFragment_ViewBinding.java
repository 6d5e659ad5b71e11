/*
 * Binds the title text, divider view and RecyclerView from a root view into the bottom-sheet
 * fragment, with no click listeners. Each lookup throws if its id is missing from the layout.
 * unbind nulls the three fields and clears its target, and a second call throws
 * IllegalStateException.
 */
package com.velvevia.mall.android.activity.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvevia.mall.android.R;

public class RightMoreCommonDialogFragment_ViewBinding implements Unbinder {
  private RightMoreCommonDialogFragment target;

  @UiThread
  public RightMoreCommonDialogFragment_ViewBinding(
      final RightMoreCommonDialogFragment target, View source) {
    this.target = target;

    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
    // No cast is needed because the field is a plain View, which is used only to toggle
    // visibility.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    RightMoreCommonDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvInfo = null;
    target.viewLine = null;
    target.recycleView = null;
  }
}
