/*
 * Butter Knife binding that fills the fragment's three @BindView fields from an inflated view and
 * clears them again on unbind. findRequiredViewAsType fails with an exception when an id is
 * missing or its view has the wrong class, and the quoted description names the field in that
 * message. unbind nulls the stored target before clearing the fields, so it can run only once.
 */
package com.velvevia.mall.android.activity.workbench.asset;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bratevik.recyclerview.pullrefresh.PullToRefreshView;
import com.velvevia.mall.android.R;

public class NoHaveAlreadySettledFragment_ViewBinding implements Unbinder {
  private NoHaveAlreadySettledFragment target;

  @UiThread
  public NoHaveAlreadySettledFragment_ViewBinding(NoHaveAlreadySettledFragment target,
      View source) {
    this.target = target;

    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    target.pullToRefreshView = Utils.findRequiredViewAsType(source, R.id.pullToRefreshView, "field 'pullToRefreshView'", PullToRefreshView.class);
    target.lyParent = Utils.findRequiredViewAsType(source, R.id.ly_parent, "field 'lyParent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoHaveAlreadySettledFragment target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleView = null;
    target.pullToRefreshView = null;
    target.lyParent = null;
  }
}
