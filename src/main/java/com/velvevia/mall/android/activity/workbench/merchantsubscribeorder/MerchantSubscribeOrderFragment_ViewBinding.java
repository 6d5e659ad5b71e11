package com.velvevia.mall.android.activity.workbench.merchantsubscribeorder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bratevik.recyclerview.pullrefresh.PullToRefreshView;
import com.velvevia.mall.android.R;

/**
 * Assigns the fragment's list and pull-to-refresh views from the given root view and clears both
 * on unbind. Unlike the activity bindings, it has no decor-view constructor, so the caller must
 * pass the inflated root; a second unbind throws because target is cleared on the first.
 */
public class MerchantSubscribeOrderFragment_ViewBinding implements Unbinder {
  private MerchantSubscribeOrderFragment target;

  @UiThread
  public MerchantSubscribeOrderFragment_ViewBinding(MerchantSubscribeOrderFragment target,
      View source) {
    this.target = target;

    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    target.pullToRefreshView = Utils.findRequiredViewAsType(source, R.id.pullToRefreshView, "field 'pullToRefreshView'", PullToRefreshView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MerchantSubscribeOrderFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleView = null;
    target.pullToRefreshView = null;
  }
}
