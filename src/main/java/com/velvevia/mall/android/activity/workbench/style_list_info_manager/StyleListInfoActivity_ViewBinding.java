/*
 * Connects StyleListInfoActivity's annotated fields to the views in its layout and routes four
 * clickable views to its onClick method. The constructor looks up each view by id under the given
 * root, failing through Utils if one is missing or has the wrong type. It keeps references to the
 * clicked views so that unbind can detach their listeners. unbind clears every target field and
 * listener, and a second call throws.
 */
package com.velvevia.mall.android.activity.workbench.style_list_info_manager;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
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

public class StyleListInfoActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null and uses that to detect a second call.
   */
  private StyleListInfoActivity target;

  /**
   * Kept only so unbind can remove the click listeners from these views after the target's fields
   * are cleared.
   */
  private View rlRemarkView;
  private View lyTwoView;
  private View imgBackView;
  private View tvCashDepositSettingView;

  @UiThread
  public StyleListInfoActivity_ViewBinding(StyleListInfoActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StyleListInfoActivity_ViewBinding(final StyleListInfoActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, naming the quoted field in its message, if the id is absent
    // under source or the view has another type.
    target.imgBg = Utils.findRequiredViewAsType(source, R.id.img_bg, "field 'imgBg'", ImageView.class);
    target.imgUserIcon = Utils.findRequiredViewAsType(source, R.id.img_user_icon, "field 'imgUserIcon'", CircleImageView.class);
    target.tvUserType = Utils.findRequiredViewAsType(source, R.id.tv_user_type, "field 'tvUserType'", TextView.class);
    target.rlImg = Utils.findRequiredViewAsType(source, R.id.rl_img, "field 'rlImg'", RelativeLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.rlUserInfo = Utils.findRequiredViewAsType(source, R.id.rl_user_info, "field 'rlUserInfo'", RelativeLayout.class);
    target.tvUserPhone = Utils.findRequiredViewAsType(source, R.id.tv_user_phone, "field 'tvUserPhone'", TextView.class);
    target.tvHint1 = Utils.findRequiredViewAsType(source, R.id.tv_hint1, "field 'tvHint1'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.imgHint1 = Utils.findRequiredViewAsType(source, R.id.img_hint1, "field 'imgHint1'", ImageView.class);
    // Views with click handlers are found, cast separately, stored and given a debouncing
    // listener, so rapid repeat taps are dropped before reaching the activity's onClick, where the
    // view id picks the action.
    view = Utils.findRequiredView(source, R.id.rl_remark, "field 'rlRemark' and method 'onClick'");
    target.rlRemark = Utils.castView(view, R.id.rl_remark, "field 'rlRemark'", RelativeLayout.class);
    rlRemarkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvOneValue = Utils.findRequiredViewAsType(source, R.id.tv_one_value, "field 'tvOneValue'", TextView.class);
    target.tvTwoValue = Utils.findRequiredViewAsType(source, R.id.tv_two_value, "field 'tvTwoValue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ly_two, "field 'lyTwo' and method 'onClick'");
    target.lyTwo = Utils.castView(view, R.id.ly_two, "field 'lyTwo'", LinearLayout.class);
    lyTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvThreeValue = Utils.findRequiredViewAsType(source, R.id.tv_three_value, "field 'tvThreeValue'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ZoomScrollView.class);
    // viewBarHeight is declared as a plain View, so the untyped lookup needs no cast.
    target.viewBarHeight = Utils.findRequiredView(source, R.id.view_bar_height, "field 'viewBarHeight'");
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onClick'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackView = view;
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
    target.tvHint3 = Utils.findRequiredViewAsType(source, R.id.tv_hint3, "field 'tvHint3'", TextView.class);
    target.imgCashDepositState = Utils.findRequiredViewAsType(source, R.id.img_cash_deposit_state, "field 'imgCashDepositState'", ImageView.class);
    target.tvCashDeposit = Utils.findRequiredViewAsType(source, R.id.tv_cash_deposit, "field 'tvCashDeposit'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_cash_deposit_setting, "field 'tvCashDepositSetting' and method 'onClick'");
    target.tvCashDepositSetting = Utils.castView(view, R.id.tv_cash_deposit_setting, "field 'tvCashDepositSetting'", TextView.class);
    tvCashDepositSettingView = view;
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
    StyleListInfoActivity target = this.target;
    // A second unbind fails here instead of acting on state that is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the activity no longer holds references to its views.
    target.imgBg = null;
    target.imgUserIcon = null;
    target.tvUserType = null;
    target.rlImg = null;
    target.tvName = null;
    target.rlUserInfo = null;
    target.tvUserPhone = null;
    target.tvHint1 = null;
    target.tvRemark = null;
    target.imgHint1 = null;
    target.rlRemark = null;
    target.tvOneValue = null;
    target.tvTwoValue = null;
    target.lyTwo = null;
    target.tvThreeValue = null;
    target.scrollView = null;
    target.viewBarHeight = null;
    target.imgBack = null;
    target.rlDefaultTop = null;
    target.rlBack = null;
    target.tvTitle = null;
    target.rlTop = null;
    target.tvHint3 = null;
    target.imgCashDepositState = null;
    target.tvCashDeposit = null;
    target.tvCashDepositSetting = null;

    // Listeners are removed through the stored references, because the matching target fields were
    // nulled above.
    rlRemarkView.setOnClickListener(null);
    rlRemarkView = null;
    lyTwoView.setOnClickListener(null);
    lyTwoView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    tvCashDepositSettingView.setOnClickListener(null);
    tvCashDepositSettingView = null;
  }
}
