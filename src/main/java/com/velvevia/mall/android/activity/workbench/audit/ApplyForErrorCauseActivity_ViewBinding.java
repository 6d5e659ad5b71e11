/*
 * Connects ApplyForErrorCauseActivity's layout views to its edIntroduce and tvResidueNum fields
 * and sends back and confirm clicks to its onClick. It keeps both clicked views so that unbind()
 * can later detach their listeners.
 */
package com.velvevia.mall.android.activity.workbench.audit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvevia.mall.android.R;

public class ApplyForErrorCauseActivity_ViewBinding implements Unbinder {
  private ApplyForErrorCauseActivity target;

  private View view2131297321;

  private View view2131297884;

  @UiThread
  public ApplyForErrorCauseActivity_ViewBinding(ApplyForErrorCauseActivity target) {
    // Binds against the window's decor view, so the activity's layout must already be set before
    // this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyForErrorCauseActivity_ViewBinding(final ApplyForErrorCauseActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup fails binding outright when the id is missing or has the wrong type,
    // rather than leaving a null field.
    target.edIntroduce = Utils.findRequiredViewAsType(source, R.id.ed_introduce, "field 'edIntroduce'", EditText.class);
    target.tvResidueNum = Utils.findRequiredViewAsType(source, R.id.tv_residue_num, "field 'tvResidueNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onClick'");
    view2131297321 = view;
    // The debouncing listener drops rapid repeat clicks before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ok, "method 'onClick'");
    view2131297884 = view;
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
    ApplyForErrorCauseActivity target = this.target;
    // target is nulled before the fields are cleared, so a second unbind() hits this check and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edIntroduce = null;
    target.tvResidueNum = null;

    // Clearing the listeners stops the views from keeping the activity reachable after unbinding.
    view2131297321.setOnClickListener(null);
    view2131297321 = null;
    view2131297884.setOnClickListener(null);
    view2131297884 = null;
  }
}
