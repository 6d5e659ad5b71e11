/*
 * Binds the style list fragment's views under a root view that the caller passes in. Both the
 * clear icon and the search button send their clicks to onViewClicked(v), which switches on the
 * view id. The clickable views are kept so unbind can detach their listeners. unbind sets all six
 * view fields of the fragment to null and throws if called again. After that point the fragment's
 * late callbacks see null views, which its null checks on pullToRefreshView guard against.
 */
package com.velvevia.mall.android.activity.workbench.style_list_info_manager;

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

public class StyleListFragment_ViewBinding implements Unbinder {
  private StyleListFragment target;

  private View imgDeleteTxtView;

  private View tvSearchView;

  @UiThread
  public StyleListFragment_ViewBinding(final StyleListFragment target, View source) {
    this.target = target;

    View view;
    // Each typed lookup fails if the id is missing or the view has a different class, so layout
    // and fields must stay in step.
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    target.pullToRefreshView = Utils.findRequiredViewAsType(source, R.id.pullToRefreshView, "field 'pullToRefreshView'", PullToRefreshView.class);
    target.etSearchCommodity = Utils.findRequiredViewAsType(source, R.id.et_search_commodity, "field 'etSearchCommodity'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_delete_txt, "field 'imgDeleteTxt' and method 'onViewClicked'");
    target.imgDeleteTxt = Utils.castView(view, R.id.img_delete_txt, "field 'imgDeleteTxt'", ImageView.class);
    imgDeleteTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The view is passed on because one handler serves both the clear icon and the search
        // button.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The top row is bound but has no click handler.
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StyleListFragment target = this.target;
    // A second unbind throws rather than clearing the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleView = null;
    target.pullToRefreshView = null;
    target.etSearchCommodity = null;
    target.imgDeleteTxt = null;
    target.tvSearch = null;
    target.rlTop = null;

    // Detaching the listeners drops their references to the fragment once its views are released.
    imgDeleteTxtView.setOnClickListener(null);
    imgDeleteTxtView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
  }
}
