/*
 * Looks up each AddressMangerActivity view by id, stores it in the matching field, and sends
 * clicks on back and on add address to the activity's onClick. The two click views are also kept
 * here, so unbind can clear the fields and detach their listeners.
 */
package com.velvevia.mall.android.activity.personalcenter.setting;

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

import com.bratevik.recyclerview.pullrefresh.PullToRefreshView;
import com.velvevia.mall.android.R;

public class AddressMangerActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, which is what marks these bindings as cleared.
   */
  private AddressMangerActivity target;

  /**
   * The rl_back view, kept so unbind can remove its click listener.
   */
  private View view2131297321;

  /**
   * The btn_add_address view, kept for the same reason.
   */
  private View view2131296348;

  @UiThread
  public AddressMangerActivity_ViewBinding(AddressMangerActivity target) {
    // Searches from the window's decor view, so the whole activity layout is covered.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddressMangerActivity_ViewBinding(final AddressMangerActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails straight away if the id is not in the layout; the description
    // text names the field and method that needed it.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onClick'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    view2131297321 = view;
    // The debouncing listener drops quick repeat taps before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvCancelNum = Utils.findRequiredViewAsType(source, R.id.tv_cancel_num, "field 'tvCancelNum'", TextView.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_add_address, "field 'btnAddAddress' and method 'onClick'");
    target.btnAddAddress = Utils.castView(view, R.id.btn_add_address, "field 'btnAddAddress'", Button.class);
    view2131296348 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.pullToRefreshView = Utils.findRequiredViewAsType(source, R.id.pullToRefreshView, "field 'pullToRefreshView'", PullToRefreshView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressMangerActivity target = this.target;
    // A second call throws, because the target was already cleared by the first.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.rlBack = null;
    target.tvCancelNum = null;
    target.recycleView = null;
    target.btnAddAddress = null;
    target.pullToRefreshView = null;
    target.tvTitle = null;

    // Removing the listeners stops the views from keeping the activity reachable after it is
    // unbound.
    view2131297321.setOnClickListener(null);
    view2131297321 = null;
    view2131296348.setOnClickListener(null);
    view2131296348 = null;
  }
}
