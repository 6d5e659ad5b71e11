/*
 * Binds the order assistant's back row and forwards its debounced click to the activity's
 * no-argument onClick. unbind clears target and removes the listener, which holds the activity
 * through its captured reference; a second call throws IllegalStateException.
 */
package com.velvevia.mall.android.activity.personalcenter.setting.message;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvevia.mall.android.R;

public class OrderAssistantActivity_ViewBinding implements Unbinder {
  private OrderAssistantActivity target;

  private View backView;

  @UiThread
  public OrderAssistantActivity_ViewBinding(OrderAssistantActivity target) {
    // Resolves views from the window's decor view, so the layout must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderAssistantActivity_ViewBinding(final OrderAssistantActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
