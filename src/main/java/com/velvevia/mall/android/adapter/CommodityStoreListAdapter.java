/*
 * Binds shops offering a searched product to rows with logo, name, address, distance in km and a
 * points-deduction amount. Two optional flags are shown: commodity_store_list1 on the first row,
 * and commodity_store_list2 on the row whose id equals the selectedShopId given to the
 * constructor. The go-store button calls ScrollListener.onScrollStart and the shopping button
 * calls onScrollEnd, each with the bound position.
 */
package com.velvevia.mall.android.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.velvevia.mall.android.R;
import com.velvevia.mall.android.entity.GoodSearchShopEntity;
import com.velvevia.mall.android.http.click.ClickUtils;
import com.velvevia.mall.android.listener.ScrollListener;
import com.velvevia.mall.android.utils.DecimalUtils;
import com.velvevia.mall.android.utils.PriceUtils;
import com.velvevia.mall.android.utils.glide.ImageLoader2;
import com.velvevia.mall.android.utils.recycleviewutils.BaseRecyclerAdapter;
import com.velvevia.mall.android.utils.recycleviewutils.RecyclerViewHolder;

import java.util.List;

public class CommodityStoreListAdapter extends BaseRecyclerAdapter<GoodSearchShopEntity> {
    /**
     * Set only in the constructor. It is compared with TextUtils.equals, so a null value matches
     * only a shop whose id is also null.
     */
    private String selectedShopId;
    private ScrollListener scrollListener;

    public void setListener(ScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    public CommodityStoreListAdapter(Context context, List<GoodSearchShopEntity> data, String selectedShopId) {
        super(context, data);
        this.selectedShopId = selectedShopId;
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.commodity_store_list_item;
    }

    @Override
    public void convert(RecyclerViewHolder holder, int position, GoodSearchShopEntity entity) {
        TextView tvFlag = holder.getView(R.id.tv_flag2);
        TextView tvFlag1 = holder.getView(R.id.tv_flag);

        RoundedImageView imgMerchant = holder.getView(R.id.img_merchant);
        TextView tvMerchantName = holder.getView(R.id.tv_merchant_name);
        TextView tvAddress = holder.getView(R.id.tv_address);
        TextView tvMerchantDistance = holder.getView(R.id.tv_merchant_distance);
        TextView tvIntegral = holder.getView(R.id.tv_integral);
        Button btnGoStore = holder.getView(R.id.btn_go_store);
        Button btnShopping = holder.getView(R.id.btn_shopping);


        ImageLoader2.load(context, entity.getShopLogo(), imgMerchant, R.mipmap.min_default);
        tvMerchantName.setText(entity.getShopName());
        // The distance string is divided by "1000" before formatting and gets a "km" suffix. For
        // example, "2350" becomes 2.35 and is then shown in PriceUtils format.
        tvMerchantDistance.setText(PriceUtils.formatPrice(DecimalUtils.divideStrings(entity.getDistance(), "1000")) + "km");
        tvAddress.setText(entity.getShopAddress());

        // Only position 0 gets this flag. Every other row hides it explicitly, so a reused holder
        // does not carry the flag down the list.
        if (position == 0) {
            tvFlag1.setTextColor(context.getResources().getColor(R.color.app_orange));
            tvFlag1.setBackground(context.getResources().getDrawable(R.drawable.bg_stroke_orange_bg));
            tvFlag1.setText(context.getResources().getString(R.string.commodity_store_list1));
            tvFlag1.setVisibility(View.VISIBLE);
        } else {
            tvFlag1.setVisibility(View.GONE);
        }


        // At most the rows whose id equals selectedShopId show the second flag, and it is hidden
        // on all others for the same reuse reason.
        if (TextUtils.equals(selectedShopId, entity.getId())) {
            tvFlag.setTextColor(context.getResources().getColor(R.color.app_blue));
            tvFlag.setBackground(context.getResources().getDrawable(R.drawable.sale_money_blue_bg));
            tvFlag.setText(context.getResources().getString(R.string.commodity_store_list2));
            tvFlag.setVisibility(View.VISIBLE);
        } else {
            tvFlag.setVisibility(View.GONE);
        }

        tvIntegral.setText("积分抵扣" + context.getResources().getString(R.string.money) + PriceUtils.formatPrice(entity.getDiscountPrice()));

        // Both buttons use ScrollListener purely as a two-callback interface. onScrollStart means
        // "go to store" and onScrollEnd means "shopping", each carrying the position captured at
        // bind time.
        ClickUtils.throttleClick(btnGoStore, new ClickUtils.ClickAction() {
            @Override
            public void onClick() {
                if (scrollListener != null) {
                    scrollListener.onScrollStart(position);
                }
            }
        });


        ClickUtils.throttleClick(btnShopping, new ClickUtils.ClickAction() {
            @Override
            public void onClick() {
                if (scrollListener != null) {
                    scrollListener.onScrollEnd(position);
                }
            }
        });


    }


}
