/*
 * Binds ApplyForImgSeeActivity's four views by id, wires the back and delete areas to its onClick,
 * and undoes all of this in unbind. The two clickable views are also kept in their own fields, so
 * unbind can detach their listeners after the activity's fields are cleared. Each required lookup
 * throws if its id is missing from the layout or the view has the wrong type.
 */
package com.velvevia.mall.android.activity.personalcenter.enterapplyfor;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvevia.mall.android.R;
import com.velvevia.mall.android.ui.PhotoViewPager;

public class ApplyForImgSeeActivity_ViewBinding implements Unbinder {
  private ApplyForImgSeeActivity target;

  private View rlBackView;

  private View rlImgDeleteView;

  @UiThread
  public ApplyForImgSeeActivity_ViewBinding(ApplyForImgSeeActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyForImgSeeActivity_ViewBinding(final ApplyForImgSeeActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onClick'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    rlBackView = view;
    // The debouncing listener filters rapid repeat taps; both areas forward to the same onClick,
    // which picks the action by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvImgNumber = Utils.findRequiredViewAsType(source, R.id.tv_img_number, "field 'tvImgNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_img_delete, "field 'rlImgDelete' and method 'onClick'");
    target.rlImgDelete = Utils.castView(view, R.id.rl_img_delete, "field 'rlImgDelete'", RelativeLayout.class);
    rlImgDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", PhotoViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplyForImgSeeActivity target = this.target;
    // Calling unbind a second time throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBack = null;
    target.tvImgNumber = null;
    target.rlImgDelete = null;
    target.viewpager = null;

    // Detaches the click listeners from the held views, so later taps no longer reach the activity
    // after unbinding.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    rlImgDeleteView.setOnClickListener(null);
    rlImgDeleteView = null;
  }
}
