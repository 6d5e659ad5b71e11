/*
 * Shows a list of image URLs as one rounded image per string item, with a vertical default
 * placeholder. InstallCommodityAdapter uses it for the installation photos inside each goods row.
 */
package com.velvevia.mall.android.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.velvevia.mall.android.R;
import com.velvevia.mall.android.utils.glide.ImageLoader2;
import com.velvevia.mall.android.utils.recycleviewutils.BaseRecyclerAdapter;
import com.velvevia.mall.android.utils.recycleviewutils.RecyclerViewHolder;

/**
 * 查看照片
 */
public class SeeImgAdapter extends BaseRecyclerAdapter<String> {

    public SeeImgAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.install_money_img_see_item;
    }

    @Override
    public void convert(final RecyclerViewHolder holder, int position, String item) {

        ImageView imageView = holder.getView(R.id.img);
        ImageLoader2.loadRounded(context, item, imageView, R.mipmap.vertical_default);
    }
}
