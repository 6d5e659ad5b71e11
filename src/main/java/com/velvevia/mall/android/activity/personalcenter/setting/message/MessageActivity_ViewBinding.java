package com.velvevia.mall.android.activity.personalcenter.setting.message;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvevia.mall.android.R;

public class MessageActivity_ViewBinding implements Unbinder {
  private MessageActivity target;

  private View imgOpenMessageView;

  private View rlBackView;

  private View rlLogisticsView;

  private View rlNotificationView;

  private View rlOrderView;

  @UiThread
  public MessageActivity_ViewBinding(MessageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageActivity_ViewBinding(final MessageActivity target, View source) {
    this.target = target;

    View view;
    target.tvRedDotLogistics = Utils.findRequiredViewAsType(source, R.id.tv_red_dot_logistics, "field 'tvRedDotLogistics'", TextView.class);
    target.tvRedDotNotification = Utils.findRequiredViewAsType(source, R.id.tv_red_dot_notification, "field 'tvRedDotNotification'", TextView.class);
    target.tvRedDotOrder = Utils.findRequiredViewAsType(source, R.id.tv_red_dot_order, "field 'tvRedDotOrder'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_open_message, "field 'imgOpenMessage' and method 'onClick'");
    target.imgOpenMessage = Utils.castView(view, R.id.img_open_message, "field 'imgOpenMessage'", ImageView.class);
    imgOpenMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onClick'");
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_logistics, "method 'onClick'");
    rlLogisticsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_notification, "method 'onClick'");
    rlNotificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_order, "method 'onClick'");
    rlOrderView = view;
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
    MessageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRedDotLogistics = null;
    target.tvRedDotNotification = null;
    target.tvRedDotOrder = null;
    target.imgOpenMessage = null;

    imgOpenMessageView.setOnClickListener(null);
    imgOpenMessageView = null;
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    rlLogisticsView.setOnClickListener(null);
    rlLogisticsView = null;
    rlNotificationView.setOnClickListener(null);
    rlNotificationView = null;
    rlOrderView.setOnClickListener(null);
    rlOrderView = null;
  }
}
