/*
 * Looks up views by resource id in an inflated layout and stores them in fields of a
 * PersonalCenterFragment. Fifteen of those views get a debounced click listener, and every
 * listener forwards to the fragment's single onClick(View) method. The constructor does all of the
 * lookup and wiring in one pass. It must run once, on the main thread, before unbind. unbind()
 * then nulls the fragment's fields and detaches the listeners, and it may be called only once per
 * instance.
 */
package com.velvevia.mall.android.activity.personalcenter;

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
import com.velvevia.mall.android.ui.CircleImageView;

/**
 * Implements Unbinder so the owner can release every view reference through one unbind() call when
 * the fragment's view goes away.
 */
public class PersonalCenterFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled in. It stays non-null from construction until the first
   * unbind(), and unbind() uses it as the flag that tells whether bindings are still live.
   */
  private PersonalCenterFragment target;

  /**
   * Each of these View fields keeps its own reference to a clickable view so that unbind() can
   * remove that view's listener after the fragment's fields are nulled. Most point to the same
   * object as the matching target field.
   */
  private View rlMessageView;
  private View btnLoginView;
  private View lyNoLoginView;
  private View rlUserQrCodeView;
  private View rlInTheApplicationView;
  private View rlLoginView;
  private View tvMyOrderView;
  private View rlLeadMessageView;
  private View rlLeadUserQrCodeView;
  private View lyLeadLayoutView;
  private View lyObligationView;
  private View lyRemainToBeEvaluatedView;
  private View lyWaitForReceivingView;
  private View lyAfterSaleView;
  /**
   * Holds the red-packet view, which has a click listener but no matching field on the fragment,
   * so this reference is the only way unbind() can reach it.
   */
  private View tvRedPacketView;

  /**
   * Must be called on the UI thread because it sets listeners on views. If any listed id is
   * missing from source, or a view has the wrong class, the Utils lookups throw
   * IllegalStateException, and the message includes the quoted field or method description.
   */
  @UiThread
  public PersonalCenterFragment_ViewBinding(final PersonalCenterFragment target, View source) {
    this.target = target;

    // Scratch variable reused for each clickable view: it is looked up once, cast into the
    // fragment field, saved for unbinding, and then given its listener.
    View view;
    // Bound with findRequiredView and no type check, so any View subclass at this id is accepted.
    target.viewMyStatusBar = Utils.findRequiredView(source, R.id.view_my_status_bar, "field 'viewMyStatusBar'");
    // For clickable views, findRequiredView and castView are separate steps, so the same uncast
    // View can be stored in the unbind field and have its listener set.
    view = Utils.findRequiredView(source, R.id.rl_message, "field 'rlMessage' and method 'onClick'");
    // castView checks the view against RelativeLayout and throws IllegalStateException on a
    // mismatch, before any listener is attached.
    target.rlMessage = Utils.castView(view, R.id.rl_message, "field 'rlMessage'", RelativeLayout.class);
    rlMessageView = view;
    // DebouncingOnClickListener drops a click that arrives before it re-enables itself on the main
    // thread. A rapid double tap therefore reaches onClick once, not twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The listener captures the final target parameter, not the field, so it keeps calling
        // this fragment even after unbind() clears this.target. That is why unbind() also removes
        // each listener.
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onClick'");
    target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", Button.class);
    btnLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_no_login, "field 'lyNoLogin' and method 'onClick'");
    target.lyNoLogin = Utils.castView(view, R.id.ly_no_login, "field 'lyNoLogin'", LinearLayout.class);
    lyNoLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // findRequiredViewAsType combines lookup and cast for views that need no listener. These
    // fields are nulled in unbind() but have no separate View reference here.
    target.imgUserIcon = Utils.findRequiredViewAsType(source, R.id.img_user_icon, "field 'imgUserIcon'", CircleImageView.class);
    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tvUsername'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_user_qr_code, "field 'rlUserQrCode' and method 'onClick'");
    target.rlUserQrCode = Utils.castView(view, R.id.rl_user_qr_code, "field 'rlUserQrCode'", RelativeLayout.class);
    rlUserQrCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvUserTag = Utils.findRequiredViewAsType(source, R.id.tv_user_tag, "field 'tvUserTag'", TextView.class);
    target.rlHint = Utils.findRequiredViewAsType(source, R.id.rl_hint, "field 'rlHint'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_in_the_application, "field 'rlInTheApplication' and method 'onClick'");
    target.rlInTheApplication = Utils.castView(view, R.id.rl_in_the_application, "field 'rlInTheApplication'", RelativeLayout.class);
    rlInTheApplicationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_login, "field 'rlLogin' and method 'onClick'");
    target.rlLogin = Utils.castView(view, R.id.rl_login, "field 'rlLogin'", RelativeLayout.class);
    rlLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_order, "field 'tvMyOrder' and method 'onClick'");
    target.tvMyOrder = Utils.castView(view, R.id.tv_my_order, "field 'tvMyOrder'", TextView.class);
    tvMyOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // A run of non-clickable containers and the RecyclerView. They are only looked up and stored,
    // so a missing id here still aborts the whole constructor.
    target.rlOrderTop = Utils.findRequiredViewAsType(source, R.id.rl_order_top, "field 'rlOrderTop'", RelativeLayout.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    target.ly1 = Utils.findRequiredViewAsType(source, R.id.ly_1, "field 'ly1'", RelativeLayout.class);
    target.lyLoginParent = Utils.findRequiredViewAsType(source, R.id.ly_login_parent, "field 'lyLoginParent'", RelativeLayout.class);
    target.rlOrderInfo = Utils.findRequiredViewAsType(source, R.id.rl_order_info, "field 'rlOrderInfo'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_lead_message, "field 'rlLeadMessage' and method 'onClick'");
    target.rlLeadMessage = Utils.castView(view, R.id.rl_lead_message, "field 'rlLeadMessage'", RelativeLayout.class);
    rlLeadMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.imgLeadUserIcon = Utils.findRequiredViewAsType(source, R.id.img_lead_user_icon, "field 'imgLeadUserIcon'", CircleImageView.class);
    target.tvLeadUsername = Utils.findRequiredViewAsType(source, R.id.tv_lead_username, "field 'tvLeadUsername'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_lead_user_qr_code, "field 'rlLeadUserQrCode' and method 'onClick'");
    target.rlLeadUserQrCode = Utils.castView(view, R.id.rl_lead_user_qr_code, "field 'rlLeadUserQrCode'", RelativeLayout.class);
    rlLeadUserQrCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvLeadUserTag = Utils.findRequiredViewAsType(source, R.id.tv_lead_user_tag, "field 'tvLeadUserTag'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ly_lead_layout, "field 'lyLeadLayout' and method 'onClick'");
    target.lyLeadLayout = Utils.castView(view, R.id.ly_lead_layout, "field 'lyLeadLayout'", RelativeLayout.class);
    lyLeadLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Audit-status, hint and error views are bound only as fields. The fragment decides what they
    // show.
    target.imgAuditStatus = Utils.findRequiredViewAsType(source, R.id.img_audit_status, "field 'imgAuditStatus'", ImageView.class);
    target.lyHint2 = Utils.findRequiredViewAsType(source, R.id.ly_hint2, "field 'lyHint2'", LinearLayout.class);
    target.tvAuditErrorInfo = Utils.findRequiredViewAsType(source, R.id.tv_audit_error_info, "field 'tvAuditErrorInfo'", TextView.class);
    // Each order-status group pairs a message TextView, bound as a field only, with a clickable
    // LinearLayout that carries the listener.
    target.tvObligationMessage = Utils.findRequiredViewAsType(source, R.id.tv_obligation_message, "field 'tvObligationMessage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ly_obligation, "field 'lyObligation' and method 'onClick'");
    target.lyObligation = Utils.castView(view, R.id.ly_obligation, "field 'lyObligation'", LinearLayout.class);
    lyObligationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvRemainToBeEvaluatedMessage = Utils.findRequiredViewAsType(source, R.id.tv_remain_to_be_evaluated_message, "field 'tvRemainToBeEvaluatedMessage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ly_remain_to_be_evaluated, "field 'lyRemainToBeEvaluated' and method 'onClick'");
    target.lyRemainToBeEvaluated = Utils.castView(view, R.id.ly_remain_to_be_evaluated, "field 'lyRemainToBeEvaluated'", LinearLayout.class);
    lyRemainToBeEvaluatedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvWaitForReceivingMessage = Utils.findRequiredViewAsType(source, R.id.tv_wait_for_receiving_message, "field 'tvWaitForReceivingMessage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ly_wait_for_receiving, "field 'lyWaitForReceiving' and method 'onClick'");
    target.lyWaitForReceiving = Utils.castView(view, R.id.ly_wait_for_receiving, "field 'lyWaitForReceiving'", LinearLayout.class);
    lyWaitForReceivingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvAfterSaleMessage = Utils.findRequiredViewAsType(source, R.id.tv_after_sale_message, "field 'tvAfterSaleMessage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ly_after_sale, "field 'lyAfterSale' and method 'onClick'");
    target.lyAfterSale = Utils.castView(view, R.id.ly_after_sale, "field 'lyAfterSale'", LinearLayout.class);
    lyAfterSaleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvReferrer = Utils.findRequiredViewAsType(source, R.id.tv_referrer, "field 'tvReferrer'", TextView.class);
    target.imgFunction = Utils.findRequiredViewAsType(source, R.id.img_function, "field 'imgFunction'", ImageView.class);
    target.rlReferrer = Utils.findRequiredViewAsType(source, R.id.rl_referrer, "field 'rlReferrer'", RelativeLayout.class);
    // The description names only the method, because this view is wired for clicks without being
    // stored on the fragment. Clicks still arrive at target.onClick with this view as the
    // argument.
    view = Utils.findRequiredView(source, R.id.tv_red_packet, "method 'onClick'");
    tvRedPacketView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is copied to a local before it is cleared, so the rest of the method can still
    // null the fragment's fields after this.target becomes null.
    PersonalCenterFragment target = this.target;
    // A second call finds target already null and throws instead of failing partway through on the
    // nulled listener references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks the binding as used up before any other work, so the check above
    // fails on every later call.
    this.target = null;

    // All 37 fragment fields assigned in the constructor are set to null here, including those
    // that had no listener, so the fragment no longer holds any bound view.
    target.viewMyStatusBar = null;
    target.rlMessage = null;
    target.btnLogin = null;
    target.lyNoLogin = null;
    target.imgUserIcon = null;
    target.tvUsername = null;
    target.rlUserQrCode = null;
    target.tvUserTag = null;
    target.rlHint = null;
    target.rlInTheApplication = null;
    target.rlLogin = null;
    target.tvMyOrder = null;
    target.rlOrderTop = null;
    target.recycleView = null;
    target.ly1 = null;
    target.lyLoginParent = null;
    target.rlOrderInfo = null;
    target.rlLeadMessage = null;
    target.imgLeadUserIcon = null;
    target.tvLeadUsername = null;
    target.rlLeadUserQrCode = null;
    target.tvLeadUserTag = null;
    target.lyLeadLayout = null;
    target.imgAuditStatus = null;
    target.lyHint2 = null;
    target.tvAuditErrorInfo = null;
    target.tvObligationMessage = null;
    target.lyObligation = null;
    target.tvRemainToBeEvaluatedMessage = null;
    target.lyRemainToBeEvaluated = null;
    target.tvWaitForReceivingMessage = null;
    target.lyWaitForReceiving = null;
    target.tvAfterSaleMessage = null;
    target.lyAfterSale = null;
    target.tvReferrer = null;
    target.imgFunction = null;
    target.rlReferrer = null;

    // Each of the 15 saved views has its listener set to null and is then dropped. Removing the
    // listener cuts the link from the view back to the fragment through the captured target.
    rlMessageView.setOnClickListener(null);
    rlMessageView = null;
    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
    lyNoLoginView.setOnClickListener(null);
    lyNoLoginView = null;
    rlUserQrCodeView.setOnClickListener(null);
    rlUserQrCodeView = null;
    rlInTheApplicationView.setOnClickListener(null);
    rlInTheApplicationView = null;
    rlLoginView.setOnClickListener(null);
    rlLoginView = null;
    tvMyOrderView.setOnClickListener(null);
    tvMyOrderView = null;
    rlLeadMessageView.setOnClickListener(null);
    rlLeadMessageView = null;
    rlLeadUserQrCodeView.setOnClickListener(null);
    rlLeadUserQrCodeView = null;
    lyLeadLayoutView.setOnClickListener(null);
    lyLeadLayoutView = null;
    lyObligationView.setOnClickListener(null);
    lyObligationView = null;
    lyRemainToBeEvaluatedView.setOnClickListener(null);
    lyRemainToBeEvaluatedView = null;
    lyWaitForReceivingView.setOnClickListener(null);
    lyWaitForReceivingView = null;
    lyAfterSaleView.setOnClickListener(null);
    lyAfterSaleView = null;
    // The red-packet view is cleaned up only through this reference, because the fragment has no
    // field for it.
    tvRedPacketView.setOnClickListener(null);
    tvRedPacketView = null;
  }
}
