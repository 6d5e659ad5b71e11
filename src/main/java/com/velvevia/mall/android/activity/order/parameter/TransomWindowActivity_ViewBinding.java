/*
 * Binds TransomWindowActivity's height field from the layout and sends taps on the back area and
 * the OK button to its onClick. unbind clears the field and detaches both listeners, and it may be
 * called only once.
 */
package com.velvevia.mall.android.activity.order.parameter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvevia.mall.android.R;

public class TransomWindowActivity_ViewBinding implements Unbinder {
  private TransomWindowActivity target;

  private View viewRlBack;

  private View viewBtnOk;

  @UiThread
  public TransomWindowActivity_ViewBinding(TransomWindowActivity target) {
    // The decor view is the search root, so the activity's content view must already be set for
    // the required lookups to succeed.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TransomWindowActivity_ViewBinding(final TransomWindowActivity target, View source) {
    this.target = target;

    View view;
    target.edValue = Utils.findRequiredViewAsType(source, R.id.ed_value, "field 'edValue'", EditText.class);
    // Only a listener is bound here because the activity has no field for the back area, so the
    // view is kept solely in viewRlBack for unbind.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onClick'");
    viewRlBack = view;
    // Debounced, so a second tap arriving before the main thread handles the first does not call
    // onClick again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ok, "method 'onClick'");
    viewBtnOk = view;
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
    TransomWindowActivity target = this.target;
    // A second call throws because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edValue = null;

    viewRlBack.setOnClickListener(null);
    viewRlBack = null;
    viewBtnOk.setOnClickListener(null);
    viewBtnOk = null;
  }
}
