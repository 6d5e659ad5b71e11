/*
 * Shows a list of strings as images: each row loads its string into the row's ImageView, with
 * vertical_default as the placeholder. The two-argument constructor supplies the list up front, as
 * StylistProductionAdapter2 does for its nested grid.
 */
package com.velvevia.mall.android.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.velvevia.mall.android.R;
import com.velvevia.mall.android.utils.glide.ImageLoader2;
import com.velvevia.mall.android.utils.recycleviewutils.BaseRecyclerAdapter;
import com.velvevia.mall.android.utils.recycleviewutils.RecyclerViewHolder;

import java.util.List;

public class StylistImageAdapter extends BaseRecyclerAdapter<String> {
    public StylistImageAdapter(Context context) {
        super(context);

    }

    public StylistImageAdapter(Context context, List<String> data) {
        super(context, data);

    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.stylist_production_img_item;
    }

    @Override
    public void convert(RecyclerViewHolder holder, int position, String item) {
        ImageView img = holder.getView(R.id.img);
        ImageLoader2.load(context, item, img, R.mipmap.vertical_default);
    }
}
