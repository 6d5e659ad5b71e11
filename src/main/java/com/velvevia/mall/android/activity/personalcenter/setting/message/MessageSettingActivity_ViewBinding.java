/*
 * Wires the settings screen's views for ButterKnife. The constructor looks up each view by id,
 * stores the five ImageViews in the activity's fields, and routes every click, the back row
 * included, to the single onClick(View) handler. Each clicked view is also kept in a private field
 * so unbind can detach its listener and drop the reference. Binding must happen before the
 * activity touches its switch fields, and unbind may run only once.
 */
package com.velvevia.mall.android.activity.personalcenter.setting.message;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvevia.mall.android.R;

public class MessageSettingActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; null means the bindings are already cleared.
   */
  private MessageSettingActivity target;

  private View logisticsView;

  private View notificationView;

  private View orderView;

  private View voiceView;

  private View newMessageNotificationView;

  private View backView;

  @UiThread
  public MessageSettingActivity_ViewBinding(MessageSettingActivity target) {
    // With no root given, lookups run against the window's decor view, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageSettingActivity_ViewBinding(final MessageSettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout; the quoted text names the field
    // and method in that error.
    view = Utils.findRequiredView(source, R.id.tb_logistics, "field 'tbLogistics' and method 'onClick'");
    target.tbLogistics = Utils.castView(view, R.id.tb_logistics, "field 'tbLogistics'", ImageView.class);
    logisticsView = view;
    // DebouncingOnClickListener debounces repeated clicks before forwarding them to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tb_notification, "field 'tbNotification' and method 'onClick'");
    target.tbNotification = Utils.castView(view, R.id.tb_notification, "field 'tbNotification'", ImageView.class);
    notificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tb_order, "field 'tbOrder' and method 'onClick'");
    target.tbOrder = Utils.castView(view, R.id.tb_order, "field 'tbOrder'", ImageView.class);
    orderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tb_new_message_notification, "field 'tbNewMessageNotification' and method 'onClick'");
    target.tbNewMessageNotification = Utils.castView(view, R.id.tb_new_message_notification, "field 'tbNewMessageNotification'", ImageView.class);
    newMessageNotificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tb_voice, "field 'tbVoice' and method 'onClick'");
    target.tbVoice = Utils.castView(view, R.id.tb_voice, "field 'tbVoice'", ImageView.class);
    voiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The back row is bound only for its click; no activity field receives it.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageSettingActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbLogistics = null;
    target.tbNotification = null;
    target.tbOrder = null;
    target.tbNewMessageNotification = null;
    target.tbVoice = null;

    // The anonymous listeners capture the activity, so removing them drops that reference from the
    // views.
    logisticsView.setOnClickListener(null);
    logisticsView = null;
    notificationView.setOnClickListener(null);
    notificationView = null;
    orderView.setOnClickListener(null);
    orderView = null;
    newMessageNotificationView.setOnClickListener(null);
    newMessageNotificationView = null;
    voiceView.setOnClickListener(null);
    voiceView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
