/*
 * Attaches DecorateAdviserActivity's seventeen view fields to views found under a root view.
 * Clicks on both the back bar and the call row go to the activity's single onClick, which tells
 * them apart by view id. Every lookup is required, so a layout lacking any of these ids fails
 * inside the constructor. unbind nulls all seventeen fields, removes both click listeners, and
 * throws if called a second time.
 */
package com.velvevia.mall.android.activity.workbench.decorateadviser;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvevia.mall.android.R;
import com.velvevia.mall.android.ui.CircleImageView;
import com.velvevia.mall.android.ui.flowlayout.TagFlowLayout;

public class DecorateAdviserActivity_ViewBinding implements Unbinder {
  private DecorateAdviserActivity target;

  /**
   * This and lyCallPhoneView are kept apart from the target's fields so that unbind can still
   * reach both views after nulling those fields.
   */
  private View rlBackView;

  private View lyCallPhoneView;

  @UiThread
  public DecorateAdviserActivity_ViewBinding(DecorateAdviserActivity target) {
    // Uses the window's decor view as the root, so the activity must already have set its content
    // view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DecorateAdviserActivity_ViewBinding(final DecorateAdviserActivity target, View source) {
    this.target = target;

    View view;
    // Found and cast in two steps because the same view is stored in the field and also receives
    // the listener. The message names both so that a missing id reports the field and the method.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onClick'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    rlBackView = view;
    // The debouncing listener drops extra clicks until the current one has been handled on the
    // main thread, so finish is not triggered twice by a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvCancelNum = Utils.findRequiredViewAsType(source, R.id.tv_cancel_num, "field 'tvCancelNum'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.imgUserIcon = Utils.findRequiredViewAsType(source, R.id.img_user_icon, "field 'imgUserIcon'", CircleImageView.class);
    target.rlLeft = Utils.findRequiredViewAsType(source, R.id.rl_left, "field 'rlLeft'", RelativeLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
    target.tagFlowLayout = Utils.findRequiredViewAsType(source, R.id.tag_flow_layout, "field 'tagFlowLayout'", TagFlowLayout.class);
    target.lyTagFlowLayout = Utils.findRequiredViewAsType(source, R.id.ly_tag_flow_layout, "field 'lyTagFlowLayout'", LinearLayout.class);
    target.tvUserInfo = Utils.findRequiredViewAsType(source, R.id.tv_user_info, "field 'tvUserInfo'", TextView.class);
    target.lyUserSynopsis = Utils.findRequiredViewAsType(source, R.id.ly_user_synopsis, "field 'lyUserSynopsis'", LinearLayout.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    target.tvCallHint = Utils.findRequiredViewAsType(source, R.id.tv_call_hint, "field 'tvCallHint'", TextView.class);
    // Same two-step pattern as the back bar: onClick dials the stored number through this row.
    view = Utils.findRequiredView(source, R.id.ly_call_phone, "field 'lyCallPhone' and method 'onClick'");
    target.lyCallPhone = Utils.castView(view, R.id.ly_call_phone, "field 'lyCallPhone'", LinearLayout.class);
    lyCallPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvUserType = Utils.findRequiredViewAsType(source, R.id.tv_user_type, "field 'tvUserType'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DecorateAdviserActivity target = this.target;
    // A second unbind fails here, because target was nulled by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBack = null;
    target.tvTitle = null;
    target.tvCancelNum = null;
    target.rlTitle = null;
    target.imgUserIcon = null;
    target.rlLeft = null;
    target.tvName = null;
    target.tvArea = null;
    target.tagFlowLayout = null;
    target.lyTagFlowLayout = null;
    target.tvUserInfo = null;
    target.lyUserSynopsis = null;
    target.tvHint = null;
    target.recycleView = null;
    target.tvCallHint = null;
    target.lyCallPhone = null;
    target.tvUserType = null;

    // Both listeners are removed through the saved views, since the target's matching fields were
    // nulled just above.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    lyCallPhoneView.setOnClickListener(null);
    lyCallPhoneView = null;
  }
}
