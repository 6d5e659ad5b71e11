/*
 * Wires SearchOrderActivity's eleven bound views and four click targets. Each lookup by id fails
 * with the quoted field name if the view is absent or of another type. The history delete, back,
 * text clear and search views each get a DebouncingOnClickListener that forwards to
 * target.onClick. unbind nulls every field, detaches each listener through its own stored View and
 * clears target, so a second call throws IllegalStateException.
 */
package com.velvevia.mall.android.activity.workbench.ordertailafter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvevia.mall.android.R;
import com.velvevia.mall.android.ui.flowlayout.TagFlowLayout;

public class SearchOrderActivity_ViewBinding implements Unbinder {
  private SearchOrderActivity target;

  /**
   * Each clickable id gets one stored View, because unbind needs it after target's fields have
   * already been nulled.
   */
  private View imgDeleteHiView;

  private View rlBackView;

  private View imgDeleteTxtView;

  private View tvSearchView;

  @UiThread
  public SearchOrderActivity_ViewBinding(SearchOrderActivity target) {
    // The decor view is used as the lookup root, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchOrderActivity_ViewBinding(final SearchOrderActivity target, View source) {
    this.target = target;

    View view;
    // Lookup and cast are separate steps so the untyped View can be kept for the listener while
    // the field gets the cast one; the description names both the field and the method in any
    // error.
    view = Utils.findRequiredView(source, R.id.img_delete_hi, "field 'imgDeleteHi' and method 'onClick'");
    target.imgDeleteHi = Utils.castView(view, R.id.img_delete_hi, "field 'imgDeleteHi'", ImageView.class);
    imgDeleteHiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views with no click binding use the combined lookup-and-cast and keep no View of their own.
    target.rlHiSearchData = Utils.findRequiredViewAsType(source, R.id.rl_hi_search_data, "field 'rlHiSearchData'", RelativeLayout.class);
    target.flowLayoutHi = Utils.findRequiredViewAsType(source, R.id.flow_layout_hi, "field 'flowLayoutHi'", TagFlowLayout.class);
    target.tvNoHiData = Utils.findRequiredViewAsType(source, R.id.tv_no_hi_data, "field 'tvNoHiData'", TextView.class);
    target.imgEmpty = Utils.findRequiredViewAsType(source, R.id.img_empty, "field 'imgEmpty'", ImageView.class);
    target.tvEmptyHint = Utils.findRequiredViewAsType(source, R.id.tv_empty_hint, "field 'tvEmptyHint'", TextView.class);
    target.lyClassifyEmpty = Utils.findRequiredViewAsType(source, R.id.ly_classify_empty, "field 'lyClassifyEmpty'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onClick'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etSearchCommodity = Utils.findRequiredViewAsType(source, R.id.et_search_commodity, "field 'etSearchCommodity'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_delete_txt, "field 'imgDeleteTxt' and method 'onClick'");
    target.imgDeleteTxt = Utils.castView(view, R.id.img_delete_txt, "field 'imgDeleteTxt'", ImageView.class);
    imgDeleteTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onClick'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    tvSearchView = view;
    // Tapping tv_search reaches the same search path as the Enter key handler set up in the
    // activity's initView.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchOrderActivity target = this.target;
    // Reading target and then nulling it makes a repeated unbind detectable; the nulling below
    // uses the local copy.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgDeleteHi = null;
    target.rlHiSearchData = null;
    target.flowLayoutHi = null;
    target.tvNoHiData = null;
    target.imgEmpty = null;
    target.tvEmptyHint = null;
    target.lyClassifyEmpty = null;
    target.rlBack = null;
    target.etSearchCommodity = null;
    target.imgDeleteTxt = null;
    target.tvSearch = null;

    // Each listener captured target, so removing it stops the views from keeping the activity
    // reachable.
    imgDeleteHiView.setOnClickListener(null);
    imgDeleteHiView = null;
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    imgDeleteTxtView.setOnClickListener(null);
    imgDeleteTxtView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
  }
}
