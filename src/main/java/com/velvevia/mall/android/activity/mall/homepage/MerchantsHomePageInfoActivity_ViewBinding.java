/*
 * Looks up the views of a MerchantsHomePageInfoActivity layout by resource id and stores them in
 * the activity's fields. It also sends clicks on the back view to onViewClicked. The constructor
 * does all of the binding at once. unbind reverses it: it nulls each field, detaches the listener
 * and clears the target, so each instance can be unbound only once.
 */
package com.velvevia.mall.android.activity.mall.homepage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvevia.mall.android.R;

public class MerchantsHomePageInfoActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; it becomes null after unbind, which is how a second unbind is detected.
   */
  private MerchantsHomePageInfoActivity target;

  /**
   * Kept separately so that unbind can still remove the click listener after the activity's field
   * has been cleared.
   */
  private View viewRlBack;

  @UiThread
  public MerchantsHomePageInfoActivity_ViewBinding(MerchantsHomePageInfoActivity target) {
    // Binds against the window's decor view, so views anywhere in the activity's content can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MerchantsHomePageInfoActivity_ViewBinding(final MerchantsHomePageInfoActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, and its message uses this description to name
    // the field and the method.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    viewRlBack = view;
    // Butter Knife's debouncing listener drops rapid repeat clicks, so a double tap does not run
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.imgMerchant = Utils.findRequiredViewAsType(source, R.id.img_merchant, "field 'imgMerchant'", ImageView.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.cardView, "field 'cardView'", CardView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvFansNumber = Utils.findRequiredViewAsType(source, R.id.tv_fans_number, "field 'tvFansNumber'", TextView.class);
    target.tvAttentionStatus = Utils.findRequiredViewAsType(source, R.id.tv_attention_status, "field 'tvAttentionStatus'", TextView.class);
    target.flContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'flContent'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MerchantsHomePageInfoActivity target = this.target;
    // A second call throws instead of clearing everything again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBack = null;
    target.tvTitle = null;
    target.imgMerchant = null;
    target.cardView = null;
    target.tvName = null;
    target.tvNum = null;
    target.tvFansNumber = null;
    target.tvAttentionStatus = null;
    target.flContent = null;

    // Detaching the listener drops the reference that the anonymous listener holds to the
    // activity.
    viewRlBack.setOnClickListener(null);
    viewRlBack = null;
  }
}
