/*
 * Binds each logistics system message to a row, with its creation time, title and content set
 * through the holder's setText helper, plus a rounded image slot.
 */
package com.velvevia.mall.android.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.velvevia.mall.android.R;
import com.velvevia.mall.android.entity.MessageEntity;
import com.velvevia.mall.android.utils.glide.ImageLoader2;
import com.velvevia.mall.android.utils.recycleviewutils.BaseRecyclerAdapter;
import com.velvevia.mall.android.utils.recycleviewutils.RecyclerViewHolder;

/**
 * 物流系统消息
 */
public class LogisticsNotificationAdapter extends BaseRecyclerAdapter<MessageEntity> {

    public LogisticsNotificationAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.logistics_notification_message_item;
    }

    @Override
    public void convert(RecyclerViewHolder holder, int position, MessageEntity item) {
        ImageView imgMessage = holder.getView(R.id.img_message);
        // 图片处理
        ImageLoader2.loadRounded(context, "", imgMessage, R.mipmap.min_default);
        holder.setText(R.id.tv_time, item.getCreatetime());
        holder.setText(R.id.tv_logistics_process, item.getTitle());
        holder.setText(R.id.tv_logistics_info, item.getContent());
    }


}
