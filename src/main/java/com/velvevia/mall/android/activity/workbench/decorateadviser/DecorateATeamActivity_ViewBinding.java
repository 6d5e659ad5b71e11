/*
 * Connects DecorateATeamActivity's five view fields to views found under a root view, and routes
 * clicks on the back bar to the activity's onClick. The one-argument constructor uses the window's
 * decor view as the root, so it has to run after the activity has set its content view. unbind
 * nulls every field and detaches the listener, and it may run only once.
 */
package com.velvevia.mall.android.activity.workbench.decorateadviser;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvevia.mall.android.R;

public class DecorateATeamActivity_ViewBinding implements Unbinder {
  private DecorateATeamActivity target;

  /**
   * Kept separately because unbind has to remove the click listener after the target's rlBack
   * field has already been nulled.
   */
  private View rlBackView;

  @UiThread
  public DecorateATeamActivity_ViewBinding(DecorateATeamActivity target) {
    // getDecorView covers the whole window, so every id in the activity's layout can be found from
    // it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DecorateATeamActivity_ViewBinding(final DecorateATeamActivity target, View source) {
    this.target = target;

    View view;
    // The same view both fills the field and receives the listener. Its error message names the
    // field and the method, so a missing id points at both.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onClick'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    rlBackView = view;
    // The debouncing listener ignores further clicks until the current one has been handled on the
    // main thread, so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvCancelNum = Utils.findRequiredViewAsType(source, R.id.tv_cancel_num, "field 'tvCancelNum'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DecorateATeamActivity target = this.target;
    // A second unbind fails here instead of touching the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBack = null;
    target.tvTitle = null;
    target.tvCancelNum = null;
    target.rlTitle = null;
    target.recycleView = null;

    // Detaching the listener stops later clicks from reaching an activity whose fields are already
    // null.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
  }
}
