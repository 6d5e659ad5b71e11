/*
 * Looks up each of the activity's bound views by id and assigns it to the matching field. It
 * connects the four clickable views (back, customer phone, installer phone, submit) to the
 * activity's onClick. unbind clears all of this. Each lookup is required, so a layout without one
 * of these ids, or with a view of the wrong type, fails with an exception that names the field.
 */
package com.velvevia.mall.android.activity.workbench.ordertailafter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvevia.mall.android.R;
import com.velvevia.mall.android.ui.CircleImageView;

public class InstallServiceSendOrdersActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null to mark the binding as cleared.
   */
  private InstallServiceSendOrdersActivity target;

  /**
   * The clickable views are kept in their own fields so unbind can detach their listeners after
   * the activity's fields are nulled.
   */
  private View rlBackView;

  private View imgUserPhoneView;

  private View imgPhoneView;

  private View btnSubmitView;

  @UiThread
  public InstallServiceSendOrdersActivity_ViewBinding(InstallServiceSendOrdersActivity target) {
    // Uses the window's decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InstallServiceSendOrdersActivity_ViewBinding(final InstallServiceSendOrdersActivity target,
      View source) {
    this.target = target;

    View view;
    // The description string is only used in the error message when the id is missing.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onClick'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    rlBackView = view;
    // The debouncing listener suppresses rapid repeat clicks, then forwards to the shared onClick,
    // which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without a click handler are found and cast in a single call.
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.tvOrderCode = Utils.findRequiredViewAsType(source, R.id.tv_order_code, "field 'tvOrderCode'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_user_phone, "field 'imgUserPhone' and method 'onClick'");
    target.imgUserPhone = Utils.castView(view, R.id.img_user_phone, "field 'imgUserPhone'", ImageView.class);
    imgUserPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvServiceCenterName = Utils.findRequiredViewAsType(source, R.id.tv_service_center_name, "field 'tvServiceCenterName'", TextView.class);
    target.recycleViewSf = Utils.findRequiredViewAsType(source, R.id.recycleView_sf, "field 'recycleViewSf'", RecyclerView.class);
    target.tvInstallServiceHint = Utils.findRequiredViewAsType(source, R.id.tv_install_service_hint, "field 'tvInstallServiceHint'", TextView.class);
    target.tvResidueTime = Utils.findRequiredViewAsType(source, R.id.tv_residue_time, "field 'tvResidueTime'", TextView.class);
    target.tvServiceHint2 = Utils.findRequiredViewAsType(source, R.id.tv_service_hint2, "field 'tvServiceHint2'", TextView.class);
    target.imgUserIcon = Utils.findRequiredViewAsType(source, R.id.img_user_icon, "field 'imgUserIcon'", CircleImageView.class);
    target.tvInstallMaster = Utils.findRequiredViewAsType(source, R.id.tv_install_master, "field 'tvInstallMaster'", TextView.class);
    target.tvInstallPhone = Utils.findRequiredViewAsType(source, R.id.tv_install_phone, "field 'tvInstallPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_phone, "field 'imgPhone' and method 'onClick'");
    target.imgPhone = Utils.castView(view, R.id.img_phone, "field 'imgPhone'", ImageView.class);
    imgPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlInstallMasterInfo = Utils.findRequiredViewAsType(source, R.id.rl_install_master_info, "field 'rlInstallMasterInfo'", RelativeLayout.class);
    target.tvInstallMasterHint = Utils.findRequiredViewAsType(source, R.id.tv_install_master_hint, "field 'tvInstallMasterHint'", TextView.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    target.rlInstallMaster = Utils.findRequiredViewAsType(source, R.id.rl_install_master, "field 'rlInstallMaster'", RelativeLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onClick'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InstallServiceSendOrdersActivity target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields leaves the activity holding no views after unbinding.
    target.rlBack = null;
    target.rlTop = null;
    target.viewLine = null;
    target.tvOrderCode = null;
    target.tvName = null;
    target.tvPhone = null;
    target.imgUserPhone = null;
    target.tvAddress = null;
    target.tvServiceCenterName = null;
    target.recycleViewSf = null;
    target.tvInstallServiceHint = null;
    target.tvResidueTime = null;
    target.tvServiceHint2 = null;
    target.imgUserIcon = null;
    target.tvInstallMaster = null;
    target.tvInstallPhone = null;
    target.imgPhone = null;
    target.rlInstallMasterInfo = null;
    target.tvInstallMasterHint = null;
    target.recycleView = null;
    target.rlInstallMaster = null;
    target.scrollView = null;
    target.btnSubmit = null;

    // Detaching the listeners stops these views from calling back into the activity once unbound.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    imgUserPhoneView.setOnClickListener(null);
    imgUserPhoneView = null;
    imgPhoneView.setOnClickListener(null);
    imgPhoneView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
