/*
 * Binds the marketing activity's submit button, tab strip and view pager into its fields, and
 * routes clicks on the submit button and the back and right header areas to the activity's
 * onClick. unbind reverses all of this. The layout must already be set when this is constructed,
 * because every view is looked up as required, and unbind may run only once.
 */
package com.velvevia.mall.android.activity.workbench.marketing;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.velvevia.mall.android.R;

public class PreferentialDetonationModelActivity_ViewBinding implements Unbinder {
  private PreferentialDetonationModelActivity target;

  private View btnSubmitView;
  private View rlBackView;
  private View rlRightView;

  @UiThread
  public PreferentialDetonationModelActivity_ViewBinding(
      PreferentialDetonationModelActivity target) {
    // With no explicit root, lookups search the window's decor view, so the content view must
    // already be inflated.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PreferentialDetonationModelActivity_ViewBinding(
      final PreferentialDetonationModelActivity target, View source) {
    this.target = target;

    View view;
    // The description string only feeds the exception thrown when the id is missing from the
    // layout.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onClick'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    btnSubmitView = view;
    // A debouncing listener drops clicks that arrive in quick succession, so rapid repeated taps
    // on submit do not each reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tabLayout= Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onClick'");
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_right, "method 'onClick'");
    rlRightView = view;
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
    PreferentialDetonationModelActivity target = this.target;
    // A second unbind fails here instead of clearing the views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnSubmit = null;
    target.tabLayout = null;
    target.viewpager = null;

    // Listeners are cleared before the references are dropped, so the views stop calling back into
    // the finished activity.
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    rlRightView.setOnClickListener(null);
    rlRightView = null;
  }
}
