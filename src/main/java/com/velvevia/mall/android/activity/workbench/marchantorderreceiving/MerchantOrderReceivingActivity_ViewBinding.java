/*
 * Connects the tab strip, ViewPager, title and two buttons of the order-receiving screen to fields
 * of a MerchantOrderReceivingActivity, and routes back and message clicks to its onClick. The
 * constructor binds each view and keeps the two clickable ones so that unbind can detach their
 * listeners. unbind nulls the activity's fields and can be called only once.
 */
package com.velvevia.mall.android.activity.workbench.marchantorderreceiving;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.velvevia.mall.android.R;

public class MerchantOrderReceivingActivity_ViewBinding implements Unbinder {
  private MerchantOrderReceivingActivity target;

  private View rlBackView;
  private View rlMessageView;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set.
   */
  @UiThread
  public MerchantOrderReceivingActivity_ViewBinding(MerchantOrderReceivingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MerchantOrderReceivingActivity_ViewBinding(
      final MerchantOrderReceivingActivity target, View source) {
    // target stays non-null until unbind; unbind uses null to detect a repeated call.
    this.target = target;

    View view;
    // The tab strip and pager are required; a missing id or a wrong view class throws during
    // construction.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SlidingTabLayout.class);
    target.vpAttention = Utils.findRequiredViewAsType(source, R.id.vp_attention, "field 'vpAttention'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onClick'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    rlBackView = view;
    // The debouncing listener drops a rapid second click, and both buttons go through the
    // activity's one onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_message, "field 'rlMessage' and method 'onClick'");
    target.rlMessage = Utils.castView(view, R.id.rl_message, "field 'rlMessage'", RelativeLayout.class);
    rlMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Clears target first, so a second call throws IllegalStateException; it then nulls the fields
   * and detaches the listeners. Any override must call this method.
   */
  @Override
  @CallSuper
  public void unbind() {
    MerchantOrderReceivingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.vpAttention = null;
    target.rlBack = null;
    target.tvTitle = null;
    target.rlMessage = null;

    // Removing the listeners lets the views stop holding the listeners, which capture the
    // activity.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    rlMessageView.setOnClickListener(null);
    rlMessageView = null;
  }
}
