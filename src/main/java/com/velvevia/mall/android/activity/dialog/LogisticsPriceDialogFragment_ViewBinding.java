/*
 * Sets the fragment's recycleView from the source tree and adds a debounced click listener to
 * rl_close. unbind sets the field to null, removes the listener, and throws on a second call.
 */
package com.velvevia.mall.android.activity.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvevia.mall.android.R;

/**
 * Binds the list and routes rl_close clicks to onClick.
 */
public class LogisticsPriceDialogFragment_ViewBinding implements Unbinder {
  private LogisticsPriceDialogFragment target;

  private View viewRlClose;

  @UiThread
  public LogisticsPriceDialogFragment_ViewBinding(final LogisticsPriceDialogFragment target, View source) {
    this.target = target;

    View view;
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    // rl_close only gets a listener, and the fragment has no field for it. Only the view kept in
    // viewRlClose is cleared later.
    view = Utils.findRequiredView(source, R.id.rl_close, "method 'onClick'");
    viewRlClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    LogisticsPriceDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleView = null;

    viewRlClose.setOnClickListener(null);
    viewRlClose = null;
  }
}
