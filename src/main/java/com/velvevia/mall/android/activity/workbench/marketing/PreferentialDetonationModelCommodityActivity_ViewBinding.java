/*
 * Binds the commodity activity's recycler view field and sends clicks on the back area to its
 * onClick, with unbind clearing both. The recycler view and the back area must exist in the
 * layout, or construction throws.
 */
package com.velvevia.mall.android.activity.workbench.marketing;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvevia.mall.android.R;

public class PreferentialDetonationModelCommodityActivity_ViewBinding implements Unbinder {
  private PreferentialDetonationModelCommodityActivity target;

  private View rlBackView;

  @UiThread
  public PreferentialDetonationModelCommodityActivity_ViewBinding(
      PreferentialDetonationModelCommodityActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PreferentialDetonationModelCommodityActivity_ViewBinding(
      final PreferentialDetonationModelCommodityActivity target, View source) {
    this.target = target;

    // The type check fails, naming the quoted field, if the view found is not a RecyclerView.
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onClick'");
    rlBackView = view;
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
    PreferentialDetonationModelCommodityActivity target = this.target;
    // Unbind is single use; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleView = null;

    // Clearing the listener keeps the back view from calling into a finished activity.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
  }
}
