/*
 * Connects DecoratePersonnelInfoActivity to its layout by looking up each annotated view by id and
 * assigning it to the matching field. The call button and back icon also get debounced click
 * listeners that forward to the activity's onClick. unbind clears the fields and the listeners and
 * may run only once, after the constructor.
 */
package com.velvevia.mall.android.activity.workbench.decorateadviser;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvevia.mall.android.R;
import com.velvevia.mall.android.ui.CircleImageView;
import com.velvevia.mall.android.utils.ZoomScrollView;

public class DecoratePersonnelInfoActivity_ViewBinding implements Unbinder {
  /**
   * Bound activity; unbind sets it to null and uses that as its guard against a second call.
   */
  private DecoratePersonnelInfoActivity target;

  /**
   * Kept so that unbind can remove the click listener it set.
   */
  private View callPhoneView;

  private View backView;

  @UiThread
  public DecoratePersonnelInfoActivity_ViewBinding(DecoratePersonnelInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DecoratePersonnelInfoActivity_ViewBinding(final DecoratePersonnelInfoActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup fails with the field name in the message if the id is missing or has the wrong
    // type.
    target.imgBg = Utils.findRequiredViewAsType(source, R.id.img_bg, "field 'imgBg'", ImageView.class);
    target.imgUserIcon = Utils.findRequiredViewAsType(source, R.id.img_user_icon, "field 'imgUserIcon'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvUserType = Utils.findRequiredViewAsType(source, R.id.tv_user_type, "field 'tvUserType'", TextView.class);
    target.rlUserInfo = Utils.findRequiredViewAsType(source, R.id.rl_user_info, "field 'rlUserInfo'", RelativeLayout.class);
    target.tvUserPhone = Utils.findRequiredViewAsType(source, R.id.tv_user_phone, "field 'tvUserPhone'", TextView.class);
    target.tvYear = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'tvYear'", TextView.class);
    target.tvUserInfo = Utils.findRequiredViewAsType(source, R.id.tv_user_info, "field 'tvUserInfo'", TextView.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ZoomScrollView.class);
    // The view is looked up once and used both as the field and as the click source; the
    // description names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.btn_call_phone, "field 'btnCallPhone' and method 'onClick'");
    target.btnCallPhone = Utils.castView(view, R.id.btn_call_phone, "field 'btnCallPhone'", Button.class);
    callPhoneView = view;
    // The debouncing wrapper drops a second click that arrives in quick succession, then calls the
    // activity's shared onClick with the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.viewBarHeight = Utils.findRequiredView(source, R.id.view_bar_height, "field 'viewBarHeight'");
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onClick'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rlDefaultTop = Utils.findRequiredViewAsType(source, R.id.rl_default_top, "field 'rlDefaultTop'", RelativeLayout.class);
    target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    target.tvWorkTime = Utils.findRequiredViewAsType(source, R.id.tv_work_time, "field 'tvWorkTime'", TextView.class);
    target.lyWorkTime = Utils.findRequiredViewAsType(source, R.id.ly_work_time, "field 'lyWorkTime'", LinearLayout.class);
    target.rlImg = Utils.findRequiredViewAsType(source, R.id.rl_img, "field 'rlImg'", RelativeLayout.class);
    target.tvWorkTimeTwo = Utils.findRequiredViewAsType(source, R.id.tv_work_time_two, "field 'tvWorkTimeTwo'", TextView.class);
  }

  /**
   * Subclasses that override this must call it, or the fields and listeners stay set.
   */
  @Override
  @CallSuper
  public void unbind() {
    DecoratePersonnelInfoActivity target = this.target;
    // A second call finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field stops the activity from holding views after unbinding.
    target.imgBg = null;
    target.imgUserIcon = null;
    target.tvName = null;
    target.tvUserType = null;
    target.rlUserInfo = null;
    target.tvUserPhone = null;
    target.tvYear = null;
    target.tvUserInfo = null;
    target.recycleView = null;
    target.scrollView = null;
    target.btnCallPhone = null;
    target.viewBarHeight = null;
    target.imgBack = null;
    target.rlDefaultTop = null;
    target.rlBack = null;
    target.tvTitle = null;
    target.rlTop = null;
    target.tvWorkTime = null;
    target.lyWorkTime = null;
    target.rlImg = null;
    target.tvWorkTimeTwo = null;

    // Removing the listeners drops their references to the activity through the anonymous classes.
    callPhoneView.setOnClickListener(null);
    callPhoneView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
