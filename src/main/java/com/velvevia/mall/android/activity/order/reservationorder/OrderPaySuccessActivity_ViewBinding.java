/*
 * Connects OrderPaySuccessActivity to its layout: each required view id is looked up under the
 * root, cast to the type of the matching activity field and stored there. The back area and the
 * two buttons get listeners that call onViewClicked. Those three views are also held in this
 * object so that unbind can remove their listeners after nulling every activity field. Binding
 * must happen on the UI thread once the content view exists, and unbind works only once.
 */
package com.velvevia.mall.android.activity.order.reservationorder;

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

public class OrderPaySuccessActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; a null value marks the bindings as already cleared.
   */
  private OrderPaySuccessActivity target;

  /**
   * Held only so unbind can detach the back area's listener.
   */
  private View viewRlBack;

  private View viewBtnSeeOrder;

  private View viewBtnGoHome;

  @UiThread
  public OrderPaySuccessActivity_ViewBinding(OrderPaySuccessActivity target) {
    // Uses the window's decor view as the search root, so the whole activity content is searched
    // and must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderPaySuccessActivity_ViewBinding(final OrderPaySuccessActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong class makes Butter Knife throw an IllegalStateException
    // whose message includes this description.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    viewRlBack = view;
    // Taps are debounced: after one tap, further taps are ignored until the main thread has
    // handled it, so a quick double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    target.tvOrderMoney = Utils.findRequiredViewAsType(source, R.id.tv_order_money, "field 'tvOrderMoney'", TextView.class);
    target.tvOrderCode = Utils.findRequiredViewAsType(source, R.id.tv_order_code, "field 'tvOrderCode'", TextView.class);
    target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
    target.imgIntegralHint1 = Utils.findRequiredViewAsType(source, R.id.img_integral_hint1, "field 'imgIntegralHint1'", ImageView.class);
    target.tvOrderIntegral = Utils.findRequiredViewAsType(source, R.id.tv_order_integral, "field 'tvOrderIntegral'", TextView.class);
    target.lyIntegralHint2 = Utils.findRequiredViewAsType(source, R.id.ly_integral_hint2, "field 'lyIntegralHint2'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_see_order, "field 'btnSeeOrder' and method 'onViewClicked'");
    target.btnSeeOrder = Utils.castView(view, R.id.btn_see_order, "field 'btnSeeOrder'", Button.class);
    viewBtnSeeOrder = view;
    // Same routing as the back area; onViewClicked tells the three views apart by their ids.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_go_home, "field 'btnGoHome' and method 'onViewClicked'");
    target.btnGoHome = Utils.castView(view, R.id.btn_go_home, "field 'btnGoHome'", Button.class);
    viewBtnGoHome = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlShoppingMallHot = Utils.findRequiredViewAsType(source, R.id.rl_shopping_mall_hot, "field 'rlShoppingMallHot'", RecyclerView.class);
    target.tvIntegralHint3 = Utils.findRequiredViewAsType(source, R.id.tv_integral_hint3, "field 'tvIntegralHint3'", TextView.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderPaySuccessActivity target = this.target;
    // Checking first means a second unbind throws here instead of failing on the already-nulled
    // view fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBack = null;
    target.tvTitle = null;
    target.rlTop = null;
    target.tvOrderMoney = null;
    target.tvOrderCode = null;
    target.tvOrderTime = null;
    target.imgIntegralHint1 = null;
    target.tvOrderIntegral = null;
    target.lyIntegralHint2 = null;
    target.btnSeeOrder = null;
    target.btnGoHome = null;
    target.rlShoppingMallHot = null;
    target.tvIntegralHint3 = null;
    target.tvHint = null;

    // Detaching the listeners drops the reference to the activity that these views hold through
    // the anonymous listener classes.
    viewRlBack.setOnClickListener(null);
    viewRlBack = null;
    viewBtnSeeOrder.setOnClickListener(null);
    viewBtnSeeOrder = null;
    viewBtnGoHome.setOnClickListener(null);
    viewBtnGoHome = null;
  }
}
