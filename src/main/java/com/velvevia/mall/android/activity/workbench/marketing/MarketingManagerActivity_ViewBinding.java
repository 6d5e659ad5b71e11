/*
 * Links MarketingManagerActivity's grid field to its view and routes clicks on the back button to
 * the activity's onClick, undoing both in unbind.
 */
package com.velvevia.mall.android.activity.workbench.marketing;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvevia.mall.android.R;

public class MarketingManagerActivity_ViewBinding implements Unbinder {
  private MarketingManagerActivity target;

  private View rlBackView;

  @UiThread
  public MarketingManagerActivity_ViewBinding(MarketingManagerActivity target) {
    // Uses the window's decor view as the root, so ids are looked up across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MarketingManagerActivity_ViewBinding(final MarketingManagerActivity target,
      View source) {
    this.target = target;

    View view;
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    // The "method 'onClick'" text names the bound method in the exception thrown if rl_back is
    // missing.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onClick'");
    rlBackView = view;
    // The debouncing listener collapses rapid repeated taps into a single call of onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MarketingManagerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleView = null;

    // Removing the listener releases the anonymous class that holds target, and the saved view
    // reference is then dropped.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
  }
}
