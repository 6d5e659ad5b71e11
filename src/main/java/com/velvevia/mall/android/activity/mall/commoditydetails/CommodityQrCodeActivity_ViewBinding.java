/*
 * Binds CommodityQrCodeActivity's views once its layout is set. Six required views are looked up
 * by id and stored in the activity's fields, and clicks on the back, more and save buttons all go
 * to the activity's single onClick(View). The three clickable views are also kept here so unbind()
 * can detach their listeners. The binding works only once: after unbind() runs, target is null and
 * a second call throws.
 */
package com.velvevia.mall.android.activity.mall.commoditydetails;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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

public class CommodityQrCodeActivity_ViewBinding implements Unbinder {
    private CommodityQrCodeActivity target;
    /**
     * The clickable views are held apart from the activity's fields, so their listeners can still
     * be removed after those fields are nulled.
     */
    private View rlBackView;
    private View rlMoreView;
    private View btnSavePhoneView;

    @UiThread
    public CommodityQrCodeActivity_ViewBinding(CommodityQrCodeActivity commodityQrCodeActivity) {
        // Binds against the window's decor view, so every id is searched across the whole activity
        // view tree.
        this(commodityQrCodeActivity, commodityQrCodeActivity.getWindow().getDecorView());
    }

    @UiThread
    public CommodityQrCodeActivity_ViewBinding(final CommodityQrCodeActivity commodityQrCodeActivity, View view) {
        this.target = commodityQrCodeActivity;
        // findRequiredView throws IllegalStateException, naming the field and method, when the id
        // is missing from the layout. A renamed layout id therefore fails at bind time, not on
        // first use.
        View findRequiredView = Utils.findRequiredView(view, R.id.rl_back, "field 'rlBack' and method 'onClick'");
        commodityQrCodeActivity.rlBack = Utils.castView(findRequiredView, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
        this.rlBackView = findRequiredView;
        // DebouncingOnClickListener drops a repeat click that arrives before the previous one has
        // been dispatched. Each listener passes the clicked view through so onClick can switch on
        // its id.
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                commodityQrCodeActivity.onClick(view2);
            }
        });
        View findRequiredView2 = Utils.findRequiredView(view, R.id.rl_more, "field 'rlMore' and method 'onClick'");
        commodityQrCodeActivity.rlMore = Utils.castView(findRequiredView2, R.id.rl_more, "field 'rlMore'", RelativeLayout.class);
        this.rlMoreView = findRequiredView2;
        findRequiredView2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                commodityQrCodeActivity.onClick(view2);
            }
        });
        // These three views get no click handler and are only cast to their declared types; a type
        // mismatch in the layout throws here.
        commodityQrCodeActivity.imgQrCode = Utils.findRequiredViewAsType(view, R.id.img_qr_code, "field 'imgQrCode'", ImageView.class);
        commodityQrCodeActivity.tvCommodityName = Utils.findRequiredViewAsType(view, R.id.tv_commodity_name, "field 'tvCommodityName'", TextView.class);
        commodityQrCodeActivity.rlCacheLayoutImg = Utils.findRequiredViewAsType(view, R.id.rl_cache_layout_img, "field 'rlCacheLayoutImg'", LinearLayout.class);
        View findRequiredView3 = Utils.findRequiredView(view, R.id.btn_save_phone, "field 'btnSavePhone' and method 'onClick'");
        commodityQrCodeActivity.btnSavePhone = Utils.castView(findRequiredView3, R.id.btn_save_phone, "field 'btnSavePhone'", Button.class);
        this.btnSavePhoneView = findRequiredView3;
        findRequiredView3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                commodityQrCodeActivity.onClick(view2);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CommodityQrCodeActivity commodityQrCodeActivity = this.target;
        // Guards against a second unbind: target is cleared on the first call, so a repeated call
        // throws IllegalStateException.
        if (commodityQrCodeActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        commodityQrCodeActivity.rlBack = null;
        commodityQrCodeActivity.rlMore = null;
        commodityQrCodeActivity.imgQrCode = null;
        commodityQrCodeActivity.tvCommodityName = null;
        commodityQrCodeActivity.rlCacheLayoutImg = null;
        commodityQrCodeActivity.btnSavePhone = null;
        // Each listener is removed before its view reference is dropped, so the views stop holding
        // the anonymous listeners that capture the activity.
        this.rlBackView.setOnClickListener(null);
        this.rlBackView = null;
        this.rlMoreView.setOnClickListener(null);
        this.rlMoreView = null;
        this.btnSavePhoneView.setOnClickListener(null);
        this.btnSavePhoneView = null;
    }
}
