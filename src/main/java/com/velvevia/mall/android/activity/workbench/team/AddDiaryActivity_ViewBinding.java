/*
 * Connects the diary screen's views to AddDiaryActivity's fields and sends taps on the back bar,
 * progress row, time row and submit button to its onViewClicked handler. The constructor looks up
 * each view by id in the source view, casts it and stores it on the target. For each of the four
 * clickable views it also keeps its own reference so that unbind can detach the listener later.
 * unbind reverses all of this: it may run once, and it nulls every bound field and removes the
 * four listeners.
 */
package com.velvevia.mall.android.activity.workbench.team;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvevia.mall.android.R;

public class AddDiaryActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value is how a second unbind call is
   * detected.
   */
  private AddDiaryActivity target;

  /**
   * Held apart from target.rlBack because unbind clears the target's fields before it removes the
   * listeners.
   */
  private View rlBackView;

  private View lyProgressView;

  private View lyTimeView;

  private View btnSubmitView;

  @UiThread
  public AddDiaryActivity_ViewBinding(AddDiaryActivity target) {
    // The decor view is the root of the whole window, so every id below is searched across the
    // activity's full layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddDiaryActivity_ViewBinding(final AddDiaryActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with a message naming this field and method if the layout lacks the
    // id, so a missing id shows up at bind time rather than as a null later on.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    rlBackView = view;
    // All four clickable views share one handler; onViewClicked tells them apart by the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.etInfo = Utils.findRequiredViewAsType(source, R.id.et_info, "field 'etInfo'", EditText.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    target.tvProgress = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'tvProgress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ly_progress, "field 'lyProgress' and method 'onViewClicked'");
    target.lyProgress = Utils.castView(view, R.id.ly_progress, "field 'lyProgress'", LinearLayout.class);
    lyProgressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ly_time, "field 'lyTime' and method 'onViewClicked'");
    target.lyTime = Utils.castView(view, R.id.ly_time, "field 'lyTime'", LinearLayout.class);
    lyTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddDiaryActivity target = this.target;
    // A second call would find the saved views already null and fail below, so it is rejected here
    // with a clear message instead.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBack = null;
    target.tvTitle = null;
    target.rlTop = null;
    target.viewLine = null;
    target.etInfo = null;
    target.recycleView = null;
    target.tvProgress = null;
    target.lyProgress = null;
    target.tvTime = null;
    target.lyTime = null;
    target.btnSubmit = null;

    // Detaching the listener drops the anonymous listener's hold on target, so the view no longer
    // keeps the activity reachable.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    lyProgressView.setOnClickListener(null);
    lyProgressView = null;
    lyTimeView.setOnClickListener(null);
    lyTimeView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
