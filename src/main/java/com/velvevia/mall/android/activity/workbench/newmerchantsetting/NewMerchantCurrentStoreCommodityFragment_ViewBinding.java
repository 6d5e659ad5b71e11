/*
 * Binds the fragment's list, pull-to-refresh container, search box, clear icon, search label and
 * top bar from a given root view. Clicks on the clear icon and the search label go to the
 * fragment's onViewClicked. There is no single-argument constructor, so the caller must pass the
 * fragment's inflated view. unbind nulls the fields and the two retained click listeners, and it
 * throws if called twice.
 */
package com.velvevia.mall.android.activity.workbench.newmerchantsetting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bratevik.recyclerview.pullrefresh.PullToRefreshView;
import com.velvevia.mall.android.R;

public class NewMerchantCurrentStoreCommodityFragment_ViewBinding implements Unbinder {
  private NewMerchantCurrentStoreCommodityFragment target;

  private View viewImgDeleteTxt;

  private View viewTvSearch;

  @UiThread
  public NewMerchantCurrentStoreCommodityFragment_ViewBinding(
      final NewMerchantCurrentStoreCommodityFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if its id is absent from the source view, so the layout must
    // contain all six ids.
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    target.pullToRefreshView = Utils.findRequiredViewAsType(source, R.id.pullToRefreshView, "field 'pullToRefreshView'", PullToRefreshView.class);
    target.etSearchCommodity = Utils.findRequiredViewAsType(source, R.id.et_search_commodity, "field 'etSearchCommodity'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_delete_txt, "field 'imgDeleteTxt' and method 'onViewClicked'");
    target.imgDeleteTxt = Utils.castView(view, R.id.img_delete_txt, "field 'imgDeleteTxt'", ImageView.class);
    viewImgDeleteTxt = view;
    // Both listeners call the same onViewClicked, which switches on the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    viewTvSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewMerchantCurrentStoreCommodityFragment target = this.target;
    // target is cleared before the fields, so a repeated unbind fails at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleView = null;
    target.pullToRefreshView = null;
    target.etSearchCommodity = null;
    target.imgDeleteTxt = null;
    target.tvSearch = null;
    target.rlTop = null;

    // The two views are kept in their own fields because the fragment's references were nulled
    // just above.
    viewImgDeleteTxt.setOnClickListener(null);
    viewImgDeleteTxt = null;
    viewTvSearch.setOnClickListener(null);
    viewTvSearch = null;
  }
}
