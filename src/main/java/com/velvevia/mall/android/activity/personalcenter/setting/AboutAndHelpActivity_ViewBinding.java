/*
 * Connects AboutAndHelpActivity's annotated fields to its layout, and sends taps on four rows
 * (back, check update, share, clear cache) to the activity's onClick(). The constructor looks up
 * each view by id and fails if any is missing. It keeps a separate reference to every clickable
 * view and attaches a debouncing listener to each. unbind() nulls the activity's fields, then
 * detaches and drops those listeners, and throws if called again.
 */
package com.velvevia.mall.android.activity.personalcenter.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvevia.mall.android.R;

public class AboutAndHelpActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind(); null marks the bindings as already released.
   */
  private AboutAndHelpActivity target;

  /**
   * Clickable views are held here, apart from the activity fields, so unbind() can still reach
   * them after those fields are nulled.
   */
  private View rlBackView;

  private View rlCheckUpdateView;

  private View rlShareView;

  private View rlClearCacheDataView;

  @UiThread
  public AboutAndHelpActivity_ViewBinding(AboutAndHelpActivity target) {
    // Binds against the window's decor view, which holds the content view the activity must
    // already have set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AboutAndHelpActivity_ViewBinding(final AboutAndHelpActivity target, View source) {
    this.target = target;

    View view;
    // Views with click handlers use findRequiredView plus castView so the untyped view can also
    // take a listener; display-only views use findRequiredViewAsType.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onClick'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    rlBackView = view;
    // Each listener forwards to the activity's single onClick(), which dispatches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvVersionsHint = Utils.findRequiredViewAsType(source, R.id.tv_versions_hint, "field 'tvVersionsHint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_check_update, "field 'rlCheckUpdate' and method 'onClick'");
    target.rlCheckUpdate = Utils.castView(view, R.id.rl_check_update, "field 'rlCheckUpdate'", RelativeLayout.class);
    rlCheckUpdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_share, "field 'rlShare' and method 'onClick'");
    target.rlShare = Utils.castView(view, R.id.rl_share, "field 'rlShare'", RelativeLayout.class);
    rlShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvCancelNum = Utils.findRequiredViewAsType(source, R.id.tv_cancel_num, "field 'tvCancelNum'", TextView.class);
    target.imgRight = Utils.findRequiredViewAsType(source, R.id.img_right, "field 'imgRight'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_clear_cache_data, "field 'rlClearCacheData' and method 'onClick'");
    target.rlClearCacheData = Utils.castView(view, R.id.rl_clear_cache_data, "field 'rlClearCacheData'", RelativeLayout.class);
    rlClearCacheDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvNewApp = Utils.findRequiredViewAsType(source, R.id.tv_new_app, "field 'tvNewApp'", TextView.class);
    target.tvVersionName = Utils.findRequiredViewAsType(source, R.id.tv_version_name, "field 'tvVersionName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutAndHelpActivity target = this.target;
    // Guards against a second unbind(), which would find target already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBack = null;
    target.tvVersionsHint = null;
    target.rlCheckUpdate = null;
    target.rlShare = null;
    target.tvCancelNum = null;
    target.imgRight = null;
    target.rlClearCacheData = null;
    target.tvNewApp = null;
    target.tvVersionName = null;

    // Listeners are cleared last, after the fields are nulled, through the kept view references.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    rlCheckUpdateView.setOnClickListener(null);
    rlCheckUpdateView = null;
    rlShareView.setOnClickListener(null);
    rlShareView = null;
    rlClearCacheDataView.setOnClickListener(null);
    rlClearCacheDataView = null;
  }
}
