/*
 * Binds the views of StoreManagerOrderAffirmActivity, following Butter Knife's generated-binding
 * pattern. The constructor looks up the back row, tab strip and pager by id under the given root
 * and assigns them to the activity's fields. It also routes back-row clicks to the activity's
 * onClick. unbind reverses all of this and may run only once.
 */
package com.velvevia.mall.android.activity.workbench.orderaffirm;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.velvevia.mall.android.R;

public class StoreManagerOrderAffirmActivity_ViewBinding implements Unbinder {
  private StoreManagerOrderAffirmActivity target;

  /**
   * Kept so unbind can detach the click listener after the activity's own field has been cleared.
   */
  private View rlBackView;

  @UiThread
  public StoreManagerOrderAffirmActivity_ViewBinding(StoreManagerOrderAffirmActivity target) {
    // With no root given, the window's decor view is searched, so every bound id must exist in the
    // content the activity set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StoreManagerOrderAffirmActivity_ViewBinding(final StoreManagerOrderAffirmActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, and the description string goes into that
    // error message.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onClick'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    rlBackView = view;
    // The debouncing listener drops repeat clicks that arrive before the first is handled, so a
    // double tap calls finish only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.tabLayoutAttention = Utils.findRequiredViewAsType(source, R.id.tabLayout_attention, "field 'tabLayoutAttention'", SlidingTabLayout.class);
    target.vpAttention = Utils.findRequiredViewAsType(source, R.id.vp_attention, "field 'vpAttention'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreManagerOrderAffirmActivity target = this.target;
    // Clearing target first turns a second unbind into this exception instead of a silent repeat.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBack = null;
    target.tabLayoutAttention = null;
    target.vpAttention = null;

    rlBackView.setOnClickListener(null);
    rlBackView = null;
  }
}
