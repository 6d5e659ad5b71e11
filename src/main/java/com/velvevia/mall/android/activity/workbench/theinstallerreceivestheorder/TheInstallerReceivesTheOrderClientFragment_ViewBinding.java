/*
 * Finds the fragment's list and pull-to-refresh views by id in the given root view and stores them
 * in its fields. The constructor throws with a message naming the field if either id is missing.
 * unbind nulls both fields and throws if it is called a second time.
 */
package com.velvevia.mall.android.activity.workbench.theinstallerreceivestheorder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bratevik.recyclerview.pullrefresh.PullToRefreshView;
import com.velvevia.mall.android.R;

public class TheInstallerReceivesTheOrderClientFragment_ViewBinding implements Unbinder {
  private TheInstallerReceivesTheOrderClientFragment target;

  @UiThread
  public TheInstallerReceivesTheOrderClientFragment_ViewBinding(
      TheInstallerReceivesTheOrderClientFragment target, View source) {
    this.target = target;

    // Also fails if the view with this id is not a RecyclerView.
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    target.pullToRefreshView = Utils.findRequiredViewAsType(source, R.id.pullToRefreshView, "field 'pullToRefreshView'", PullToRefreshView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TheInstallerReceivesTheOrderClientFragment target = this.target;
    // Clearing target first makes any later unbind call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleView = null;
    target.pullToRefreshView = null;
  }
}
