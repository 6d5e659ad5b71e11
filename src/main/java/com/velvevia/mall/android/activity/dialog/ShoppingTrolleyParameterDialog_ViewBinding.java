/*
 * Attaches ShoppingTrolleyParameterDialog's thirty-nine view fields and its single onClick handler
 * to the views of its layout. The one-argument constructor searches the dialog's own window decor
 * view, while the two-argument one accepts any root. That constructor fills each field through a
 * required lookup. For nine clickable ids it also adds a debouncing listener that forwards the
 * tapped view to target.onClick, where the id decides the action. Those nine views are also held
 * here, so unbind can detach their listeners after nulling the target's fields. unbind works once,
 * and the target field records whether the binding is still live.
 */
package com.velvevia.mall.android.activity.dialog;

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
import com.velvevia.mall.android.ui.flowlayout.TagFlowLayout;

public class ShoppingTrolleyParameterDialog_ViewBinding implements Unbinder {
  /**
   * Holds the dialog while bound. unbind sets it to null first, so a repeated unbind is caught by
   * the check that precedes that step.
   */
  private ShoppingTrolleyParameterDialog target;

  /**
   * One saved reference per clickable view: these are the views whose listeners unbind must clear,
   * unlike the fields that only receive a view.
   */
  private View tvClickSeeView;
  private View rlCloseView;
  private View tvSubtractView;
  private View tvAddView;
  private View tvInstallServiceView;
  private View tvInstallServiceSelectView;
  private View imgCommodityView;
  private View lyInstallServiceView;
  private View tvAddPriceRemarkSettingView;

  /**
   * Uses the dialog's window decor view as the search root, so the dialog's content must already
   * be set when this runs. Otherwise the required lookups fail.
   */
  @UiThread
  public ShoppingTrolleyParameterDialog_ViewBinding(ShoppingTrolleyParameterDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws an IllegalStateException naming the field if its id is missing
   * from source. A layout change that drops or renames any of these ids therefore breaks
   * construction at once instead of leaving a null field to fail later.
   */
  @UiThread
  public ShoppingTrolleyParameterDialog_ViewBinding(final ShoppingTrolleyParameterDialog target,
      View source) {
    this.target = target;

    View view;
    // Looked up without a type, so viewZ only has to be a View. The typed lookups that follow also
    // fail if the found view is not of the named class.
    target.viewZ = Utils.findRequiredView(source, R.id.view_z, "field 'viewZ'");
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tvUnit'", TextView.class);
    target.tvSelectPar = Utils.findRequiredViewAsType(source, R.id.tv_select_par, "field 'tvSelectPar'", TextView.class);
    // For ids that are both a field and a click target, the view is found once, cast for the field
    // and then reused for the listener.
    view = Utils.findRequiredView(source, R.id.tv_click_see, "field 'tvClickSee' and method 'onClick'");
    target.tvClickSee = Utils.castView(view, R.id.tv_click_see, "field 'tvClickSee'", TextView.class);
    tvClickSeeView = view;
    // Every listener forwards in the same way, so target.onClick has to branch on the tapped
    // view's id to tell the nine controls apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvEarnestHandse = Utils.findRequiredViewAsType(source, R.id.tv_earnest_handse, "field 'tvEarnestHandse'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_close, "field 'rlClose' and method 'onClick'");
    target.rlClose = Utils.castView(view, R.id.rl_close, "field 'rlClose'", RelativeLayout.class);
    rlCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvLivingColors = Utils.findRequiredViewAsType(source, R.id.tv_living_colors, "field 'tvLivingColors'", TextView.class);
    // The view in the layout must be this app's TagFlowLayout; any other class fails the cast
    // check.
    target.flowLayoutLivingColors = Utils.findRequiredViewAsType(source, R.id.flow_layout_living_colors, "field 'flowLayoutLivingColors'", TagFlowLayout.class);
    target.tvMeasurement = Utils.findRequiredViewAsType(source, R.id.tv_measurement, "field 'tvMeasurement'", TextView.class);
    target.lyLayoutMeasurement = Utils.findRequiredViewAsType(source, R.id.ly_layout_measurement, "field 'lyLayoutMeasurement'", LinearLayout.class);
    // Must be a support-library RecyclerView to pass the type check.
    target.recycleViewPar = Utils.findRequiredViewAsType(source, R.id.recycleView_par, "field 'recycleViewPar'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_subtract, "field 'tvSubtract' and method 'onClick'");
    target.tvSubtract = Utils.castView(view, R.id.tv_subtract, "field 'tvSubtract'", TextView.class);
    tvSubtractView = view;
    // Debouncing means two taps in quick succession on the subtract or add control reach onClick
    // as one, so one burst changes the count by at most one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onClick'");
    target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
    tvAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_install_service, "field 'tvInstallService' and method 'onClick'");
    target.tvInstallService = Utils.castView(view, R.id.tv_install_service, "field 'tvInstallService'", TextView.class);
    tvInstallServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The two install-service text controls and the ly_install_service row bound further on all
    // share one handler, so onClick can distinguish them only by id.
    view = Utils.findRequiredView(source, R.id.tv_install_service_select, "field 'tvInstallServiceSelect' and method 'onClick'");
    target.tvInstallServiceSelect = Utils.castView(view, R.id.tv_install_service_select, "field 'tvInstallServiceSelect'", TextView.class);
    tvInstallServiceSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvInstallMoney = Utils.findRequiredViewAsType(source, R.id.tv_install_money, "field 'tvInstallMoney'", TextView.class);
    target.lyInstallServiceMoney = Utils.findRequiredViewAsType(source, R.id.ly_install_service_money, "field 'lyInstallServiceMoney'", LinearLayout.class);
    // The product image is clickable as well as a field; as with the others, its listener is
    // removed in unbind.
    view = Utils.findRequiredView(source, R.id.img_commodity, "field 'imgCommodity' and method 'onClick'");
    target.imgCommodity = Utils.castView(view, R.id.img_commodity, "field 'imgCommodity'", ImageView.class);
    imgCommodityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // btnOk is bound as a field only; this binding attaches no listener to it.
    target.btnOk = Utils.findRequiredViewAsType(source, R.id.btn_ok, "field 'btnOk'", Button.class);
    target.tvPriceName = Utils.findRequiredViewAsType(source, R.id.tv_price_name, "field 'tvPriceName'", TextView.class);
    target.tvPriceValue = Utils.findRequiredViewAsType(source, R.id.tv_price_value, "field 'tvPriceValue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ly_install_service, "field 'lyInstallService' and method 'onClick'");
    target.lyInstallService = Utils.castView(view, R.id.ly_install_service, "field 'lyInstallService'", LinearLayout.class);
    lyInstallServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Like viewZ, taken as an untyped View, so any view class in the layout is accepted.
    target.viewInstall = Utils.findRequiredView(source, R.id.view_install, "field 'viewInstall'");
    target.tvSquarePrice = Utils.findRequiredViewAsType(source, R.id.tv_square_price, "field 'tvSquarePrice'", TextView.class);
    target.lyStandardLayout = Utils.findRequiredViewAsType(source, R.id.ly_standard_layout, "field 'lyStandardLayout'", LinearLayout.class);
    target.tvMeasureName = Utils.findRequiredViewAsType(source, R.id.tv_measure_name, "field 'tvMeasureName'", TextView.class);
    target.tvAddPriceRemark = Utils.findRequiredViewAsType(source, R.id.tv_add_price_remark, "field 'tvAddPriceRemark'", TextView.class);
    // The last clickable id; after it, the remaining lookups only fill fields and attach no
    // listeners.
    view = Utils.findRequiredView(source, R.id.tv_add_price_remark_setting, "field 'tvAddPriceRemarkSetting' and method 'onClick'");
    target.tvAddPriceRemarkSetting = Utils.castView(view, R.id.tv_add_price_remark_setting, "field 'tvAddPriceRemarkSetting'", TextView.class);
    tvAddPriceRemarkSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvCommodityAddPrice = Utils.findRequiredViewAsType(source, R.id.tv_commodity_add_price, "field 'tvCommodityAddPrice'", TextView.class);
    target.lyCommodityAddPrice = Utils.findRequiredViewAsType(source, R.id.ly_commodity_add_price, "field 'lyCommodityAddPrice'", LinearLayout.class);
    target.tvCommodityAddPriceRemark = Utils.findRequiredViewAsType(source, R.id.tv_commodity_add_price_remark, "field 'tvCommodityAddPriceRemark'", TextView.class);
    target.lyCommodityAddPriceRemark = Utils.findRequiredViewAsType(source, R.id.ly_commodity_add_price_remark, "field 'lyCommodityAddPriceRemark'", LinearLayout.class);
    target.tvOrderReference = Utils.findRequiredViewAsType(source, R.id.tv_order_reference, "field 'tvOrderReference'", TextView.class);
    target.lyOrderReferenceInfo = Utils.findRequiredViewAsType(source, R.id.ly_order_reference_info, "field 'lyOrderReferenceInfo'", LinearLayout.class);
    target.tvRecommend = Utils.findRequiredViewAsType(source, R.id.tv_recommend, "field 'tvRecommend'", TextView.class);
    // Bound as an EditText, so the layout view at et_recommend must be an EditText or a subclass
    // of it.
    target.etRecommend = Utils.findRequiredViewAsType(source, R.id.et_recommend, "field 'etRecommend'", EditText.class);
    target.lyRecommend = Utils.findRequiredViewAsType(source, R.id.ly_recommend, "field 'lyRecommend'", LinearLayout.class);
  }

  /**
   * Clears the target's fields before detaching listeners. The order does not matter, because the
   * listener views come from this binding's own references, not from the target.
   */
  @Override
  @CallSuper
  public void unbind() {
    ShoppingTrolleyParameterDialog target = this.target;
    // A second call throws here instead of hitting the already-null saved views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on, every bound field on the dialog reads null, so dialog code running after
    // unbind must not touch them.
    target.viewZ = null;
    target.tvPrice = null;
    target.tvUnit = null;
    target.tvSelectPar = null;
    target.tvClickSee = null;
    target.tvEarnestHandse = null;
    target.rlClose = null;
    target.tvLivingColors = null;
    target.flowLayoutLivingColors = null;
    target.tvMeasurement = null;
    target.lyLayoutMeasurement = null;
    target.recycleViewPar = null;
    target.tvSubtract = null;
    target.tvNum = null;
    target.tvAdd = null;
    target.tvInstallService = null;
    target.tvInstallServiceSelect = null;
    target.tvInstallMoney = null;
    target.lyInstallServiceMoney = null;
    target.imgCommodity = null;
    target.btnOk = null;
    target.tvPriceName = null;
    target.tvPriceValue = null;
    target.lyInstallService = null;
    target.viewInstall = null;
    target.tvSquarePrice = null;
    target.lyStandardLayout = null;
    target.tvMeasureName = null;
    target.tvAddPriceRemark = null;
    target.tvAddPriceRemarkSetting = null;
    target.tvCommodityAddPrice = null;
    target.lyCommodityAddPrice = null;
    target.tvCommodityAddPriceRemark = null;
    target.lyCommodityAddPriceRemark = null;
    target.tvOrderReference = null;
    target.lyOrderReferenceInfo = null;
    target.tvRecommend = null;
    target.etRecommend = null;
    target.lyRecommend = null;

    // Each anonymous listener captured the dialog, so removing it stops these views from keeping
    // the dialog reachable through their listeners.
    tvClickSeeView.setOnClickListener(null);
    tvClickSeeView = null;
    rlCloseView.setOnClickListener(null);
    rlCloseView = null;
    tvSubtractView.setOnClickListener(null);
    tvSubtractView = null;
    tvAddView.setOnClickListener(null);
    tvAddView = null;
    tvInstallServiceView.setOnClickListener(null);
    tvInstallServiceView = null;
    tvInstallServiceSelectView.setOnClickListener(null);
    tvInstallServiceSelectView = null;
    imgCommodityView.setOnClickListener(null);
    imgCommodityView = null;
    lyInstallServiceView.setOnClickListener(null);
    lyInstallServiceView = null;
    tvAddPriceRemarkSettingView.setOnClickListener(null);
    tvAddPriceRemarkSettingView = null;
  }
}
