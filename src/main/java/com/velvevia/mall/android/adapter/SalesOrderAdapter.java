/*
 * Binds sales order rows: the buyer's name and phone, the total price formatted by PriceUtils, the
 * creation time as stored, and the order number behind a label prefix. convert reads only the
 * entity. Rows have no click handling of their own.
 */
package com.velvevia.mall.android.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.velvevia.mall.android.R;
import com.velvevia.mall.android.entity.SalesOrdersClicentOrderEntity;
import com.velvevia.mall.android.utils.PriceUtils;
import com.velvevia.mall.android.utils.recycleviewutils.BaseRecyclerAdapter;
import com.velvevia.mall.android.utils.recycleviewutils.RecyclerViewHolder;

public class SalesOrderAdapter extends BaseRecyclerAdapter<SalesOrdersClicentOrderEntity> {
    private int status;
    /**
     * The status given here is kept in a field. convert never reads it.
     */
    public SalesOrderAdapter(Context context,int status) {
        super(context);
        this.status=status;
    }

    private View.OnClickListener clickListener;

    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.merchant_subscribe_order_item;
    }

    @Override
    public void convert(RecyclerViewHolder holder, final int position, SalesOrdersClicentOrderEntity item) {
        TextView tv_order_code = holder.getView(R.id.tv_order_code);
        TextView tv_order_time = holder.getView(R.id.tv_order_time);
        TextView tv_user_name = holder.getView(R.id.tv_user_name);
        TextView tv_user_phone = holder.getView(R.id.tv_user_phone);
        TextView tv_subscription = holder.getView(R.id.tv_subscription);

        tv_user_name.setText(item.getUserName());
        tv_user_phone.setText(item.getUserMobile());
        // The total goes through PriceUtils.formatPrice. Creation time and phone are shown
        // unchanged.
        tv_subscription.setText(PriceUtils.formatPrice(item.getTotalPrice()));
        tv_order_time.setText(item.getCreated());
        // The order number is appended to the label with no separator other than the label's own
        // trailing colon.
        tv_order_code.setText("订单编号："+item.getOrderSn());
    }
}
