/*
 * Binds SearchMerchantStoreListActivity's @BindView fields from a root view and routes taps on the
 * back area and the delete image to its onClick(View), which handles both. unbind nulls the
 * activity's eight view fields, then removes the two click listeners through references kept here.
 * A second call to unbind throws.
 */
package com.velvevia.mall.android.activity.home.merchant;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvevia.mall.android.R;

public class SearchMerchantStoreListActivity_ViewBinding implements Unbinder {
  private SearchMerchantStoreListActivity target;

  private View rlBackView;

  private View imgDeleteTxtView;

  @UiThread
  public SearchMerchantStoreListActivity_ViewBinding(SearchMerchantStoreListActivity target) {
    // The decor view root means the lookups search the whole window, so the activity's content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchMerchantStoreListActivity_ViewBinding(final SearchMerchantStoreListActivity target,
      View source) {
    this.target = target;

    View view;
    // The Toolbar cast throws if the view at toolbar_empty_view is another type; the activity
    // toggles this view's visibility when a search comes back empty.
    target.toolBarEmptyView = Utils.findRequiredViewAsType(source, R.id.toolbar_empty_view, "field 'toolBarEmptyView'", Toolbar.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    target.coordinator = Utils.findRequiredViewAsType(source, R.id.coordinator, "field 'coordinator'", CoordinatorLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onClick'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    rlBackView = view;
    // Debounced listener: taps that arrive before its re-enable runnable runs are dropped, so
    // finish is reached once per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvSearchCommodity = Utils.findRequiredViewAsType(source, R.id.tv_search_commodity, "field 'tvSearchCommodity'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_delete_txt, "field 'imgDeleteTxt' and method 'onClick'");
    target.imgDeleteTxt = Utils.castView(view, R.id.img_delete_txt, "field 'imgDeleteTxt'", ImageView.class);
    imgDeleteTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rlEt = Utils.findRequiredViewAsType(source, R.id.rl_et, "field 'rlEt'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchMerchantStoreListActivity target = this.target;
    // Guards against a second unbind, which would otherwise call setOnClickListener on views this
    // method already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBarEmptyView = null;
    target.appBarLayout = null;
    target.recycleView = null;
    target.coordinator = null;
    target.rlBack = null;
    target.tvSearchCommodity = null;
    target.imgDeleteTxt = null;
    target.rlEt = null;

    rlBackView.setOnClickListener(null);
    rlBackView = null;
    imgDeleteTxtView.setOnClickListener(null);
    imgDeleteTxtView = null;
  }
}
