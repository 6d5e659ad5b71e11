/*
 * Looks up InstallMoneyActivity's fee and description fields, back area, confirm button and image
 * grid by id, casting each to its field type and throwing if one is absent. Taps on the back area
 * and the confirm button reach the activity's onClick through debounced listeners. unbind nulls
 * those fields, detaches both listeners, and throws if called a second time.
 */
package com.velvevia.mall.android.activity.order.parameter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvevia.mall.android.R;

public class InstallMoneyActivity_ViewBinding implements Unbinder {
  private InstallMoneyActivity target;

  private View rlBackView;
  private View btnOkView;

  @UiThread
  public InstallMoneyActivity_ViewBinding(InstallMoneyActivity target) {
    // The window's decor view is the lookup root, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InstallMoneyActivity_ViewBinding(final InstallMoneyActivity target, View source) {
    this.target = target;

    View view;
    target.edValue = Utils.findRequiredViewAsType(source, R.id.ed_value, "field 'edValue'", EditText.class);
    // This view backs both the rlBack field and a click handler, so it is also kept in rlBackView
    // for unbind.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onClick'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.edValueFlag = Utils.findRequiredViewAsType(source, R.id.ed_value_flag, "field 'edValueFlag'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onClick'");
    target.btnOk = Utils.castView(view, R.id.btn_ok, "field 'btnOk'", Button.class);
    btnOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Every required lookup runs in this constructor, so a layout missing any of these ids fails
    // at bind time rather than on first use.
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InstallMoneyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edValue = null;
    target.rlBack = null;
    target.edValueFlag = null;
    target.btnOk = null;
    target.recycleView = null;

    // Detaching the listeners releases the anonymous classes, which reach the activity through the
    // captured target.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    btnOkView.setOnClickListener(null);
    btnOkView = null;
  }
}
