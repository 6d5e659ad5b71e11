/*
 * Wires PersonageIntroduceActivity's view fields and click handling to its layout. The constructor
 * looks up each required view in the source view, which defaults to the activity's decor view,
 * stores it on the target, and routes clicks on back and confirm to target.onClick through a
 * debouncing listener. unbind later clears those fields and listeners so the binding no longer
 * holds the activity.
 */
package com.velvevia.mall.android.activity.personalcenter.enterapplyfor;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvevia.mall.android.R;

public class PersonageIntroduceActivity_ViewBinding implements Unbinder {
  private PersonageIntroduceActivity target;

  /**
   * Kept so unbind can detach the click listeners after the target's own fields have been nulled.
   */
  private View rlBackView;
  private View tvOkView;

  @UiThread
  public PersonageIntroduceActivity_ViewBinding(PersonageIntroduceActivity target) {
    // Uses the window's decor view as the lookup root, so it must run after the activity's content
    // view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonageIntroduceActivity_ViewBinding(final PersonageIntroduceActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description in its message when the id is missing from the
    // layout.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onClick'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    rlBackView = view;
    // The debouncing listener collapses rapid repeated taps, so a double tap on confirm delivers a
    // single onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ok, "field 'tvOk' and method 'onClick'");
    target.tvOk = Utils.castView(view, R.id.tv_ok, "field 'tvOk'", TextView.class);
    tvOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.edIntroduce = Utils.findRequiredViewAsType(source, R.id.ed_introduce, "field 'edIntroduce'", EditText.class);
    target.tvResidueNum = Utils.findRequiredViewAsType(source, R.id.tv_residue_num, "field 'tvResidueNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonageIntroduceActivity target = this.target;
    // A second unbind call is rejected with an exception rather than silently repeated.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBack = null;
    target.tvOk = null;
    target.edIntroduce = null;
    target.tvResidueNum = null;

    rlBackView.setOnClickListener(null);
    rlBackView = null;
    tvOkView.setOnClickListener(null);
    tvOkView = null;
  }
}
