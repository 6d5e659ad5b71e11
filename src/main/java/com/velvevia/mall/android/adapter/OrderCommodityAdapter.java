/*
 * Binds one line item of an order into a mall_order_commodity_item row. Each row shows the rounded
 * preview image, the goods name, "×" and the quantity, and a deposit tag. The unit price is split
 * at its decimal point into separate integer and decimal views. The options JSON array becomes the
 * spec text, and a tap on the parameter area opens CommodityParametersDialog with that text and
 * the bean's size, price and extra-fee fields.
 */
package com.velvevia.mall.android.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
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

/**
 * Only a context constructor is offered, so rows arrive later through setData, as
 * OrderDetailsAdapter does for each order card.
 */
public class OrderCommodityAdapter extends BaseRecyclerAdapter<OrderDetailsEntity.DetailsBean> {
    public OrderCommodityAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.mall_order_commodity_item;
    }

    @Override
    public void convert(RecyclerViewHolder holder, int position, OrderDetailsEntity.DetailsBean summarizeBean) {
        ImageView img_integral = holder.getView(R.id.img_integral);
        ImageLoader2.loadRounded(context,summarizeBean.getPreview(),img_integral,R.mipmap.max_default);
        holder.setText(R.id.tv_commodity_info,summarizeBean.getGoodsName());
        //商品的数量
        holder.setText(R.id.tv_number,"×"+summarizeBean.getNum());
        // The deposit tag shows only for the exact string "1"; null or any other value hides it.
        holder.setVisibility(R.id.tv_is_deposit,TextUtils.equals(summarizeBean.getDeposit(),"1")? View.VISIBLE:View.GONE);
        // The formatted price is split on a literal dot: "12.50" gives "12" in tv_price and ".50"
        // in tv_decimals. Without a dot, s[1] throws before either view is set, so both keep the
        // previous bind's text.
        String[] s = PriceUtils.formatPrice(summarizeBean.getUnitPrice()).split("\\.");
        try {
            String int_price = s[0];
            holder.setText(R.id.tv_decimals,"."+s[1]);
            holder.setText(R.id.tv_price,int_price);
        } catch (Exception e) {
            e.printStackTrace();
        }
        TextView tvSpecificationInfo = holder.getTextView(R.id.tv_specification_info);
        try {
            // options holds a JSON string array, e.g. ["红色","XL"] becomes "红色\t\tXL" with no
            // trailing tabs. Malformed JSON is caught silently, and the spec text and the parameter
            // click are cleared.
            List<String> options = new Gson().fromJson(summarizeBean.getOptions(), new TypeToken<List<String>>() {}.getType());
            StringBuilder parameters = new StringBuilder();
            if (options != null && options.size() > 0) {
                int optionsSize = options.size();
                for (int i = 0; i < optionsSize; i++) {
                    parameters.append(options.get(i));
                    if (i != optionsSize - 1) {
                        parameters.append("\t\t");
                    }
                }
            }

            tvSpecificationInfo.setText("规格：" + parameters.toString());
            // The dialog is built at tap time from the joined spec string and the bean fields this
            // bind captured, so a recycled row's new bind replaces both.
            holder.setOnClickListener(R.id.rl_parameter, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    new CommodityParametersDialog(context, parameters.toString(),
                           summarizeBean.getGoodsSize(),summarizeBean.getUnitPrice(),
                            summarizeBean.getExtraFee(), summarizeBean.getExtraDesc(),
                            summarizeBean.getIsPlusPrice()).show();
                }
            });
        } catch (Exception e) {
            tvSpecificationInfo.setText("规格：暂无");
            holder.setOnClickListener(R.id.rl_parameter, null);
        }
    }
}
