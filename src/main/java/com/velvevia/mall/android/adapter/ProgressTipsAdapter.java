/*
 * Binds each progress group to a row with its name and a nested vertical RecyclerView of its tips,
 * backed by ProgressTipsAdapter2. Callbacks from the inner adapter gain the outer row position
 * before reaching the RangeListener: onScrollStart(child) becomes onRangeStart(row, child), and
 * onScrollEnd(child) becomes onRangeEnd(row, child).
 */
package com.velvevia.mall.android.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.velvevia.mall.android.R;
import com.velvevia.mall.android.entity.ProgresstipsEntity;
import com.velvevia.mall.android.listener.RangeListener;
import com.velvevia.mall.android.listener.ScrollListener;
import com.velvevia.mall.android.utils.recycleviewutils.BaseRecyclerAdapter;
import com.velvevia.mall.android.utils.recycleviewutils.RecyclerViewHolder;

public class ProgressTipsAdapter extends BaseRecyclerAdapter<ProgresstipsEntity> {
    private RangeListener rangeListener;

    public void setListener(RangeListener rangeListener) {
        this.rangeListener = rangeListener;
    }

    public ProgressTipsAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.decorate_a_diary_item;
    }

    @Override
    public void convert(RecyclerViewHolder holder, int position, ProgresstipsEntity entity) {
        TextView tvName = holder.getView(R.id.tv_name);
        RecyclerView recycleView = holder.getView(R.id.recycleView);


        tvName.setText(entity.getName());
        recycleView.setHasFixedSize(true);
        // A new layout manager and inner adapter are created on every bind, replacing whatever a
        // reused row held before.
        recycleView.setLayoutManager(new LinearLayoutManager(context));
        ProgressTipsAdapter2 progressTipsAdapter2 = new ProgressTipsAdapter2(context, entity.getProgressTips());
        // The row position is captured at bind time. Each inner callback pairs it with the child
        // index, so the listener can find the tip both by group and within the group.
        progressTipsAdapter2.setListener(new ScrollListener() {
            @Override
            public void onScrollStart(int child) {
                if(rangeListener!=null){
                    rangeListener.onRangeStart(position,child);
                }
            }

            @Override
            public void onScrollEnd(int child) {
                if(rangeListener!=null){
                    rangeListener.onRangeEnd(position,child);
                }
            }
        });
        recycleView.setAdapter(progressTipsAdapter2);

    }

}
