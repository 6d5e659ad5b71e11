/*
 * Connects ApplyForAfterSalesActivity's bound fields to views in a layout tree and routes clicks
 * on the back, submit and sales-notice views to the activity's onClick, which switches on the view
 * id. The constructor fills every field and attaches the three listeners; unbind clears both and
 * may run only once.
 */
package com.velvevia.mall.android.activity.personalcenter.refundaftersale;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvevia.mall.android.R;

public class ApplyForAfterSalesActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value marks the bindings as cleared.
   */
  private ApplyForAfterSalesActivity target;

  /**
   * Kept only so unbind can detach the click listeners from these three views.
   */
  private View rlBackView;
  private View btnSubmitView;
  private View rlSalesNoticeView;

  @UiThread
  public ApplyForAfterSalesActivity_ViewBinding(ApplyForAfterSalesActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyForAfterSalesActivity_ViewBinding(final ApplyForAfterSalesActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with this description if the id is not in the tree; castView then
    // checks the view is a RelativeLayout before it is assigned.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onClick'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    // Stored so unbind can later remove the listener from this same view.
    rlBackView = view;
    // The debouncing listener suppresses rapid repeat clicks before forwarding the clicked view to
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These views are bound to fields only and get no listener.
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.tvServiceType = Utils.findRequiredViewAsType(source, R.id.tv_service_type, "field 'tvServiceType'", TextView.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.tvOrderCode = Utils.findRequiredViewAsType(source, R.id.tv_order_code, "field 'tvOrderCode'", TextView.class);
    target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
    target.edIssue = Utils.findRequiredViewAsType(source, R.id.ed_issue, "field 'edIssue'", EditText.class);
    target.tvEdNumber = Utils.findRequiredViewAsType(source, R.id.tv_ed_number, "field 'tvEdNumber'", TextView.class);
    target.recycleViewImg = Utils.findRequiredViewAsType(source, R.id.recycleView_img, "field 'recycleViewImg'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onClick'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_sales_notice, "field 'rlSalesNotice' and method 'onClick'");
    target.rlSalesNotice = Utils.castView(view, R.id.rl_sales_notice, "field 'rlSalesNotice'", RelativeLayout.class);
    rlSalesNoticeView = view;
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
    ApplyForAfterSalesActivity target = this.target;
    // A second call throws, since the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later unbind fails fast.
    this.target = null;

    // Drops the activity's references to its views.
    target.rlBack = null;
    target.rlTop = null;
    target.viewLine = null;
    target.tvServiceType = null;
    target.recycleView = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tvOrderCode = null;
    target.tvOrderTime = null;
    target.edIssue = null;
    target.tvEdNumber = null;
    target.recycleViewImg = null;
    target.btnSubmit = null;
    target.rlSalesNotice = null;

    // Removing the listeners breaks the link from each view back to target held by the anonymous
    // listeners.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    rlSalesNoticeView.setOnClickListener(null);
    rlSalesNoticeView = null;
  }
}
