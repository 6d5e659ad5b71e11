/*
 * Attaches the views of a SearchActivity layout to that activity's fields and sends clicks on six
 * of them to the activity's onClick, then undoes all of it in unbind. The constructor looks up
 * each view by id under the given root, casts it to the field's type and stores it on the
 * activity. For each clickable view it also keeps its own reference, so unbind can detach the
 * listener later. unbind can run once: it nulls target, and a second call fails its guard.
 */
package com.velvevia.mall.android.activity.mall;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvevia.mall.android.R;
import com.velvevia.mall.android.ui.flowlayout.TagFlowLayout;

public class SearchActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; its null value is what marks the bindings as already
   * cleared.
   */
  private SearchActivity target;

  /**
   * These view references exist only so unbind can remove the click listeners; tv_search and
   * ly_change get no activity field at all.
   */
  private View viewRlBack;

  private View viewImgSean;

  private View viewImgDeleteTxt;

  private View viewImgDeleteHi;

  private View viewTvSearch;

  private View viewLyChange;

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target) {
    // Uses the window's decor view as the lookup root, so ids are searched across the whole
    // activity hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    View view;
    // The description string only feeds the error Butterknife raises when the id is absent from
    // the layout.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onClick'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    viewRlBack = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
    // reaches onClick once; every listener here calls the same onClick, which must tell views
    // apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.etSearchCommodity = Utils.findRequiredViewAsType(source, R.id.et_search_commodity, "field 'etSearchCommodity'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_sean, "field 'imgSean' and method 'onClick'");
    target.imgSean = Utils.castView(view, R.id.img_sean, "field 'imgSean'", ImageView.class);
    viewImgSean = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_delete_txt, "field 'imgDeleteTxt' and method 'onClick'");
    target.imgDeleteTxt = Utils.castView(view, R.id.img_delete_txt, "field 'imgDeleteTxt'", ImageView.class);
    viewImgDeleteTxt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_delete_hi, "field 'imgDeleteHi' and method 'onClick'");
    target.imgDeleteHi = Utils.castView(view, R.id.img_delete_hi, "field 'imgDeleteHi'", ImageView.class);
    viewImgDeleteHi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.flowlayoutHi = Utils.findRequiredViewAsType(source, R.id.flowlayout_hi, "field 'flowlayoutHi'", TagFlowLayout.class);
    target.flowlayoutHot = Utils.findRequiredViewAsType(source, R.id.flowlayout_hot, "field 'flowlayoutHot'", TagFlowLayout.class);
    target.imgChange = Utils.findRequiredViewAsType(source, R.id.img_change, "field 'imgChange'", ImageView.class);
    target.tvNoHiData = Utils.findRequiredViewAsType(source, R.id.tv_no_hi_data, "field 'tvNoHiData'", TextView.class);
    // Bound for its click only, so only the listener reference is kept.
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onClick'");
    viewTvSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_change, "method 'onClick'");
    viewLyChange = view;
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
    SearchActivity target = this.target;
    // A second unbind finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the other fields, so the guard above trips even if a later step throws.
    this.target = null;

    target.rlBack = null;
    target.etSearchCommodity = null;
    target.imgSean = null;
    target.imgDeleteTxt = null;
    target.imgDeleteHi = null;
    target.flowlayoutHi = null;
    target.flowlayoutHot = null;
    target.imgChange = null;
    target.tvNoHiData = null;

    // Detaching the listeners drops the anonymous objects that capture the activity.
    viewRlBack.setOnClickListener(null);
    viewRlBack = null;
    viewImgSean.setOnClickListener(null);
    viewImgSean = null;
    viewImgDeleteTxt.setOnClickListener(null);
    viewImgDeleteTxt = null;
    viewImgDeleteHi.setOnClickListener(null);
    viewImgDeleteHi = null;
    viewTvSearch.setOnClickListener(null);
    viewTvSearch = null;
    viewLyChange.setOnClickListener(null);
    viewLyChange = null;
  }
}
