/*
 * Connects StyleListInfoManagerActivity's annotated fields to the views in its layout. It wires
 * four of those views (back, edit info, price row and submit) to onViewClicked through debounced
 * click listeners. The constructor must run after the activity's content view is set, because
 * every lookup is required and throws on a missing id. unbind later nulls the fields and detaches
 * the listeners, and may be called only once.
 */
package com.velvevia.mall.android.activity.workbench.style_list_info_manager;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvevia.mall.android.R;
import com.velvevia.mall.android.ui.CircleImageView;

public class StyleListInfoManagerActivity_ViewBinding implements Unbinder {
  private StyleListInfoManagerActivity target;

  /**
   * The clickable views are kept here as well, so unbind can still reach them to detach their
   * listeners after the activity fields are nulled.
   */
  private View rlBackView;

  private View tvEditInfoView;

  private View rlSelectMoneyView;

  private View btnSubmitView;

  @UiThread
  public StyleListInfoManagerActivity_ViewBinding(StyleListInfoManagerActivity target) {
    // Uses the window's decor view as the search root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StyleListInfoManagerActivity_ViewBinding(final StyleListInfoManagerActivity target,
                                                  View source) {
    this.target = target;

    View view;
    // The description string is used in the exception message when the view is missing or has the
    // wrong type.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    rlBackView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap on a view reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.imgUserIcon = Utils.findRequiredViewAsType(source, R.id.img_user_icon, "field 'imgUserIcon'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvDetails = Utils.findRequiredViewAsType(source, R.id.tv_details, "field 'tvDetails'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_edit_info, "field 'tvEditInfo' and method 'onViewClicked'");
    target.tvEditInfo = Utils.castView(view, R.id.tv_edit_info, "field 'tvEditInfo'", TextView.class);
    tvEditInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    target.tvSelectMoney = Utils.findRequiredViewAsType(source, R.id.tv_select_money, "field 'tvSelectMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_select_money, "field 'rlSelectMoney' and method 'onViewClicked'");
    target.rlSelectMoney = Utils.castView(view, R.id.rl_select_money, "field 'rlSelectMoney'", RelativeLayout.class);
    rlSelectMoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StyleListInfoManagerActivity target = this.target;
    // A second call throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBack = null;
    target.rlTop = null;
    target.viewLine = null;
    target.imgUserIcon = null;
    target.tvName = null;
    target.tvDetails = null;
    target.tvEditInfo = null;
    target.recycleView = null;
    target.tvSelectMoney = null;
    target.rlSelectMoney = null;
    target.btnSubmit = null;

    // Removing the listeners stops the views from holding the anonymous listeners, which reference
    // the activity.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    tvEditInfoView.setOnClickListener(null);
    tvEditInfoView = null;
    rlSelectMoneyView.setOnClickListener(null);
    rlSelectMoneyView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
