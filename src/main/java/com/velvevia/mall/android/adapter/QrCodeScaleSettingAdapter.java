/*
 * Binds one store row for QR-code ratio settings: the logo, the name, two sale percentages, the
 * user integral rate and the receivable integrate rate. The isEnable flag picks one of two colour
 * schemes. When it is "1", values are orange, texts use their normal colours, both buttons get
 * orange outlines and the status label is hidden. Any other value, null included, turns every text
 * and both buttons grey and shows the status label. Three buttons report the bound position to two
 * listeners: the setting button goes to editListener, while the save-QR and commodity-manager
 * buttons go to manageListener through two separate methods.
 */
package com.velvevia.mall.android.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.velvevia.mall.android.R;
import com.velvevia.mall.android.entity.MerchantStoreEntity;
import com.velvevia.mall.android.listener.DismissListener;
import com.velvevia.mall.android.listener.ScrollListener;
import com.velvevia.mall.android.utils.PriceUtils;
import com.velvevia.mall.android.utils.glide.ImageLoader2;
import com.velvevia.mall.android.utils.recycleviewutils.BaseRecyclerAdapter;
import com.velvevia.mall.android.utils.recycleviewutils.RecyclerViewHolder;

/**
 * 设置扫一扫二维码比例adapter  class
 */
public class QrCodeScaleSettingAdapter extends BaseRecyclerAdapter<MerchantStoreEntity> {

    /**
     * One listener serves two buttons, and the method that is called tells them apart.
     */
    private ScrollListener manageListener;
    /**
     * Receives the position when the setting button is tapped.
     */
    private DismissListener editListener;

    public void setManageListener(ScrollListener manageListener) {
        this.manageListener = manageListener;
    }

    public void setEditListener(DismissListener editListener) {
        this.editListener = editListener;
    }

    public QrCodeScaleSettingAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.merchant_scan_a_qr_code_scale_setting_item;
    }

    @Override
    public void convert(RecyclerViewHolder holder, int position, MerchantStoreEntity info) {

        //按钮
        Button btnSaveQrCode = holder.getView(R.id.btn_save_qr_code);
        Button btnCommodityManager = holder.getView(R.id.btn_commodity_manager);
        //文字
        TextView tvSymbolHint1 = holder.getView(R.id.tv_symbol_hint1);
        TextView tvHint1 = holder.getView(R.id.tv_hint1);
        TextView tvSymbolHint2 = holder.getView(R.id.tv_symbol_hint2);
        TextView tvSymbolHint3 = holder.getView(R.id.tv_symbol_hint3);
        TextView tvSymbolHint4 = holder.getView(R.id.tv_symbol_hint4);
        TextView tvHint2 = holder.getView(R.id.tv_hint2);
        TextView tvHint3 = holder.getView(R.id.tv_hint3);
        TextView tvHint4 = holder.getView(R.id.tv_hint4);
        TextView tvHint = holder.getView(R.id.tv_hint);
        //图片
        ImageView img = holder.getView(R.id.img);

        //共用信息
        TextView tvCommodityStatus = holder.getView(R.id.tv_commodity_status);
        TextView tvStoreName = holder.getView(R.id.tv_store_name);
        TextView tvStairValue = holder.getView(R.id.tv_stair_value);
        TextView tvSecondLevel = holder.getView(R.id.tv_second_level);
        TextView tvDeduction = holder.getView(R.id.tv_deduction);
        TextView tvLevelFour = holder.getView(R.id.tv_level_four);
        Button btnSetting = holder.getView(R.id.btn_setting);

        // TextUtils.equals accepts null, so a missing flag falls into the disabled branch instead
        // of throwing.
        if (TextUtils.equals(info.getIsEnable(), "1")) {
            tvCommodityStatus.setVisibility(View.GONE);
            // Every view set in this branch is set again in the else branch, so a recycled row
            // never keeps the previous store's colours.
            tvStoreName.setTextColor(mContext.getResources().getColor(R.color.app_significance_describe));
            tvSymbolHint1.setTextColor(mContext.getResources().getColor(R.color.app_orange));
            tvSymbolHint2.setTextColor(mContext.getResources().getColor(R.color.app_orange));
            tvSymbolHint3.setTextColor(mContext.getResources().getColor(R.color.app_orange));
            tvSymbolHint4.setTextColor(mContext.getResources().getColor(R.color.app_orange));
            tvStairValue.setTextColor(mContext.getResources().getColor(R.color.app_orange));
            tvSecondLevel.setTextColor(mContext.getResources().getColor(R.color.app_orange));
            tvLevelFour.setTextColor(mContext.getResources().getColor(R.color.app_orange));
            tvDeduction.setTextColor(mContext.getResources().getColor(R.color.app_orange));
            tvHint1.setTextColor(mContext.getResources().getColor(R.color.app_significance_describe));
            tvHint2.setTextColor(mContext.getResources().getColor(R.color.app_significance_describe));
            tvHint3.setTextColor(mContext.getResources().getColor(R.color.app_significance_describe));
            tvHint4.setTextColor(mContext.getResources().getColor(R.color.app_significance_describe));
            // tvHint uses the secondary describe colour, unlike tvHint1 to tvHint4, which use the
            // main describe colour.
            tvHint.setTextColor(mContext.getResources().getColor(R.color.app_secondary_describe));
            btnSaveQrCode.setTextColor(mContext.getResources().getColor(R.color.app_orange));
            btnCommodityManager.setTextColor(mContext.getResources().getColor(R.color.app_orange));
            btnSaveQrCode.setBackground(mContext.getResources().getDrawable(R.drawable.subscribe_see_details_btn_bg_stroke_orange));
            btnCommodityManager.setBackground(mContext.getResources().getDrawable(R.drawable.subscribe_see_details_btn_bg_stroke_orange));
        } else {
            // Disabled rows give every text, including the values and hints, one grey colour, and
            // switch both buttons to the grey outline drawable.
            tvCommodityStatus.setVisibility(View.VISIBLE);
            tvStoreName.setTextColor(mContext.getResources().getColor(R.color.app_no_significance_describe));
            tvSymbolHint1.setTextColor(mContext.getResources().getColor(R.color.app_no_significance_describe));
            tvSymbolHint2.setTextColor(mContext.getResources().getColor(R.color.app_no_significance_describe));
            tvSymbolHint3.setTextColor(mContext.getResources().getColor(R.color.app_no_significance_describe));
            tvSymbolHint4.setTextColor(mContext.getResources().getColor(R.color.app_no_significance_describe));
            tvStairValue.setTextColor(mContext.getResources().getColor(R.color.app_no_significance_describe));
            tvSecondLevel.setTextColor(mContext.getResources().getColor(R.color.app_no_significance_describe));
            tvLevelFour.setTextColor(mContext.getResources().getColor(R.color.app_no_significance_describe));
            tvDeduction.setTextColor(mContext.getResources().getColor(R.color.app_no_significance_describe));

            tvHint1.setTextColor(mContext.getResources().getColor(R.color.app_no_significance_describe));
            tvHint2.setTextColor(mContext.getResources().getColor(R.color.app_no_significance_describe));
            tvHint3.setTextColor(mContext.getResources().getColor(R.color.app_no_significance_describe));
            tvHint4.setTextColor(mContext.getResources().getColor(R.color.app_no_significance_describe));
            tvHint.setTextColor(mContext.getResources().getColor(R.color.app_no_significance_describe));
            btnSaveQrCode.setTextColor(mContext.getResources().getColor(R.color.app_no_significance_describe));
            btnCommodityManager.setTextColor(mContext.getResources().getColor(R.color.app_no_significance_describe));
            btnSaveQrCode.setBackground(mContext.getResources().getDrawable(R.drawable.subscribe_see_details_btn_bg_stroke_gray));
            btnCommodityManager.setBackground(mContext.getResources().getDrawable(R.drawable.subscribe_see_details_btn_bg_stroke_gray));
        }

        // Listeners are set in both states, so taps are reported whether or not the store is
        // enabled.
        btnSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (editListener != null) {
                    editListener.onDismissed(position);
                }
            }
        });



        // Save-QR taps arrive at the listener as onScrollStart(position).
        btnSaveQrCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (manageListener != null) {
                    manageListener.onScrollStart(position);
                }
            }
        });
        // Commodity-manager taps arrive at the listener as onScrollEnd(position).
        btnCommodityManager.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (manageListener != null) {
                    manageListener.onScrollEnd(position);
                }
            }
        });

        tvStoreName.setText(info.getName());

        // Each percentage field is passed through PriceUtils.formatPrice before display: two
        // sale percentages, the user integral rate and the receivable integrate rate.
        tvStairValue.setText(PriceUtils.formatPrice(info.getSalePercentage1()));

        tvSecondLevel.setText(PriceUtils.formatPrice(info.getSalePercentage2()));

        // In this row the deduction view shows the user integral rate field.
        tvDeduction.setText(PriceUtils.formatPrice(info.getUserIntegralRate()));

        tvLevelFour.setText(PriceUtils.formatPrice(info.getReceivableIntegrateRate()));

        // R.mipmap.max_default is passed as the fallback image for the logo.
        ImageLoader2.load(mContext, info.getLogo(), img, R.mipmap.max_default);


    }
}
