/*
 * Binds brand tiles: the name through LineFeedTextView in the significance colour, the preview
 * image with max_default as placeholder, and the unit. The factory price is shown split in two,
 * with the whole part and a trailing point in one view and the digits after the point in
 * tv_decimals.
 */
package com.velvevia.mall.android.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.velvevia.mall.android.R;
import com.velvevia.mall.android.entity.HomeShoppingEntity;
import com.velvevia.mall.android.ui.LineFeedTextView;
import com.velvevia.mall.android.utils.PriceUtils;
import com.velvevia.mall.android.utils.glide.ImageLoader2;
import com.velvevia.mall.android.utils.recycleviewutils.BaseRecyclerAdapter;
import com.velvevia.mall.android.utils.recycleviewutils.RecyclerViewHolder;

/**
 * Describe:入驻的商家品牌
 */

public class ShoppingMallBrandAdapter extends BaseRecyclerAdapter<HomeShoppingEntity.BrandListBean.BaseInfosBean> {
    public ShoppingMallBrandAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.shopping_mall_brand_item;
    }

    @Override
    public void convert(RecyclerViewHolder holder, int position, HomeShoppingEntity.BrandListBean.BaseInfosBean brandListBean) {
        LineFeedTextView nameText = holder.getView(R.id.tv_shopping_mall_brand_name);
        // A null or empty name becomes "", so setTextWithColor always gets a non-null string.
        nameText.setTextWithColor(TextUtils.isEmpty(brandListBean.getName()) ? "" : brandListBean.getName(),
                mContext.getResources().getColor(R.color.app_significance_describe));
        ImageView brandImage = holder.getView(R.id.img_shopping_mall_brand_child);
        ImageLoader2.load(mContext, brandListBean.getPreview(), brandImage, R.mipmap.max_default);
        // The price is turned into a string with + "" before formatting. For example, "8.90" puts
        // "8." in the price view and "90" in tv_decimals; unlike the cart row, the point goes with
        // the whole part here.
        String[] strings = PriceUtils.formatPrice(brandListBean.getFactoryPrice() + "").split("\\.");
        holder.setText(R.id.tv_decimals, strings[1]);
        holder.setText(R.id.tv_shopping_mall_brand_price, strings[0] + ".");
        holder.setText(R.id.tv_unit, brandListBean.getUnit());
    }
}
