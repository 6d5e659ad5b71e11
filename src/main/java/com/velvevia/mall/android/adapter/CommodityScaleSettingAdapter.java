/*
 * Binds one commodity row of a ratio-setting list. Each row shows the name, unit and image, the
 * factory price struck through, a price reduced by the maximum integral deduction rate, and
 * several rate values. One editMode flag, shared by every row, switches rows between two states.
 * In the selectable state a checkbox area is shown and taps go to selectListener; in the normal
 * state an edit area is shown and taps go to editListener. Both listeners receive the row position
 * as it was when the row was bound.
 */
package com.velvevia.mall.android.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velvevia.mall.android.R;
import com.velvevia.mall.android.entity.StoreCommodityTheShelvesOperationEntity;
import com.velvevia.mall.android.listener.DismissListener;
import com.velvevia.mall.android.listener.FiredEventListener;
import com.velvevia.mall.android.utils.DecimalUtils;
import com.velvevia.mall.android.utils.PriceUtils;
import com.velvevia.mall.android.utils.glide.ImageLoader2;
import com.velvevia.mall.android.utils.recycleviewutils.BaseRecyclerAdapter;
import com.velvevia.mall.android.utils.recycleviewutils.RecyclerViewHolder;

/**
 * 商品比例设置列表的Adapter
 */
public class CommodityScaleSettingAdapter extends BaseRecyclerAdapter<StoreCommodityTheShelvesOperationEntity> {
    //编辑模式
    private boolean editMode;
    /**
     * Receives the position when a row's checkbox area is tapped; while it is null those taps do
     * nothing.
     */
    private FiredEventListener selectListener;
    /**
     * Receives the position when a row's edit area is tapped; while it is null those taps do
     * nothing.
     */
    private DismissListener editListener;

    public boolean getEditMode() {
        return editMode;
    }

    /**
     * Only stores the flag, so rows already on screen keep their old look until they are bound
     * again.
     */
    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
    }

    public void setSelectListener(FiredEventListener selectListener) {
        this.selectListener = selectListener;
    }

    public void setEditListener(DismissListener editListener) {
        this.editListener = editListener;
    }

    public CommodityScaleSettingAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.merchant_commodity_scale_setting_item;
    }

    @Override
    public void convert(RecyclerViewHolder holder, int position, StoreCommodityTheShelvesOperationEntity info) {
        TextView tvSymbolHint1 = holder.getView(R.id.tv_symbol_hint1);
        TextView tvSymbolHint2 = holder.getView(R.id.tv_symbol_hint2);
        TextView tvStairValue = holder.getView(R.id.tv_stair_value);
        TextView tvSecondLevel = holder.getView(R.id.tv_second_level);
        TextView tvLevelFour = holder.getView(R.id.tv_level_four);
        View viewPlaceholder = holder.getView(R.id.view_placeholder);

        final RelativeLayout rlStoreSelect = holder.getView(R.id.rl_store_select);
        ImageView imgStoreSelect = holder.getView(R.id.img_store_select);

        //图片
        ImageView img = holder.getView(R.id.img);
        TextView tvCommodityName = holder.getView(R.id.tv_commodity_name);
        TextView tvPrice = holder.getView(R.id.tv_price);
        TextView tvDecimals = holder.getView(R.id.tv_decimals);
        TextView tvUnit = holder.getView(R.id.tv_unit);
        TextView tvPriceTwo = holder.getView(R.id.tv_price_two);
        TextView tvUnitTwo = holder.getView(R.id.tv_unit_two);
        TextView tvDeduction = holder.getView(R.id.tv_deduction);
        LinearLayout lyEdit = holder.getView(R.id.ly_edit);

        // A new listener is set on every bind, replacing the one left from the row's previous
        // item, so the reported position matches the data now shown.
        lyEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (editListener != null) {
                    editListener.onDismissed(position);
                }
            }
        });

        // Each branch sets all three views, because a recycled row may still carry the other
        // mode's visibility.
        if (editMode) {
            //编辑模式
            rlStoreSelect.setVisibility(View.VISIBLE);
            viewPlaceholder.setVisibility(View.GONE);
            lyEdit.setVisibility(View.GONE);

        } else {
            //非编辑模式
            viewPlaceholder.setVisibility(View.VISIBLE);
            rlStoreSelect.setVisibility(View.GONE);
            lyEdit.setVisibility(View.VISIBLE);


        }
        // Set in both modes, but the checkbox area is only visible in edit mode, so taps arrive
        // only then.
        rlStoreSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectListener != null) {
                    selectListener.onEventFired(position);
                }
            }
        });

        // Both images are set explicitly so a recycled row never keeps the previous item's tick.
        if (info.isSelect()) {
            imgStoreSelect.setImageResource(R.mipmap.select_item);
        } else {
            imgStoreSelect.setImageResource(R.mipmap.no_select_item);
        }

        tvSymbolHint1.setTextColor(mContext.getResources().getColor(R.color.app_orange));
        tvSymbolHint2.setTextColor(mContext.getResources().getColor(R.color.app_orange));
        tvStairValue.setTextColor(mContext.getResources().getColor(R.color.app_orange));
        tvSecondLevel.setTextColor(mContext.getResources().getColor(R.color.app_orange));
        tvCommodityName.setText(info.getName());
        tvUnit.setText(info.getUnit());
        tvUnitTwo.setText(info.getUnit());

        // Worked through: a rate of "20" parses to 20.0, and dividing by 100 gives "0.2". With a
        // factory price of "50" the result is 50 - 50 × 0.2 = 40, which is then formatted and
        // split into its integer and decimal parts.
        double maxPayIntegrateRate = DecimalUtils.parseDouble(info.getMaxPayIntegrateRate());
        String price = info.getFactoryPrice();

        try {
            // 价格减去按最大积分抵扣比例抵扣的部分
            String divideImite100 = "" + DecimalUtils.divideStringsScale4("" + maxPayIntegrateRate, "100").doubleValue();
            String subtractStr = DecimalUtils.subtractStrings(price, DecimalUtils.multiplyStrings(price, divideImite100));
            String smsPrice = PriceUtils.formatPrice(subtractStr);
            // Expects the formatted price to contain a '.'. If it has none, s[1] throws and the
            // catch clears both price views.
            final String[] s = smsPrice.split("\\.");
            tvPrice.setText(s[0] + ".");
            tvDecimals.setText(s[1]);
        } catch (Exception e) {
            tvPrice.setText("");
            tvDecimals.setText("");
            e.printStackTrace();
        }

        // The unreduced factory price is shown beside the reduced one.
        tvPriceTwo.setText(PriceUtils.formatPrice(price));

        // The strike-through flag is added to the paint's existing flags.
        tvPriceTwo.getPaint().setFlags(tvPriceTwo.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //中划线

        // This view shows the rate itself, not the deducted amount, passed through the same price
        // formatter.
        tvDeduction.setText(PriceUtils.formatPrice(info.getMaxPayIntegrateRate()));

        tvStairValue.setText(PriceUtils.formatPrice(info.getSalePercentage1()));

        tvSecondLevel.setText(PriceUtils.formatPrice(info.getSalePercentage2()));

        tvLevelFour.setText(PriceUtils.formatPrice(info.getReceivableIntegrateRate()));
        // R.mipmap.max_default is passed as the fallback image for the preview.
        ImageLoader2.load(mContext, info.getPreview(), img, R.mipmap.max_default);
    }
}
