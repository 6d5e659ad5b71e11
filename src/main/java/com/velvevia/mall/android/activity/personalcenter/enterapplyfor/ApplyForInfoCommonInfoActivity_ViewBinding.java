/*
 * Wires the activity's annotated view fields to views found under a root view and routes clicks on
 * the five clickable views to the activity's onClick. The constructor fills the fields, and unbind
 * clears both the fields and the click listeners. It must be unbound once only.
 */
package com.velvevia.mall.android.activity.personalcenter.enterapplyfor;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvevia.mall.android.R;

public class ApplyForInfoCommonInfoActivity_ViewBinding implements Unbinder {
  /**
   * A null target marks the binding as already cleared.
   */
  private ApplyForInfoCommonInfoActivity target;

  /**
   * The clickable views are kept here so unbind can remove their listeners.
   */
  private View rlBackView;

  private View lyGenderView;

  private View lyServiceCenterView;

  private View lyBeGoodAtTerritoryView;

  private View btnSubmitView;

  @UiThread
  public ApplyForInfoCommonInfoActivity_ViewBinding(ApplyForInfoCommonInfoActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyForInfoCommonInfoActivity_ViewBinding(final ApplyForInfoCommonInfoActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description if the id is missing, and castView checks that
    // the view has the expected type.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onClick'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    rlBackView = view;
    // The debouncing listener drops rapid repeat clicks before calling the activity's single
    // onClick, which then switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Views with no click handler are found and type-checked in one step.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.tvGender = Utils.findRequiredViewAsType(source, R.id.tv_gender, "field 'tvGender'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ly_gender, "field 'lyGender' and method 'onClick'");
    target.lyGender = Utils.castView(view, R.id.ly_gender, "field 'lyGender'", LinearLayout.class);
    lyGenderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvServiceCenter = Utils.findRequiredViewAsType(source, R.id.tv_service_center, "field 'tvServiceCenter'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ly_service_center, "field 'lyServiceCenter' and method 'onClick'");
    target.lyServiceCenter = Utils.castView(view, R.id.ly_service_center, "field 'lyServiceCenter'", LinearLayout.class);
    lyServiceCenterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvBeGoodAtTerritory = Utils.findRequiredViewAsType(source, R.id.tv_be_good_at_territory, "field 'tvBeGoodAtTerritory'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ly_be_good_at_territory, "field 'lyBeGoodAtTerritory' and method 'onClick'");
    target.lyBeGoodAtTerritory = Utils.castView(view, R.id.ly_be_good_at_territory, "field 'lyBeGoodAtTerritory'", LinearLayout.class);
    lyBeGoodAtTerritoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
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
    ApplyForInfoCommonInfoActivity target = this.target;
    // A second unbind fails here instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBack = null;
    target.tvTitle = null;
    target.rlTop = null;
    target.etName = null;
    target.tvGender = null;
    target.lyGender = null;
    target.tvPhone = null;
    target.tvServiceCenter = null;
    target.lyServiceCenter = null;
    target.tvBeGoodAtTerritory = null;
    target.lyBeGoodAtTerritory = null;
    target.btnSubmit = null;

    // Listeners are detached so the views no longer refer to the activity.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    lyGenderView.setOnClickListener(null);
    lyGenderView = null;
    lyServiceCenterView.setOnClickListener(null);
    lyServiceCenterView = null;
    lyBeGoodAtTerritoryView.setOnClickListener(null);
    lyBeGoodAtTerritoryView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
