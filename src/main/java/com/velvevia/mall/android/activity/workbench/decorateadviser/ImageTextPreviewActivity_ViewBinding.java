/*
 * Assigns ImageTextPreviewActivity's counter text, pager and caption text from its layout by id.
 * unbind clears the three fields and may run only once.
 */
package com.velvevia.mall.android.activity.workbench.decorateadviser;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvevia.mall.android.R;
import com.velvevia.mall.android.ui.PhotoViewPager;

public class ImageTextPreviewActivity_ViewBinding implements Unbinder {
  private ImageTextPreviewActivity target;

  @UiThread
  public ImageTextPreviewActivity_ViewBinding(ImageTextPreviewActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ImageTextPreviewActivity_ViewBinding(ImageTextPreviewActivity target, View source) {
    this.target = target;

    target.tvImgNumber = Utils.findRequiredViewAsType(source, R.id.tv_img_number, "field 'tvImgNumber'", TextView.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", PhotoViewPager.class);
    target.tvImgDetails = Utils.findRequiredViewAsType(source, R.id.tv_img_details, "field 'tvImgDetails'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImageTextPreviewActivity target = this.target;
    // target is nulled just below, so any later call throws here rather than clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the references means the activity no longer holds these views once it is unbound.
    target.tvImgNumber = null;
    target.viewpager = null;
    target.tvImgDetails = null;
  }
}
