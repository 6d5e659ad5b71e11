/*
 * Draws each entry of a vertical progress timeline. The first entry gets the orange marker and
 * every later one gets gray, and the connecting lines are hidden on the last entry so the timeline
 * ends there. The info and time text are fixed strings; none of the bound CancelCauseEntity's
 * fields are read.
 */
package com.velvevia.mall.android.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.velvevia.mall.android.R;
import com.velvevia.mall.android.entity.CancelCauseEntity;
import com.velvevia.mall.android.utils.recycleviewutils.BaseRecyclerAdapter;
import com.velvevia.mall.android.utils.recycleviewutils.RecyclerViewHolder;

public class OrderProgressAdapter extends BaseRecyclerAdapter<CancelCauseEntity> {

    public OrderProgressAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.order_progress_item;
    }

    @Override
    public void convert(RecyclerViewHolder holder, int position, CancelCauseEntity data) {
        ImageView imgSelect = holder.getView(R.id.img_select);
        TextView tvInfo = holder.getView(R.id.tv_info);
        TextView tvTime = holder.getView(R.id.tv_time);
        View viewLineBottom = holder.getView(R.id.view_line_bottom);
        View viewLineLeft = holder.getView(R.id.view_line_left);
        tvInfo.setText("平台订单审核通过，等待平台回复");
        tvTime.setText("2017/12/8 12:00:00");
        // Only position 0 is highlighted. In a single-entry list, that row is also the last, so it
        // shows an orange marker with no lines.
        imgSelect.setImageResource(position == 0 ? R.mipmap.progress_orange : R.mipmap.progress_gray);
        // dataList is the list held by BaseRecyclerAdapter. Both branches set both lines, so a
        // recycled row never keeps the previous row's line state.
        if (position == dataList.size() - 1) {
            viewLineLeft.setVisibility(View.GONE);
            viewLineBottom.setVisibility(View.GONE);
        } else {
            viewLineLeft.setVisibility(View.VISIBLE);
            viewLineBottom.setVisibility(View.VISIBLE);
        }
    }
}
