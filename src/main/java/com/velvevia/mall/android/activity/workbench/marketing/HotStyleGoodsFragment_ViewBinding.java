/*
 * Links HotStyleGoodsFragment's recycleView field to the view with that id under the given root,
 * and clears it in unbind.
 */
package com.velvevia.mall.android.activity.workbench.marketing;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvevia.mall.android.R;

public class HotStyleGoodsFragment_ViewBinding implements Unbinder {
  private HotStyleGoodsFragment target;

  @UiThread
  public HotStyleGoodsFragment_ViewBinding(HotStyleGoodsFragment target, View source) {
    this.target = target;

    // Throws, naming the field, if the id is missing from the layout or the view is not a
    // RecyclerView.
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HotStyleGoodsFragment target = this.target;
    // A second unbind throws, since target is already null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleView = null;
  }
}
