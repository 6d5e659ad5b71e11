/*
 * Binds the fragment's title label and RecyclerView from the fragment's root view and nulls both
 * on unbind. Its only constructor takes the source view explicitly, unlike the activity bindings.
 */
package com.velvevia.mall.android.activity.frameworktest;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvevia.mall.android.R;

public class LazyLoadTestFragment_ViewBinding implements Unbinder {
  private LazyLoadTestFragment target;

  @UiThread
  public LazyLoadTestFragment_ViewBinding(LazyLoadTestFragment target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LazyLoadTestFragment target = this.target;
    // Clearing target first makes a repeated unbind throw instead of writing to a released
    // fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.recycleView = null;
  }
}
