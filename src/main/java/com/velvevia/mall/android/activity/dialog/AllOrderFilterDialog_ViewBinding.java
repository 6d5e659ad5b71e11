package com.velvevia.mall.android.activity.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvevia.mall.android.R;

public class AllOrderFilterDialog_ViewBinding implements Unbinder {
  private AllOrderFilterDialog target;

  private View tvCancelView;
  private View tvOkView;
  private View rlOpenOrCloseView;
  private View rlOpenOrCloseTypeView;

  @UiThread
  public AllOrderFilterDialog_ViewBinding(AllOrderFilterDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AllOrderFilterDialog_ViewBinding(final AllOrderFilterDialog target, View source) {
    this.target = target;

    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    target.tvOrderMinPrice = Utils.findRequiredViewAsType(source, R.id.tv_order_min_price, "field 'tvOrderMinPrice'", EditText.class);
    target.tvOrderMaxPrice = Utils.findRequiredViewAsType(source, R.id.tv_order_max_price, "field 'tvOrderMaxPrice'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ok, "field 'tvOk' and method 'onViewClicked'");
    target.tvOk = Utils.castView(view, R.id.tv_ok, "", TextView.class);
    tvOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_open_or_close, "field 'rlOpenOrClose' and method 'onViewClicked'");
    target.rlOpenOrClose = Utils.castView(view, R.id.rl_open_or_close, "field 'rlOpenOrClose'", RelativeLayout.class);
    rlOpenOrCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_open_or_close_type, "field 'rlOpenOrCloseType' and method 'onViewClicked'");
    target.rlOpenOrCloseType = Utils.castView(view, R.id.rl_open_or_close_type, "field 'rlOpenOrCloseType'", RelativeLayout.class);
    rlOpenOrCloseTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recycleViewType = Utils.findRequiredViewAsType(source, R.id.recycleView_type, "field 'recycleViewType'", RecyclerView.class);
    target.imgTypeIcon = Utils.findRequiredViewAsType(source, R.id.img_type_icon, "field 'imgTypeIcon'", ImageView.class);
    target.imgIcon = Utils.findRequiredViewAsType(source, R.id.img_icon, "field 'imgIcon'", ImageView.class);
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", NestedScrollView.class);
    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", LinearLayout.class);
    target.tvBrandType = Utils.findRequiredViewAsType(source, R.id.tv_brand_type, "field 'tvBrandType'", TextView.class);
    target.recycleViewBrandType = Utils.findRequiredViewAsType(source, R.id.recycleView_brand_type, "field 'recycleViewBrandType'", RecyclerView.class);
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    AllOrderFilterDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleView = null;
    target.tvOrderMinPrice = null;
    target.tvOrderMaxPrice = null;
    target.tvCancel = null;
    target.tvOk = null;
    target.rlOpenOrClose = null;
    target.rlOpenOrCloseType = null;
    target.recycleViewType = null;
    target.imgTypeIcon = null;
    target.imgIcon = null;
    target.scrollview = null;
    target.rlBottom = null;
    target.tvBrandType = null;
    target.recycleViewBrandType = null;
    target.viewLine = null;

    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvOkView.setOnClickListener(null);
    tvOkView = null;
    rlOpenOrCloseView.setOnClickListener(null);
    rlOpenOrCloseView = null;
    rlOpenOrCloseTypeView.setOnClickListener(null);
    rlOpenOrCloseTypeView = null;
  }
}
