/*
 * Looks up the scale-setting screen's views in a root view and assigns them to the activity's
 * fields. The back row, the clear-text icon and the search label each fill a field and also get a
 * debounced listener. All three pass the clicked view to the same onClick, which has to tell them
 * apart by id. unbind nulls every field first and then removes the three listeners through
 * references the binding kept for that purpose; it may run only once.
 */
package com.velvevia.mall.android.activity.workbench.merchant_scan_a_qr_code_scale_setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvevia.mall.android.R;
import com.velvevia.mall.android.ui.searchmenu.BrandIndexBar;

/**
 * Binds MerchantScanAQrCodeScaleSettingActivity's twelve views and routes the three clickable ones to its onClick.
 */
public class MerchantScanAQrCodeScaleSettingActivity_ViewBinding implements Unbinder {
    private MerchantScanAQrCodeScaleSettingActivity target;

    /**
     * These three stay set after the activity's fields are nulled in unbind, which still needs
     * them to remove the listeners.
     */
    private View rlBackView;
    private View imgDeleteTxtView;
    private View tvSearchView;

    @UiThread
    public MerchantScanAQrCodeScaleSettingActivity_ViewBinding(MerchantScanAQrCodeScaleSettingActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MerchantScanAQrCodeScaleSettingActivity_ViewBinding(final MerchantScanAQrCodeScaleSettingActivity target, View source) {
        this.target = target;

        View view;
        // A view that is both a field and a click source is found once without a type and cast
        // afterwards, so one lookup serves both roles.
        view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onClick'");
        // castView fails with a message naming the field if the view is not a RelativeLayout,
        // rather than with a bare ClassCastException later.
        target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
        rlBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
        // viewLine is stored as a plain View, so any view type under this id is accepted.
        target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
        target.rlSearch = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rlSearch'", RelativeLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycleView_other_brand, "field 'mRecyclerView'", RecyclerView.class);
        target.brandIndexBar = Utils.findRequiredViewAsType(source, R.id.brandIndexBar, "field 'brandIndexBar'", BrandIndexBar.class);
        target.tvBrandIndexTxt = Utils.findRequiredViewAsType(source, R.id.tv_brand_index_txt, "field 'tvBrandIndexTxt'", TextView.class);
        target.lyHint = Utils.findRequiredViewAsType(source, R.id.ly_hint, "field 'lyHint'", LinearLayout.class);
        target.etSearchCommodity = Utils.findRequiredViewAsType(source, R.id.et_search_commodity, "field 'etSearchCommodity'", EditText.class);
        // The clear icon and the search label follow the same find, cast, keep and listen steps as
        // the back row.
        view = Utils.findRequiredView(source, R.id.img_delete_txt, "field 'imgDeleteTxt' and method 'onClick'");
        target.imgDeleteTxt = Utils.castView(view, R.id.img_delete_txt, "field 'imgDeleteTxt'", ImageView.class);
        imgDeleteTxtView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onClick'");
        target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
        tvSearchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MerchantScanAQrCodeScaleSettingActivity target = this.target;
        // A null target means unbind already ran, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlBack = null;
        target.tvTitle = null;
        target.rlTop = null;
        target.viewLine = null;
        target.rlSearch = null;
        target.mRecyclerView = null;
        target.brandIndexBar = null;
        target.tvBrandIndexTxt = null;
        target.lyHint = null;
        target.etSearchCommodity = null;
        target.imgDeleteTxt = null;
        target.tvSearch = null;

        // Listener removal uses the kept views because the activity's fields were nulled just
        // above.
        rlBackView.setOnClickListener(null);
        rlBackView = null;
        imgDeleteTxtView.setOnClickListener(null);
        imgDeleteTxtView = null;
        tvSearchView.setOnClickListener(null);
        tvSearchView = null;
    }
}
