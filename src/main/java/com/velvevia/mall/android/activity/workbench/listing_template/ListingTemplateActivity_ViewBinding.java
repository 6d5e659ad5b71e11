/*
 * Connects ListingTemplateActivity's back area, remark field and submit button to its fields and
 * sends both clicks to the single onClick handler, which tells them apart by view id. unbind
 * clears these links and detaches the listeners.
 */
package com.velvevia.mall.android.activity.workbench.listing_template;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvevia.mall.android.R;

public class ListingTemplateActivity_ViewBinding implements Unbinder {
  private ListingTemplateActivity target;

  private View viewRlBack;

  private View viewBtnSubmit;

  @UiThread
  public ListingTemplateActivity_ViewBinding(ListingTemplateActivity target) {
    // Looks views up from the window's decor view, so it must run after the activity's content
    // view has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ListingTemplateActivity_ViewBinding(final ListingTemplateActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onClick'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    viewRlBack = view;
    // Debouncing keeps a fast double tap from calling onClick twice, which for the submit button
    // would otherwise send two confirm requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The remark field gets no listener, so unbind only has to clear its field.
    target.edRemark = Utils.findRequiredViewAsType(source, R.id.ed_remark, "field 'edRemark'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onClick'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    viewBtnSubmit = view;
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
    ListingTemplateActivity target = this.target;
    // Calling unbind a second time throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBack = null;
    target.edRemark = null;
    target.btnSubmit = null;

    viewRlBack.setOnClickListener(null);
    viewRlBack = null;
    viewBtnSubmit.setOnClickListener(null);
    viewBtnSubmit = null;
  }
}
