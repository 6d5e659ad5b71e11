/*
 * Binds the views of a ServiceExplainDialogFragment to its fields and sends taps on the close row
 * to the fragment's no-argument onClick. The constructor looks up each required view in source and
 * stores it on the target. unbind later nulls those fields and detaches the click listener, so it
 * can succeed only once per binding.
 */
package com.velvevia.mall.android.activity.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvevia.mall.android.R;

public class ServiceExplainDialogFragment_ViewBinding implements Unbinder {
  private ServiceExplainDialogFragment target;

  /**
   * Kept here so unbind can remove the click listener after the fragment's own field has been
   * nulled.
   */
  private View viewRlServiceExplainClose;

  @UiThread
  public ServiceExplainDialogFragment_ViewBinding(final ServiceExplainDialogFragment target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rl_service_explain_close, "field 'rlServiceExplainClose' and method 'onClick'");
    target.rlServiceExplainClose = Utils.castView(view, R.id.rl_service_explain_close, "field 'rlServiceExplainClose'", RelativeLayout.class);
    viewRlServiceExplainClose = view;
    // Butter Knife's debouncing listener drops repeat taps that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
    target.recycleViewServiceExplain = Utils.findRequiredViewAsType(source, R.id.recycleView_service_explain, "field 'recycleViewServiceExplain'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceExplainDialogFragment target = this.target;
    // A second call throws because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlServiceExplainClose = null;
    target.recycleViewServiceExplain = null;

    viewRlServiceExplainClose.setOnClickListener(null);
    viewRlServiceExplainClose = null;
  }
}
