/*
 * Binds MainActivity's bottom navigation bar and progress placeholder image to its fields, and
 * clears them again on unbind. The one-argument constructor searches the activity window's decor
 * view, while the other searches a view that the caller passes in. unbind may run only once,
 * because it nulls the stored target and throws on a second call.
 */
package com.velvevia.mall.android.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvevia.mall.android.R;
import com.velvevia.mall.android.ui.bottomnavigation.MainBottomNavigation;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    // Each lookup fails if the id is absent or the view has another type, so the layout and the
    // field types must agree.
    target.mainBottomNavigation = Utils.findRequiredViewAsType(source, R.id.main_bottom_navigation, "field 'mainBottomNavigation'", MainBottomNavigation.class);
    target.imgProgressPlaceholder = Utils.findRequiredViewAsType(source, R.id.img_progress_placeholder, "field 'imgProgressPlaceholder'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainBottomNavigation = null;
    target.imgProgressPlaceholder = null;
  }
}
