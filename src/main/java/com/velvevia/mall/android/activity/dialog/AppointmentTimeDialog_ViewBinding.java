package com.velvevia.mall.android.activity.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvevia.mall.android.R;

public class AppointmentTimeDialog_ViewBinding implements Unbinder {
  private AppointmentTimeDialog target;

  private View rlDateView;
  private View rlTimeView;
  private View tvOkView;

  @UiThread
  public AppointmentTimeDialog_ViewBinding(AppointmentTimeDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AppointmentTimeDialog_ViewBinding(final AppointmentTimeDialog target, View source) {
    this.target = target;

    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.viewTvDate = Utils.findRequiredView(source, R.id.view_tv_date, "field 'viewTvDate'");
    View view;
    view = Utils.findRequiredView(source, R.id.rl_date, "field 'rlDate' and method 'onClick'");
    target.rlDate = Utils.castView(view, R.id.rl_date, "field 'rlDate'", RelativeLayout.class);
    rlDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.viewTim = Utils.findRequiredView(source, R.id.view_tim, "field 'viewTim'");
    view = Utils.findRequiredView(source, R.id.rl_time, "field 'rlTime' and method 'onClick'");
    target.rlTime = Utils.castView(view, R.id.rl_time, "field 'rlTime'", RelativeLayout.class);
    rlTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ok, "field 'tvOk' and method 'onClick'");
    target.tvOk = Utils.castView(view, R.id.tv_ok, "", TextView.class);
    tvOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.frame_layout, "field 'frameLayout'", FrameLayout.class);
    target.frameTimeLayout = Utils.findRequiredViewAsType(source, R.id.frame_time_layout, "field 'frameTimeLayout'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppointmentTimeDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDate = null;
    target.viewTvDate = null;
    target.rlDate = null;
    target.tvTime = null;
    target.viewTim = null;
    target.rlTime = null;
    target.tvOk = null;
    target.frameLayout = null;
    target.frameTimeLayout = null;

    rlDateView.setOnClickListener(null);
    rlDateView = null;
    rlTimeView.setOnClickListener(null);
    rlTimeView = null;
    tvOkView.setOnClickListener(null);
    tvOkView = null;
  }
}
