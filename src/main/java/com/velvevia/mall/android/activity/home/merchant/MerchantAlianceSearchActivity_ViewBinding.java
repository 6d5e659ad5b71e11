/*
 * Connects the merchant search activity to its layout. The constructor finds each view by id under
 * the given root, casts it to the field's type and stores it in the activity. For the six
 * clickable views it also installs a debouncing listener that forwards to the activity's onClick.
 * It keeps its own reference to each clickable view so that unbind can detach those listeners
 * later. unbind may be called only once; it nulls every view field of the activity and removes the
 * listeners.
 */
package com.velvevia.mall.android.activity.home.merchant;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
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

public class MerchantAlianceSearchActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, which marks the binding as cleared.
   */
  private MerchantAlianceSearchActivity target;

  /**
   * These clickable views are kept only so that unbind can remove their listeners after the
   * activity's fields are cleared.
   */
  private View rlBackView;

  private View imgSeanView;

  private View imgDeleteTxtView;

  private View tvSearchView;

  private View imgDeleteHiView;

  private View lyChangeView;

  @UiThread
  public MerchantAlianceSearchActivity_ViewBinding(MerchantAlianceSearchActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set, or
    // the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MerchantAlianceSearchActivity_ViewBinding(final MerchantAlianceSearchActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws, naming the field and method, if the id is absent under the root. A
    // layout that lacks one of these ids therefore stops binding here instead of leaving a null
    // field.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onClick'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    rlBackView = view;
    // The debouncing listener drops rapid repeat clicks, so a quick double tap on back or search
    // acts once. The listener captures the activity as final, which is why unbind detaches it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Views with no click handling are found and cast in one call.
    target.etSearchCommodity = Utils.findRequiredViewAsType(source, R.id.et_search_commodity, "field 'etSearchCommodity'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_sean, "field 'imgSean' and method 'onClick'");
    target.imgSean = Utils.castView(view, R.id.img_sean, "field 'imgSean'", ImageView.class);
    imgSeanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_delete_txt, "field 'imgDeleteTxt' and method 'onClick'");
    target.imgDeleteTxt = Utils.castView(view, R.id.img_delete_txt, "field 'imgDeleteTxt'", ImageView.class);
    imgDeleteTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_delete_hi, "field 'imgDeleteHi' and method 'onClick'");
    target.imgDeleteHi = Utils.castView(view, R.id.img_delete_hi, "field 'imgDeleteHi'", ImageView.class);
    imgDeleteHiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.flowlayoutHi = Utils.findRequiredViewAsType(source, R.id.flowlayout_hi, "field 'flowlayoutHi'", TagFlowLayout.class);
    target.imgChange = Utils.findRequiredViewAsType(source, R.id.img_change, "field 'imgChange'", ImageView.class);
    target.tvNoHiData = Utils.findRequiredViewAsType(source, R.id.tv_no_hi_data, "field 'tvNoHiData'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onClick'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_change, "field 'lyChange' and method 'onClick'");
    target.lyChange = Utils.castView(view, R.id.ly_change, "field 'lyChange'", LinearLayout.class);
    lyChangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MerchantAlianceSearchActivity target = this.target;
    // A second call throws. The target reference is cleared before the fields, so the binding
    // counts as done even while the fields are being nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBack = null;
    target.etSearchCommodity = null;
    target.imgSean = null;
    target.imgDeleteTxt = null;
    target.imgDeleteHi = null;
    target.flowlayoutHi = null;
    target.imgChange = null;
    target.tvNoHiData = null;
    target.tvSearch = null;
    target.lyChange = null;
    target.recycleView = null;

    // Removing each listener drops its captured reference to the activity, so these views no
    // longer keep the activity reachable.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    imgSeanView.setOnClickListener(null);
    imgSeanView = null;
    imgDeleteTxtView.setOnClickListener(null);
    imgDeleteTxtView = null;
    imgDeleteHiView.setOnClickListener(null);
    imgDeleteHiView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
    lyChangeView.setOnClickListener(null);
    lyChangeView = null;
  }
}
