/*
 * Binds SeeImgActivity's back button, delete button, counter label and pager to its layout, and
 * forwards clicks on the two buttons to target.onClick through debouncing listeners. The
 * constructor looks everything up in a source view, by default the activity's decor view. unbind
 * nulls the target's fields, then detaches the two click listeners, and throws if it is called
 * again.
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

public class SeeImgActivity_ViewBinding implements Unbinder {
  private SeeImgActivity target;

  /**
   * Kept so unbind can remove the click listeners after the target's fields have been nulled.
   */
  private View rlBackView;
  private View rlImgDeleteView;

  @UiThread
  public SeeImgActivity_ViewBinding(SeeImgActivity target) {
    // Uses the window's decor view as the lookup root, so it must run after the activity's content
    // view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SeeImgActivity_ViewBinding(final SeeImgActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onClick'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvImgNumber = Utils.findRequiredViewAsType(source, R.id.tv_img_number, "field 'tvImgNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_img_delete, "field 'rlImgDelete' and method 'onClick'");
    target.rlImgDelete = Utils.castView(view, R.id.rl_img_delete, "field 'rlImgDelete'", RelativeLayout.class);
    rlImgDeleteView = view;
    // Debouncing collapses rapid repeated taps, so a double tap on delete opens a single
    // confirmation dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The pager must be a PhotoViewPager in the layout, otherwise this lookup raises an error
    // naming the field.
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", PhotoViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SeeImgActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBack = null;
    target.tvImgNumber = null;
    target.rlImgDelete = null;
    target.viewpager = null;

    // Listeners are detached through the kept view references because the target's fields were
    // already cleared above.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    rlImgDeleteView.setOnClickListener(null);
    rlImgDeleteView = null;
  }
}
