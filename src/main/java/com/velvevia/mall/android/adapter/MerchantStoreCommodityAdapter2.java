/*
 * Binds a merchant's store commodities to rows showing an image, a name, a price split into whole
 * and decimal parts, a unit and a listing-status button. convert picks the factory or custom price
 * by the showPrice flag and styles the status button by the current status. It also wires two
 * taps: one parses the commodity's attribute JSON and opens a parameters dialog, the other asks
 * the commodity listener to show or hide the item at that position. The adapter itself never
 * changes an item's status.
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
import com.velvevia.mall.android.entity.PlatformCommodityEntity;
import com.velvevia.mall.android.entity.StoreCommoditySpecificationEntity;
import com.velvevia.mall.android.http.click.ClickUtils;
import com.velvevia.mall.android.listener.ItemVisibilityListener;
import com.velvevia.mall.android.ui.LineFeedTextView;
import com.velvevia.mall.android.utils.PriceUtils;
import com.velvevia.mall.android.utils.glide.ImageLoader2;
import com.velvevia.mall.android.utils.recycleviewutils.BaseRecyclerAdapter;
import com.velvevia.mall.android.utils.recycleviewutils.RecyclerViewHolder;

import java.util.List;

public class MerchantStoreCommodityAdapter2 extends BaseRecyclerAdapter<PlatformCommodityEntity> {

    /**
     * Told which position to list or delist when the status button is pressed; while it is null,
     * presses do nothing.
     */
    private ItemVisibilityListener commodityListener;

    public void setCommodityListener(ItemVisibilityListener commodityListener) {
        this.commodityListener = commodityListener;
    }

    public MerchantStoreCommodityAdapter2(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId(int type) {
        return R.layout.merchant_store_commodity_item;
    }

    @Override
    public void convert(RecyclerViewHolder holder, final int position, final PlatformCommodityEntity item) {

        Button btn_see_specifications = holder.getView(R.id.btn_see_specifications);
        ImageView img_commodity = holder.getView(R.id.img_commodity);
        LineFeedTextView tv_commodity_info = holder.getView(R.id.tv_commodity_info);
        TextView tv_commodity_money = holder.getView(R.id.tv_commodity_money);
        TextView tv_commodity_money_decimals = holder.getView(R.id.tv_commodity_money_decimals);
        TextView tv_commodity_unit = holder.getView(R.id.tv_commodity_unit);
        Button btn_commodity_status = holder.getView(R.id.btn_commodity_status);

        ImageLoader2.load(context,item.getPreview(),img_commodity,R.mipmap.min_default);
        // A null or empty name is shown as an empty string, drawn in the significance-describe
        // color.
        tv_commodity_info.setTextWithColor(TextUtils.isEmpty(item.getName()) ? "" : item.getName(),context.getResources().getColor(R.color.app_significance_describe));

        String priceStr;
        // A showPrice of "1" shows the factory price with the standard unit; any other value, null
        // included, shows the custom price with the custom unit.
        if (TextUtils.equals(item.getShowPrice(), "1")) {
            priceStr = PriceUtils.formatPrice(item.getFactoryPrice() + "");
            tv_commodity_unit.setText(item.getUnit());
        }else {
            priceStr = PriceUtils.formatPrice(item.getCustomPrice() + "");
            tv_commodity_unit.setText(item.getCustomUnit());
        }
        // The formatted price is split at its first dot so the decimals can be styled separately.
        // For example, 12.50 puts "12." in the money view and "50" in the decimals view; a price
        // string with no dot skips this step.
        int index = priceStr.indexOf(".");
        if (index >= 0) {
            tv_commodity_money.setText(priceStr.substring(0, index) + ".");
            tv_commodity_money_decimals.setText(priceStr.substring(index + 1, priceStr.length()));
        }

        // Status "1" gets the blue delist label (下架) and any other status the orange list label
        // (上架). Both branches set text, background and color, so a recycled row is fully restyled.
        if (TextUtils.equals(item.getEscOrgGoodsStatus(),"1")) {
            btn_commodity_status.setText("下架");
            btn_commodity_status.setBackground(context.getResources().getDrawable(R.drawable.subscribe_see_details_btn_bg_stroke_blue));
            btn_commodity_status.setTextColor(context.getResources().getColor(R.color.app_blue));
        }else {
            btn_commodity_status.setText("上架");
            btn_commodity_status.setBackground(context.getResources().getDrawable(R.drawable.subscribe_see_details_btn_bg_stroke_orange));
            btn_commodity_status.setTextColor(context.getResources().getColor(R.color.app_orange));
        }

        btn_see_specifications.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Any exception from parsing the attribute string or opening the dialog is
                    // caught and printed, so a string that does not parse shows no dialog.
                    List<StoreCommoditySpecificationEntity> specificationEntityList = new Gson().fromJson(item.getGoodsAttributeParams(), new TypeToken<List<StoreCommoditySpecificationEntity>>() {}.getType());
                    StoreCommodityParametersListDialog dialog = new StoreCommodityParametersListDialog(context, specificationEntityList);
                    dialog.show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        ClickUtils.throttleClick(btn_commodity_status, new ClickUtils.ClickAction() {
            @Override
            public void onClick() {
                if (commodityListener != null) {
                    // The status is read at tap time. "0" asks to show the item, which matches the
                    // list label it displays. Any other value asks to hide it, which for "1"
                    // matches the delist label. The position passed is the one captured when the
                    // row was bound.
                    if (TextUtils.equals(item.getEscOrgGoodsStatus(),"0")) {
                        commodityListener.onItemShown(position);
                    }else {
                        commodityListener.onItemHidden(position);
                    }
                }
            }
        });

    }

}
