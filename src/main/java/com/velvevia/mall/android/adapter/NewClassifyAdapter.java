/*
 * Shows categories as rows, each with a title and a nested three-column grid of its child
 * categories drawn by StoreTypeChildAdapter. A tap inside a grid reaches the single listener set
 * by setCategoryListener as a pair: the row position and the value reported by the child adapter.
 * This lets callers know both the category and the child that was picked.
 */
package com.velvevia.mall.android.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.velvevia.mall.android.R;
import com.velvevia.mall.android.entity.NewClassifyEntity;
import com.velvevia.mall.android.listener.IntPairCallback;
import com.velvevia.mall.android.listener.IntValueListener;
import com.velvevia.mall.android.utils.recycleviewutils.BaseRecyclerAdapter;
import com.velvevia.mall.android.utils.recycleviewutils.RecyclerViewHolder;

public class NewClassifyAdapter extends BaseRecyclerAdapter<NewClassifyEntity> {
    /**
     * This may be null, and taps are dropped while it is. It is read at tap time, not bind time,
     * so setting it after rows are bound still takes effect.
     */
    private IntPairCallback categoryListener;

    public void setCategoryListener(IntPairCallback categoryListener) {
        this.categoryListener = categoryListener;
    }

    public NewClassifyAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.store_type_list_item;
    }

    @Override
    public void convert(final RecyclerViewHolder holder, final int position, final NewClassifyEntity s) {
        TextView typeName = holder.getView(R.id.tv_type_name);
        RecyclerView recyclerView = holder.getView(R.id.recycleView);
        typeName.setText(s.getName());
        recyclerView.setHasFixedSize(true);
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 3);
        recyclerView.setLayoutManager(layoutManager);
        // A new child adapter and layout manager are made on every bind, so a reused row never
        // keeps the previous category's children or listener.
        StoreTypeChildAdapter adapter = new StoreTypeChildAdapter(mContext);
        recyclerView.setAdapter(adapter);
        adapter.setData(s.getChild());
        adapter.setListener(new IntValueListener() {
            @Override
            public void onIntValueChanged(int value) {
                if (categoryListener != null) {
                    // position is the value captured when this row was bound, kept final for the
                    // anonymous listener.
                    categoryListener.onResult(position, value);
                }
            }
        });
    }
}
