/*
 * Binds the views of PayManagerActivity's layout to the activity's fields and sends clicks on
 * seven rows to the activity's single onClick method. The constructor looks up each id under a
 * root view through ButterKnife's Utils. It writes each view into a field of the target, and for
 * clickable rows it also keeps the view privately and attaches a debouncing click listener.
 * unbind() undoes all of this once: it nulls the target's fields, detaches every listener and
 * drops the private references, and a second call throws.
 */
package com.velvevia.mall.android.activity.workbench.paymanager;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.velvevia.mall.android.R;

public class PayManagerActivity_ViewBinding implements Unbinder{
  private PayManagerActivity target;

  /**
   * These seven references exist only so unbind() can detach click listeners; the same objects
   * also sit on target fields, which are cleared separately.
   */
  private View viewRlBack;
  private View viewRlSetting;
  private View viewRlWxChatNoPay;
  private View viewRlBankNoPay;
  private View viewRlWxChatPay;
  private View viewRlDel;
  private View viewRlBankPay;

  @UiThread
  public PayManagerActivity_ViewBinding(PayManagerActivity target) {
    // Uses the window's decor view as the lookup root, so every required id must already be in the
    // activity's content view when this runs, or the first lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayManagerActivity_ViewBinding(final PayManagerActivity target, View source) {
    this.target = target;

    View view;
    // The description string goes into the exception message when the id is missing or the view
    // has the wrong type.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onClick'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    viewRlBack = view;
    // The debouncing listener ignores a second click posted before the first one has been handled,
    // so a quick double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All seven rows call the same target.onClick, so that method has to tell rows apart by
        // the id of v.
        target.onClick(v);
      }
    });
    target.rlTop = Utils
        .findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_setting, "field 'rlSetting' and method 'onClick'");
    target.rlSetting = Utils.castView(view, R.id.rl_setting, "field 'rlSetting'", RelativeLayout.class);
    viewRlSetting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_wx_chat_no_pay, "field 'rlWxChatNoPay' and method 'onClick'");
    target.rlWxChatNoPay = Utils.castView(view, R.id.rl_wx_chat_no_pay, "field 'rlWxChatNoPay'", RelativeLayout.class);
    viewRlWxChatNoPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_bank_no_pay, "field 'rlBankNoPay' and method 'onClick'");
    target.rlBankNoPay = Utils.castView(view, R.id.rl_bank_no_pay, "field 'rlBankNoPay'", RelativeLayout.class);
    viewRlBankNoPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvHint1 = Utils
        .findRequiredViewAsType(source, R.id.tv_hint1, "field 'tvHint1'", TextView.class);
    target.tvHint2 = Utils
        .findRequiredViewAsType(source, R.id.tv_hint2, "field 'tvHint2'", TextView.class);
    target.tvWxName = Utils
        .findRequiredViewAsType(source, R.id.tv_wx_name, "field 'tvWxName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_wx_chat_pay, "field 'rlWxChatPay' and method 'onClick'");
    target.rlWxChatPay = Utils.castView(view, R.id.rl_wx_chat_pay, "field 'rlWxChatPay'", RelativeLayout.class);
    viewRlWxChatPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.imgBankImg = Utils
        .findRequiredViewAsType(source, R.id.img_bank_img, "field 'imgBankImg'", ImageView.class);
    target.tvBankName = Utils
        .findRequiredViewAsType(source, R.id.tv_bank_name, "field 'tvBankName'", TextView.class);
    target.tvBankCardType = Utils
        .findRequiredViewAsType(source, R.id.tv_bank_card_type, "field 'tvBankCardType'", TextView.class);
    target.rlHint2 = Utils
        .findRequiredViewAsType(source, R.id.rl_hint2, "field 'rlHint2'", RelativeLayout.class);
    target.tvBankCardId = Utils
        .findRequiredViewAsType(source, R.id.tv_bank_card_id, "field 'tvBankCardId'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_del, "field 'rlDel' and method 'onClick'");
    target.rlDel = Utils.castView(view, R.id.rl_del, "field 'rlDel'", RelativeLayout.class);
    viewRlDel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_bank_pay, "field 'rlBankPay' and method 'onClick'");
    // Unlike the other clickable rows, this one is cast to SwipeMenuLayout, so the target's
    // rlBankPay field must have that type.
    target.rlBankPay = Utils.castView(view, R.id.rl_bank_pay, "field 'rlBankPay'", SwipeMenuLayout.class);
    viewRlBankPay = view;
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
    // this.target is copied to a local and then nulled before the work starts, so any later
    // unbind() reaches the null check and throws instead of clearing twice.
    PayManagerActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Nulling every bound field keeps the activity from holding views after the bindings are
    // released.
    target.rlBack = null;
    target.rlTop = null;
    target.rlSetting = null;
    target.rlWxChatNoPay = null;
    target.rlBankNoPay = null;
    target.tvHint1 = null;
    target.tvHint2 = null;
    target.tvWxName = null;
    target.rlWxChatPay = null;
    target.imgBankImg = null;
    target.tvBankName = null;
    target.tvBankCardType = null;
    target.rlHint2 = null;
    target.tvBankCardId = null;
    target.rlDel = null;
    target.rlBankPay = null;

    // Each anonymous listener captures target, so removing it cuts the path from the views back to
    // the activity before the reference is dropped.
    viewRlBack.setOnClickListener(null);
    viewRlBack = null;
    viewRlSetting.setOnClickListener(null);
    viewRlSetting = null;
    viewRlWxChatNoPay.setOnClickListener(null);
    viewRlWxChatNoPay = null;
    viewRlBankNoPay.setOnClickListener(null);
    viewRlBankNoPay = null;
    viewRlWxChatPay.setOnClickListener(null);
    viewRlWxChatPay = null;
    viewRlDel.setOnClickListener(null);
    viewRlDel = null;
    viewRlBankPay.setOnClickListener(null);
    viewRlBankPay = null;
  }
}
