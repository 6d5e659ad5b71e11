/*
 * Binds after-sale records to rows of the after_sale_item layout through the shared recycler base
 * adapter. The base adapter inflates the layout named by getLayoutId and calls convert with each
 * row's entity. convert copies that entity's preview image, name, details, order number and
 * creation time into the row's views.
 */
package com.velvevia.mall.android.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.velvevia.mall.android.R;
import com.velvevia.mall.android.entity.AfterSaleEntity;
import com.velvevia.mall.android.utils.glide.ImageLoader2;
import com.velvevia.mall.android.utils.recycleviewutils.BaseRecyclerAdapter;
import com.velvevia.mall.android.utils.recycleviewutils.RecyclerViewHolder;

public class AfterSaleAdapter extends BaseRecyclerAdapter<AfterSaleEntity> {


    public AfterSaleAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId(int type) {
        return R.layout.after_sale_item;
    }

    @Override
    public void convert(RecyclerViewHolder holder, int position, AfterSaleEntity item) {
        ImageView img_integral = holder.getView(R.id.img_integral);
        TextView tv_commodity_info = holder.getView(R.id.tv_commodity_info);
        TextView tv_info = holder.getView(R.id.tv_info);
        TextView tv_order_code = holder.getView(R.id.tv_order_code);
        TextView tv_order_time = holder.getView(R.id.tv_order_time);

        // The preview is loaded with rounded corners, and vertical_default is passed as the
        // default image resource.
        ImageLoader2.loadRounded(context, item.getPreview(), img_integral,R.mipmap.vertical_default);
        tv_commodity_info.setText(item.getName());
        tv_info.setText(item.getDetails());
        // Only the order number gets a fixed label in front of it; the name, details and creation
        // time are shown exactly as the entity returns them.
        tv_order_code.setText("订单编号：" +item.getOrderSn());
        tv_order_time.setText(item.getCreated());

    }

}
