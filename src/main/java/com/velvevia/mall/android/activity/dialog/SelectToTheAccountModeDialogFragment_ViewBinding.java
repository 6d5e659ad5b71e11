/*
 * Binds SelectToTheAccountModeDialogFragment to a given root view. It fills the four view fields
 * and sends clicks on the close and add views to the fragment's single onClick, which tells them
 * apart by id. There is no one-argument constructor, so the caller always supplies the root view
 * to search.
 */
package com.velvevia.mall.android.activity.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvevia.mall.android.R;

public class SelectToTheAccountModeDialogFragment_ViewBinding implements Unbinder {
  private SelectToTheAccountModeDialogFragment target;

  private View viewClose;

  private View viewAddAccountMode;

  @UiThread
  public SelectToTheAccountModeDialogFragment_ViewBinding(final SelectToTheAccountModeDialogFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks this id; the description string names the field
    // and the method for that error.
    view = Utils.findRequiredView(source, R.id.rl_pay_distribution_way_close, "field 'rlPayDistributionWayClose' and method 'onClick'");
    // castView checks that the found view is a RelativeLayout before it is stored in the field.
    target.rlPayDistributionWayClose = Utils.castView(view, R.id.rl_pay_distribution_way_close, "field 'rlPayDistributionWayClose'", RelativeLayout.class);
    viewClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The clicked view is passed through so that onClick can switch on its id.
        target.onClick(clicked);
      }
    });
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    target.imgHint1 = Utils.findRequiredViewAsType(source, R.id.img_hint1, "field 'imgHint1'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_add_to_the_account_mode, "field 'rlAddToTheAccountMode' and method 'onClick'");
    target.rlAddToTheAccountMode = Utils.castView(view, R.id.rl_add_to_the_account_mode, "field 'rlAddToTheAccountMode'", RelativeLayout.class);
    viewAddAccountMode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectToTheAccountModeDialogFragment target = this.target;
    // Throws on a second call, because target is cleared below on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlPayDistributionWayClose = null;
    target.recycleView = null;
    target.imgHint1 = null;
    target.rlAddToTheAccountMode = null;

    // Both click listeners are removed so the views stop referring to the fragment.
    viewClose.setOnClickListener(null);
    viewClose = null;
    viewAddAccountMode.setOnClickListener(null);
    viewAddAccountMode = null;
  }
}
