/*
 * Binds each ordered commodity: a rounded image, its name, and a nested vertical list of its
 * configuration lines, which ClientOrderDetailsAdapter renders. Delete and edit events from the
 * nested list are passed on to this adapter's PairEventListener. The nested list's first argument
 * is replaced with this row's position, so the receiver gets both the commodity and the
 * configuration line. A throttled click on the add-commodity view reports the commodity position
 * to the DismissListener.
 */
package com.velvevia.mall.android.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import com.velvevia.mall.android.R;
import com.velvevia.mall.android.entity.ClientOrderCommodityEntity;
import com.velvevia.mall.android.http.click.ClickUtils;
import com.velvevia.mall.android.listener.DismissListener;
import com.velvevia.mall.android.listener.PairEventListener;
import com.velvevia.mall.android.utils.glide.ImageLoader2;
import com.velvevia.mall.android.utils.recycleviewutils.BaseRecyclerAdapter;
import com.velvevia.mall.android.utils.recycleviewutils.RecyclerViewHolder;

public class ClientOrderAdapter extends BaseRecyclerAdapter<ClientOrderCommodityEntity> {
    public ClientOrderAdapter(Context context) {
        super(context);
    }

    private PairEventListener specificationListener;

    public void setSpecificationListener(PairEventListener specificationListener) {
        this.specificationListener = specificationListener;
    }

    private DismissListener orderListener;

    public void setOrderListener(DismissListener orderListener) {
        this.orderListener = orderListener;
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.new_client_order_details_item;
    }

    @Override
    public void convert(RecyclerViewHolder holder, final int position, final ClientOrderCommodityEntity item) {
        ImageView img_integral = holder.getView(R.id.img_integral);
        TextView tv_commodity_info = holder.getView(R.id.tv_commodity_info);
        TextView tv_add_commodity = holder.getView(R.id.tv_add_commodity);
        RecyclerView recycleView = holder.getView(R.id.recycleView);
        ImageLoader2.loadRounded(context,item.getCommodityImg(),img_integral,R.mipmap.min_default);
        tv_commodity_info.setText(item.getCommodityName());

        // The layout manager and child adapter below are new on every bind. A recycled row
        // therefore never shows the previous commodity's configuration lines.
        recycleView.setHasFixedSize(true);
        recycleView.setLayoutManager(new LinearLayoutManager(context));
        ClientOrderDetailsAdapter adapter = new ClientOrderDetailsAdapter(context);
        recycleView.setAdapter(adapter);
        // The nested list is filled from this commodity's getOrderCommodityConfigList on each
        // bind.
        adapter.setData(item.getOrderCommodityConfigList());
        // The child always passes 0 as first and its own row as second. This wrapper drops first.
        // For example, delete on configuration 2 of commodity 1 arrives as onPairStart(1, 2).
        adapter.setSpecificationListener(new PairEventListener() {
            @Override
            public void onPairStart(int first, int second) {
                // specificationListener is read when the event fires, not when the row is bound,
                // so setting it later still takes effect.
                if (specificationListener != null) {
                    specificationListener.onPairStart(position, second);
                }
            }

            @Override
            public void onPairEnd(int first, int second) {
                if (specificationListener != null) {
                    specificationListener.onPairEnd(position, second);
                }
            }
        });

        // Reports only the commodity position. Adding is left to whoever handles onDismissed.
        ClickUtils.throttleClick(tv_add_commodity, new ClickUtils.ClickAction() {
            @Override
            public void onClick() {
                if (orderListener != null) {
                    orderListener.onDismissed(position);
                }
            }
        });
    }
}
