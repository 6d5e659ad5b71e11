/*
 * Connects MerchantPosterDialogFragment to its poster views: the constructor finds each view by id
 * and stores it in the matching fragment field, cast to the field's declared type. The close icon
 * and the save button get debouncing click listeners that forward to onViewClicked, which tells
 * them apart by id. The share button is only stored here; the fragment wires its click itself.
 * unbind nulls every field the constructor set, detaches both listeners, and clears its fragment
 * reference first, so a second call throws.
 */
package com.velvevia.mall.android.activity.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvevia.mall.android.R;
import com.velvevia.mall.android.ui.CircleImageView;

public class MerchantPosterDialogFragment_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; a null value means the bindings were already cleared.
   */
  private MerchantPosterDialogFragment target;

  /**
   * Kept, together with saveImgView, only so unbind can remove the click listener it set.
   */
  private View closeView;

  private View saveImgView;

  @UiThread
  public MerchantPosterDialogFragment_ViewBinding(final MerchantPosterDialogFragment target,
      View source) {
    this.target = target;

    View view;
    target.imgUserIcon = Utils.findRequiredViewAsType(source, R.id.img_user_icon, "field 'imgUserIcon'", CircleImageView.class);
    target.tvPosterPrice = Utils.findRequiredViewAsType(source, R.id.tv_poster_price, "field 'tvPosterPrice'", TextView.class);
    target.tvOrderStore = Utils.findRequiredViewAsType(source, R.id.tv_order_store, "field 'tvOrderStore'", TextView.class);
    target.tvOrderClientName = Utils.findRequiredViewAsType(source, R.id.tv_order_client_name, "field 'tvOrderClientName'", TextView.class);
    target.tvOrderClientPhone = Utils.findRequiredViewAsType(source, R.id.tv_order_client_phone, "field 'tvOrderClientPhone'", TextView.class);
    target.tvOrderSn = Utils.findRequiredViewAsType(source, R.id.tv_order_sn, "field 'tvOrderSn'", TextView.class);
    target.tvOrderClientReferrer = Utils.findRequiredViewAsType(source, R.id.tv_order_client_referrer, "field 'tvOrderClientReferrer'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvOrderClientReferrerPhone = Utils.findRequiredViewAsType(source, R.id.tv_order_client_referrer_phone, "field 'tvOrderClientReferrerPhone'", TextView.class);
    target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
    target.lyParent = Utils.findRequiredViewAsType(source, R.id.ly_parent, "field 'lyParent'", LinearLayout.class);
    // This view is both a field and a click target, so it is fetched once as a plain View, cast
    // for the field and kept for later listener removal.
    view = Utils.findRequiredView(source, R.id.img_close, "field 'imgClose' and method 'onViewClicked'");
    target.imgClose = Utils.castView(view, R.id.img_close, "field 'imgClose'", ImageView.class);
    closeView = view;
    // Forwards to onViewClicked, which dismisses the dialog for this id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The save button follows the same fetch, cast and keep steps as the close icon.
    view = Utils.findRequiredView(source, R.id.btn_save_img, "field 'btnSaveImg' and method 'onViewClicked'");
    target.btnSaveImg = Utils.castView(view, R.id.btn_save_img, "field 'btnSaveImg'", Button.class);
    saveImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Stored without a listener here; the fragment's bindData attaches a throttled click to it.
    target.btnShare = Utils.findRequiredViewAsType(source, R.id.btn_share, "field 'btnShare'", Button.class);
    target.lyReferrerName = Utils.findRequiredViewAsType(source, R.id.ly_referrer_name, "field 'lyReferrerName'", LinearLayout.class);
    target.lyReferrerPhone = Utils.findRequiredViewAsType(source, R.id.ly_referrer_phone, "field 'lyReferrerPhone'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MerchantPosterDialogFragment target = this.target;
    // A second unbind finds target already null and throws instead of touching the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here, including imgClose, btnSaveImg and
    // btnShare.
    target.imgUserIcon = null;
    target.tvPosterPrice = null;
    target.tvOrderStore = null;
    target.tvOrderClientName = null;
    target.tvOrderClientPhone = null;
    target.tvOrderSn = null;
    target.tvOrderClientReferrer = null;
    target.tvName = null;
    target.tvOrderClientReferrerPhone = null;
    target.tvOrderTime = null;
    target.lyParent = null;
    target.imgClose = null;
    target.btnSaveImg = null;
    target.btnShare = null;
    target.lyReferrerName = null;
    target.lyReferrerPhone = null;

    // Only the two listeners this class set are removed; the share button's throttled listener
    // stays with the fragment.
    closeView.setOnClickListener(null);
    closeView = null;
    saveImgView.setOnClickListener(null);
    saveImgView = null;
  }
}
