/*
 * Butter Knife binding for WithDrawRecordFragment. It fills recycleView, pullToRefreshView, rlAdd
 * and lyParent from the given root view. rl_add is looked up once with findRequiredView, cast to
 * RelativeLayout for the rlAdd field, and also given a DebouncingOnClickListener that calls
 * onViewClicked. The raw view is kept in rlAddView so unbind can detach that listener. Only the
 * two-argument constructor exists, so the caller must supply the inflated root. unbind clears the
 * target reference first, so it can run only once.
 */
package com.velvevia.mall.android.activity.workbench.asset;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bratevik.recyclerview.pullrefresh.PullToRefreshView;
import com.velvevia.mall.android.R;

public class WithDrawRecordFragment_ViewBinding implements Unbinder {
  private WithDrawRecordFragment target;

  private View rlAddView;

  @UiThread
  public WithDrawRecordFragment_ViewBinding(final WithDrawRecordFragment target, View source) {
    this.target = target;

    View view;
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    target.pullToRefreshView = Utils.findRequiredViewAsType(source, R.id.pullToRefreshView, "field 'pullToRefreshView'", PullToRefreshView.class);
    // The description names both the field and the click method, so a missing rl_add produces an
    // error that mentions both uses.
    view = Utils.findRequiredView(source, R.id.rl_add, "field 'rlAdd' and method 'onViewClicked'");
    // castView checks the view already found instead of searching again, and fails if rl_add is
    // not a RelativeLayout.
    target.rlAdd = Utils.castView(view, R.id.rl_add, "field 'rlAdd'", RelativeLayout.class);
    rlAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.lyParent = Utils.findRequiredViewAsType(source, R.id.ly_parent, "field 'lyParent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WithDrawRecordFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleView = null;
    target.pullToRefreshView = null;
    target.rlAdd = null;
    target.lyParent = null;

    // The listener is removed before the reference is dropped so the view no longer calls the
    // unbound fragment.
    rlAddView.setOnClickListener(null);
    rlAddView = null;
  }
}
