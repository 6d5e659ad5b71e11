/*
 * Binds ServiceCenterHintDialog's four views from its window. Clicks on the confirm and cancel
 * views are routed to the dialog's single onClick, which switches on the clicked id. unbind clears
 * the fields and both listeners, and it throws if called a second time.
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

import com.velvevia.mall.android.R;

public class ServiceCenterHintDialog_ViewBinding implements Unbinder {
  private ServiceCenterHintDialog target;

  private View viewConfirm;

  private View viewCancel;

  @UiThread
  public ServiceCenterHintDialog_ViewBinding(ServiceCenterHintDialog target) {
    // Searches the decor view, so it must run after the dialog has set its content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ServiceCenterHintDialog_ViewBinding(final ServiceCenterHintDialog target, View source) {
    this.target = target;

    View view;
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    // findRequiredView throws an IllegalStateException naming the field and the method when the
    // layout lacks the id.
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onClick'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    viewConfirm = view;
    // Debouncing means that a quick double tap on confirm triggers onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onClick'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    viewCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // relTwo is bound as a field only and gets no click handler.
    target.relTwo = Utils.findRequiredViewAsType(source, R.id.rel_two, "field 'relTwo'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceCenterHintDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call hit the exception above.
    this.target = null;

    target.tvContent = null;
    target.tvConfirm = null;
    target.tvCancel = null;
    target.relTwo = null;

    // Removing both listeners breaks the views' references back to the dialog.
    viewConfirm.setOnClickListener(null);
    viewConfirm = null;
    viewCancel.setOnClickListener(null);
    viewCancel = null;
  }
}
