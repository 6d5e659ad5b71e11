/*
 * Finds the seventeen views of the poster dialog by id, assigns them to the fragment's fields, and
 * wires clicks for the close image and the save button. Both clicks go through ButterKnife's
 * debouncing listener into the same onViewClicked(View), which tells them apart by id. The share
 * button is only looked up here, because the fragment attaches its click itself. unbind reverses
 * all of this once, nulling every field and removing both listeners.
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

public class DistributionMemberPosterDialogFragment_ViewBinding implements Unbinder {
    private DistributionMemberPosterDialogFragment target;

    /**
     * imgCloseView and btnSaveImgView keep the clickable views so that unbind can remove their
     * listeners after the fields are nulled.
     */
    private View imgCloseView;

    private View btnSaveImgView;

    @UiThread
    public DistributionMemberPosterDialogFragment_ViewBinding(final DistributionMemberPosterDialogFragment target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws, naming the field, when its id is missing from the dialog
        // layout. The layout must therefore contain every id bound below.
        target.imgUserIcon = Utils.findRequiredViewAsType(source, R.id.img_user_icon, "field 'imgUserIcon'", CircleImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvCommission = Utils.findRequiredViewAsType(source, R.id.tv_commission, "field 'tvCommission'", TextView.class);
        target.tvOrderMoney = Utils.findRequiredViewAsType(source, R.id.tv_order_money, "field 'tvOrderMoney'", TextView.class);
        target.tvOrderClientReferrer = Utils.findRequiredViewAsType(source, R.id.tv_order_client_referrer, "field 'tvOrderClientReferrer'", TextView.class);
        target.tvOrderClientReferrerPhone = Utils.findRequiredViewAsType(source, R.id.tv_order_client_referrer_phone, "field 'tvOrderClientReferrerPhone'", TextView.class);
        target.tvOrderStore = Utils.findRequiredViewAsType(source, R.id.tv_order_store, "field 'tvOrderStore'", TextView.class);
        target.tvOrderSn = Utils.findRequiredViewAsType(source, R.id.tv_order_sn, "field 'tvOrderSn'", TextView.class);
        target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
        target.lyParent = Utils.findRequiredViewAsType(source, R.id.ly_parent, "field 'lyParent'", LinearLayout.class);
        // findRequiredView followed by castView performs the same check as findRequiredViewAsType,
        // while keeping the plain View for the listener.
        view = Utils.findRequiredView(source, R.id.img_close, "field 'imgClose' and method 'onViewClicked'");
        target.imgClose = Utils.castView(view, R.id.img_close, "field 'imgClose'", ImageView.class);
        imgCloseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // Passes the clicked view so that onViewClicked can switch on its id.
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_save_img, "field 'btnSaveImg' and method 'onViewClicked'");
        target.btnSaveImg = Utils.castView(view, R.id.btn_save_img, "field 'btnSaveImg'", Button.class);
        btnSaveImgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // btnShare gets no listener here; bindData attaches one through ClickUtils.throttleClick.
        target.btnShare = Utils.findRequiredViewAsType(source, R.id.btn_share, "field 'btnShare'", Button.class);
        target.lyReferrerName = Utils.findRequiredViewAsType(source, R.id.ly_referrer_name, "field 'lyReferrerName'", LinearLayout.class);
        target.lyReferrerPhone = Utils.findRequiredViewAsType(source, R.id.ly_referrer_phone, "field 'lyReferrerPhone'", LinearLayout.class);
        // The divider lines are declared as plain View fields, so no cast is needed.
        target.viewLine1 = Utils.findRequiredView(source, R.id.view_line1, "field 'viewLine1'");
        target.viewLine2 = Utils.findRequiredView(source, R.id.view_line2, "field 'viewLine2'");
    }

    @Override
    @CallSuper
    public void unbind() {
        DistributionMemberPosterDialogFragment target = this.target;
        // A second unbind throws, since target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgUserIcon = null;
        target.tvName = null;
        target.tvCommission = null;
        target.tvOrderMoney = null;
        target.tvOrderClientReferrer = null;
        target.tvOrderClientReferrerPhone = null;
        target.tvOrderStore = null;
        target.tvOrderSn = null;
        target.tvOrderTime = null;
        target.lyParent = null;
        target.imgClose = null;
        target.btnSaveImg = null;
        target.btnShare = null;
        target.lyReferrerName = null;
        target.lyReferrerPhone = null;
        target.viewLine1 = null;
        target.viewLine2 = null;

        // The listeners are removed so that these views no longer call into the released fragment.
        imgCloseView.setOnClickListener(null);
        imgCloseView = null;
        btnSaveImgView.setOnClickListener(null);
        btnSaveImgView = null;
    }
}
