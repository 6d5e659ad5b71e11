/*
 * Connects RecommendWorkerActivity's title, list and refresh views to its fields by layout id, and
 * sends clicks on the back button to its onClick, which closes the screen. unbind nulls those
 * fields and removes the one listener, and may run only once.
 */
package com.velvevia.mall.android.activity.workbench.team;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bratevik.recyclerview.pullrefresh.PullToRefreshView;
import com.velvevia.mall.android.R;

public class RecommendWorkerActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private RecommendWorkerActivity target;

  private View viewRlBack;

  @UiThread
  public RecommendWorkerActivity_ViewBinding(RecommendWorkerActivity target) {
    // Looks up every view under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecommendWorkerActivity_ViewBinding(final RecommendWorkerActivity target, View source) {
    this.target = target;

    View view;
    // The back view is the only one with a click handler, so it is the only one kept for removing
    // its listener later.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onClick'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    viewRlBack = view;
    // The debouncing listener drops a click that arrives before the previous one is handled, so a
    // double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
    // These lookups fail with an error naming the field if the layout lacks the id or the view has
    // another type.
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    target.pullToRefreshView = Utils.findRequiredViewAsType(source, R.id.pullToRefreshView, "field 'pullToRefreshView'", PullToRefreshView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendWorkerActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBack = null;
    target.tvSearch = null;
    target.recycleView = null;
    target.pullToRefreshView = null;

    // Removing the listener drops the anonymous listener's reference to the activity.
    viewRlBack.setOnClickListener(null);
    viewRlBack = null;
  }
}
