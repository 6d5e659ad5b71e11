/*
 * Binds ClientOrderActivity's annotated views from a root view and routes clicks on the back,
 * refund and pass views to the activity's onClick. The one-argument constructor uses the
 * activity's window decor view as the root. The required lookups fail at binding time when an id
 * is missing from the layout. unbind reverses the binding by nulling the activity's fields and
 * detaching the three click listeners, and it may run only once.
 */
package com.velvevia.mall.android.activity.workbench.ordermarket;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvevia.mall.android.R;

public class ClientOrderActivity_ViewBinding implements Unbinder {
  private ClientOrderActivity target;

  /**
   * These views are kept only so that unbind can remove the listeners set on them.
   */
  private View rlBackView;
  private View btnRefundView;
  private View btnPassView;

  @UiThread
  public ClientOrderActivity_ViewBinding(ClientOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClientOrderActivity_ViewBinding(final ClientOrderActivity target, View source) {
    this.target = target;

    View view;
    // Looked up once and reused both for the field and for the click listener.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onClick'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    rlBackView = view;
    // DebouncingOnClickListener drops repeated clicks that arrive in quick succession before it
    // forwards a click to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_refund, "field 'btnRefund' and method 'onClick'");
    target.btnRefund = Utils.castView(view, R.id.btn_refund, "field 'btnRefund'", Button.class);
    btnRefundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_pass, "field 'btnPass' and method 'onClick'");
    target.btnPass = Utils.castView(view, R.id.btn_pass, "field 'btnPass'", Button.class);
    btnPassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvOrderCode = Utils.findRequiredViewAsType(source, R.id.tv_order_code, "field 'tvOrderCode'", TextView.class);
    target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClientOrderActivity target = this.target;
    // target is cleared right after this check, so a second call to unbind throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBack = null;
    target.rlTop = null;
    target.recycleView = null;
    target.btnRefund = null;
    target.btnPass = null;
    target.tvOrderCode = null;
    target.tvOrderTime = null;

    rlBackView.setOnClickListener(null);
    rlBackView = null;
    btnRefundView.setOnClickListener(null);
    btnRefundView = null;
    btnPassView.setOnClickListener(null);
    btnPassView = null;
  }
}
