package com.velvevia.mall.android.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.velvevia.mall.android.R;
import com.velvevia.mall.android.utils.glide.ImageLoader2;
import com.velvevia.mall.android.utils.recycleviewutils.BaseRecyclerAdapter;
import com.velvevia.mall.android.utils.recycleviewutils.RecyclerViewHolder;

/**
 * Shows each image URL of a review as a thumbnail, with min_default as the placeholder.
 * EvaluateListAdapter creates one of these for the photo strip of every review row it binds, and
 * each row's parsed image list becomes its data.
 */
public class EvaluateImageAdapter extends BaseRecyclerAdapter<String> {
    public EvaluateImageAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.evaluate_img_item;
    }

    @Override
    public void convert(RecyclerViewHolder holder, int position, String url) {
        ImageView img = holder.getView(R.id.img);
        ImageLoader2.load(context, url, img, R.mipmap.min_default);
    }
}
