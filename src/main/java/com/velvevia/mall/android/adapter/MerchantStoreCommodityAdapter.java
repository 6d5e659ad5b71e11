/*
 * Binds store commodity rows: a preview image, the name, a price split across an integer view and
 * a decimal view, a unit, and a status button whose label and colours follow shopGoodsStatus. The
 * showPrice flag decides which price and unit pair is shown. The specification button parses the
 * item's attribute JSON into StoreCommoditySpecificationEntity objects when tapped and lists them
 * in StoreCommodityParametersListDialog. The status button reports the position to the
 * ItemVisibilityListener as either shown or hidden, depending on the current status.
 */
package com.velvevia.mall.android.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velvevia.mall.android.R;
import com.velvevia.mall.android.activity.dialog.StoreCommodityParametersListDialog;
import com.velvevia.mall.android.entity.MerchantStoreCommodityEntity;
import com.velvevia.mall.android.entity.StoreCommoditySpecificationEntity;
import com.velvevia.mall.android.listener.ItemVisibilityListener;
import com.velvevia.mall.android.ui.LineFeedTextView;
import com.velvevia.mall.android.utils.PriceUtils;
import com.velvevia.mall.android.utils.glide.ImageLoader2;
import com.velvevia.mall.android.utils.recycleviewutils.BaseRecyclerAdapter;
import com.velvevia.mall.android.utils.recycleviewutils.RecyclerViewHolder;

import java.util.List;

public class MerchantStoreCommodityAdapter extends BaseRecyclerAdapter<MerchantStoreCommodityEntity> {
    private ItemVisibilityListener commodityListener;

    public void setCommodityListener(ItemVisibilityListener commodityListener) {
        this.commodityListener = commodityListener;
    }

    public MerchantStoreCommodityAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.merchant_store_commodity_item;
    }

    @Override
    public void convert(RecyclerViewHolder holder, final int position, final MerchantStoreCommodityEntity item) {
        final Button btn_see_specifications = holder.getView(R.id.btn_see_specifications);
        ImageView img_commodity = holder.getView(R.id.img_commodity);
        LineFeedTextView tv_commodity_info = holder.getView(R.id.tv_commodity_info);
        TextView tv_commodity_money = holder.getView(R.id.tv_commodity_money);
        TextView tv_commodity_money_decimals = holder.getView(R.id.tv_commodity_money_decimals);
        TextView tv_commodity_unit = holder.getView(R.id.tv_commodity_unit);
        Button btn_commodity_status = holder.getView(R.id.btn_commodity_status);
        //图片加载
        ImageLoader2.load(context, item.getPreview(), img_commodity, R.mipmap.min_default);
        // A null or empty name is shown as "", always in the same significance colour.
        tv_commodity_info.setTextWithColor(TextUtils.isEmpty(item.getName()) ? "" : item.getName(), context.getResources().getColor(R.color.app_significance_describe));
        int index;
        String money;
        // A showPrice of "1" picks the factory price with its unit. Any other value, including
        // null, picks the custom price with the custom unit. Each price is turned into a string
        // before formatting.
        if (TextUtils.equals(item.getShowPrice(), "1")) {
            money = PriceUtils.formatPrice(item.getFactoryPrice() + "");
            tv_commodity_unit.setText(item.getUnit());
        } else {
            money = PriceUtils.formatPrice(item.getCustomPrice() + "");
            tv_commodity_unit.setText(item.getCustomUnit());
        }
        // The formatted price is split at its first dot. If it were "12.50", the main view would
        // show "12." and the decimal view "50". Without a dot, neither view is updated here.
        index = money.indexOf(".");
        if (index >= 0) {
            tv_commodity_money.setText(money.substring(0, index) + ".");
            tv_commodity_money_decimals.setText(money.substring(index + 1, money.length()));
        }

        // A status of "1" gives the "下架" label in blue. Any other value gives the "上架" label in
        // orange. Label, background and text colour are all set in both branches, so recycled rows
        // are fully overwritten.
        if (TextUtils.equals(item.getShopGoodsStatus(), "1")) {
            btn_commodity_status.setText("下架");
            btn_commodity_status.setBackground(context.getResources().getDrawable(R.drawable.subscribe_see_details_btn_bg_stroke_blue));
            btn_commodity_status.setTextColor(context.getResources().getColor(R.color.app_blue));
        }else{
            btn_commodity_status.setText("上架");
            btn_commodity_status.setBackground(context.getResources().getDrawable(R.drawable.subscribe_see_details_btn_bg_stroke_orange));
            btn_commodity_status.setTextColor(context.getResources().getColor(R.color.app_orange));
        }
        btn_see_specifications.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The JSON is parsed only when the button is tapped, not during binding. A parse
                // exception is caught and printed, and then no dialog is shown.
                try {
                    Gson gson = new Gson();
                    List<StoreCommoditySpecificationEntity> specificationEntities = gson.fromJson(item.getGoodsAttributeParams(), new TypeToken<List<StoreCommoditySpecificationEntity>>() {
                    }.getType());
                    StoreCommodityParametersListDialog dialog = new StoreCommodityParametersListDialog(context, specificationEntities);
                    dialog.show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        btn_commodity_status.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // There are no braces, so the whole if/else is the body of the null check, and
                // nothing is reported without a listener. A status of "0" calls onItemShown. Every
                // other value calls onItemHidden.
                if (commodityListener != null)
                    if (TextUtils.equals(item.getShopGoodsStatus(), "0")) {
                        //状态 0上架 1下架
                        commodityListener.onItemShown(position);
                    }else{
                        commodityListener.onItemHidden(position);
                    }
            }
        });
    }
}
