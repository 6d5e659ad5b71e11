/*
 * Binds views from the merchant store overview layout to fields of
 * MerchantStoreAnOverViewOfActivity and sends three of their clicks to its onClick. The
 * constructor looks up each required view by id under a root view, casts it to the field's type
 * and assigns it to the activity. For the three clickable views it also installs a debouncing
 * listener and keeps the view, so unbind can detach that listener later. unbind empties the
 * activity's view fields and may run only once; a second call throws.
 */
package com.velvevia.mall.android.activity.workbench.store_an_overview_of;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.velvevia.mall.android.R;

public class MerchantStoreAnOverViewOfActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value marks the bindings as cleared.
   */
  private MerchantStoreAnOverViewOfActivity target;

  /**
   * Kept only so unbind can remove the click listener; the same applies to the two view fields
   * below.
   */
  private View rlBackView;

  private View rlStoreInfoView;

  private View btnSubmitView;

  @UiThread
  public MerchantStoreAnOverViewOfActivity_ViewBinding(MerchantStoreAnOverViewOfActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MerchantStoreAnOverViewOfActivity_ViewBinding(final MerchantStoreAnOverViewOfActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an error naming this field and method if the layout has no view
    // with this id.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onClick'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    rlBackView = view;
    // The debouncing listener drops rapid repeated clicks, so a quick double tap produces a single
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All three clickable views call the same onClick, so the activity has to tell them apart
        // by the id of v.
        target.onClick(v);
      }
    });
    // Looks up and casts in one step; it fails if the view with this id is not a RoundedImageView.
    target.imgStoreIcon = Utils.findRequiredViewAsType(source, R.id.img_store_icon, "field 'imgStoreIcon'", RoundedImageView.class);
    target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tvStoreName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_store_info, "field 'rlStoreInfo' and method 'onClick'");
    target.rlStoreInfo = Utils.castView(view, R.id.rl_store_info, "field 'rlStoreInfo'", RelativeLayout.class);
    rlStoreInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvStairValue = Utils.findRequiredViewAsType(source, R.id.tv_stair_value, "field 'tvStairValue'", TextView.class);
    target.tvSecondLevel = Utils.findRequiredViewAsType(source, R.id.tv_second_level, "field 'tvSecondLevel'", TextView.class);
    target.tvDeduction = Utils.findRequiredViewAsType(source, R.id.tv_deduction, "field 'tvDeduction'", TextView.class);
    target.tvLevelFour = Utils.findRequiredViewAsType(source, R.id.tv_level_four, "field 'tvLevelFour'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onClick'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    btnSubmitView = view;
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
    MerchantStoreAnOverViewOfActivity target = this.target;
    // Guards against a second unbind, which would otherwise hit the already-cleared view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBack = null;
    target.imgStoreIcon = null;
    target.tvStoreName = null;
    target.rlStoreInfo = null;
    target.tvStairValue = null;
    target.tvSecondLevel = null;
    target.tvDeduction = null;
    target.tvLevelFour = null;
    target.btnSubmit = null;

    // Removing the listeners drops their references to the activity, so the views no longer keep
    // it reachable.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    rlStoreInfoView.setOnClickListener(null);
    rlStoreInfoView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
