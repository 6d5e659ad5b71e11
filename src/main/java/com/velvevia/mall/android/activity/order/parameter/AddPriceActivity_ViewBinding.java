/*
 * Wires AddPriceActivity's views to its fields and routes taps on the back area and the confirm
 * button to its onClick. The constructor looks up each id under the given root and casts the view
 * to the field's type, throwing if a view is missing or of the wrong type. unbind nulls every
 * field and detaches both click listeners. The binding keeps the two clickable views in its own
 * fields so unbind can still reach them after the target's fields are cleared.
 */
package com.velvevia.mall.android.activity.order.parameter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvevia.mall.android.R;

public class AddPriceActivity_ViewBinding implements Unbinder {
  private AddPriceActivity target;

  private View rlBackView;
  private View btnOkView;

  @UiThread
  public AddPriceActivity_ViewBinding(AddPriceActivity target) {
    // Using the window's decor view as the root lets the lookups reach every view in the
    // activity's content, so the content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddPriceActivity_ViewBinding(final AddPriceActivity target, View source) {
    this.target = target;

    View view;
    // The description string only feeds the exception message thrown when the id is absent.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onClick'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    rlBackView = view;
    // DebouncingOnClickListener suppresses clicks arriving in quick succession, so a double tap on
    // confirm does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rbNoAddPrice = Utils.findRequiredViewAsType(source, R.id.rb_no_add_price, "field 'rbNoAddPrice'", RadioButton.class);
    target.rbAddPrice = Utils.findRequiredViewAsType(source, R.id.rb_add_price, "field 'rbAddPrice'", RadioButton.class);
    target.edThickness = Utils.findRequiredViewAsType(source, R.id.ed_thickness, "field 'edThickness'", EditText.class);
    // This field is a plain View, so no cast is applied.
    target.viewLineAddPrice = Utils.findRequiredView(source, R.id.view_line_add_price, "field 'viewLineAddPrice'");
    target.edRemake = Utils.findRequiredViewAsType(source, R.id.ed_remake, "field 'edRemake'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onClick'");
    target.btnOk = Utils.castView(view, R.id.btn_ok, "field 'btnOk'", Button.class);
    btnOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radioGroup'", RadioGroup.class);
    target.lyPrice = Utils.findRequiredViewAsType(source, R.id.ly_price, "field 'lyPrice'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddPriceActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBack = null;
    target.rbNoAddPrice = null;
    target.rbAddPrice = null;
    target.edThickness = null;
    target.viewLineAddPrice = null;
    target.edRemake = null;
    target.btnOk = null;
    target.radioGroup = null;
    target.lyPrice = null;

    // Removing the listeners releases the anonymous classes, which reach the activity through the
    // captured target.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    btnOkView.setOnClickListener(null);
    btnOkView = null;
  }
}
