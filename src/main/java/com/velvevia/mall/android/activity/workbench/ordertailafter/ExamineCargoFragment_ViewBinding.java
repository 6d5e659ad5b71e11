/*
 * Connects ExamineCargoFragment's list and pull-to-refresh fields to the views in the given source
 * view, and nulls them again on unbind. Both lookups throw if the id is missing or if the view has
 * another type, and unbind may be called only once.
 */
package com.velvevia.mall.android.activity.workbench.ordertailafter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bratevik.recyclerview.pullrefresh.PullToRefreshView;
import com.velvevia.mall.android.R;

public class ExamineCargoFragment_ViewBinding implements Unbinder {
  /**
   * unbind clears this field. A null value means the bindings have already been released.
   */
  private ExamineCargoFragment target;

  @UiThread
  public ExamineCargoFragment_ViewBinding(ExamineCargoFragment target, View source) {
    this.target = target;

    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    target.pullToRefreshView = Utils.findRequiredViewAsType(source, R.id.pullToRefreshView, "field 'pullToRefreshView'", PullToRefreshView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExamineCargoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleView = null;
    target.pullToRefreshView = null;
  }
}
