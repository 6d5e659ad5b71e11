/*
 * Binds hot-selling goods tiles: the picture with vertical_default as placeholder, the name, the
 * unit, and the factory price split at the point into two views. An optional line shows how much
 * of the price can be paid with points, derived from the item's maximum pay rate.
 */
package com.velvevia.mall.android.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.velvevia.mall.android.R;
import com.velvevia.mall.android.entity.HomeShoppingEntity;
import com.velvevia.mall.android.ui.LineFeedTextView;
import com.velvevia.mall.android.utils.DecimalUtils;
import com.velvevia.mall.android.utils.PriceUtils;
import com.velvevia.mall.android.utils.glide.ImageLoader2;
import com.velvevia.mall.android.utils.recycleviewutils.BaseRecyclerAdapter;
import com.velvevia.mall.android.utils.recycleviewutils.RecyclerViewHolder;

/**
 * Describe:热门销售
 */

public class ShoppingMallHotAdapter extends BaseRecyclerAdapter<HomeShoppingEntity.HotGoodsListBean> {

    public ShoppingMallHotAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.shopping_mall_hot_item;
    }

    @Override
    public void convert(RecyclerViewHolder holder, int position, HomeShoppingEntity.HotGoodsListBean hotGoodsListBean) {
        ImageView hotImage = holder.getView(R.id.img_shopping_mall_hot);
        ImageLoader2.load(mContext, hotGoodsListBean.getPreview(), hotImage, R.mipmap.vertical_default);
        LineFeedTextView nameText = holder.getView(R.id.tv_shopping_mall_hot_name);
        nameText.setTextWithColor(TextUtils.isEmpty(hotGoodsListBean.getName()) ? "" : hotGoodsListBean.getName(),
                mContext.getResources().getColor(R.color.app_significance_describe));
        // The split works as on the brand tiles: for example, "12.00" shows "12." in the price
        // view and "00" in tv_decimals.
        String[] strings = PriceUtils.formatPrice(hotGoodsListBean.getFactoryPrice() + "").split("\\.");
        holder.setText(R.id.tv_decimals, strings[1]);
        holder.setText(R.id.tv_shopping_mall_hot_price, strings[0] + ".");
        holder.setText(R.id.tv_unit, hotGoodsListBean.getUnit());
        String maxPayIntegrateRate = hotGoodsListBean.getMaxPayIntegrateRate();
        // With no rate, tv_sale_money is cleared so a reused row does not keep the old amount.
        if (!TextUtils.isEmpty(maxPayIntegrateRate)) {
            // The rate is read as a percentage, so it is divided by 100 and then multiplied by the
            // price through DecimalUtils.multiplyStrings. For example, rate "20" and price "50"
            // give 0.2 × 50 = 10, shown as "积分抵¥" followed by the formatted 10.
            double rate = DecimalUtils.parseDouble(maxPayIntegrateRate) / 100;
            holder.setText(R.id.tv_sale_money,
                    "积分抵¥" + PriceUtils.formatPrice(DecimalUtils.multiplyStrings(rate + "", hotGoodsListBean.getFactoryPrice())));
        } else {
            holder.setText(R.id.tv_sale_money, "");
        }
    }
}
