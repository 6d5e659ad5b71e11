/*
 * Runs once on the UI thread, after the stylist application form's layout is in place, and fills
 * the target activity's fields by looking up each id under the source view. Five controls share
 * the single onViewClicked(View) handler, which must branch on the clicked view's id: the back
 * row, the gender, service center and work time rows, and the submit button. Those five views are
 * also kept in this object, so unbind can still remove their listeners after it has nulled the
 * activity's fields. Call unbind exactly once, because a second call throws.
 */
package com.velvevia.mall.android.activity.personalcenter.enterapplyfor;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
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

/**
 * Binds views and click handlers for StyListApplyForInfoActivity. unbind reverses every assignment
 * made here.
 */
public class StyListApplyForInfoActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, and that null is how a repeated unbind is detected.
   */
  private StyListApplyForInfoActivity target;
  /**
   * These five hold the same views as the activity's clickable fields, so listener removal in
   * unbind does not depend on the activity fields it has already nulled.
   */
  private View rlBackView;
  private View lyGenderView;
  private View lyServiceCenterView;
  private View lyWorkTimeView;
  private View btnSubmitView;

  @UiThread
  public StyListApplyForInfoActivity_ViewBinding(StyListApplyForInfoActivity target) {
    // The lookup root is the window's decor view, so every bound id must exist somewhere in the
    // activity's inflated hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StyListApplyForInfoActivity_ViewBinding(final StyListApplyForInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException if rl_back is absent, and the description
    // string only feeds that error message; every lookup below behaves the same way.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
    // castView throws if the found view is not a RelativeLayout, so a change to the view's type in
    // the layout must be mirrored on the field.
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    rlBackView = view;
    // The debounced listener drops a quick repeat tap before it reaches onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.tvGender = Utils.findRequiredViewAsType(source, R.id.tv_gender, "field 'tvGender'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ly_gender, "field 'lyGender' and method 'onViewClicked'");
    target.lyGender = Utils.castView(view, R.id.ly_gender, "field 'lyGender'", LinearLayout.class);
    lyGenderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvServiceCenter = Utils.findRequiredViewAsType(source, R.id.tv_service_center, "field 'tvServiceCenter'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ly_service_center, "field 'lyServiceCenter' and method 'onViewClicked'");
    target.lyServiceCenter = Utils.castView(view, R.id.ly_service_center, "field 'lyServiceCenter'", LinearLayout.class);
    lyServiceCenterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvWorkTime = Utils.findRequiredViewAsType(source, R.id.tv_work_time, "field 'tvWorkTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ly_work_time, "field 'lyWorkTime' and method 'onViewClicked'");
    target.lyWorkTime = Utils.castView(view, R.id.ly_work_time, "field 'lyWorkTime'", LinearLayout.class);
    lyWorkTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // viewLine is bound as a plain View with no type check, so any view class at that id is
    // accepted.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.recycleViewStyle = Utils.findRequiredViewAsType(source, R.id.recycleView_style, "field 'recycleViewStyle'", RecyclerView.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    target.edSynopsis = Utils.findRequiredViewAsType(source, R.id.ed_synopsis, "field 'edSynopsis'", EditText.class);
    target.tvSynopsisNum = Utils.findRequiredViewAsType(source, R.id.tv_synopsis_num, "field 'tvSynopsisNum'", TextView.class);
    // Submit goes to the same handler as the rows above, and the activity can tell it apart only
    // by the view id.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local first so the field can be cleared before the fields are
    // nulled, which makes any later call fail at the null check.
    StyListApplyForInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these releases the activity's references to the views it was given.
    target.rlBack = null;
    target.tvTitle = null;
    target.etName = null;
    target.tvGender = null;
    target.lyGender = null;
    target.tvPhone = null;
    target.tvServiceCenter = null;
    target.lyServiceCenter = null;
    target.tvWorkTime = null;
    target.lyWorkTime = null;
    target.viewLine = null;
    target.recycleViewStyle = null;
    target.recycleView = null;
    target.edSynopsis = null;
    target.tvSynopsisNum = null;
    target.btnSubmit = null;
    target.rlTop = null;

    // Removing the listeners drops the anonymous listeners, each of which captures the target
    // activity.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    lyGenderView.setOnClickListener(null);
    lyGenderView = null;
    lyServiceCenterView.setOnClickListener(null);
    lyServiceCenterView = null;
    lyWorkTimeView.setOnClickListener(null);
    lyWorkTimeView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
