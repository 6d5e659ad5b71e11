/*
 * Binds products that can be recommended to rows. Each row shows an image, the name, the price
 * split into whole and decimal parts, the unit, the points-deduction amount and the shop name. A
 * commission column appears only when setCommissionType has supplied a non-empty type and the
 * cached user's identity is 4. In that case type "1" shows salePercentage1 and any other type
 * shows salePercentage2. The new-product button reports the bound position through the
 * IntValueListener given to setListener.
 */
package com.velvevia.mall.android.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.velvevia.mall.android.R;
import com.velvevia.mall.android.entity.CommodityRecommendEntity;
import com.velvevia.mall.android.http.click.ClickUtils;
import com.velvevia.mall.android.session.AppCacheManager;
import com.velvevia.mall.android.listener.IntValueListener;
import com.velvevia.mall.android.utils.PriceUtils;
import com.velvevia.mall.android.utils.glide.ImageLoader2;
import com.velvevia.mall.android.utils.recycleviewutils.BaseRecyclerAdapter;
import com.velvevia.mall.android.utils.recycleviewutils.RecyclerViewHolder;

import java.util.List;

/**
 * 商品推荐列表
 */
public class CommodityRecommendListAdapter extends BaseRecyclerAdapter<CommodityRecommendEntity> {
    /**
     * Stays null until setCommissionType is called. A null or empty value hides the commission
     * views on every row, and a change only shows on rows bound afterwards.
     */
    private String commissionType;
    private IntValueListener intValueListener;

    public void setListener(IntValueListener intValueListener) {
        this.intValueListener = intValueListener;
    }

    public CommodityRecommendListAdapter(Context context, List<CommodityRecommendEntity> data) {
        super(context, data);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.commodity_recommend_list_item;
    }

    @Override
    public void convert(RecyclerViewHolder holder, int position, CommodityRecommendEntity entity) {
        TextView tvCommissionRate = holder.getView(R.id.tv_commission_rate);
        TextView tvCommissionRateValue = holder.getView(R.id.tv_commission_rate_value);
        RoundedImageView imgCommodity = holder.getView(R.id.img_commodity);
        TextView tvCommodityInfo = holder.getView(R.id.tv_commodity_info);
        TextView tvCommodityPrice = holder.getView(R.id.tv_commodity_price);
        TextView tvUnit = holder.getView(R.id.tv_unit);
        TextView tvSaleMoney = holder.getView(R.id.tv_sale_money);
        Button btnNewProduct = holder.getView(R.id.btn_new_product);

        TextView tvStoreName = holder.getView(R.id.tv_store_name);

        ImageLoader2.load(context, entity.getPreview(), imgCommodity, R.mipmap.vertical_default);
        tvCommodityInfo.setText(entity.getGoodsName());

        // The formatted price is cut at the decimal point, so "128.50" shows "128" in the price
        // view and ".50" in tv_decimals. If there is no ".", reading strPrices[1] throws before
        // either view is set, and the exception is caught.
        String strPrice = PriceUtils.formatPrice(entity.getSalePrice());
        String[] strPrices = strPrice.split("\\.");
        try {
            //最终价格
            String price = strPrices[0];
            holder.setText(R.id.tv_decimals, "." + strPrices[1]);
            tvCommodityPrice.setText(price);
        } catch (Exception e) {
            e.printStackTrace();
        }

        int identity = AppCacheManager.getInstance().getUser().getIdentity();
        // The rate views are set to GONE or VISIBLE on every bind, so a reused holder never keeps
        // the visibility of an earlier row.
        if (TextUtils.isEmpty(commissionType) || identity != 4) {
            tvCommissionRate.setVisibility(View.GONE);
            tvCommissionRateValue.setVisibility(View.GONE);
        } else {
            tvCommissionRate.setVisibility(View.VISIBLE);
            tvCommissionRateValue.setVisibility(View.VISIBLE);
            if (TextUtils.equals(commissionType, "1")) {
                tvCommissionRateValue.setText(PriceUtils.formatPrice(entity.getSalePercentage1()) + "%");
            } else {
                tvCommissionRateValue.setText(PriceUtils.formatPrice(entity.getSalePercentage2()) + "%");
            }

        }

        tvUnit.setText(entity.getUnit());
        // The text is "积分抵扣" followed by the money string resource and the formatted discount
        // price.
        tvSaleMoney.setText("积分抵扣" + context.getResources().getString(R.string.money) + PriceUtils.formatPrice(entity.getDiscountPrice()));
        tvStoreName.setText(entity.getShopName());

        ClickUtils.throttleClick(btnNewProduct, new ClickUtils.ClickAction() {
            @Override
            public void onClick() {
                if (intValueListener != null) {
                    // The position is captured when the row is bound, so a click reports the index
                    // the row had at that bind.
                    intValueListener.onIntValueChanged(position);
                }
            }
        });

    }

    public void setCommissionType(String commissionType) {
        this.commissionType = commissionType;
    }
}
