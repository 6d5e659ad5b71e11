/*
 * Binds the views of the AddDecoratePersonnelActivity layout into that activity's fields and sends
 * clicks on seven of them to its onViewClicked method. The constructor looks up each view by id
 * under a root view and casts it to the field's type. For each clickable view it also keeps the
 * view in a private field so unbind can detach the listener later. unbind is meant to run once
 * after binding: it nulls the activity's bound fields, clears the listeners and drops its own
 * references, and a second call throws.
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

public class AddDecoratePersonnelActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a null value here also means the bindings have already been cleared.
   */
  private AddDecoratePersonnelActivity target;

  /**
   * These seven fields hold the clickable views themselves, because unbind nulls the activity's
   * fields before it removes the listeners.
   */
  private View rlBackView;
  private View lyUserTypeView;
  private View lyObtainEmploymentView;
  private View btnBuyAgainView;
  private View btnSubmitView;
  private View tvOkView;
  private View lyWorkTimeView;

  /**
   * Uses the window's decor view as the root, so ids are searched across the whole window. The
   * layout must already be set by this point, or the required-view lookups fail.
   */
  @UiThread
  public AddDecoratePersonnelActivity_ViewBinding(AddDecoratePersonnelActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddDecoratePersonnelActivity_ViewBinding(final AddDecoratePersonnelActivity target,
      View source) {
    this.target = target;

    View view;
    // The description string is only used in the exception message that Butterknife throws when
    // the id is not found in the layout.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    rlBackView = view;
    // Butterknife's debouncing listener ignores a further click until the main thread has posted a
    // reset. A quick double tap therefore reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Every listener forwards the clicked view, so the activity has to tell the seven sources
        // apart by their ids.
        target.onViewClicked(clickedView);
      }
    });
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    // viewLine is bound as a plain View, so it needs no cast.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.tvUserType = Utils.findRequiredViewAsType(source, R.id.tv_user_type, "field 'tvUserType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ly_user_type, "field 'lyUserType' and method 'onViewClicked'");
    target.lyUserType = Utils.castView(view, R.id.ly_user_type, "field 'lyUserType'", LinearLayout.class);
    lyUserTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.tvObtainEmployment = Utils.findRequiredViewAsType(source, R.id.tv_obtain_employment, "field 'tvObtainEmployment'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ly_obtain_employment, "field 'lyObtainEmployment' and method 'onViewClicked'");
    target.lyObtainEmployment = Utils.castView(view, R.id.ly_obtain_employment, "field 'lyObtainEmployment'", LinearLayout.class);
    lyObtainEmploymentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.etSynopsis = Utils.findRequiredViewAsType(source, R.id.et_synopsis, "field 'etSynopsis'", EditText.class);
    target.tvHint1 = Utils.findRequiredViewAsType(source, R.id.tv_hint1, "field 'tvHint1'", TextView.class);
    target.tvHint2 = Utils.findRequiredViewAsType(source, R.id.tv_hint2, "field 'tvHint2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_buy_again, "field 'btnBuyAgain' and method 'onViewClicked'");
    target.btnBuyAgain = Utils.castView(view, R.id.btn_buy_again, "field 'btnBuyAgain'", Button.class);
    btnBuyAgainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.recycleViewHead = Utils.findRequiredViewAsType(source, R.id.recycleView_head, "field 'recycleViewHead'", RecyclerView.class);
    target.recycleViewOther = Utils.findRequiredViewAsType(source, R.id.recycleView_other, "field 'recycleViewOther'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.edImgDetails = Utils.findRequiredViewAsType(source, R.id.ed_img_details, "field 'edImgDetails'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_ok, "field 'tvOk' and method 'onViewClicked'");
    target.tvOk = Utils.castView(view, R.id.tv_ok, "field 'tvOk'", TextView.class);
    tvOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.rlEdBottom = Utils.findRequiredViewAsType(source, R.id.rl_ed_bottom, "field 'rlEdBottom'", RelativeLayout.class);
    target.tvWorkTime = Utils.findRequiredViewAsType(source, R.id.tv_work_time, "field 'tvWorkTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ly_work_time, "field 'lyWorkTime' and method 'onViewClicked'");
    target.lyWorkTime = Utils.castView(view, R.id.ly_work_time, "field 'lyWorkTime'", LinearLayout.class);
    lyWorkTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddDecoratePersonnelActivity target = this.target;
    // Guards against a second unbind, which would otherwise call setOnClickListener on the views
    // it has already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's references lets the view tree be garbage collected even while the
    // activity object is still reachable.
    target.rlBack = null;
    target.rlTop = null;
    target.viewLine = null;
    target.tvUserType = null;
    target.lyUserType = null;
    target.etName = null;
    target.etPhone = null;
    target.tvObtainEmployment = null;
    target.lyObtainEmployment = null;
    target.etSynopsis = null;
    target.tvHint1 = null;
    target.tvHint2 = null;
    target.btnBuyAgain = null;
    target.recycleViewHead = null;
    target.recycleViewOther = null;
    target.btnSubmit = null;
    target.tvTitle = null;
    target.edImgDetails = null;
    target.tvOk = null;
    target.rlEdBottom = null;
    target.tvWorkTime = null;
    target.lyWorkTime = null;

    // Each anonymous listener captures the activity as target, so removing it breaks the link from
    // the view back to the activity.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    lyUserTypeView.setOnClickListener(null);
    lyUserTypeView = null;
    lyObtainEmploymentView.setOnClickListener(null);
    lyObtainEmploymentView = null;
    btnBuyAgainView.setOnClickListener(null);
    btnBuyAgainView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    tvOkView.setOnClickListener(null);
    tvOkView = null;
    lyWorkTimeView.setOnClickListener(null);
    lyWorkTimeView = null;
  }
}
