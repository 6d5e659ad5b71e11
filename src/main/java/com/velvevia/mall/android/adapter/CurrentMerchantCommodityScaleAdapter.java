/*
 * Lists a merchant's products with their percentage settings and a price after points deduction,
 * and switches between a browse layout and an edit-selection layout. editMode is read in convert,
 * so a change through setEditMode shows only on rows bound afterwards. A tap on the edit link
 * reports the bound position through DismissListener.onDismissed, and a tap on the selection area
 * reports it through FiredEventListener.onEventFired. The check image follows entity.isSelect(),
 * which this adapter reads but never changes.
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
 * 当前商家商品比例展示
 */
public class CurrentMerchantCommodityScaleAdapter extends BaseRecyclerAdapter<StoreCommodityTheShelvesOperationEntity> {
    private DismissListener editListener;
    private FiredEventListener selectListener;
    /**
     * Read only in convert. It decides whether the selection area or the edit link is visible on
     * each bound row.
     */
    private boolean editMode;

    public boolean getEditMode() {
        return editMode;
    }

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
    }

    public void setSelectListener(FiredEventListener selectListener) {
        this.selectListener = selectListener;
    }

    public void setEditListener(DismissListener editListener) {
        this.editListener = editListener;
    }

    public CurrentMerchantCommodityScaleAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.current_merchant_commodity_scale_setting_item;
    }

    @Override
    public void convert(RecyclerViewHolder holder, int position, StoreCommodityTheShelvesOperationEntity entity) {

        TextView tvStairValue = holder.getView(R.id.tv_stair_value);
        TextView tvSecondLevel = holder.getView(R.id.tv_second_level);
        TextView tvLevelFour = holder.getView(R.id.tv_level_four);
        View viewPlaceholder = holder.getView(R.id.view_placeholder);
        RelativeLayout rlStoreSelect = holder.getView(R.id.rl_store_select);
        ImageView imgStoreSelect = holder.getView(R.id.img_store_select);

        ImageView img = holder.getView(R.id.img);
        TextView tvCommodityName = holder.getView(R.id.tv_commodity_name);
        TextView tvPrice = holder.getView(R.id.tv_price);
        TextView tvDecimals = holder.getView(R.id.tv_decimals);
        TextView tvUnit = holder.getView(R.id.tv_unit);
        TextView tvPrice2 = holder.getView(R.id.tv_price_two);
        TextView tvUnit2 = holder.getView(R.id.tv_unit_two);
        TextView tvDeduction = holder.getView(R.id.tv_deduction);
        LinearLayout lyEdit = holder.getView(R.id.ly_edit);

        // Listeners are set again on every bind and capture the position of that bind.
        lyEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (editListener != null) {
                    editListener.onDismissed(position);
                }
            }
        });

        // Edit mode shows the selection area and hides the placeholder and the edit link; browse
        // mode does the reverse.
        if (editMode) {
            rlStoreSelect.setVisibility(View.VISIBLE);
            viewPlaceholder.setVisibility(View.GONE);
            lyEdit.setVisibility(View.GONE);
        } else {
            viewPlaceholder.setVisibility(View.VISIBLE);
            rlStoreSelect.setVisibility(View.GONE);
            lyEdit.setVisibility(View.VISIBLE);
        }

        rlStoreSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectListener != null) {
                    selectListener.onEventFired(position);
                }
            }
        });


        if (entity.isSelect()) {
            imgStoreSelect.setImageResource(R.mipmap.select_item);
        } else {
            imgStoreSelect.setImageResource(R.mipmap.no_select_item);
        }


        tvCommodityName.setText(entity.getName());
        tvUnit.setText(entity.getUnit());
        tvUnit2.setText(entity.getUnit());
        // maxPayIntegrateRate is read as a percentage. The same value is shown unscaled in
        // tv_deduction below.
        double ratio = DecimalUtils.parseDouble(entity.getMaxPayIntegrateRate());
        String price = entity.getFactoryPrice();
        // price after deduction: price - price * ratio / 100

        try {
            // Worked example: factory price "59.90" and ratio 10 give "10.0" / "100" = 0.1 at four
            // decimal places. 59.90 × 0.1 = 5.99, and 59.90 − 5.99 = 53.91, which is then
            // formatted.
            String strPrice = PriceUtils.formatPrice(DecimalUtils.subtractStrings(price, DecimalUtils.multiplyStrings(price, DecimalUtils.divideStringsScale4(ratio + "", "100").doubleValue() + "")));

                // Splits at the decimal point, so "80.00" shows "80." and "00". A result without
                // "." throws and is caught, leaving both views empty.
                String[] strPrices = strPrice.split("\\.");
                tvPrice.setText(strPrices[0] + ".");
                tvDecimals.setText(strPrices[1]);

        } catch (Exception e) {
            // Both price views are cleared on failure so a reused row does not keep an earlier
            // product's deducted price.
            tvPrice.setText("");
            tvDecimals.setText("");
            e.printStackTrace();
        }

        // The undiscounted factory price is shown beside the deducted price, with a
        // strike-through.
        tvPrice2.setText(PriceUtils.formatPrice(price));
        // The strike-through flag is added to the paint's existing flags.
        tvPrice2.setPaintFlags(tvPrice2.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        // The raw rate is shown as formatted, without the division by 100 used in the price
        // calculation.
        tvDeduction.setText(PriceUtils.formatPrice(entity.getMaxPayIntegrateRate()));
        tvStairValue.setText(PriceUtils.formatPrice(entity.getSalePercentage1()));
        tvSecondLevel.setText(PriceUtils.formatPrice(entity.getSalePercentage2()));
        tvLevelFour.setText(PriceUtils.formatPrice(entity.getReceivableIntegrateRate()));
        ImageLoader2.load(context, entity.getPreview(), img, R.mipmap.max_default);

    }
}
