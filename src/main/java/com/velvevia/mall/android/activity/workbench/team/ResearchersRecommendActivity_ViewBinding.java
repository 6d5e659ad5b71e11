/*
 * Binds ResearchersRecommendActivity's annotated view fields to their layout views and sends
 * clicks from seven views to the activity's onViewClicked. The constructor looks up each required
 * view by id, casts it where it fills a field, and installs a DebouncingOnClickListener on the
 * clickable ones, keeping those views so unbind can detach them. unbind is the counterpart and may
 * run once: it clears the activity's fields and every listener this class set.
 */
package com.velvevia.mall.android.activity.workbench.team;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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
import com.velvevia.mall.android.ui.CircleImageView;

/**
 * Implements ButterKnife's Unbinder, so the owner of the binding calls unbind to release the views
 * when the screen is torn down.
 */
public class ResearchersRecommendActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; unbind uses that to detect a second call.
   */
  private ResearchersRecommendActivity target;

  /**
   * Each stored View holds a clickable view so unbind can remove its listener; rl_back, tv_phone,
   * ly_one, ly_two and btn_ok also fill activity fields.
   */
  private View rlBackView;

  private View tvPhoneView;

  private View lyOneView;

  private View lyTwoView;

  private View btnOkView;

  /**
   * view_line1 and view_line2 only receive click listeners and have no matching activity field.
   */
  private View viewLine1;

  private View viewLine2;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set.
   */
  @UiThread
  public ResearchersRecommendActivity_ViewBinding(ResearchersRecommendActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResearchersRecommendActivity_ViewBinding(final ResearchersRecommendActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an exception naming the field and method if the id is missing
    // from the layout, so layout and bindings must stay in step.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    rlBackView = view;
    // DebouncingOnClickListener from ButterKnife drops extra clicks that arrive before the first
    // is handled, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views without click handling are found and cast in one step and are not kept here, since
    // unbind has no listener to remove from them.
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_phone, "field 'tvPhone' and method 'onViewClicked'");
    target.tvPhone = Utils.castView(view, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    tvPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tvUnit'", TextView.class);
    target.imgOne = Utils.findRequiredViewAsType(source, R.id.img_one, "field 'imgOne'", ImageView.class);
    target.tvHint1 = Utils.findRequiredViewAsType(source, R.id.tv_hint1, "field 'tvHint1'", TextView.class);
    target.edThickness = Utils.findRequiredViewAsType(source, R.id.ed_thickness, "field 'edThickness'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ly_one, "field 'lyOne' and method 'onViewClicked'");
    target.lyOne = Utils.castView(view, R.id.ly_one, "field 'lyOne'", LinearLayout.class);
    lyOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.imgTwo = Utils.findRequiredViewAsType(source, R.id.img_two, "field 'imgTwo'", ImageView.class);
    target.tvHint2 = Utils.findRequiredViewAsType(source, R.id.tv_hint2, "field 'tvHint2'", TextView.class);
    target.edThicknessTwo = Utils.findRequiredViewAsType(source, R.id.ed_thickness_two, "field 'edThicknessTwo'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ly_two, "field 'lyTwo' and method 'onViewClicked'");
    target.lyTwo = Utils.castView(view, R.id.ly_two, "field 'lyTwo'", LinearLayout.class);
    lyTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onViewClicked'");
    target.btnOk = Utils.castView(view, R.id.btn_ok, "field 'btnOk'", Button.class);
    btnOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These views are only found to attach the shared onViewClicked handler. The activity's switch
    // has no case for their ids, so their clicks currently change nothing.
    view = Utils.findRequiredView(source, R.id.view_line1, "method 'onViewClicked'");
    viewLine1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_line2, "method 'onViewClicked'");
    viewLine2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ResearchersRecommendActivity target = this.target;
    // A second unbind throws IllegalStateException instead of silently repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the field cleanup, so even a partial cleanup leaves this
    // binding marked as used.
    this.target = null;

    // Every activity field set in the constructor is nulled, so the activity no longer holds its
    // views.
    target.rlBack = null;
    target.img = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvUnit = null;
    target.imgOne = null;
    target.tvHint1 = null;
    target.edThickness = null;
    target.lyOne = null;
    target.imgTwo = null;
    target.tvHint2 = null;
    target.edThicknessTwo = null;
    target.lyTwo = null;
    target.btnOk = null;

    // Detaching each listener drops the anonymous listener's reference to the activity held by the
    // views.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    tvPhoneView.setOnClickListener(null);
    tvPhoneView = null;
    lyOneView.setOnClickListener(null);
    lyOneView = null;
    lyTwoView.setOnClickListener(null);
    lyTwoView = null;
    btnOkView.setOnClickListener(null);
    btnOkView = null;
    viewLine1.setOnClickListener(null);
    viewLine1 = null;
    viewLine2.setOnClickListener(null);
    viewLine2 = null;
  }
}
