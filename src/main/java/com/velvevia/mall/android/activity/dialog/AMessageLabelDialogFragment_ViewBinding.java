/*
 * Connects AMessageLabelDialogFragment's @BindView fields and its @OnClick handler to views found
 * under a source view, and undoes this in unbind. The constructor finds each required view by id
 * and casts it to the field's type. It attaches debouncing click listeners to cancel and OK that
 * forward to target.onClick. unbind nulls the fields and listeners, and it may be called only
 * once.
 */
package com.velvevia.mall.android.activity.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvevia.mall.android.R;
import com.velvevia.mall.android.ui.flowlayout.TagFlowLayout;

public class AMessageLabelDialogFragment_ViewBinding implements Unbinder {
  private AMessageLabelDialogFragment target;

  /**
   * Kept so that unbind can detach the click listeners set in the constructor.
   */
  private View cancelView;
  private View okView;

  @UiThread
  public AMessageLabelDialogFragment_ViewBinding(final AMessageLabelDialogFragment target,
      View source) {
    this.target = target;

    View view;
    // The description string is used in the error raised when the view is absent, naming the field
    // and the method that need it.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onClick'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    cancelView = view;
    // The debouncing base class filters rapid repeat clicks before calling doClick, which passes
    // the tapped view to the fragment's single switch handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ok, "field 'tvOk' and method 'onClick'");
    target.tvOk = Utils.castView(view, R.id.tv_ok, "field 'tvOk'", TextView.class);
    okView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    target.flowLayout = Utils.findRequiredViewAsType(source, R.id.flow_layout, "field 'flowLayout'", TagFlowLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AMessageLabelDialogFragment target = this.target;
    // A second call throws, because target is nulled just below on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCancel = null;
    target.tvOk = null;
    target.tvHint = null;
    target.flowLayout = null;

    // Removes the listeners so they no longer forward clicks to the fragment after unbinding.
    cancelView.setOnClickListener(null);
    cancelView = null;
    okView.setOnClickListener(null);
    okView = null;
  }
}
