/*
 * Wires three views of AssetDetailsOrTransactionRecordFilterDialog to its fields and clears them
 * again, as a ButterKnife Unbinder. One constructor looks the views up in the dialog window's
 * decor view, and the other takes any root view that contains them.
 */
package com.velvevia.mall.android.activity.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvevia.mall.android.R;

public class AssetDetailsOrTransactionRecordFilterDialog_ViewBinding implements Unbinder {
  private AssetDetailsOrTransactionRecordFilterDialog target;

  @UiThread
  public AssetDetailsOrTransactionRecordFilterDialog_ViewBinding(
      AssetDetailsOrTransactionRecordFilterDialog target) {
    // The decor view holds the dialog's views only once setContentView has run, so binding earlier
    // makes the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AssetDetailsOrTransactionRecordFilterDialog_ViewBinding(
      AssetDetailsOrTransactionRecordFilterDialog target, View source) {
    this.target = target;

    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    target.tvTypeTitle = Utils.findRequiredViewAsType(source, R.id.tv_type_title, "field 'tvTypeTitle'", TextView.class);
    target.recycleViewChild = Utils.findRequiredViewAsType(source, R.id.recycleView_child, "field 'recycleViewChild'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AssetDetailsOrTransactionRecordFilterDialog target = this.target;
    // A second unbind fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleView = null;
    target.tvTypeTitle = null;
    target.recycleViewChild = null;
  }
}
