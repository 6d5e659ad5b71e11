/*
 * Shows asset records as groups, each holding a nested list rendered by TransactionRecordAdapter2.
 * Events that a nested adapter reports through DismissListener become a pair of indexes: the group
 * position and the position inside that group. The pair is forwarded to the IntPairListener set
 * with setListener.
 */
package com.velvevia.mall.android.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.velvevia.mall.android.R;
import com.velvevia.mall.android.entity.AssetDetailsEntity;
import com.velvevia.mall.android.listener.DismissListener;
import com.velvevia.mall.android.listener.IntPairListener;
import com.velvevia.mall.android.utils.recycleviewutils.BaseRecyclerAdapter;
import com.velvevia.mall.android.utils.recycleviewutils.RecyclerViewHolder;

public class TransactionRecordAdapter extends BaseRecyclerAdapter<AssetDetailsEntity> {

    /**
     * May stay null. Events from nested lists are then dropped.
     */
    private IntPairListener listener;

    public TransactionRecordAdapter(Context context) {
        super(context);
    }

    public void setListener(IntPairListener listener) {
        this.listener = listener;
    }

    @Override
    public int getLayoutId(int position) {
        return R.layout.transaction_record_item;
    }

    @Override
    public void convert(RecyclerViewHolder holder, final int i, AssetDetailsEntity item) {
        RecyclerView recycleView = holder.getView(R.id.recycleView);

        recycleView.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        recycleView.setLayoutManager(linearLayoutManager);
        // A new nested adapter and layout manager are created on each bind, so a recycled row
        // shows only this group's list.
        TransactionRecordAdapter2 adapter2 = new TransactionRecordAdapter2(context);
        recycleView.setAdapter(adapter2);
        adapter2.setData(item.getList());
        // The group index i is captured at bind time. The outer listener is read when the event
        // fires, so a listener set after binding still receives it.
        adapter2.setListener(new DismissListener() {
            @Override
            public void onDismissed(int position) {
                if (listener != null) {
                    listener.onPairChanged(i, position);
                }
            }
        });
    }


}
