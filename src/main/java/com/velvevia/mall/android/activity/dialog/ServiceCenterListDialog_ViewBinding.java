/*
 * Looks up the filter list and the blank view in ServiceCenterListDialog's window and stores them
 * in the dialog's fields. No click handlers are bound here; the dialog sets its own listener on
 * the blank view. unbind clears both fields and throws if the bindings were already cleared.
 */
package com.velvevia.mall.android.activity.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvevia.mall.android.R;

public class ServiceCenterListDialog_ViewBinding implements Unbinder {
  private ServiceCenterListDialog target;

  @UiThread
  public ServiceCenterListDialog_ViewBinding(ServiceCenterListDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ServiceCenterListDialog_ViewBinding(ServiceCenterListDialog target, View source) {
    this.target = target;

    target.recycleViewFilter = Utils.findRequiredViewAsType(source, R.id.recycleView_filter, "field 'recycleViewFilter'", RecyclerView.class);
    // Stored as a plain View, so no type cast is checked.
    target.viewNull = Utils.findRequiredView(source, R.id.view_null, "field 'viewNull'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceCenterListDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target makes a second unbind throw.
    this.target = null;

    target.recycleViewFilter = null;
    target.viewNull = null;
  }
}
