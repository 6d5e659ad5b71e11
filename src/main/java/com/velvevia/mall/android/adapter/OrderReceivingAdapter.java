/*
 * Binds one customer order row for order receiving. It shows the order number, creation time,
 * customer name and phone, address, and the total price split into integer and decimal views. A
 * delivery time row appears only when a time is present. The adapter holds no state and no
 * listeners.
 */
package com.velvevia.mall.android.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.velvevia.mall.android.R;
import com.velvevia.mall.android.entity.SalesOrdersClicentOrderEntity;
import com.velvevia.mall.android.utils.PriceUtils;
import com.velvevia.mall.android.utils.recycleviewutils.BaseRecyclerAdapter;
import com.velvevia.mall.android.utils.recycleviewutils.RecyclerViewHolder;

/**
 * 商家应用 客户订单--接单列表
 */
public class OrderReceivingAdapter extends BaseRecyclerAdapter<SalesOrdersClicentOrderEntity> {

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.merchant_order_receiving_item;
    }


    public OrderReceivingAdapter(Context context) {
        super(context);
    }

    @Override
    public void convert(RecyclerViewHolder holder, int position, SalesOrdersClicentOrderEntity listbean) {
        TextView tvOrderCode = holder.getView(R.id.tv_order_code);
        TextView tvOrderTime = holder.getView(R.id.tv_order_time);
        TextView tvMoney = holder.getView(R.id.tv_money);
        TextView tvUserName = holder.getView(R.id.tv_user_name);
        TextView tvUserPhone = holder.getView(R.id.tv_user_phone);
        TextView tvAddress = holder.getView(R.id.tv_address);
        TextView tvTime = holder.getView(R.id.tv_time);
        View lyTime = holder.getView(R.id.ly_time);
        //后两位小数
        TextView tvDecimal = holder.getView(R.id.tv_decimals);

        tvUserName.setText(listbean.getUserName());
        tvUserPhone.setText(listbean.getUserMobile());
        tvOrderTime.setText(listbean.getCreated());
        // The order number is shown after a fixed label prefix.
        tvOrderCode.setText("订单编号：" + listbean.getOrderSn());


        // For example, a formatted total of "128.50" puts "128" in tvMoney and ".50" in tvDecimal.
        // If there is no '.', s[1] throws and neither view is updated.
        final String[] s = PriceUtils.formatPrice(listbean.getTotalPrice()).split("\\.");
        try {
            String s1 = s[0];
            //后两位小数
            String s2 = s[1];
            tvDecimal.setText("." + s2);
            tvMoney.setText(s1);
        } catch (Exception e) {
            e.printStackTrace();
        }
        tvAddress.setText(listbean.getAddress());
        //商家发货时间
        String deliveryTime = listbean.getDeliveryTime();
        // Both branches set visibility because rows are reused; a null or empty time hides the
        // whole time row.
        if (TextUtils.isEmpty(deliveryTime)) {
            lyTime.setVisibility(View.GONE);
        } else {
            lyTime.setVisibility(View.VISIBLE);
            tvTime.setText(deliveryTime);
        }
    }

}
