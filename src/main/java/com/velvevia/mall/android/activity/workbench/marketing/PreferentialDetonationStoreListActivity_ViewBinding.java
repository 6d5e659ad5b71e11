/*
 * Binds the store list activity's recycler view, index bar and index text fields, and routes
 * clicks on the back area to its no-argument onClick; unbind clears the fields and the listener.
 * Every bound view is required, so a layout missing any of these ids fails at construction.
 */
package com.velvevia.mall.android.activity.workbench.marketing;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvevia.mall.android.R;
import com.velvevia.mall.android.ui.searchmenu.BrandIndexBar;

public class PreferentialDetonationStoreListActivity_ViewBinding implements Unbinder {
  private PreferentialDetonationStoreListActivity target;

  private View rlBackView;

  @UiThread
  public PreferentialDetonationStoreListActivity_ViewBinding(
      PreferentialDetonationStoreListActivity target) {
    // Lookups start at the window's decor view, so the activity's layout must be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PreferentialDetonationStoreListActivity_ViewBinding(
      final PreferentialDetonationStoreListActivity target, View source) {
    this.target = target;

    target.recycleViewBrand = Utils.findRequiredViewAsType(source, R.id.recycleView_brand, "field 'recycleViewBrand'", RecyclerView.class);
    target.brandIndexBar = Utils.findRequiredViewAsType(source, R.id.brandIndexBar, "field 'brandIndexBar'", BrandIndexBar.class);
    target.tvBrandIndexTxt = Utils.findRequiredViewAsType(source, R.id.tv_brand_index_txt, "field 'tvBrandIndexTxt'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onClick'");
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Unlike the other screens, the target's onClick takes no view, so the clicked view is not
        // passed on.
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PreferentialDetonationStoreListActivity target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleViewBrand = null;
    target.brandIndexBar = null;
    target.tvBrandIndexTxt = null;

    // Removing the listener stops the back area from calling the activity after unbinding.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
  }
}
