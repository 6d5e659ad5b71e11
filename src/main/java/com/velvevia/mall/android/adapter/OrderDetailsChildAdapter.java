/*
 * Binds one order line item: a rounded preview image, the goods name, a specification line joined
 * from the JSON options array, the quantity, and the price split into integer and decimal views.
 * Tapping the parameter row opens a CommodityParametersDialog built from the same joined spec
 * string plus the item's size, formatted price, extra fee, extra description and plus-price flag.
 * The row layout is the same one ServiceDetailsChildAdapter uses.
 */
package com.velvevia.mall.android.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velvevia.mall.android.R;
import com.velvevia.mall.android.activity.dialog.CommodityParametersDialog;
import com.velvevia.mall.android.entity.OrderDetailsEntity;
import com.velvevia.mall.android.utils.PriceUtils;
import com.velvevia.mall.android.utils.glide.ImageLoader2;
import com.velvevia.mall.android.utils.recycleviewutils.BaseRecyclerAdapter;
import com.velvevia.mall.android.utils.recycleviewutils.RecyclerViewHolder;

import java.util.List;

public class OrderDetailsChildAdapter extends BaseRecyclerAdapter<OrderDetailsEntity.DetailsBean> {

    public OrderDetailsChildAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId(int itemType) {
        return R.layout.refund_after_sale_child_item;
    }

    @Override
    public void convert(RecyclerViewHolder holder, int position, final OrderDetailsEntity.DetailsBean bean) {
        ImageView imgIntegral = holder.getView(R.id.img_integral);
        TextView tvCommodityInfo = holder.getView(R.id.tv_commodity_info);
        RelativeLayout rlParameter = holder.getView(R.id.rl_parameter);
        TextView tvSpecificationInfo = holder.getView(R.id.tv_specification_info);
        TextView tvMoney = holder.getView(R.id.tv_price);
        TextView tvDecimals = holder.getView(R.id.tv_decimals);
        TextView tvNumber = holder.getView(R.id.tv_number);

        ImageLoader2.loadRounded(context, bean.getPreview(), imgIntegral, R.mipmap.max_default);
        tvCommodityInfo.setText(bean.getGoodsName());

        // options is parsed as a JSON string array. Any failure is swallowed, including the null
        // list from missing options. In that case the spec text and the parameter click handler
        // are cleared in this bind.
        try {
            Gson gson = new Gson();
            List<String> list = gson.fromJson(bean.getOptions(), new TypeToken<List<String>>() {
            }.getType());

            int size = list.size();
            final StringBuilder builder = new StringBuilder();

            // Entries are joined with two tabs between them and none after the last, so ["Red",
            // "XL"] becomes "Red\t\tXL". An empty array leaves only the spec prefix.
            for (int i = 0; i < size; i++) {
                builder.append(list.get(i));
                if (i != size - 1) {
                    builder.append("\t\t");
                }
            }
            tvSpecificationInfo.setText("规格：" + builder.toString());

            // The listener captures this bind's builder and bean, so the dialog always shows the
            // values from the most recent bind of this row.
            rlParameter.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CommodityParametersDialog commodityParametersDialog = new CommodityParametersDialog(context, builder.toString(), bean.getGoodsSize(), PriceUtils.formatPrice(bean.getPrice()), bean.getExtraFee(), bean.getExtraDesc(), bean.getIsPlusPrice());
                    commodityParametersDialog.show();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            tvSpecificationInfo.setText("");
            rlParameter.setOnClickListener(null);
        }
        tvNumber.setText("×" + bean.getNum());

        // The formatted price is split on a literal dot, which is escaped because split takes a
        // regex. For example, "12.50" gives "12" for the price view and ".50" for the decimals
        // view.
        String[] moneys = PriceUtils.formatPrice(bean.getPrice()).split("\\.");

        // If the formatted price has no dot, moneys[1] throws before either view is set, so
        // neither price view is updated in this bind.
        try {
            String moneyInt = moneys[0];
            tvDecimals.setText("." + moneys[1]);
            tvMoney.setText(moneyInt);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
