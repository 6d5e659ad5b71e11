/*
 * Binds AllTemplateFragment's annotated fields to views in the inflated layout and routes clicks
 * on rl_top to onViewClicked; unbind undoes both.
 */
package com.velvevia.mall.android.activity.workbench.listing_template;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bratevik.recyclerview.pullrefresh.PullToRefreshView;
import com.velvevia.mall.android.R;

public class AllTemplateFragment_ViewBinding implements Unbinder {
  private AllTemplateFragment target;

  /**
   * Kept so unbind can remove the click listener from the same view it was set on.
   */
  private View viewRlTop;

  @UiThread
  public AllTemplateFragment_ViewBinding(final AllTemplateFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws an exception carrying the description string if the id is absent or of
    // another type, so the layout must contain every id bound here.
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    target.pullToRefreshView = Utils.findRequiredViewAsType(source, R.id.pullToRefreshView, "field 'pullToRefreshView'", PullToRefreshView.class);
    target.lyParent = Utils.findRequiredViewAsType(source, R.id.ly_parent, "field 'lyParent'", LinearLayout.class);
    target.imgDeleteTxt = Utils.findRequiredViewAsType(source, R.id.img_delete_txt, "field 'imgDeleteTxt'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_top, "field 'rlTop' and method 'onViewClicked'");
    target.rlTop = Utils.castView(view, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    viewRlTop = view;
    // The debouncing listener drops a tap that arrives before the previous one has been reset, so
    // a quick double tap opens the search screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AllTemplateFragment target = this.target;
    // A second unbind call throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleView = null;
    target.pullToRefreshView = null;
    target.lyParent = null;
    target.imgDeleteTxt = null;
    target.rlTop = null;

    viewRlTop.setOnClickListener(null);
    viewRlTop = null;
  }
}
