/*
 * Connects MerchantIntegralCommodityPriceManageActivity to its layout. The constructor looks up
 * the recycler view, the pull-to-refresh container and the back layout under a root view, and
 * stores them in the activity's fields. It routes back clicks through a debouncing listener to the
 * activity's no-argument onClick(). unbind() must come after construction and may run only once:
 * it clears the fields and detaches the listener.
 */
package com.velvevia.mall.android.activity.workbench.store_an_overview_of;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bratevik.recyclerview.pullrefresh.PullToRefreshView;
import com.velvevia.mall.android.R;

public class MerchantIntegralCommodityPriceManageActivity_ViewBinding implements Unbinder {
  private MerchantIntegralCommodityPriceManageActivity target;

  /**
   * Kept only so unbind() can detach the click listener from the same view it was attached to.
   */
  private View rlBackView;

  @UiThread
  public MerchantIntegralCommodityPriceManageActivity_ViewBinding(MerchantIntegralCommodityPriceManageActivity target) {
    // With no root given, the search starts at the window's decor view, so every view in the
    // activity's hierarchy can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MerchantIntegralCommodityPriceManageActivity_ViewBinding(final MerchantIntegralCommodityPriceManageActivity target,
      View source) {
    this.target = target;

    View view;
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    target.pullToRefreshView = Utils.findRequiredViewAsType(source, R.id.pullToRefreshView, "field 'pullToRefreshView'", PullToRefreshView.class);
    // The description string names both the field and the handler, and the lookup fails with it if
    // the id is absent from the layout; the same view then becomes both the field and the click
    // source.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onClick'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    rlBackView = view;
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
    MerchantIntegralCommodityPriceManageActivity target = this.target;
    // A second unbind() on the same binding throws here, because target has already been set to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleView = null;
    target.pullToRefreshView = null;
    target.rlBack = null;

    rlBackView.setOnClickListener(null);
    rlBackView = null;
  }
}
