/*
 * Binds TheDispatchOrderActivity's six view fields by id under a root view and routes clicks on
 * the back row and the submit button to its onClick(View). unbind clears those fields and the two
 * listeners, and it throws if called a second time.
 */
package com.velvevia.mall.android.activity.workbench.ordermarket;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvevia.mall.android.R;

public class TheDispatchOrderActivity_ViewBinding implements Unbinder {
  private TheDispatchOrderActivity target;

  /**
   * Only the two clickable views are remembered, so unbind can remove their listeners.
   */
  private View rlBackView;

  private View btnSubmitView;

  @UiThread
  public TheDispatchOrderActivity_ViewBinding(TheDispatchOrderActivity target) {
    // Uses the decor view, so every id is looked up across the whole window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TheDispatchOrderActivity_ViewBinding(final TheDispatchOrderActivity target, View source) {
    this.target = target;

    View view;
    // The lookup throws with the quoted field description when the id is absent, so the layout and
    // this field list must stay in step.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onClick'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    target.tvHint2 = Utils.findRequiredViewAsType(source, R.id.tv_hint2, "field 'tvHint2'", TextView.class);
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onClick'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    btnSubmitView = view;
    // Both listeners call the same onClick(View), which switches on the view id to decide between
    // going back and submitting.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TheDispatchOrderActivity target = this.target;
    // A null target means unbind already ran, and a repeated call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBack = null;
    target.rlTop = null;
    target.tvHint2 = null;
    target.viewLine = null;
    target.recycleView = null;
    target.btnSubmit = null;

    // Removing the listeners releases their captured reference to the activity.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
