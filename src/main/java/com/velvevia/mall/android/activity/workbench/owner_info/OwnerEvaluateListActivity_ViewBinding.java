/*
 * Connects OwnerEvaluateListActivity to its layout. It looks up rl_back, recycleView and
 * pullToRefreshView, stores them in the activity's fields, and routes taps on rl_back to the
 * activity's onClick through a debouncing listener. unbind clears those fields and the listener,
 * and it can succeed only once for each binding.
 */
package com.velvevia.mall.android.activity.workbench.owner_info;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bratevik.recyclerview.pullrefresh.PullToRefreshView;
import com.velvevia.mall.android.R;

public class OwnerEvaluateListActivity_ViewBinding implements Unbinder {
  private OwnerEvaluateListActivity target;

  /**
   * The back view is kept here so that unbind can detach its click listener after the activity
   * field has been cleared.
   */
  private View rlBackView;

  @UiThread
  public OwnerEvaluateListActivity_ViewBinding(OwnerEvaluateListActivity target) {
    // Uses the window's decor view as the root for every lookup, so the activity's content must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OwnerEvaluateListActivity_ViewBinding(final OwnerEvaluateListActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks this id. The description string only names the field and method
    // in that error message.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onClick'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    // Both lookups also check the view's type, so a layout that uses another widget class under
    // these ids fails right here.
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    target.pullToRefreshView = Utils.findRequiredViewAsType(source, R.id.pullToRefreshView, "field 'pullToRefreshView'", PullToRefreshView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OwnerEvaluateListActivity target = this.target;
    // Nulling target on the first call makes any second call throw instead of clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBack = null;
    target.recycleView = null;
    target.pullToRefreshView = null;

    rlBackView.setOnClickListener(null);
    rlBackView = null;
  }
}
