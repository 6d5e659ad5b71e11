/*
 * Connects ServiceDetailsActivity's annotated fields and click handler to the views in its layout.
 * The constructor looks up each id under a root view, casts the view to the field's type and
 * assigns it. For the three clickable ids it also keeps the view and installs a listener that
 * forwards to target.onClick. unbind reverses this by nulling every field and detaching those
 * listeners, and it may succeed only once per binding.
 */
package com.velvevia.mall.android.activity.personalcenter.refundaftersale;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvevia.mall.android.R;

public class ServiceDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The activity that receives the views; unbind nulls it, and that is how a second unbind call is
   * detected.
   */
  private ServiceDetailsActivity target;

  /**
   * This and the next two view fields are kept only so unbind can remove their click listeners.
   */
  private View rlBackView;

  private View lyPhoneView;

  private View lyServiceView;

  /**
   * Uses the window's decor view as the root, so the activity's layout must already be set when
   * this runs.
   */
  @UiThread
  public ServiceDetailsActivity_ViewBinding(ServiceDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ServiceDetailsActivity_ViewBinding(final ServiceDetailsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the root, and the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onClick'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    rlBackView = view;
    // The debouncing listener suppresses repeated clicks in quick succession, so a double tap
    // reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Fields without a click handler combine the lookup and the cast in a single call.
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.tvOrderCode = Utils.findRequiredViewAsType(source, R.id.tv_order_code, "field 'tvOrderCode'", TextView.class);
    target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
    target.tvServiceLoading = Utils.findRequiredViewAsType(source, R.id.tv_service_loading, "field 'tvServiceLoading'", TextView.class);
    target.tvServiceOver = Utils.findRequiredViewAsType(source, R.id.tv_service_over, "field 'tvServiceOver'", TextView.class);
    target.tvDetailsTime = Utils.findRequiredViewAsType(source, R.id.tv_details_time, "field 'tvDetailsTime'", TextView.class);
    target.tvDetails = Utils.findRequiredViewAsType(source, R.id.tv_details, "field 'tvDetails'", TextView.class);
    target.recycleViewImg = Utils.findRequiredViewAsType(source, R.id.recycleView_img, "field 'recycleViewImg'", RecyclerView.class);
    target.tvServiceType = Utils.findRequiredViewAsType(source, R.id.tv_service_type, "field 'tvServiceType'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    // Same pattern as the back button: the view is kept so its listener can be detached later.
    view = Utils.findRequiredView(source, R.id.ly_phone, "field 'lyPhone' and method 'onClick'");
    target.lyPhone = Utils.castView(view, R.id.ly_phone, "field 'lyPhone'", LinearLayout.class);
    lyPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_service, "field 'lyService' and method 'onClick'");
    target.lyService = Utils.castView(view, R.id.ly_service, "field 'lyService'", LinearLayout.class);
    lyServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.lyBottom = Utils.findRequiredViewAsType(source, R.id.ly_bottom, "field 'lyBottom'", LinearLayout.class);
    target.tvCallPhone = Utils.findRequiredViewAsType(source, R.id.tv_call_phone, "field 'tvCallPhone'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceDetailsActivity target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so this binding no longer holds the activity.
    this.target = null;

    // Nulls every bound field so the activity stops referencing views of the old layout.
    target.rlBack = null;
    target.rlTop = null;
    target.viewLine = null;
    target.recycleView = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tvOrderCode = null;
    target.tvOrderTime = null;
    target.tvServiceLoading = null;
    target.tvServiceOver = null;
    target.tvDetailsTime = null;
    target.tvDetails = null;
    target.recycleViewImg = null;
    target.tvServiceType = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvAddress = null;
    target.lyPhone = null;
    target.lyService = null;
    target.lyBottom = null;
    target.tvCallPhone = null;

    // Detaching the listeners stops the views from keeping the activity reachable through the
    // anonymous listener classes.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    lyPhoneView.setOnClickListener(null);
    lyPhoneView = null;
    lyServiceView.setOnClickListener(null);
    lyServiceView = null;
  }
}
