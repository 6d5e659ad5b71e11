/*
 * Connects the activity's annotated view fields and click handlers. The constructor looks up each
 * view by id under source, casts it, and stores it in the matching target field. The six clickable
 * views get a debouncing listener that forwards to target.onClick. unbind nulls every field,
 * detaches those listeners and can run only once.
 */
package com.velvevia.mall.android.activity.workbench.team;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvevia.mall.android.R;

public class AddAssistantStoreManagerActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value means the bindings are already gone.
   */
  private AddAssistantStoreManagerActivity target;

  /**
   * The clickable views are kept here so unbind can remove their listeners even after the target's
   * fields are nulled.
   */
  private View viewRlBack;

  private View viewLyGender;

  private View viewBtnSubmit;

  private View viewImgIdentityCardFront;

  private View viewImgIdentityCardReverse;

  private View viewLyAddProduction;

  @UiThread
  public AddAssistantStoreManagerActivity_ViewBinding(AddAssistantStoreManagerActivity target) {
    // Uses the window's decor view as the root, so the lookup covers the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddAssistantStoreManagerActivity_ViewBinding(final AddAssistantStoreManagerActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description when the id is absent from the layout;
    // castView does the same for a wrong view type.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onClick'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    viewRlBack = view;
    // The debouncing listener drops a click that follows closely after another, so a quick double
    // tap does not, for example, submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Views without click handlers are looked up and cast in one step.
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.tvGender = Utils.findRequiredViewAsType(source, R.id.tv_gender, "field 'tvGender'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ly_gender, "field 'lyGender' and method 'onClick'");
    target.lyGender = Utils.castView(view, R.id.ly_gender, "field 'lyGender'", LinearLayout.class);
    viewLyGender = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onClick'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    viewBtnSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_identity_card_front, "field 'imgIdentityCardFront' and method 'onClick'");
    target.imgIdentityCardFront = Utils.castView(view, R.id.img_identity_card_front, "field 'imgIdentityCardFront'", ImageView.class);
    viewImgIdentityCardFront = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_identity_card_reverse, "field 'imgIdentityCardReverse' and method 'onClick'");
    target.imgIdentityCardReverse = Utils.castView(view, R.id.img_identity_card_reverse, "field 'imgIdentityCardReverse'", ImageView.class);
    viewImgIdentityCardReverse = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ly_add_production, "field 'lyAddProduction' and method 'onClick'");
    target.lyAddProduction = Utils.castView(view, R.id.ly_add_production, "field 'lyAddProduction'", LinearLayout.class);
    viewLyAddProduction = view;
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
    AddAssistantStoreManagerActivity target = this.target;
    // A second call throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBack = null;
    target.rlTop = null;
    target.viewLine = null;
    target.etName = null;
    target.tvGender = null;
    target.lyGender = null;
    target.etPhone = null;
    target.btnSubmit = null;
    target.imgIdentityCardFront = null;
    target.imgIdentityCardReverse = null;
    target.tvTitle = null;
    target.recycleView = null;
    target.lyAddProduction = null;

    // Removing the listeners stops these views from calling back into the released activity.
    viewRlBack.setOnClickListener(null);
    viewRlBack = null;
    viewLyGender.setOnClickListener(null);
    viewLyGender = null;
    viewBtnSubmit.setOnClickListener(null);
    viewBtnSubmit = null;
    viewImgIdentityCardFront.setOnClickListener(null);
    viewImgIdentityCardFront = null;
    viewImgIdentityCardReverse.setOnClickListener(null);
    viewImgIdentityCardReverse = null;
    viewLyAddProduction.setOnClickListener(null);
    viewLyAddProduction = null;
  }
}
