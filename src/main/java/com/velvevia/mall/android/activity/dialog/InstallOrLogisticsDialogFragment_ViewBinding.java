/*
 * Binds InstallOrLogisticsDialogFragment's RecyclerView and OK button from the source view and
 * routes OK clicks to its onClick. unbind reverses this and throws if it has already run. Each
 * lookup throws when its id is absent from the layout.
 */
package com.velvevia.mall.android.activity.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvevia.mall.android.R;

public class InstallOrLogisticsDialogFragment_ViewBinding implements Unbinder {
  private InstallOrLogisticsDialogFragment target;

  /**
   * Kept so unbind can detach the listener after the fragment's tvOk field is nulled.
   */
  private View okView;

  @UiThread
  public InstallOrLogisticsDialogFragment_ViewBinding(final InstallOrLogisticsDialogFragment target,
      View source) {
    this.target = target;

    View view;
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_ok, "field 'tvOk' and method 'onClick'");
    target.tvOk = Utils.castView(view, R.id.tv_ok, "", TextView.class);
    okView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InstallOrLogisticsDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleView = null;
    target.tvOk = null;

    // Removing the listener drops its reference to the fragment.
    okView.setOnClickListener(null);
    okView = null;
  }
}
