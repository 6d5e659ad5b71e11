/*
 * Binds AmapActivity's map view, location label and location button from a view tree, and clears
 * them again on unbind. The one-argument constructor uses the activity window's decor view as the
 * source. The button gets a debouncing click listener that calls onViewClicked, and the button
 * view is kept here so unbind can detach that listener.
 */
package com.velvevia.mall.android.activity.frameworktest;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.velvevia.mall.android.R;

public class AmapActivity_ViewBinding implements Unbinder {
  private AmapActivity target;

  private View btnLocationView;

  @UiThread
  public AmapActivity_ViewBinding(AmapActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AmapActivity_ViewBinding(final AmapActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with the quoted field name if the id is missing or the view has another
    // type.
    target.mapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mapView'", MapView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_location, "method 'onViewClicked'");
    btnLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AmapActivity target = this.target;
    // Because target is nulled next, a second unbind throws here instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mapView = null;
    target.tvLocation = null;

    btnLocationView.setOnClickListener(null);
    btnLocationView = null;
  }
}
