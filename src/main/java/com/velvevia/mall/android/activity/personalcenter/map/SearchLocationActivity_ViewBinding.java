/*
 * Binds SearchLocationActivity's six view fields from a root view, forwards clicks on
 * img_delete_txt and tv_cancel to the activity's onClick, and releases all of it in unbind. Every
 * lookup is required, so a layout without one of these ids fails inside the constructor.
 */
package com.velvevia.mall.android.activity.personalcenter.map;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bratevik.recyclerview.pullrefresh.PullToRefreshView;
import com.velvevia.mall.android.R;

public class SearchLocationActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null here means the bindings were already released.
   */
  private SearchLocationActivity target;

  /**
   * Kept only so that unbind can remove the click listener set on it.
   */
  private View imgDeleteTxtView;

  private View tvCancelView;

  @UiThread
  public SearchLocationActivity_ViewBinding(SearchLocationActivity target) {
    // Uses the window's decor view as the root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchLocationActivity_ViewBinding(final SearchLocationActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType both finds and casts the view; the quoted text names the field in its
    // error.
    target.etSearchCommodity = Utils.findRequiredViewAsType(source, R.id.et_search_commodity, "field 'etSearchCommodity'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_delete_txt, "field 'imgDeleteTxt' and method 'onClick'");
    target.imgDeleteTxt = Utils.castView(view, R.id.img_delete_txt, "field 'imgDeleteTxt'", ImageView.class);
    imgDeleteTxtView = view;
    // DebouncingOnClickListener filters rapid repeat clicks before forwarding to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onClick'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // recycleView, the pull-to-refresh view and the empty hint are bound without listeners; the
    // activity wires their behaviour in initView.
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    target.homeMallPullToRefreshView = Utils.findRequiredViewAsType(source, R.id.home_mall_pullToRefreshView, "field 'homeMallPullToRefreshView'", PullToRefreshView.class);
    target.tvEmptyHint = Utils.findRequiredViewAsType(source, R.id.tv_empty_hint, "field 'tvEmptyHint'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchLocationActivity target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity checks etSearchCommodity and imgDeleteTxt for null in its text pipeline, which
    // is how it notices this clearing.
    target.etSearchCommodity = null;
    target.imgDeleteTxt = null;
    target.tvCancel = null;
    target.recycleView = null;
    target.homeMallPullToRefreshView = null;
    target.tvEmptyHint = null;

    // Detaching the listeners keeps these views from calling into the activity after unbind.
    imgDeleteTxtView.setOnClickListener(null);
    imgDeleteTxtView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
  }
}
