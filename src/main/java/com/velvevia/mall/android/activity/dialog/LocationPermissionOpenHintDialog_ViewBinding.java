/*
 * Sets the dialog's three TextView fields from views found by id and adds click listeners to
 * confirm and cancel. unbind sets the fields to null, removes the listeners and may run only once.
 * Each lookup throws if its id is missing, so the layout set in onCreate must contain all three.
 */
package com.velvevia.mall.android.activity.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvevia.mall.android.R;

/**
 * Binds the content text and both buttons. Confirm and cancel share onClick(View).
 */
public class LocationPermissionOpenHintDialog_ViewBinding implements Unbinder {
  private LocationPermissionOpenHintDialog target;

  private View viewConfirm;

  private View viewCancel;

  @UiThread
  public LocationPermissionOpenHintDialog_ViewBinding(LocationPermissionOpenHintDialog target) {
    // Lookups start at the window's decor view, so this must run after setContentView, as
    // ButterKnife.bind(this) in onCreate does.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LocationPermissionOpenHintDialog_ViewBinding(final LocationPermissionOpenHintDialog target, View source) {
    this.target = target;

    View view;
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onClick'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    // Kept separately so unbind can remove the listener even after tvConfirm is set to null.
    viewConfirm = view;
    // Debounced, so a click that lands right after another one is dropped before it reaches
    // onClick.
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
  }

  @Override
  @CallSuper
  public void unbind() {
    LocationPermissionOpenHintDialog target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
    target.tvConfirm = null;
    target.tvCancel = null;

    // Listeners are removed through the kept views, because the matching fields were cleared just
    // above.
    viewConfirm.setOnClickListener(null);
    viewConfirm = null;
    viewCancel.setOnClickListener(null);
    viewCancel = null;
  }
}
