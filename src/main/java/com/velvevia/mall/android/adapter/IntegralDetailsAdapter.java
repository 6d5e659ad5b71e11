/*
 * Fills one row of a points history list: shop logo and name, a signed points amount, an optional
 * order number, and a last line that shows either a direct-payment note or an item count. The type
 * value picks both the time label and the sign, and orderProperty picks what the last line says.
 */
package com.velvevia.mall.android.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.velvevia.mall.android.R;
import com.velvevia.mall.android.entity.IntegralDetailsEntity;
import com.velvevia.mall.android.utils.DecimalUtils;
import com.velvevia.mall.android.utils.glide.ImageLoader2;
import com.velvevia.mall.android.utils.recycleviewutils.BaseRecyclerAdapter;
import com.velvevia.mall.android.utils.recycleviewutils.RecyclerViewHolder;

public class IntegralDetailsAdapter extends BaseRecyclerAdapter<IntegralDetailsEntity> {


    public IntegralDetailsAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.attention_all_integral_item;
    }

    @Override
    public void convert(RecyclerViewHolder holder, int position, IntegralDetailsEntity item) {

        RoundedImageView img_integral = holder.getView(R.id.img_integral);

        ImageLoader2.loadRounded(context, item.getLogo(), img_integral, R.mipmap.min_default);

        holder.setText(R.id.tv_commodity_name, item.getShopName());

        String type = item.getType();

        // Type "0" gets the "领取时间：" label; any other value, null included, gets "使用时间：". The same
        // test picks the sign on the points line below.
        holder.setText(R.id.tv_get_time, (TextUtils.equals(type, "0") ? "领取时间：" : "使用时间：") + item.getCreated());

        double price = DecimalUtils.parseDouble(item.getIntegral());

        // When the parsed points are negative, the negation is printed instead of the raw string,
        // so the sign comes only from the prefix: a raw "-5" parsed as -5.0 under a non-"0" type
        // shows "-5.0积分".
        holder.setText(R.id.tv_integral, (TextUtils.equals(type, "0") ? "+" : "-") + (price < 0 ? -price : item.getIntegral()) + "积分");

        String orderSn = item.getOrderSn();

        // Visibility is set in both branches because the holder may be reused from a row that had
        // an order number.
        if (TextUtils.isEmpty(orderSn)) {
            holder.setVisibility(R.id.tv_order_code, View.GONE);
        } else {
            holder.setVisibility(R.id.tv_order_code, View.VISIBLE);
            holder.setText(R.id.tv_order_code, "订单号：" + orderSn);
        }

        holder.setText(R.id.tv_order_time, item.getCreated());


        TextView tv_other_info = holder.getTextView(R.id.tv_other_info);

        String orderProperty = item.getOrderProperty();

        if (TextUtils.equals(orderProperty, "1")) {
            tv_other_info.setVisibility(View.VISIBLE);
            tv_other_info.setText("向商家直接付款");
        } else {
            // With orderProperty other than "1", a count of zero or less hides the line with
            // INVISIBLE, which keeps its space, unlike the GONE used for the order number.
            int num = DecimalUtils.parseInt(item.getNum());

            if (num > 0) {
                tv_other_info.setVisibility(View.VISIBLE);
                tv_other_info.setText("共" + num + "件商品");
            } else {
                tv_other_info.setVisibility(View.INVISIBLE);
            }
        }


    }
}
