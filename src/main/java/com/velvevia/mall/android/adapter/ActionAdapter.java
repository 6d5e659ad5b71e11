/*
 * Binds each activity entry to an action_img_txt_item row. The cover image loads with a default
 * placeholder, and the row shows the title and creation time. A throttled tap on tv_see reports
 * the row's position through the optional IntValueListener; with no listener set, the tap does
 * nothing.
 */
package com.velvevia.mall.android.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.velvevia.mall.android.R;
import com.velvevia.mall.android.entity.ActionImgTxtEntity;
import com.velvevia.mall.android.http.click.ClickUtils;
import com.velvevia.mall.android.listener.IntValueListener;
import com.velvevia.mall.android.utils.glide.ImageLoader2;
import com.velvevia.mall.android.utils.recycleviewutils.BaseRecyclerAdapter;
import com.velvevia.mall.android.utils.recycleviewutils.RecyclerViewHolder;

/**
 * 活动图文列表：封面、标题、时间，"查看详情"按钮报告所在位置
 */
public class ActionAdapter extends BaseRecyclerAdapter<ActionImgTxtEntity> {
    /**
     * Optional. It may be set before or after rows are bound, since the click handler reads this
     * field only when a tap happens.
     */
    private IntValueListener intValueListener;

    public ActionAdapter(Context context) {
        super(context);
    }

    public void setIntValueListener(IntValueListener intValueListener) {
        this.intValueListener = intValueListener;
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.action_img_txt_item;
    }

    @Override
    public void convert(final RecyclerViewHolder holder, int position, ActionImgTxtEntity entity) {
        ImageView img = holder.getView(R.id.img);
        ImageLoader2.load(context, entity.getImageSrc(), img, R.mipmap.max_default);
        holder.setText(R.id.tv_title, entity.getTitle());
        holder.setText(R.id.tv_time, entity.getCreated());
        ClickUtils.throttleClick(holder.getView(R.id.tv_see), new ClickUtils.ClickAction() {
            @Override
            public void onClick() {
                if (intValueListener != null) {
                    // getLayoutPosition is read at tap time instead of using the bind-time
                    // position, so the reported index stays current if rows have moved since this
                    // row was bound.
                    intValueListener.onIntValueChanged(holder.getLayoutPosition());
                }
            }
        });
    }
}
