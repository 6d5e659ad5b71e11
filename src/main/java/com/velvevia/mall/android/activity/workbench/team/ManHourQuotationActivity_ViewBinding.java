/*
 * Connects the views of ManHourQuotationActivity to its fields by layout id and sends clicks on
 * the back button, both option rows and the confirm button to its single onViewClicked handler.
 * The constructor does all the lookups and listener wiring at once. unbind undoes them: it nulls
 * the activity's fields and removes the four listeners. The binding can be undone only once.
 */
package com.velvevia.mall.android.activity.workbench.team;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvevia.mall.android.R;

public class ManHourQuotationActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private ManHourQuotationActivity target;

  /**
   * These four view references are kept only so unbind can remove the click listeners it attached.
   */
  private View viewRlBack;

  private View viewLyOne;

  private View viewLyTwo;

  private View viewBtnOk;

  @UiThread
  public ManHourQuotationActivity_ViewBinding(ManHourQuotationActivity target) {
    // Uses the window's decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ManHourQuotationActivity_ViewBinding(final ManHourQuotationActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an error naming the field and method if the layout lacks this
    // id. The same view is then cast to its field type and also used for the click listener.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    viewRlBack = view;
    // Butter Knife's debouncing listener ignores a click that arrives before the previous click
    // has been handled, so a double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These views only need a lookup and cast because they have no click handler.
    target.imgOne = Utils.findRequiredViewAsType(source, R.id.img_one, "field 'imgOne'", ImageView.class);
    target.tvHint1 = Utils.findRequiredViewAsType(source, R.id.tv_hint1, "field 'tvHint1'", TextView.class);
    target.edThickness = Utils.findRequiredViewAsType(source, R.id.ed_thickness, "field 'edThickness'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ly_one, "field 'lyOne' and method 'onViewClicked'");
    target.lyOne = Utils.castView(view, R.id.ly_one, "field 'lyOne'", LinearLayout.class);
    viewLyOne = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.imgTwo = Utils.findRequiredViewAsType(source, R.id.img_two, "field 'imgTwo'", ImageView.class);
    target.tvHint2 = Utils.findRequiredViewAsType(source, R.id.tv_hint2, "field 'tvHint2'", TextView.class);
    target.edThicknessTwo = Utils.findRequiredViewAsType(source, R.id.ed_thickness_two, "field 'edThicknessTwo'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ly_two, "field 'lyTwo' and method 'onViewClicked'");
    target.lyTwo = Utils.castView(view, R.id.ly_two, "field 'lyTwo'", LinearLayout.class);
    viewLyTwo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onViewClicked'");
    target.btnOk = Utils.castView(view, R.id.btn_ok, "field 'btnOk'", Button.class);
    viewBtnOk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ManHourQuotationActivity target = this.target;
    // Calling unbind a second time throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBack = null;
    target.imgOne = null;
    target.tvHint1 = null;
    target.edThickness = null;
    target.lyOne = null;
    target.imgTwo = null;
    target.tvHint2 = null;
    target.edThicknessTwo = null;
    target.lyTwo = null;
    target.btnOk = null;

    // Removing the listeners drops the anonymous listeners' references to the activity.
    viewRlBack.setOnClickListener(null);
    viewRlBack = null;
    viewLyOne.setOnClickListener(null);
    viewLyOne = null;
    viewLyTwo.setOnClickListener(null);
    viewLyTwo = null;
    viewBtnOk.setOnClickListener(null);
    viewBtnOk = null;
  }
}
