/*
 * Renders workbench entries as icon-and-name cells, each with a message badge attached to the
 * row's message view. The badge count comes from the entity's messageIndex. The badge width grows
 * with the number of digits, while the height stays 17 dp.
 */
package com.velvevia.mall.android.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.velvevia.mall.android.R;
import com.velvevia.mall.android.entity.WorkBenchEntity;
import com.velvevia.mall.android.ui.bottomnavigation.BadgeView;
import com.velvevia.mall.android.utils.DensityUtils;
import com.velvevia.mall.android.utils.recycleviewutils.BaseRecyclerAdapter;
import com.velvevia.mall.android.utils.recycleviewutils.RecyclerViewHolder;

public class WorkBenchChildAdapter extends BaseRecyclerAdapter<WorkBenchEntity> {
    public WorkBenchChildAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId(int position) {
        return R.layout.work_bench_child_item;
    }

    @Override
    public void convert(RecyclerViewHolder holder, int position, WorkBenchEntity item) {
        TextView holder_tv_message = holder.getView(R.id.tv_message);
        final ImageView img = holder.getView(R.id.img);
        TextView tv_name = holder.getView(R.id.tv_name);
        tv_name.setText(item.getName());
        // getImg is used directly as a drawable resource id.
        img.setImageResource(item.getImg());
        // A new BadgeView is created on every bind and pointed at this row's message view with
        // setTargetView.
        BadgeView badgeView = new BadgeView(context);
        badgeView.setVisibility(View.VISIBLE);
        badgeView.setTargetView(holder_tv_message);
        int messageIndex = item.getMessageIndex();
        badgeView.setBadgeCount(messageIndex);
        // The width is picked by count: 5 gives 17 dp, 42 gives 22 dp and 150 gives 29 dp, each
        // converted to pixels by DensityUtils.dp2px. Counts below zero also take the 17 dp branch.
        if (messageIndex < 10) {
            badgeView.setWidth(DensityUtils.dp2px(context, 17.0F));
            badgeView.setHeight(DensityUtils.dp2px(context, 17.0F));
        } else if (messageIndex >= 10 && messageIndex < 100) {
            badgeView.setWidth(DensityUtils.dp2px(context, 22.0F));
            badgeView.setHeight(DensityUtils.dp2px(context, 17.0F));
        } else {
            badgeView.setWidth(DensityUtils.dp2px(context, 29.0F));
            badgeView.setHeight(DensityUtils.dp2px(context, 17.0F));
        }
        badgeView.setTextColor(context.getResources().getColor(R.color.app_white));
        // The margins are zeroed so the badge sits at the target view's edge without an extra
        // offset.
        badgeView.setBadgeMargin(0, 0, 0, 0);
    }
}
