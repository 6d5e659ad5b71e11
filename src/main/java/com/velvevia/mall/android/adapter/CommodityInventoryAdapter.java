/*
 * Shows one row per first-level stage: the stage name above an inner vertical list of that stage's
 * children. Each bind wires the inner list's item taps to the optional IntPairCallback as (row
 * position, child position). Binding the last row also passes its position to the optional bottom
 * listener, which lets a caller react when the end of the list is reached.
 */
package com.velvevia.mall.android.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.velvevia.mall.android.R;
import com.velvevia.mall.android.entity.CommodityInventoryEntity;
import com.velvevia.mall.android.listener.IntPairCallback;
import com.velvevia.mall.android.listener.IntValueListener;
import com.velvevia.mall.android.utils.recycleviewutils.BaseRecyclerAdapter;
import com.velvevia.mall.android.utils.recycleviewutils.RecyclerViewHolder;

/**
 * 商品清单：每一行是一级阶段名称及其二级清单。A child tap is reported as the row position and
 * the child position; binding the last row is reported to the bottom listener.
 */
public class CommodityInventoryAdapter extends BaseRecyclerAdapter<CommodityInventoryEntity.FirstListEntity> {
    private IntValueListener onBottomListener;
    private IntPairCallback onChildClickListener;

    public CommodityInventoryAdapter(Context context) {
        super(context);
    }

    public void setOnBottomListener(IntValueListener onBottomListener) {
        this.onBottomListener = onBottomListener;
    }

    public void setOnChildClickListener(IntPairCallback onChildClickListener) {
        this.onChildClickListener = onChildClickListener;
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.commodity_inventory_item;
    }

    @Override
    public void convert(RecyclerViewHolder holder, final int position, CommodityInventoryEntity.FirstListEntity entity) {
        holder.setText(R.id.tv_name, entity.getName());
        RecyclerView recyclerView = holder.getView(R.id.recycleView);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // Turns off nested scrolling so the inner list does not scroll on its own and the outer
        // list handles the gestures.
        recyclerView.setNestedScrollingEnabled(false);
        // A new child adapter per bind, so a reused row never keeps another stage's children.
        CommodityInventoryChildAdapter childAdapter = new CommodityInventoryChildAdapter(mContext);
        recyclerView.setAdapter(childAdapter);
        childAdapter.setData(entity.getChildList());
        childAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int childPosition) {
                if (onChildClickListener != null) {
                    // The row index sent is the final position captured when this row was last
                    // bound. The child index comes from the child adapter.
                    onChildClickListener.onResult(position, childPosition);
                }
            }
        });
        // Runs every time the last row is bound, including rebinds of the same row, so the
        // listener can get the same position more than once. With three rows it fires when
        // position 2 binds.
        if (position == getItemCount() - 1 && onBottomListener != null) {
            onBottomListener.onIntValueChanged(position);
        }
    }
}
