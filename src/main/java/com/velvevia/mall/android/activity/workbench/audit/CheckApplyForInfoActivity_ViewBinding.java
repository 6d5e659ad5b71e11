/*
 * Connects CheckApplyForInfoActivity's view fields to the views in its layout and routes taps on
 * seven of them to the activity's onClick(View). The constructor looks up each view by id under a
 * root view, checks its type and writes it straight into the activity's package-visible fields.
 * For each clickable view it also keeps the view in a field of its own, so the listener can be
 * removed later. unbind() reverses this: it nulls every activity field, then detaches and drops
 * the seven listeners, and may run only once per binding.
 */
package com.velvevia.mall.android.activity.workbench.audit;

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
 * Holds the activity only between construction and unbind(); a null target marks a binding that
 * has already been cleared.
 */
public class CheckApplyForInfoActivity_ViewBinding implements Unbinder {
  private CheckApplyForInfoActivity target;

  /**
   * Each of these seven fields keeps a view that received a click listener, so unbind() can detach
   * it; they are set in the constructor in the same order unbind() clears them.
   */
  private View backClickView;
  private View editRemarkClickView;
  private View identityFrontClickView;
  private View identityReverseClickView;
  private View licenseClickView;
  private View rejectClickView;
  private View passClickView;

  /**
   * Uses the window's decor view as the lookup root, so every id below must exist somewhere in the
   * activity's window; findRequiredView throws on the first id it cannot find, so this must run
   * after the layout is set.
   */
  @UiThread
  public CheckApplyForInfoActivity_ViewBinding(CheckApplyForInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against any root view; target is final so the anonymous listeners below can call back
   * into it.
   */
  @UiThread
  public CheckApplyForInfoActivity_ViewBinding(final CheckApplyForInfoActivity target,
      View source) {
    this.target = target;

    // The variable view is reused for each clickable widget: it is found once as a plain View,
    // then cast for the field and also saved for listener removal.
    View view;
    // The description string is used only in the exception message when the id is missing or the
    // view has the wrong type.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onClick'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    backClickView = view;
    // A DebouncingOnClickListener ignores further debounced clicks until the main thread has run
    // the re-enable step it posts after the first one, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All seven clickable views share the activity's onClick(View); the view passed in is the
        // only thing that tells them apart.
        target.onClick(p0);
      }
    });
    // Views without a listener go through findRequiredViewAsType, which does the lookup and the
    // type check in one call.
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    target.tvReferrer = Utils.findRequiredViewAsType(source, R.id.tv_referrer, "field 'tvReferrer'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ly_edit_remark, "field 'lyEditRemark' and method 'onClick'");
    target.lyEditRemark = Utils.castView(view, R.id.ly_edit_remark, "field 'lyEditRemark'", LinearLayout.class);
    editRemarkClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound as a bare View, so no cast is performed.
    target.viewGray2 = Utils.findRequiredView(source, R.id.view_gray2, "field 'viewGray2'");
    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tvUsername'", TextView.class);
    target.tvUserSex = Utils.findRequiredViewAsType(source, R.id.tv_user_sex, "field 'tvUserSex'", TextView.class);
    target.tvUserPhone = Utils.findRequiredViewAsType(source, R.id.tv_user_phone, "field 'tvUserPhone'", TextView.class);
    target.tvServiceCenter = Utils.findRequiredViewAsType(source, R.id.tv_service_center, "field 'tvServiceCenter'", TextView.class);
    target.tvWorkTime = Utils.findRequiredViewAsType(source, R.id.tv_work_time, "field 'tvWorkTime'", TextView.class);
    target.lyWorkTime = Utils.findRequiredViewAsType(source, R.id.ly_work_time, "field 'lyWorkTime'", LinearLayout.class);
    target.tvStyle = Utils.findRequiredViewAsType(source, R.id.tv_style, "field 'tvStyle'", TextView.class);
    target.lyStyle = Utils.findRequiredViewAsType(source, R.id.ly_style, "field 'lyStyle'", LinearLayout.class);
    target.tvSynopsis = Utils.findRequiredViewAsType(source, R.id.tv_synopsis, "field 'tvSynopsis'", TextView.class);
    target.lySynopsis = Utils.findRequiredViewAsType(source, R.id.ly_synopsis, "field 'lySynopsis'", LinearLayout.class);
    target.tvUserBeSkilledIn = Utils.findRequiredViewAsType(source, R.id.tv_user_be_skilled_in, "field 'tvUserBeSkilledIn'", TextView.class);
    target.lyTerritory = Utils.findRequiredViewAsType(source, R.id.ly_territory, "field 'lyTerritory'", LinearLayout.class);
    target.tvIdentityCard = Utils.findRequiredViewAsType(source, R.id.tv_identity_card, "field 'tvIdentityCard'", TextView.class);
    // The two identity card images and the business license image are both stored and clickable,
    // so each takes the lookup-then-cast path with a listener.
    view = Utils.findRequiredView(source, R.id.img_identity_card_front, "field 'imgIdentityCardFront' and method 'onClick'");
    target.imgIdentityCardFront = Utils.castView(view, R.id.img_identity_card_front, "field 'imgIdentityCardFront'", ImageView.class);
    identityFrontClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_identity_card_reverse, "field 'imgIdentityCardReverse' and method 'onClick'");
    target.imgIdentityCardReverse = Utils.castView(view, R.id.img_identity_card_reverse, "field 'imgIdentityCardReverse'", ImageView.class);
    identityReverseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.lyIdentityCard = Utils.findRequiredViewAsType(source, R.id.ly_identity_card, "field 'lyIdentityCard'", LinearLayout.class);
    target.tvUserMerchantName = Utils.findRequiredViewAsType(source, R.id.tv_user_merchant_name, "field 'tvUserMerchantName'", TextView.class);
    target.lyMerache1 = Utils.findRequiredViewAsType(source, R.id.ly_merache_1, "field 'lyMerache1'", LinearLayout.class);
    target.tvMerchantBrand = Utils.findRequiredViewAsType(source, R.id.tv_merchant_brand, "field 'tvMerchantBrand'", TextView.class);
    target.lyMerache2 = Utils.findRequiredViewAsType(source, R.id.ly_merache_2, "field 'lyMerache2'", LinearLayout.class);
    target.tvUserAddress = Utils.findRequiredViewAsType(source, R.id.tv_user_address, "field 'tvUserAddress'", TextView.class);
    target.lyMerache3 = Utils.findRequiredViewAsType(source, R.id.ly_merache_3, "field 'lyMerache3'", LinearLayout.class);
    target.tvUserMerchantBusiness = Utils.findRequiredViewAsType(source, R.id.tv_user_merchant_business, "field 'tvUserMerchantBusiness'", TextView.class);
    target.lyMerache4 = Utils.findRequiredViewAsType(source, R.id.ly_merache_4, "field 'lyMerache4'", LinearLayout.class);
    target.lyMerache5 = Utils.findRequiredViewAsType(source, R.id.ly_merache_5, "field 'lyMerache5'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_business_license, "field 'imgBusinessLicense' and method 'onClick'");
    target.imgBusinessLicense = Utils.castView(view, R.id.img_business_license, "field 'imgBusinessLicense'", ImageView.class);
    licenseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Only the RecyclerView reference is bound here; this class sets neither its adapter nor its
    // layout manager.
    target.recycleViewCertificate = Utils.findRequiredViewAsType(source, R.id.recycleView_certificate, "field 'recycleViewCertificate'", RecyclerView.class);
    target.viewLine2 = Utils.findRequiredView(source, R.id.view_line2, "field 'viewLine2'");
    target.imgStartUser = Utils.findRequiredViewAsType(source, R.id.img_start_user, "field 'imgStartUser'", CircleImageView.class);
    target.tvStartUserName = Utils.findRequiredViewAsType(source, R.id.tv_start_user_name, "field 'tvStartUserName'", TextView.class);
    target.tvStartUserAuditType = Utils.findRequiredViewAsType(source, R.id.tv_start_user_audit_type, "field 'tvStartUserAuditType'", TextView.class);
    target.rlStartUserName = Utils.findRequiredViewAsType(source, R.id.rl_start_user_name, "field 'rlStartUserName'", RelativeLayout.class);
    target.tvStartUserHint1 = Utils.findRequiredViewAsType(source, R.id.tv_start_user_hint1, "field 'tvStartUserHint1'", TextView.class);
    target.tvStartUserStatus = Utils.findRequiredViewAsType(source, R.id.tv_start_user_status, "field 'tvStartUserStatus'", TextView.class);
    target.tvStartUserTime = Utils.findRequiredViewAsType(source, R.id.tv_start_user_time, "field 'tvStartUserTime'", TextView.class);
    target.rlStartUser = Utils.findRequiredViewAsType(source, R.id.rl_start_user, "field 'rlStartUser'", RelativeLayout.class);
    target.imgApplyForProgress = Utils.findRequiredViewAsType(source, R.id.img_apply_for_progress, "field 'imgApplyForProgress'", ImageView.class);
    target.imgEndUser = Utils.findRequiredViewAsType(source, R.id.img_end_user, "field 'imgEndUser'", CircleImageView.class);
    target.tvEndUserName = Utils.findRequiredViewAsType(source, R.id.tv_end_user_name, "field 'tvEndUserName'", TextView.class);
    target.tvEndUserAuditType = Utils.findRequiredViewAsType(source, R.id.tv_end_user_audit_type, "field 'tvEndUserAuditType'", TextView.class);
    target.rlEndUserName = Utils.findRequiredViewAsType(source, R.id.rl_end_user_name, "field 'rlEndUserName'", RelativeLayout.class);
    target.tvEndUserHint1 = Utils.findRequiredViewAsType(source, R.id.tv_end_user_hint1, "field 'tvEndUserHint1'", TextView.class);
    target.tvEndUserStatus = Utils.findRequiredViewAsType(source, R.id.tv_end_user_status, "field 'tvEndUserStatus'", TextView.class);
    target.tvApplyForError = Utils.findRequiredViewAsType(source, R.id.tv_apply_for_error, "field 'tvApplyForError'", TextView.class);
    target.tvEndUserTime = Utils.findRequiredViewAsType(source, R.id.tv_end_user_time, "field 'tvEndUserTime'", TextView.class);
    target.rlEndUser = Utils.findRequiredViewAsType(source, R.id.rl_end_user, "field 'rlEndUser'", RelativeLayout.class);
    // The reject and pass buttons are the last two clickable views, and both feed the same
    // onClick(View) as the rest.
    view = Utils.findRequiredView(source, R.id.btn_reject, "field 'btnReject' and method 'onClick'");
    target.btnReject = Utils.castView(view, R.id.btn_reject, "field 'btnReject'", Button.class);
    rejectClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_pass, "field 'btnPass' and method 'onClick'");
    target.btnPass = Utils.castView(view, R.id.btn_pass, "field 'btnPass'", Button.class);
    passClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlApplyForOperation = Utils.findRequiredViewAsType(source, R.id.rl_apply_for_operation, "field 'rlApplyForOperation'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckApplyForInfoActivity target = this.target;
    // A second call throws instead of passing silently, because the activity reference is already
    // gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other step, so a repeated call is rejected even if a later step here
    // failed.
    this.target = null;

    // Nulling these fields drops the activity's references into the view tree, so the views are no
    // longer reachable through the activity object.
    target.rlBack = null;
    target.rlTop = null;
    target.tvReferrer = null;
    target.tvRemark = null;
    target.lyEditRemark = null;
    target.viewGray2 = null;
    target.tvUsername = null;
    target.tvUserSex = null;
    target.tvUserPhone = null;
    target.tvServiceCenter = null;
    target.tvWorkTime = null;
    target.lyWorkTime = null;
    target.tvStyle = null;
    target.lyStyle = null;
    target.tvSynopsis = null;
    target.lySynopsis = null;
    target.tvUserBeSkilledIn = null;
    target.lyTerritory = null;
    target.tvIdentityCard = null;
    target.imgIdentityCardFront = null;
    target.imgIdentityCardReverse = null;
    target.lyIdentityCard = null;
    target.tvUserMerchantName = null;
    target.lyMerache1 = null;
    target.tvMerchantBrand = null;
    target.lyMerache2 = null;
    target.tvUserAddress = null;
    target.lyMerache3 = null;
    target.tvUserMerchantBusiness = null;
    target.lyMerache4 = null;
    target.lyMerache5 = null;
    target.imgBusinessLicense = null;
    target.recycleViewCertificate = null;
    target.viewLine2 = null;
    target.imgStartUser = null;
    target.tvStartUserName = null;
    target.tvStartUserAuditType = null;
    target.rlStartUserName = null;
    target.tvStartUserHint1 = null;
    target.tvStartUserStatus = null;
    target.tvStartUserTime = null;
    target.rlStartUser = null;
    target.imgApplyForProgress = null;
    target.imgEndUser = null;
    target.tvEndUserName = null;
    target.tvEndUserAuditType = null;
    target.rlEndUserName = null;
    target.tvEndUserHint1 = null;
    target.tvEndUserStatus = null;
    target.tvApplyForError = null;
    target.tvEndUserTime = null;
    target.rlEndUser = null;
    target.btnReject = null;
    target.btnPass = null;
    target.rlApplyForOperation = null;

    // Each anonymous listener captures the activity, so it is detached here; left attached, the
    // views would still reach the activity through it.
    backClickView.setOnClickListener(null);
    backClickView = null;
    editRemarkClickView.setOnClickListener(null);
    editRemarkClickView = null;
    identityFrontClickView.setOnClickListener(null);
    identityFrontClickView = null;
    identityReverseClickView.setOnClickListener(null);
    identityReverseClickView = null;
    licenseClickView.setOnClickListener(null);
    licenseClickView = null;
    rejectClickView.setOnClickListener(null);
    rejectClickView = null;
    passClickView.setOnClickListener(null);
    passClickView = null;
  }
}
