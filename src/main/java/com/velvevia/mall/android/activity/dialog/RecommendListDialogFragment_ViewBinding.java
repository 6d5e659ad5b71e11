/*
 * Binds the close container and the RecyclerView from a root view into the recommend-list
 * fragment. A debouncing listener on the close view calls onViewClicked, which clears the caller
 * listeners and dismisses. unbind nulls both fields, removes the listener and clears its target. A
 * second call throws IllegalStateException, so each binding can be released once.
 */
package com.velvevia.mall.android.activity.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvevia.mall.android.R;

public class RecommendListDialogFragment_ViewBinding implements Unbinder {
  private RecommendListDialogFragment target;

  /**
   * Held so that unbind can remove the listener even after the fragment's rlClose field is nulled.
   */
  private View viewRlClose;

  @UiThread
  public RecommendListDialogFragment_ViewBinding(final RecommendListDialogFragment target,
      View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks this id; the description string names the field and method in
    // that error.
    view = Utils.findRequiredView(source, R.id.rl_close, "field 'rlClose' and method 'onViewClicked'");
    target.rlClose = Utils.castView(view, R.id.rl_close, "field 'rlClose'", RelativeLayout.class);
    viewRlClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    RecommendListDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlClose = null;
    target.recycleView = null;

    viewRlClose.setOnClickListener(null);
    viewRlClose = null;
  }
}
