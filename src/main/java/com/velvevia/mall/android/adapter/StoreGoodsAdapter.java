/*
 * Binds a store's goods into manufactures_commodity_item rows. Each row shows the name in a
 * LineFeedTextView with its color, a pinned marker, the points-deduction price, sales volume, and
 * the factory price split into integer and decimal views. It also shows hot, new and points tags,
 * the unit text, and the preview image with R.mipmap.max_default as the default.
 */
package com.velvevia.mall.android.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.velvevia.mall.android.R;
import com.velvevia.mall.android.entity.StoreInfoEntity;
import com.velvevia.mall.android.ui.LineFeedTextView;
import com.velvevia.mall.android.utils.PriceUtils;
import com.velvevia.mall.android.utils.glide.ImageLoader2;
import com.velvevia.mall.android.utils.recycleviewutils.BaseRecyclerAdapter;
import com.velvevia.mall.android.utils.recycleviewutils.RecyclerViewHolder;

import java.util.List;

/**
 * 厂家里面的商品
 */
public class StoreGoodsAdapter extends BaseRecyclerAdapter<StoreInfoEntity.GoodsListBean> {

    public StoreGoodsAdapter(Context context) {
        super(context);
    }

    public StoreGoodsAdapter(Context context, List<StoreInfoEntity.GoodsListBean> data) {
        super(context, data);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.manufactures_commodity_item;
    }

    @Override
    public void convert(RecyclerViewHolder holder, int position, StoreInfoEntity.GoodsListBean goodsBean) {
        TextView tvDecimals = holder.getView(R.id.tv_decimals);
        LineFeedTextView lineFeedTextView = holder.getView(R.id.tv_commodity_info);
        // A null name is passed to setTextWithColor as "".
        lineFeedTextView.setTextWithColor(TextUtils.isEmpty(goodsBean.getName()) ? "" : goodsBean.getName(), context.getResources().getColor(R.color.app_significance_describe));
        TextView tvCommoditySales = holder.getTextView(R.id.tv_commodity_sales);
        // 是否置顶
        ImageView img_faddish = holder.getView(R.id.img_faddish);
        // The pinned image shows only for an isListTop of exactly "1"; null or other values hide
        // it.
        img_faddish.setVisibility(TextUtils.equals(goodsBean.getIsListTop(),"1")?View.VISIBLE:View.GONE);


        TextView tvSaleMoney = holder.getTextView(R.id.tv_sale_money);
        // getSalePrice is shown as the points-deduction amount, while getFactoryPrice below fills
        // the large price.
        tvSaleMoney.setText("积分抵¥" + PriceUtils.formatPrice(goodsBean.getSalePrice()));
        tvCommoditySales.setText("销量" + goodsBean.getVolume());
        // "88.00" splits into "88" and ".00". With no dot, s[1] throws before either view is set,
        // so the decimal and integer views keep the previous bind's text.
        String[] s = PriceUtils.formatPrice(goodsBean.getFactoryPrice()).split("\\.");
        try {
            String int_price = s[0];
            tvDecimals.setText("." + s[1]);
            holder.setText(R.id.tv_commodity_price, int_price);
        } catch (Exception e) {
            e.printStackTrace();
        }


        //热销
        holder.setVisibility(R.id.tv_hot_sale, TextUtils.equals(goodsBean.getIsHot(), "1") ? View.VISIBLE : View.GONE);
        //新品
        holder.setVisibility(R.id.tv_new_product, TextUtils.equals(goodsBean.getIsNew(), "1") ? View.VISIBLE : View.GONE);
        //积分
        holder.setVisibility(R.id.tv_integral, TextUtils.equals(goodsBean.getIsPrivilege(), "1") ? View.VISIBLE : View.GONE);
        ImageView img_commodity = holder.getView(R.id.img_commodity);
        // The unit text is set from the bean as is, with no empty check, unlike the name above.
        holder.setText(R.id.tv_unit,goodsBean.getUnit());
        ImageLoader2.load(context, goodsBean.getPreview(), img_commodity, R.mipmap.max_default);
    }


}
