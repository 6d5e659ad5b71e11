/*
 * Connects ServiceCenterSeeMapActivity's annotated fields to views in its layout and sends clicks
 * on back, navigation and phone to its onClick. Each view is looked up by id and must exist with
 * the expected type. The three clickable views are kept so unbind can detach their listeners after
 * nulling every bound field, and a second unbind throws.
 */
package com.velvevia.mall.android.activity.personalcenter.map;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.velvevia.mall.android.R;

public class ServiceCenterSeeMapActivity_ViewBinding implements Unbinder {
  private ServiceCenterSeeMapActivity target;

  /**
   * Kept only so unbind can clear the listeners on the navigation, phone and back views.
   */
  private View view2131296884;
  private View view2131296903;
  private View view2131297321;

  @UiThread
  public ServiceCenterSeeMapActivity_ViewBinding(ServiceCenterSeeMapActivity target) {
    // Binds against the window's decor view, so the content layout must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ServiceCenterSeeMapActivity_ViewBinding(final ServiceCenterSeeMapActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onClick'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    view2131297321 = view;
    // A debouncing listener drops a click that arrives before the previous one has been handled,
    // so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mapView'", MapView.class);
    target.tvServiceCenterName = Utils.findRequiredViewAsType(source, R.id.tv_service_center_name, "field 'tvServiceCenterName'", TextView.class);
    target.tvServiceCenterDetails = Utils.findRequiredViewAsType(source, R.id.tv_service_center_details, "field 'tvServiceCenterDetails'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ly_navigation, "field 'lyNavigation' and method 'onClick'");
    target.lyNavigation = Utils.castView(view, R.id.ly_navigation, "field 'lyNavigation'", LinearLayout.class);
    view2131296884 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_phone, "field 'lyPhone' and method 'onClick'");
    target.lyPhone = Utils.castView(view, R.id.ly_phone, "field 'lyPhone'", LinearLayout.class);
    view2131296903 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvHintPhone = Utils.findRequiredViewAsType(source, R.id.tv_hint_phone, "field 'tvHintPhone'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceCenterSeeMapActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Drops the reference to the activity before clearing its fields, so the binder no longer
    // holds it.
    this.target = null;

    target.rlBack = null;
    target.mapView = null;
    target.tvServiceCenterName = null;
    target.tvServiceCenterDetails = null;
    target.lyNavigation = null;
    target.lyPhone = null;
    target.tvHintPhone = null;

    view2131296884.setOnClickListener(null);
    view2131296884 = null;
    view2131296903.setOnClickListener(null);
    view2131296903 = null;
    view2131297321.setOnClickListener(null);
    view2131297321 = null;
  }
}
