/*
 * Binds one after-sales order per row: a status label coloured by state, the order number and
 * creation time, a nested vertical list of the order's service items, and a details button. A new
 * ServiceDetailsChildAdapter is created and filled with the entity's datas on every bind. Taps on
 * any nested item and taps on the details button both reach the inherited itemClickListener as a
 * tap on the whole outer row, so the listener cannot tell which one was pressed.
 */
package com.velvevia.mall.android.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.velvevia.mall.android.R;
import com.velvevia.mall.android.entity.AfterSalesEntity;
import android.support.v7.widget.DividerItemDecoration;
import com.velvevia.mall.android.utils.recycleviewutils.BaseRecyclerAdapter;
import com.velvevia.mall.android.utils.recycleviewutils.RecyclerViewHolder;

public class AfterSalesAdapter extends BaseRecyclerAdapter<AfterSalesEntity> {
    public AfterSalesAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId(int itemType) {
        return R.layout.refund_after_sale_item;
    }

    @Override
    public void convert(final RecyclerViewHolder holder, final int position, AfterSalesEntity afterSalesEntity) {
        TextView tvOrderCode = holder.getView(R.id.tv_order_code);
        TextView tvOrderTime = holder.getView(R.id.tv_order_time);
        TextView tvOrderStatus = holder.getView(R.id.tv_order_status);

        RecyclerView recyclerView = holder.getView(R.id.recycleView);
        Button btnSeeDetails = holder.getView(R.id.btn_see_details);

        // State 0 shows the pending label in orange, and any other value shows the served label in
        // the secondary colour. Both branches set the text and the colour, so a recycled row never
        // keeps the previous order's look.
        if (afterSalesEntity.getState() == 0) {
            tvOrderStatus.setText("待服务");
            tvOrderStatus.setTextColor(context.getResources().getColor(R.color.app_orange));
        } else {
            tvOrderStatus.setText("已服务");
            tvOrderStatus.setTextColor(context.getResources().getColor(R.color.app_secondary_describe));
        }

        tvOrderCode.setText("订单编号：" + afterSalesEntity.getOrderSn());
        tvOrderTime.setText(afterSalesEntity.getOrderCreated());

        ServiceDetailsChildAdapter servicePhoneAdapter = new ServiceDetailsChildAdapter(context);
        recyclerView.setHasFixedSize(true);
        // The nested RecyclerView lives in the holder and survives recycling. The divider is
        // therefore added only when the view has no decoration yet; without that count check, each
        // rebind would stack one more divider.
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        //添加分隔线
        if (recyclerView.getItemDecorationCount() == 0) {
            // 1 is DividerItemDecoration.VERTICAL, which matches the vertical LinearLayoutManager
            // set above.
            DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(context, 1);
            dividerItemDecoration.setDrawable(ContextCompat.getDrawable(context, R.drawable.type_item_min_divider));

            recyclerView.addItemDecoration(dividerItemDecoration);
        }
        recyclerView.setAdapter(servicePhoneAdapter);

        // The nested item's own position is ignored. holder.getLayoutPosition() is read at click
        // time, so the outer position reported is current even after the list has shifted.
        servicePhoneAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(holder.itemView, holder.getLayoutPosition());
                }
            }
        });

        servicePhoneAdapter.setData(afterSalesEntity.getDatas());

        btnSeeDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(holder.itemView, holder.getLayoutPosition());
                }
            }
        });
    }
}
