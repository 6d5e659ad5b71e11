/*
 * Connects a NewClientOrderActivity to its layout. The constructor looks up each required view by
 * resource id under a root view, casts it to the widget type of the matching field, and stores it
 * in that field of the activity. It then hooks four of these views (the back row, refund, pass and
 * phone icon) to the activity's single onClick(View). unbind reverses this: it nulls the
 * activity's fields and detaches the listeners it set. The constructors run on the UI thread
 * before any of those fields are read, and unbind may succeed only once per instance.
 */
package com.velvevia.mall.android.activity.workbench.ordermarket;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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

public class NewClientOrderActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; a null value here marks the bindings as already cleared.
   */
  private NewClientOrderActivity target;

  /**
   * Views that received a click listener are kept so unbind can detach it; views bound without a
   * listener are not kept here.
   */
  private View rlBackView;

  private View btnRefundView;

  private View btnPassView;

  private View imgUserPhoneView;

  @UiThread
  public NewClientOrderActivity_ViewBinding(NewClientOrderActivity target) {
    // This variant binds against the window's decor view, so each id is searched for in the whole
    // window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewClientOrderActivity_ViewBinding(final NewClientOrderActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the quoted description when the id is absent under source, so a
    // layout missing any of these ids fails here instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onClick'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    rlBackView = view;
    // Each of the four listeners forwards the clicked view to target.onClick, which has to tell
    // the buttons apart by view id; the debouncing base class drops repeat clicks arriving in
    // quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_refund, "field 'btnRefund' and method 'onClick'");
    target.btnRefund = Utils.castView(view, R.id.btn_refund, "field 'btnRefund'", Button.class);
    btnRefundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_pass, "field 'btnPass' and method 'onClick'");
    target.btnPass = Utils.castView(view, R.id.btn_pass, "field 'btnPass'", Button.class);
    btnPassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvOrderCode = Utils.findRequiredViewAsType(source, R.id.tv_order_code, "field 'tvOrderCode'", TextView.class);
    target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
    // viewLine is stored as a plain View, so no cast is needed.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.tvHint2 = Utils.findRequiredViewAsType(source, R.id.tv_hint2, "field 'tvHint2'", TextView.class);
    target.rlOrderInfo = Utils.findRequiredViewAsType(source, R.id.rl_order_info, "field 'rlOrderInfo'", RelativeLayout.class);
    target.tvHint1 = Utils.findRequiredViewAsType(source, R.id.tv_hint1, "field 'tvHint1'", TextView.class);
    target.tvUse = Utils.findRequiredViewAsType(source, R.id.tv_use, "field 'tvUse'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_user_phone, "field 'imgUserPhone' and method 'onClick'");
    target.imgUserPhone = Utils.castView(view, R.id.img_user_phone, "field 'imgUserPhone'", ImageView.class);
    imgUserPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvHintTxt = Utils.findRequiredViewAsType(source, R.id.tv_hint_txt, "field 'tvHintTxt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewClientOrderActivity target = this.target;
    // The guard makes a second unbind fail fast instead of touching fields that were already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBack = null;
    target.rlTop = null;
    target.recycleView = null;
    target.btnRefund = null;
    target.btnPass = null;
    target.tvOrderCode = null;
    target.tvOrderTime = null;
    target.viewLine = null;
    target.tvHint2 = null;
    target.rlOrderInfo = null;
    target.tvHint1 = null;
    target.tvUse = null;
    target.imgUserPhone = null;
    target.tvUserName = null;
    target.tvHintTxt = null;

    // Detaching the listeners drops the anonymous classes that capture target, so these views no
    // longer reach the activity through them.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    btnRefundView.setOnClickListener(null);
    btnRefundView = null;
    btnPassView.setOnClickListener(null);
    btnPassView = null;
    imgUserPhoneView.setOnClickListener(null);
    imgUserPhoneView = null;
  }
}
