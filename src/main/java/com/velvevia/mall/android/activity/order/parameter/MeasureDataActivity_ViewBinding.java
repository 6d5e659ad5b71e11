/*
 * Connects MeasureDataActivity to its layout: the constructor finds each view by id under a root
 * view, casts it to the type of the matching activity field and stores it there. Taps on the back
 * area and the OK button are routed to the activity's onClick. Those two views are also held here
 * so that unbind can detach their listeners after nulling every activity field. Binding must
 * happen on the UI thread once the content view exists, and unbind works only once.
 */
package com.velvevia.mall.android.activity.order.parameter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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

public class MeasureDataActivity_ViewBinding implements Unbinder {
  /**
   * Set while bound; unbind clears it and uses the null to detect a second call.
   */
  private MeasureDataActivity target;

  private View viewRlBack;

  private View viewBtnOk;

  @UiThread
  public MeasureDataActivity_ViewBinding(MeasureDataActivity target) {
    // With no explicit root, the window's decor view is searched, so the activity's content must
    // already be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MeasureDataActivity_ViewBinding(final MeasureDataActivity target, View source) {
    this.target = target;

    View view;
    // The description string is what Butter Knife puts in the exception message when the id is
    // missing from the layout or has the wrong view class.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onClick'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    viewRlBack = view;
    // The debouncing listener ignores further taps until the main thread has handled the current
    // one, so a quick double tap does not call onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvWidthHint = Utils.findRequiredViewAsType(source, R.id.tv_width_hint, "field 'tvWidthHint'", TextView.class);
    target.edWidth = Utils.findRequiredViewAsType(source, R.id.ed_width, "field 'edWidth'", EditText.class);
    target.tvHeightHint = Utils.findRequiredViewAsType(source, R.id.tv_height_hint, "field 'tvHeightHint'", TextView.class);
    target.edHeight = Utils.findRequiredViewAsType(source, R.id.ed_height, "field 'edHeight'", EditText.class);
    target.tvThicknessHint = Utils.findRequiredViewAsType(source, R.id.tv_thickness_hint, "field 'tvThicknessHint'", TextView.class);
    target.edThickness = Utils.findRequiredViewAsType(source, R.id.ed_thickness, "field 'edThickness'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onClick'");
    target.btnOk = Utils.castView(view, R.id.btn_ok, "field 'btnOk'", Button.class);
    viewBtnOk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.lyWidthHint = Utils.findRequiredViewAsType(source, R.id.ly_width_hint, "field 'lyWidthHint'", LinearLayout.class);
    target.lyHeightHint = Utils.findRequiredViewAsType(source, R.id.ly_height_hint, "field 'lyHeightHint'", LinearLayout.class);
    target.lyThicknessHint = Utils.findRequiredViewAsType(source, R.id.ly_thickness_hint, "field 'lyThicknessHint'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MeasureDataActivity target = this.target;
    // Checking first means a second unbind throws here instead of failing on the already-nulled
    // view fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBack = null;
    target.tvWidthHint = null;
    target.edWidth = null;
    target.tvHeightHint = null;
    target.edHeight = null;
    target.tvThicknessHint = null;
    target.edThickness = null;
    target.btnOk = null;
    target.lyWidthHint = null;
    target.lyHeightHint = null;
    target.lyThicknessHint = null;

    // Listeners are removed so these views stop holding the activity through the anonymous
    // listener classes.
    viewRlBack.setOnClickListener(null);
    viewRlBack = null;
    viewBtnOk.setOnClickListener(null);
    viewBtnOk = null;
  }
}
