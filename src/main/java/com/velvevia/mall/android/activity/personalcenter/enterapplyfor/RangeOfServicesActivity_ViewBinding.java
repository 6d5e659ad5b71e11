/*
 * Binds RangeOfServicesActivity's five view fields to its layout and forwards clicks on back, add
 * and submit to target.onClick. The two-argument constructor performs the lookups against a source
 * view, which defaults to the activity's decor view, and keeps references to the three clickable
 * views. unbind nulls the target's fields first, then removes those click listeners, and throws if
 * it is called a second time.
 */
package com.velvevia.mall.android.activity.personalcenter.enterapplyfor;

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
import com.velvevia.mall.android.ui.flowlayout.TagFlowLayout;

public class RangeOfServicesActivity_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind; that null value is what marks the binding as already released.
   */
  private RangeOfServicesActivity target;

  private View rlBackView;
  private View btnOkView;
  private View btnSubmitView;

  @UiThread
  public RangeOfServicesActivity_ViewBinding(RangeOfServicesActivity target) {
    // Uses the window's decor view as the lookup root, so it must run after the activity's content
    // view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RangeOfServicesActivity_ViewBinding(final RangeOfServicesActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onClick'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without click handling are looked up and cast in one call; a widget of the wrong type
    // in the layout raises an error naming the field.
    target.flowlayout = Utils.findRequiredViewAsType(source, R.id.flowlayout, "field 'flowlayout'", TagFlowLayout.class);
    target.edTag = Utils.findRequiredViewAsType(source, R.id.ed_tag, "field 'edTag'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onClick'");
    target.btnOk = Utils.castView(view, R.id.btn_ok, "field 'btnOk'", Button.class);
    btnOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onClick'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    btnSubmitView = view;
    // Submit is debounced like the other buttons, so a rapid double tap produces a single onClick
    // and a single result.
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
    RangeOfServicesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBack = null;
    target.flowlayout = null;
    target.edTag = null;
    target.btnOk = null;
    target.btnSubmit = null;

    // Listeners are detached through the kept view references because the target's fields were
    // already nulled above.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    btnOkView.setOnClickListener(null);
    btnOkView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
