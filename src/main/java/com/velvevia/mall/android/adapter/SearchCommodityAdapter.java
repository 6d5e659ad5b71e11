/*
 * Binds one search result card: a bold name, image, unit, shop name, sales volume, the
 * points-deduction text, and the sale price split into integer and decimal parts. Three flags that
 * must equal "1" toggle the hot, new and privilege badges, and the badge row is hidden when none
 * of them shows. The shop block shows the parsed shop count with one of two labels chosen by that
 * count; tapping the block sends the row position to IntValueListener.
 */
package com.velvevia.mall.android.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velvevia.mall.android.R;
import com.velvevia.mall.android.entity.SearchCommodityEntity;
import com.velvevia.mall.android.http.click.ClickUtils;
import com.velvevia.mall.android.listener.IntValueListener;
import com.velvevia.mall.android.ui.LineFeedTextView;
import com.velvevia.mall.android.utils.DecimalUtils;
import com.velvevia.mall.android.utils.PriceUtils;
import com.velvevia.mall.android.utils.glide.ImageLoader2;
import com.velvevia.mall.android.utils.recycleviewutils.BaseRecyclerAdapter;
import com.velvevia.mall.android.utils.recycleviewutils.RecyclerViewHolder;

import java.util.List;

public class SearchCommodityAdapter extends BaseRecyclerAdapter<SearchCommodityEntity> {

    private IntValueListener listener;

    public void setListener(IntValueListener listener) {
        this.listener = listener;
    }

    public SearchCommodityAdapter(Context context, List<SearchCommodityEntity> list) {
        super(context, list);
    }

    @Override
    public int getLayoutId(int itemType) {
        return R.layout.search_commodity_item;
    }

    @Override
    public void convert(RecyclerViewHolder holder, final int position, SearchCommodityEntity entity) {
        TextView tvDecimals = holder.getView(R.id.tv_decimals);

        LineFeedTextView lineFeedTextView = holder.getView(R.id.tv_commodity_info);
        lineFeedTextView.setBold(true);
        lineFeedTextView.setTextWithColor(entity.getGoodsName(), context.getResources().getColor(R.color.app_significance_describe));

        TextView tvCommoditySales = holder.getTextView(R.id.tv_commodity_sales);

        TextView tvSaleMoney = holder.getTextView(R.id.tv_sale_money);
        // The discount price is formatted by PriceUtils and placed after the points-deduction
        // label and the yuan sign.
        tvSaleMoney.setText("积分抵" + ("¥" + PriceUtils.formatPrice(entity.getDiscountPrice())));

        tvCommoditySales.setText("销量" + entity.getVolume());

        // As in the other adapters, "99.00" splits into "99" for tv_commodity_price and ".00" for
        // tv_decimals. A result without a dot makes moneys[1] throw, and the catch leaves both
        // price views unchanged for this bind.
        String[] moneys = PriceUtils.formatPrice(entity.getSalePrice()).split("\\.");

        try {
            String moneyInt = moneys[0];
            tvDecimals.setText("." + moneys[1]);
            holder.setText(R.id.tv_commodity_price, moneyInt);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // TextUtils.equals accepts null, so a missing flag counts as not "1" and hides its badge;
        // only the exact string "1" shows it.
        holder.setVisibility(R.id.tv_hot_sale, TextUtils.equals(entity.getIsHot(), "1") ? View.VISIBLE : View.GONE);
        holder.setVisibility(R.id.tv_new_product, TextUtils.equals(entity.getIsNew(), "1") ? View.VISIBLE : View.GONE);
        holder.setVisibility(R.id.tv_integral, TextUtils.equals(entity.getIsPrivilege(), "1") ? View.VISIBLE : View.GONE);

        //展示内容为0，隐藏布局
        if (TextUtils.equals(entity.getIsHot(), "1") || TextUtils.equals(entity.getIsNew(), "1") || TextUtils.equals(entity.getIsPrivilege(), "1")) {
            // The row is visible whenever at least one of the three badge checks above passes. For
            // example, isHot "0" with isNew "1" keeps it visible, while all three unset hide it.
            holder.setVisibility(R.id.ly_info, View.VISIBLE);
        } else {
            holder.setVisibility(R.id.ly_info, View.GONE);
        }

        ImageView imgCommodity = holder.getView(R.id.img_commodity);

        holder.setText(R.id.tv_unit, entity.getUnit());

        ImageLoader2.load(context, entity.getPreview(), imgCommodity, R.mipmap.max_default);

        holder.setText(R.id.tv_shop_name, (entity.getShopName()));

        //前往或对比
        LinearLayout lyShop = holder.getView(R.id.ly_go_home_or_comparison);
        TextView tvShopNum = holder.getView(R.id.tv_shop_num);
        TextView tvGoHomeOrComparison = holder.getView(R.id.tv_go_home_or_comparison);

        int shopNum = DecimalUtils.parseInt(entity.getShopNum());

        tvShopNum.setText("" + shopNum);
        // A count of exactly 1 picks search_commodity_list4; any other count, including 0, picks
        // search_commodity_list5.
        tvGoHomeOrComparison.setText(shopNum == 1 ? context.getResources().getString(R.string.search_commodity_list4) : context.getResources().getString(R.string.search_commodity_list5));

        // The whole shop block is the tap target, and nothing happens while the listener is null.
        ClickUtils.throttleClick(lyShop, new ClickUtils.ClickAction() {
            @Override
            public void onClick() {
                if (listener != null) {
                    listener.onIntValueChanged(position);
                }
            }
        });
    }
}
