/*
 * Binds the views of a CancelOrderActivity layout to the activity's fields by resource id. The
 * back and message views both route their clicks to the activity's onClick(View), which tells them
 * apart by id. The constructor does all of the binding at once. unbind nulls each field, detaches
 * both listeners and clears the target, so each instance can be unbound only once.
 */
package com.velvevia.mall.android.activity.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvevia.mall.android.R;

public class CancelOrderActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; it becomes null after unbind, which lets a second unbind be detected.
   */
  private CancelOrderActivity target;

  /**
   * Both clickable views are held here so that unbind can still detach their listeners after the
   * activity's fields are cleared.
   */
  private View viewRlBack;

  private View viewRlMessage;

  @UiThread
  public CancelOrderActivity_ViewBinding(CancelOrderActivity target) {
    // Binds against the window's decor view, so views anywhere in the activity's content can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CancelOrderActivity_ViewBinding(final CancelOrderActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout, and its message uses this
    // description to name the field and the method.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onClick'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    viewRlBack = view;
    // The debouncing listener drops rapid repeat clicks. It passes the clicked view on so that
    // onClick can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_message, "field 'rlMessage' and method 'onClick'");
    target.rlMessage = Utils.castView(view, R.id.rl_message, "field 'rlMessage'", RelativeLayout.class);
    viewRlMessage = view;
    // Shares the same onClick as the back view; only the view passed in differs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    target.tvCancelHint = Utils.findRequiredViewAsType(source, R.id.tv_cancel_hint, "field 'tvCancelHint'", TextView.class);
    target.tvOtherCause = Utils.findRequiredViewAsType(source, R.id.tv_other_cause, "field 'tvOtherCause'", TextView.class);
    target.edIntroduce = Utils.findRequiredViewAsType(source, R.id.ed_introduce, "field 'edIntroduce'", EditText.class);
    target.tvResidueNum = Utils.findRequiredViewAsType(source, R.id.tv_residue_num, "field 'tvResidueNum'", TextView.class);
    target.rlOtherCause = Utils.findRequiredViewAsType(source, R.id.rl_other_cause, "field 'rlOtherCause'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CancelOrderActivity target = this.target;
    // A second call throws instead of clearing everything again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBack = null;
    target.rlMessage = null;
    target.recycleView = null;
    target.btnSubmit = null;
    target.tvCancelHint = null;
    target.tvOtherCause = null;
    target.edIntroduce = null;
    target.tvResidueNum = null;
    target.rlOtherCause = null;

    // Removing the listeners releases the references the anonymous listeners hold to the activity.
    viewRlBack.setOnClickListener(null);
    viewRlBack = null;
    viewRlMessage.setOnClickListener(null);
    viewRlMessage = null;
  }
}
