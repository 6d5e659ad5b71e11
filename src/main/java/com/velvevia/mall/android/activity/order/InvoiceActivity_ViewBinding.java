/*
 * Binds the invoice screen's views from its layout to the activity's fields and sends clicks on
 * five of them to the activity's single onClick method. The constructor looks up each id under a
 * root view and fails as soon as one is absent or has the wrong widget type. It keeps the
 * clickable views in its own fields so that unbind can detach their listeners. unbind clears every
 * field it set, drops the activity reference and may run only once.
 */
package com.velvevia.mall.android.activity.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvevia.mall.android.R;

public class InvoiceActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first in unbind, so a null here means the bindings are
   * already gone.
   */
  private InvoiceActivity target;

  /**
   * Each of these view fields holds a clickable view only so that unbind can remove its listener;
   * the activity's own field for the same view is nulled separately.
   */
  private View rlBackView;

  private View rlMessageView;

  private View btnOkView;

  private View tvInvoiceView;

  private View tvNoInvoiceView;

  @UiThread
  public InvoiceActivity_ViewBinding(InvoiceActivity target) {
    // With no root given, the search starts at the window's decor view, so the activity's content
    // view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvoiceActivity_ViewBinding(final InvoiceActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException that quotes the description string when
    // rl_back is not under source, so a layout that lacks the id fails here at bind time.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onClick'");
    // castView checks the found view against RelativeLayout and throws if the layout declares some
    // other widget for rl_back.
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    rlBackView = view;
    // The debouncing listener drops a click that comes too soon after another one, then passes the
    // clicked view to target.onClick. Because all five handlers call the same method, the activity
    // must tell them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_message, "field 'rlMessage' and method 'onClick'");
    target.rlMessage = Utils.castView(view, R.id.rl_message, "field 'rlMessage'", RelativeLayout.class);
    rlMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // Views with no click handler are found and cast in one call and are not kept in this class.
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    // Plain View fields need no cast, so any widget type under view_line is accepted.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onClick'");
    target.btnOk = Utils.castView(view, R.id.btn_ok, "field 'btnOk'", Button.class);
    btnOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_invoice, "field 'tvInvoice' and method 'onClick'");
    target.tvInvoice = Utils.castView(view, R.id.tv_invoice, "field 'tvInvoice'", TextView.class);
    tvInvoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_no_invoice, "field 'tvNoInvoice' and method 'onClick'");
    target.tvNoInvoice = Utils.castView(view, R.id.tv_no_invoice, "field 'tvNoInvoice'", TextView.class);
    tvNoInvoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The id here is rb_, with a trailing underscore, and the field is rb.
    target.rb = Utils.findRequiredViewAsType(source, R.id.rb_, "field 'rb'", RadioButton.class);
    target.rbJob = Utils.findRequiredViewAsType(source, R.id.rb_job, "field 'rbJob'", RadioButton.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radioGroup'", RadioGroup.class);
    target.edInvoiceTitle = Utils.findRequiredViewAsType(source, R.id.ed_invoice_title, "field 'edInvoiceTitle'", EditText.class);
    target.viewLine1 = Utils.findRequiredView(source, R.id.view_line1, "field 'viewLine1'");
    target.edInvoiceCode = Utils.findRequiredViewAsType(source, R.id.ed_invoice_code, "field 'edInvoiceCode'", EditText.class);
    target.lyJobLayout = Utils.findRequiredViewAsType(source, R.id.ly_job_layout, "field 'lyJobLayout'", LinearLayout.class);
    target.viewLine2 = Utils.findRequiredView(source, R.id.view_line2, "field 'viewLine2'");
    target.tvHint1 = Utils.findRequiredViewAsType(source, R.id.tv_hint1, "field 'tvHint1'", TextView.class);
    target.tvHint2 = Utils.findRequiredViewAsType(source, R.id.tv_hint2, "field 'tvHint2'", TextView.class);
    target.lyHint1 = Utils.findRequiredViewAsType(source, R.id.ly_hint1, "field 'lyHint1'", LinearLayout.class);
    target.tvHint3 = Utils.findRequiredViewAsType(source, R.id.tv_hint3, "field 'tvHint3'", TextView.class);
    target.tvHint4 = Utils.findRequiredViewAsType(source, R.id.tv_hint4, "field 'tvHint4'", TextView.class);
    target.tvHint5 = Utils.findRequiredViewAsType(source, R.id.tv_hint5, "field 'tvHint5'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InvoiceActivity target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the activity's fields, so a later call reaches the guard
    // above even if this one fails part way through.
    this.target = null;

    target.rlBack = null;
    target.rlMessage = null;
    target.rlTop = null;
    target.viewLine = null;
    target.btnOk = null;
    target.tvInvoice = null;
    target.tvNoInvoice = null;
    target.rb = null;
    target.rbJob = null;
    target.radioGroup = null;
    target.edInvoiceTitle = null;
    target.viewLine1 = null;
    target.edInvoiceCode = null;
    target.lyJobLayout = null;
    target.viewLine2 = null;
    target.tvHint1 = null;
    target.tvHint2 = null;
    target.lyHint1 = null;
    target.tvHint3 = null;
    target.tvHint4 = null;
    target.tvHint5 = null;

    // Listeners are removed from the kept views so that they stop holding the anonymous handlers,
    // which capture the activity.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    rlMessageView.setOnClickListener(null);
    rlMessageView = null;
    btnOkView.setOnClickListener(null);
    btnOkView = null;
    tvInvoiceView.setOnClickListener(null);
    tvInvoiceView = null;
    tvNoInvoiceView.setOnClickListener(null);
    tvNoInvoiceView = null;
  }
}
