package com.velvevia.mall.android.activity.workbench.merchantmoneyscale;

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
import com.velvevia.mall.android.ui.searchmenu.BrandIndexBar;

/**
 * Looks up each of the activity's view fields by id in a root view, assigns them to the activity,
 * and routes clicks on the back view to the activity's onClick; unbind reverses every assignment.
 * Without a root view it searches the window's decor view, so the activity's content must already
 * be set.
 */
public class MerchantMoneyScaleActivity_ViewBinding implements Unbinder {
  private MerchantMoneyScaleActivity target;

  /**
   * Kept so unbind can detach the click listener from this view after the activity's field is
   * cleared.
   */
  private View rlBackView;

  @UiThread
  public MerchantMoneyScaleActivity_ViewBinding(MerchantMoneyScaleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MerchantMoneyScaleActivity_ViewBinding(final MerchantMoneyScaleActivity target, View source) {
    this.target = target;

    View view;
    // The required lookup fails, with the field name in its message, when the layout lacks this
    // id.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onClick'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    rlBackView = view;
    // The debouncing listener drops clicks that arrive too soon after one already handled, so a
    // double tap finishes the activity only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.rlHint = Utils.findRequiredViewAsType(source, R.id.rl_hint, "field 'rlHint'", LinearLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycleView_brand, "field 'mRecyclerView'", RecyclerView.class);
    target.brandIndexBar = Utils.findRequiredViewAsType(source, R.id.brandIndexBar, "field 'brandIndexBar'", BrandIndexBar.class);
    target.tvBrandIndexTxt = Utils.findRequiredViewAsType(source, R.id.tv_brand_index_txt, "field 'tvBrandIndexTxt'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MerchantMoneyScaleActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBack = null;
    target.rlTop = null;
    target.viewLine = null;
    target.rlHint = null;
    target.mRecyclerView = null;
    target.brandIndexBar = null;
    target.tvBrandIndexTxt = null;
    target.tvTitle = null;
    target.tvHint = null;

    rlBackView.setOnClickListener(null);
    rlBackView = null;
  }
}
