/*
 * Binds the activity's views by id, either from its window's decor view or from a given root, and
 * routes clicks on five views (subscribe time, message label, receiving time, submit and back) to
 * the activity's onClick. Each clickable view is kept in its own field so that unbind can detach
 * its listener. unbind also nulls the activity's view fields, and a second call throws.
 */
package com.velvevia.mall.android.activity.workbench.ordertailafter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvevia.mall.android.R;

public class StartSendOrdersActivity_ViewBinding implements Unbinder {
  private StartSendOrdersActivity target;

  private View subscribeTimeClick;
  private View leaveMessageClick;
  private View receivingTimeClick;
  private View submitClick;
  private View backClick;

  @UiThread
  public StartSendOrdersActivity_ViewBinding(StartSendOrdersActivity target) {
    // Without an explicit root the whole window's decor view is searched, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StartSendOrdersActivity_ViewBinding(final StartSendOrdersActivity target, View source) {
    this.target = target;

    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    target.tvSubscribeTime = Utils.findRequiredViewAsType(source, R.id.tv_subscribe_time, "field 'tvSubscribeTime'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ly_subscribe_time, "field 'lySubscribeTime' and method 'onClick'");
    target.lySubscribeTime = Utils.castView(view, R.id.ly_subscribe_time, "field 'lySubscribeTime'", LinearLayout.class);
    subscribeTimeClick = view;
    // DebouncingOnClickListener ignores further clicks that arrive before the main thread has
    // re-enabled it, so a quick double tap, for example on submit, reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvLeaveAMessageTag = Utils.findRequiredViewAsType(source, R.id.tv_leave_a_message_tag, "field 'tvLeaveAMessageTag'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ly_leave_a_message_tag, "field 'lyLeaveAMessageTag' and method 'onClick'");
    target.lyLeaveAMessageTag = Utils.castView(view, R.id.ly_leave_a_message_tag, "field 'lyLeaveAMessageTag'", LinearLayout.class);
    leaveMessageClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvOrderReceivingTime = Utils.findRequiredViewAsType(source, R.id.tv_order_receiving_time, "field 'tvOrderReceivingTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ly_order_receiving_time, "field 'lyOrderReceivingTime' and method 'onClick'");
    target.lyOrderReceivingTime = Utils.castView(view, R.id.ly_order_receiving_time, "field 'lyOrderReceivingTime'", LinearLayout.class);
    receivingTimeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvInstallMoney = Utils.findRequiredViewAsType(source, R.id.tv_install_money, "field 'tvInstallMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onClick'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    submitClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back row has no view field on the activity, only the click handler, so nothing is
    // assigned for it.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onClick'");
    backClick = view;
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
    StartSendOrdersActivity target = this.target;
    // target is cleared first, so a repeated unbind throws instead of running the cleanup twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNum = null;
    target.recycleView = null;
    target.tvSubscribeTime = null;
    target.lySubscribeTime = null;
    target.tvLeaveAMessageTag = null;
    target.lyLeaveAMessageTag = null;
    target.tvOrderReceivingTime = null;
    target.lyOrderReceivingTime = null;
    target.tvInstallMoney = null;
    target.btnSubmit = null;

    // The listeners are removed from the views themselves so that those views no longer reach the
    // activity after unbind.
    subscribeTimeClick.setOnClickListener(null);
    subscribeTimeClick = null;
    leaveMessageClick.setOnClickListener(null);
    leaveMessageClick = null;
    receivingTimeClick.setOnClickListener(null);
    receivingTimeClick = null;
    submitClick.setOnClickListener(null);
    submitClick = null;
    backClick.setOnClickListener(null);
    backClick = null;
  }
}
