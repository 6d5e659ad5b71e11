/*
 * Binds the fragment's recycler view from the root view passed in and clears the field on unbind,
 * which may be called only once; no clicks are wired here.
 */
package com.velvevia.mall.android.activity.workbench.marketing;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvevia.mall.android.R;

public class PreferentialGoodsFragment_ViewBinding implements Unbinder {
  private PreferentialGoodsFragment target;

  @UiThread
  public PreferentialGoodsFragment_ViewBinding(PreferentialGoodsFragment target, View source) {
    this.target = target;

    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PreferentialGoodsFragment target = this.target;
    // A second unbind throws rather than clearing the field again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleView = null;
  }
}
