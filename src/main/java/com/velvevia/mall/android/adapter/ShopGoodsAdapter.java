/*
 * Binds one goods row in a merchant store list. It shows the name in bold with a set colour, the
 * sales volume, a recommended badge, and the integral sale price. The factory price is split into
 * integer and decimal views. Hot, new and integral tags each appear only when their flag equals
 * "1". The adapter can be built empty or with an initial list.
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
 * 商家店铺商品列表Adapter
 */
public class ShopGoodsAdapter extends BaseRecyclerAdapter<StoreInfoEntity.GoodsListBean> {


    @Override
    public int getLayoutId(int viewType) {
        return R.layout.merchant_shop_item;
    }

    public ShopGoodsAdapter(Context context) {
        super(context);
    }

    public ShopGoodsAdapter(Context context, List<StoreInfoEntity.GoodsListBean> listData) {
        super(context, listData);
    }

    @Override
    public void convert(RecyclerViewHolder holder, int position, StoreInfoEntity.GoodsListBean info) {

        //后两位小数
        TextView tvDecimal = holder.getView(R.id.tv_decimals);
        LineFeedTextView tvCommodityInfo = holder.getView(R.id.tv_commodity_info);
        tvCommodityInfo.setBold(true);
        // The name's colour is passed together with the text rather than set on the view
        // separately.
        tvCommodityInfo.setTextWithColor(info.getName(), mContext.getResources().getColor(R.color.app_significance_describe));

        TextView tvSalesVolume = holder.getTextView(R.id.tv_commodity_sales);
        // The volume is appended to the label as it is; for example 12 shows "销量12".
        tvSalesVolume.setText("销量"+info.getVolume());

        // Any isListTop value other than "1", null included, hides the recommended badge.
        ImageView imgFaddish = holder.getView(R.id.img_faddish);
        //1 推荐   0不推荐
        if (TextUtils.equals(info.getIsListTop(),"1")){
            imgFaddish.setVisibility(View.VISIBLE);
        }else{
            imgFaddish.setVisibility(View.GONE);
        }

     // For example, a formatted sale price of "9.90" shows "积分抵¥9.90".
     TextView   tvIntegralSalePrice = holder.getTextView(R.id.tv_sale_money);
        //销售价
        tvIntegralSalePrice.setText("积分抵¥"+PriceUtils.formatPrice(info.getSalePrice()));

        //供货价格
        final String[] s = PriceUtils.formatPrice(info.getFactoryPrice()).split("\\.");
        // For example, "25.00" puts "25" in the price view and ".00" in tvDecimal. If there is no
        // '.', s[1] throws and neither view is updated.
        try {
            String s1 = s[0];
            //后两位小数
            String s2 = s[1];
            tvDecimal.setText("." + s2);
            holder.setText(R.id.tv_commodity_price, s1);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // 1-热销/新品 0-否
        holder.setVisibility(R.id.tv_hot_sale, TextUtils.equals(info.getIsHot(), "1") ? View.VISIBLE : View.GONE);
        // Each tag is set to VISIBLE or GONE explicitly, so a recycled row drops the tags of its
        // previous item.
        holder.setVisibility(R.id.tv_new_product, TextUtils.equals(info.getIsNew(), "1") ? View.VISIBLE : View.GONE);
        //1-积分0-否
        holder.setVisibility(R.id.tv_integral, TextUtils.equals(info.getIsPrivilege(),"1")?View.VISIBLE:View.GONE);
        holder.setText(R.id.tv_unit,info.getUnit());
        ImageView imgCommodity = holder.getView(R.id.img_commodity);
        // R.mipmap.max_default is passed as the fallback image for the preview.
        ImageLoader2.load(mContext, info.getPreview(), imgCommodity, R.mipmap.max_default);

    }
}
