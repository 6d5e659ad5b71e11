/*
 * Binds one shop group: its name header and a nested vertical list of the shop's goods shown by a
 * new MarketingCommodityAdapter. Button taps inside the nested list reach childListener as
 * onRangeStart or onRangeEnd with both the shop position and the product position. A tap on the
 * header reaches listener as onIntValueChanged with the shop position.
 */
package com.velvevia.mall.android.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velvevia.mall.android.R;
import com.velvevia.mall.android.entity.MarketingCommodityParentEntity;
import com.velvevia.mall.android.listener.IntValueListener;
import com.velvevia.mall.android.listener.RangeListener;
import com.velvevia.mall.android.listener.ScrollListener;
import com.velvevia.mall.android.utils.recycleviewutils.BaseRecyclerAdapter;
import com.velvevia.mall.android.utils.recycleviewutils.RecyclerViewHolder;
import android.support.v7.widget.DividerItemDecoration;

/**
 * @类名: MarketingCommodityParentAdapter
 * @描述: 营销明细店铺适配器
 */
public class MarketingCommodityParentAdapter extends BaseRecyclerAdapter<MarketingCommodityParentEntity> {

    /**
     * Receives header taps with the shop index.
     */
    private IntValueListener listener;

    /**
     * Receives product button taps with (shop index, product index).
     */
    private RangeListener childListener;

    public void setListener(IntValueListener listener) {
        this.listener = listener;
    }

    public void setChildListener(RangeListener childListener) {
        this.childListener = childListener;
    }

    public MarketingCommodityParentAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId(int viewType) {

        return R.layout.preferential_detonation_model_store_item;
    }

    @Override
    public void convert(final RecyclerViewHolder holder, final int position, final MarketingCommodityParentEntity entity) {
        RelativeLayout rlTop = holder.getView(R.id.rl_top);
        TextView tvStoreName = holder.getView(R.id.tv_store_name);
        RecyclerView recycleViewChild = holder.getView(R.id.recycleView_child_commodity);

        // Each bind sets the layout manager and a fresh adapter on this shop's child list; the
        // divider is added once per child list view.
        recycleViewChild.setHasFixedSize(true);
        recycleViewChild.setLayoutManager(new LinearLayoutManager(context));
        // The plain tag also serves as the marker that this view already has its divider; 1 is
        // DividerItemDecoration's vertical orientation. Any other value stored in this tag would
        // cause the divider to be skipped.
        if (recycleViewChild.getTag() == null) {
            DividerItemDecoration decoration = new DividerItemDecoration(context, 1);
            decoration.setDrawable(ContextCompat.getDrawable(context, R.drawable.type_item_min_divider));
            recycleViewChild.addItemDecoration(decoration);
            recycleViewChild.setTag(decoration);
        }

        final MarketingCommodityAdapter adapter = new MarketingCommodityAdapter(context);
        recycleViewChild.setAdapter(adapter);

        adapter.setData(entity.getGoodsList());
        tvStoreName.setText(entity.getShopName());
        // position is the shop row from this bind and pos is the product inside it, so the caller
        // can index both levels of the data.
        adapter.setActionListener(new ScrollListener() {
            @Override
            public void onScrollStart(int pos) {
                if (childListener != null) {
                    childListener.onRangeStart(position, pos);
                }
            }

            @Override
            public void onScrollEnd(int pos) {
                if (childListener != null) {
                    childListener.onRangeEnd(position, pos);
                }
            }
        });

        // The whole top bar is the tap target, and the tap reports only the shop index.
        rlTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onIntValueChanged(position);
                }
            }
        });
    }
}
