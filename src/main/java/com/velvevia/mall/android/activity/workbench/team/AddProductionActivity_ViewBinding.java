/*
 * Connects the production screen's views to AddProductionActivity's fields and sends taps on the
 * back bar, style row and submit button to its onViewClicked handler. The constructor finds each
 * view by id in the source view, casts it and assigns it to the target. For the three clickable
 * views it also keeps its own reference so unbind can remove their listeners. unbind may run only
 * once: it clears every bound field, then detaches those listeners.
 */
package com.velvevia.mall.android.activity.workbench.team;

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

public class AddProductionActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; a null value marks the bindings as already cleared.
   */
  private AddProductionActivity target;

  /**
   * Kept apart from the target's field because unbind nulls target.rlBack before it removes this
   * listener.
   */
  private View rlBackView;

  private View lyGenderView;

  private View btnSubmitView;

  @UiThread
  public AddProductionActivity_ViewBinding(AddProductionActivity target) {
    // Searches ids across the whole window by starting from the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddProductionActivity_ViewBinding(final AddProductionActivity target, View source) {
    this.target = target;

    View view;
    // A missing id fails here with a message naming the field and the method, rather than leaving
    // a null field to fail later.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.etHouses = Utils.findRequiredViewAsType(source, R.id.et_houses, "field 'etHouses'", EditText.class);
    target.etAcreage = Utils.findRequiredViewAsType(source, R.id.et_acreage, "field 'etAcreage'", EditText.class);
    target.etBudget = Utils.findRequiredViewAsType(source, R.id.et_budget, "field 'etBudget'", EditText.class);
    target.tvStyle = Utils.findRequiredViewAsType(source, R.id.tv_style, "field 'tvStyle'", TextView.class);
    // ly_gender is the row that opens the style picker, and its tap is sent to the same
    // onViewClicked as the other buttons.
    view = Utils.findRequiredView(source, R.id.ly_gender, "field 'lyGender' and method 'onViewClicked'");
    target.lyGender = Utils.castView(view, R.id.ly_gender, "field 'lyGender'", LinearLayout.class);
    lyGenderView = view;
    // The debouncing listener ignores repeat taps that arrive before it re-enables, so a double
    // tap on submit runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddProductionActivity target = this.target;
    // Calling unbind twice would hit the already-nulled saved views below, so the second call is
    // rejected here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBack = null;
    target.tvTitle = null;
    target.rlTop = null;
    target.viewLine = null;
    target.etHouses = null;
    target.etAcreage = null;
    target.etBudget = null;
    target.tvStyle = null;
    target.lyGender = null;
    target.recycleView = null;
    target.btnSubmit = null;

    // Removing the listeners drops the anonymous listeners' references to target, so the views no
    // longer keep the activity reachable.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    lyGenderView.setOnClickListener(null);
    lyGenderView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
