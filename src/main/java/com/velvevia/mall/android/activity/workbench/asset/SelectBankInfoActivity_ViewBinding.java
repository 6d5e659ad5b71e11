/*
 * Butter Knife binding that finds recycleView and wires the rl_back view to
 * SelectBankInfoActivity.onClick through a DebouncingOnClickListener. That listener collapses
 * rapid repeated taps into a single call. The one-argument constructor searches the activity
 * window's decor view. The back view is held in rlBackView so unbind can remove its listener after
 * clearing the field.
 */
package com.velvevia.mall.android.activity.workbench.asset;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvevia.mall.android.R;

public class SelectBankInfoActivity_ViewBinding implements Unbinder {
  private SelectBankInfoActivity target;

  private View rlBackView;

  @UiThread
  public SelectBankInfoActivity_ViewBinding(SelectBankInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectBankInfoActivity_ViewBinding(final SelectBankInfoActivity target, View source) {
    this.target = target;

    View view;
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    // The back view has no field on the activity, so it is only looked up for its click listener.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onClick'");
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectBankInfoActivity target = this.target;
    // Nulling target first makes any later unbind throw rather than clear the views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleView = null;

    rlBackView.setOnClickListener(null);
    rlBackView = null;
  }
}
