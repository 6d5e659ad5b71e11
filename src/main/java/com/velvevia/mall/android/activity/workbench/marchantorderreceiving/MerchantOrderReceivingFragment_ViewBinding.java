/*
 * Links MerchantOrderReceivingFragment's three view fields to the views with matching ids under
 * the given root, and clears them again in unbind.
 */
package com.velvevia.mall.android.activity.workbench.marchantorderreceiving;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bratevik.recyclerview.pullrefresh.PullToRefreshView;
import com.velvevia.mall.android.R;

public class MerchantOrderReceivingFragment_ViewBinding implements Unbinder {
  private MerchantOrderReceivingFragment target;

  @UiThread
  public MerchantOrderReceivingFragment_ViewBinding(MerchantOrderReceivingFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception naming the field if the id is absent from the
    // layout or the view has another type.
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    target.pullToRefreshView = Utils.findRequiredViewAsType(source, R.id.pullToRefreshView, "field 'pullToRefreshView'", PullToRefreshView.class);
    target.lyParent = Utils.findRequiredViewAsType(source, R.id.ly_parent, "field 'lyParent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MerchantOrderReceivingFragment target = this.target;
    // unbind works only once; a second call throws because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the views, so it no longer holds the
    // old view tree.
    target.recycleView = null;
    target.pullToRefreshView = null;
    target.lyParent = null;
  }
}
