/*
 * Binds recommended products to list items, showing the name in a fixed text colour through
 * LineFeedTextView, the preview image with a vertical placeholder, the formatted sale price and
 * the unit.
 */
package com.velvevia.mall.android.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.velvevia.mall.android.R;
import com.velvevia.mall.android.entity.CommodityDetailsEntity;
import com.velvevia.mall.android.ui.LineFeedTextView;
import com.velvevia.mall.android.utils.PriceUtils;
import com.velvevia.mall.android.utils.glide.ImageLoader2;
import com.velvevia.mall.android.utils.recycleviewutils.BaseRecyclerAdapter;
import com.velvevia.mall.android.utils.recycleviewutils.RecyclerViewHolder;

public class CommodityRecommendAdapter extends BaseRecyclerAdapter<CommodityDetailsEntity.RecommendListBean> {

    public CommodityRecommendAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.commodity_recommend_item;
    }

    @Override
    public void convert(RecyclerViewHolder holder, int position, CommodityDetailsEntity.RecommendListBean bean) {
        LineFeedTextView lineFeedTextView = holder.getView(R.id.tv_shopping_mall_hot_name);
        // A null or empty name is replaced with "" before the text is set.
        lineFeedTextView.setTextWithColor(TextUtils.isEmpty(bean.getName()) ? "" : bean.getName(), context.getResources().getColor(R.color.app_significance_describe));
        ImageView hotImage = holder.getView(R.id.img_shopping_mall_hot);
        ImageLoader2.load(context, bean.getPreview(), hotImage, R.mipmap.vertical_default);
        // Appending "" turns the sale price into a string, the form PriceUtils.formatPrice takes
        // here.
        holder.setText(R.id.tv_shopping_mall_hot_price, PriceUtils.formatPrice(bean.getSalePrice() + ""));

        holder.getTextView(R.id.tv_sale_money);
        holder.setText(R.id.tv_hint2, bean.getUnit());


    }
}
