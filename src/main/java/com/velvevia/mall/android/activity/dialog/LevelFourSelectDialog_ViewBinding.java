/*
 * Fills LevelFourSelectDialog's view fields by id and sends clicks on its cancel and ok texts to
 * onViewClicked. The one-argument constructor searches from the dialog window's decor view. The
 * two-argument one sets the four WheelView fields, the picker layout and both TextViews, and each
 * required lookup throws if its id is missing. unbind clears those fields and removes both click
 * listeners, and it may run only once.
 */
package com.velvevia.mall.android.activity.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.contrarywind.view.WheelView;
import com.velvevia.mall.android.R;

public class LevelFourSelectDialog_ViewBinding implements Unbinder {
  private LevelFourSelectDialog target;

  private View tvCancelView;
  private View tvOkView;

  @UiThread
  public LevelFourSelectDialog_ViewBinding(LevelFourSelectDialog target) {
    // The dialog's window must exist, since every lookup starts at its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LevelFourSelectDialog_ViewBinding(final LevelFourSelectDialog target, View source) {
    this.target = target;

    View view;
    target.options1 = Utils.findRequiredViewAsType(source, R.id.options1, "field 'options1'", WheelView.class);
    target.options2 = Utils.findRequiredViewAsType(source, R.id.options2, "field 'options2'", WheelView.class);
    target.options3 = Utils.findRequiredViewAsType(source, R.id.options3, "field 'options3'", WheelView.class);
    target.options4 = Utils.findRequiredViewAsType(source, R.id.options4, "field 'options4'", WheelView.class);
    target.optionspicker = Utils.findRequiredViewAsType(source, R.id.optionspicker, "field 'optionspicker'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    // The view is kept separately so unbind can remove the listener after target.tvCancel is set
    // to null.
    tvCancelView = view;
    // DebouncingOnClickListener drops a click that arrives right after another. Both buttons call
    // the same onViewClicked and pass the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ok, "field 'tvOk' and method 'onViewClicked'");
    target.tvOk = Utils.castView(view, R.id.tv_ok, "field 'tvOk'", TextView.class);
    tvOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LevelFourSelectDialog target = this.target;
    // A second unbind throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.options1 = null;
    target.options2 = null;
    target.options3 = null;
    target.options4 = null;
    target.optionspicker = null;
    target.tvCancel = null;
    target.tvOk = null;

    // Listeners are removed through the kept views, because the target fields were already set to
    // null above.
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvOkView.setOnClickListener(null);
    tvOkView = null;
  }
}
