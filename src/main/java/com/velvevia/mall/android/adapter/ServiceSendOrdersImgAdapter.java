/*
 * Shows each string item as one image in a service-provider dispatch image list. Each string goes
 * straight to the image loader as its source, loaded without rounding and with the small default
 * placeholder.
 */
package com.velvevia.mall.android.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.velvevia.mall.android.R;
import com.velvevia.mall.android.utils.glide.ImageLoader2;
import com.velvevia.mall.android.utils.recycleviewutils.BaseRecyclerAdapter;
import com.velvevia.mall.android.utils.recycleviewutils.RecyclerViewHolder;

/**
 * 服务商派单 图片列表
 */
public class ServiceSendOrdersImgAdapter extends BaseRecyclerAdapter<String> {

    public ServiceSendOrdersImgAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.service_send_orders_img_item;
    }

    @Override
    public void convert(final RecyclerViewHolder holder, int position, String item) {
        ImageView imageView = holder.getView(R.id.img);
        ImageLoader2.load(context, item, imageView, R.mipmap.min_default);
    }
}
