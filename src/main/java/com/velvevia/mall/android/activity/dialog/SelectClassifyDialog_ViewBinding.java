/*
 * Connects SelectClassifyDialog to its layout. It looks up the grid view and the back view in the
 * dialog's window, stores the grid in the dialog's field and routes back-view clicks to the
 * dialog's onClick. unbind reverses this and may run only once.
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

public class SelectClassifyDialog_ViewBinding implements Unbinder {
  private SelectClassifyDialog target;

  private View viewRightBack;

  @UiThread
  public SelectClassifyDialog_ViewBinding(SelectClassifyDialog target) {
    // Searches the dialog window's decor view, so the views are only found after the dialog has
    // called setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectClassifyDialog_ViewBinding(final SelectClassifyDialog target, View source) {
    this.target = target;

    View view;
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.right_back, "method 'onClick'");
    viewRightBack = view;
    // DebouncingOnClickListener ignores repeated clicks that arrive before the main thread has
    // reset it, so rapid taps produce a single onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectClassifyDialog target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleView = null;

    // Removing the listener stops the view from holding the dialog through the anonymous listener.
    viewRightBack.setOnClickListener(null);
    viewRightBack = null;
  }
}
