/*
 * Connects ExamineCargoActivity's annotated view fields and click handler to the views in its
 * layout. The constructor looks up each required id in the source view, casts it to the field's
 * type and stores it on the activity. The four clickable views also get a listener that forwards
 * to the activity's onClick, and they are kept here so unbind can detach those listeners. unbind
 * clears every field and listener, and it may run only once per binding.
 */
package com.velvevia.mall.android.activity.workbench.ordertailafter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvevia.mall.android.R;

public class ExamineCargoActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, and a null value marks the binding as
   * cleared.
   */
  private ExamineCargoActivity target;

  /**
   * The clickable views are kept only so that unbind can remove their listeners after the
   * activity's fields are cleared.
   */
  private View rlBackView;
  private View imgUserPhoneView;
  private View imgConsignerPhoneView;
  private View btnOverView;

  /**
   * Binds against the window's decor view, so the activity's layout must already be set before
   * this runs.
   */
  @UiThread
  public ExamineCargoActivity_ViewBinding(ExamineCargoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExamineCargoActivity_ViewBinding(final ExamineCargoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming the field and the method if the id is absent
    // from the layout, instead of leaving the field null.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onClick'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    rlBackView = view;
    // The debouncing listener drops repeated clicks that arrive before the first one has been
    // handled, so a quick double tap on a bound view reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // findRequiredViewAsType does the lookup and the cast together. A view of the wrong type also
    // raises an exception.
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    // viewLine is declared as a plain View, so no type cast is checked for it.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    target.tvOrderCode = Utils.findRequiredViewAsType(source, R.id.tv_order_code, "field 'tvOrderCode'", TextView.class);
    target.tvHint1 = Utils.findRequiredViewAsType(source, R.id.tv_hint1, "field 'tvHint1'", TextView.class);
    target.tvUse = Utils.findRequiredViewAsType(source, R.id.tv_use, "field 'tvUse'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_user_phone, "field 'imgUserPhone' and method 'onClick'");
    target.imgUserPhone = Utils.castView(view, R.id.img_user_phone, "field 'imgUserPhone'", ImageView.class);
    imgUserPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.recycleViewSf = Utils.findRequiredViewAsType(source, R.id.recycleView_sf, "field 'recycleViewSf'", RecyclerView.class);
    target.tvTheDeliveryUserName = Utils.findRequiredViewAsType(source, R.id.tv_the_delivery_user_name, "field 'tvTheDeliveryUserName'", TextView.class);
    target.tvTheDeliveryUserPhone = Utils.findRequiredViewAsType(source, R.id.tv_the_delivery_user_phone, "field 'tvTheDeliveryUserPhone'", TextView.class);
    target.tvTheDeliveryCompany = Utils.findRequiredViewAsType(source, R.id.tv_the_delivery_company, "field 'tvTheDeliveryCompany'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_consigner_phone, "field 'imgConsignerPhone' and method 'onClick'");
    target.imgConsignerPhone = Utils.castView(view, R.id.img_consigner_phone, "field 'imgConsignerPhone'", ImageView.class);
    imgConsignerPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.voucherImg = Utils.findRequiredViewAsType(source, R.id.voucher_img, "field 'voucherImg'", ImageView.class);
    target.lyPriceInfo = Utils.findRequiredViewAsType(source, R.id.ly_price_info, "field 'lyPriceInfo'", LinearLayout.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.tvExamineCargoInfo = Utils.findRequiredViewAsType(source, R.id.tv_examine_cargo_info, "field 'tvExamineCargoInfo'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_over, "field 'btnOver' and method 'onClick'");
    target.btnOver = Utils.castView(view, R.id.btn_over, "field 'btnOver'", Button.class);
    btnOverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ExamineCargoActivity target = this.target;
    // A second unbind call fails here, instead of silently nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBack = null;
    target.rlTop = null;
    target.viewLine = null;
    target.tvHint = null;
    target.tvOrderCode = null;
    target.tvHint1 = null;
    target.tvUse = null;
    target.imgUserPhone = null;
    target.tvUserName = null;
    target.recycleViewSf = null;
    target.tvTheDeliveryUserName = null;
    target.tvTheDeliveryUserPhone = null;
    target.tvTheDeliveryCompany = null;
    target.imgConsignerPhone = null;
    target.voucherImg = null;
    target.lyPriceInfo = null;
    target.img = null;
    target.tvExamineCargoInfo = null;
    target.btnOver = null;

    // Removing the listeners stops these views from holding a reference back to the activity
    // through the forwarding listeners.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    imgUserPhoneView.setOnClickListener(null);
    imgUserPhoneView = null;
    imgConsignerPhoneView.setOnClickListener(null);
    imgConsignerPhoneView = null;
    btnOverView.setOnClickListener(null);
    btnOverView = null;
  }
}
