/*
 * Shows workbench sections, each with a title, a divider and a four-column grid of entries
 * rendered by WorkBenchChildAdapter. A click in a nested grid is forwarded to the
 * SingleRangeListener as the section index plus the position inside that section, so callers can
 * find the entry in the parent data.
 */
package com.velvevia.mall.android.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.velvevia.mall.android.R;
import com.velvevia.mall.android.entity.WorkBenchParentEntity;
import com.velvevia.mall.android.listener.SingleRangeListener;
import com.velvevia.mall.android.utils.recycleviewutils.BaseRecyclerAdapter;
import com.velvevia.mall.android.utils.recycleviewutils.RecyclerViewHolder;

public class WorkBenchParentAdapter extends BaseRecyclerAdapter<WorkBenchParentEntity> {

    /**
     * Optional. It is read at click time, so it may be set after binding, and a null value drops
     * clicks.
     */
    private SingleRangeListener listener;

    public void setListener(SingleRangeListener listener) {
        this.listener = listener;
    }

    public WorkBenchParentAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId(int position) {
        return R.layout.work_bench_item;
    }

    @Override
    public void convert(RecyclerViewHolder holder, final int i, final WorkBenchParentEntity item) {
        final WorkBenchParentEntity item2 = item;
        TextView tv_name = holder.getView(R.id.tv_name);
        RecyclerView recycleView = holder.getView(R.id.recycleView);
        tv_name.setText(item.getTitleName());
        View viewLine = holder.getView(R.id.view_line);
        // The divider is hidden only under the last section. That check depends on dataList being the
        // list that is currently shown.
        if (i == dataList.size() - 1) {
            viewLine.setVisibility(View.GONE);
        } else {
            viewLine.setVisibility(View.VISIBLE);
        }
        // A fresh child adapter and grid layout manager are created on each bind, so the nested
        // grid always reflects this section's entity list.
        WorkBenchChildAdapter adapter = new WorkBenchChildAdapter(context);
        recycleView.setHasFixedSize(true);
        // Four columns per row, so eight entries fill two rows.
        GridLayoutManager layoutManager = new GridLayoutManager(context, 4);
        recycleView.setLayoutManager(layoutManager);
        recycleView.setAdapter(adapter);
        adapter.setData(item2.getWorkBenchEntityList());
        // The section index i is captured at bind time and paired with the child position reported
        // by the nested adapter.
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (listener != null) {
                    listener.onSingleRangeChanged(i, position);
                }
            }
        });
    }
}
