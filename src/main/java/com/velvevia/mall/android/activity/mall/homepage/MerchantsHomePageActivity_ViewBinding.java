/*
 * Connects MerchantsHomePageActivity's @BindView fields and its @OnClick handler to the layout.
 * The constructor looks up each view in the source view, casts it to the field's type and stores
 * it. For the five clickable views it also installs a debouncing listener that forwards to
 * target.onClick. The one-argument constructor uses the activity window's decor view as the
 * source. unbind clears every bound field and removes the listeners it installed, and it may run
 * only once per instance.
 */
package com.velvevia.mall.android.activity.mall.homepage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvevia.mall.android.R;

public class MerchantsHomePageActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound; unbind sets it to null, which is how a second unbind is detected.
     */
    private MerchantsHomePageActivity target;

    /**
     * Clickable views are kept here so that unbind can still remove their listeners after the
     * target's fields are cleared.
     */
    private View viewRlBack;
    private View viewLyCommodityType;
    private View viewTvCallPhone;
    private View viewTvAttentionStatus;
    private View viewTvMerchantInfo;

    @UiThread
    public MerchantsHomePageActivity_ViewBinding(MerchantsHomePageActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MerchantsHomePageActivity_ViewBinding(final MerchantsHomePageActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing from the layout and names the field in the
        // message, so the layout and the fields must stay in step.
        target.topView = Utils.findRequiredView(source, R.id.topView, "field 'topView'");
        target.imgMerchant = Utils.findRequiredViewAsType(source, R.id.img_merchant, "field 'imgMerchant'", ImageView.class);
        target.cardView = Utils.findRequiredViewAsType(source, R.id.cardView, "field 'cardView'", CardView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
        target.tvFansNumber = Utils.findRequiredViewAsType(source, R.id.tv_fans_number, "field 'tvFansNumber'", TextView.class);
        // Clickable views are looked up untyped first and kept in their own field, then cast for
        // the target's field.
        view = Utils.findRequiredView(source, R.id.tv_attention_status, "field 'tvAttentionStatus' and method 'onClick'");
        target.tvAttentionStatus = Utils.castView(view, R.id.tv_attention_status, "field 'tvAttentionStatus'", TextView.class);
        viewTvAttentionStatus = view;
        // The debouncing listener drops a click that arrives while a previous one is still
        // pending, then calls the single onClick, which switches on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
        target.recycleViewCommodity = Utils.findRequiredViewAsType(source, R.id.recycleView_commodity, "field 'recycleViewCommodity'", RecyclerView.class);
        target.coordinator = Utils.findRequiredViewAsType(source, R.id.coordinator, "field 'coordinator'", CoordinatorLayout.class);
        view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onClick'");
        target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
        viewRlBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.lyWhiteLayout = Utils.findRequiredViewAsType(source, R.id.ly_white_layout, "field 'lyWhiteLayout'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.ly_commodity_type, "field 'lyCommodityType' and method 'onClick'");
        target.lyCommodityType = Utils.castView(view, R.id.ly_commodity_type, "field 'lyCommodityType'", LinearLayout.class);
        viewLyCommodityType = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_merchant_info, "field 'tvMerchantInfo' and method 'onClick'");
        target.tvMerchantInfo = Utils.castView(view, R.id.tv_merchant_info, "field 'tvMerchantInfo'", TextView.class);
        viewTvMerchantInfo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_call_phone, "field 'tvCallPhone' and method 'onClick'");
        target.tvCallPhone = Utils.castView(view, R.id.tv_call_phone, "field 'tvCallPhone'", TextView.class);
        viewTvCallPhone = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.lyBottom = Utils.findRequiredViewAsType(source, R.id.ly_bottom, "field 'lyBottom'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MerchantsHomePageActivity target = this.target;
        // A second call throws IllegalStateException, because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling these fields drops the activity's references to the view tree.
        target.topView = null;
        target.imgMerchant = null;
        target.cardView = null;
        target.tvName = null;
        target.tvNum = null;
        target.tvFansNumber = null;
        target.tvAttentionStatus = null;
        target.appBarLayout = null;
        target.recycleViewCommodity = null;
        target.coordinator = null;
        target.rlBack = null;
        target.tvTitle = null;
        target.lyWhiteLayout = null;
        target.lyCommodityType = null;
        target.tvMerchantInfo = null;
        target.tvCallPhone = null;
        target.lyBottom = null;

        // Listeners are removed through the saved views, because the target's own fields were just
        // nulled.
        viewTvAttentionStatus.setOnClickListener(null);
        viewTvAttentionStatus = null;
        viewRlBack.setOnClickListener(null);
        viewRlBack = null;
        viewLyCommodityType.setOnClickListener(null);
        viewLyCommodityType = null;
        viewTvMerchantInfo.setOnClickListener(null);
        viewTvMerchantInfo = null;
        viewTvCallPhone.setOnClickListener(null);
        viewTvCallPhone = null;
    }
}
