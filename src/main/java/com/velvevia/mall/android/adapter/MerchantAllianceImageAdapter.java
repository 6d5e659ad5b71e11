/*
 * Shows a list of image path strings, loading each one into the ImageView of a
 * merchant_aliance_img_item row with R.mipmap.max_default as the default image.
 */
package com.velvevia.mall.android.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.velvevia.mall.android.R;
import com.velvevia.mall.android.utils.glide.ImageLoader2;
import com.velvevia.mall.android.utils.recycleviewutils.BaseRecyclerAdapter;
import com.velvevia.mall.android.utils.recycleviewutils.RecyclerViewHolder;

import java.util.List;

/**
 * 商家联盟详情
 */
public class MerchantAllianceImageAdapter extends BaseRecyclerAdapter<String>{

    public MerchantAllianceImageAdapter(Context context, List<String> data) {
        super(context, data);
    }

    public MerchantAllianceImageAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.merchant_aliance_img_item;
    }

    @Override
    public void convert(RecyclerViewHolder holder, int position, String s) {
        ImageView img = holder.getView(R.id.img);
        // The row's item string is passed straight to ImageLoader2 as the image path, with no null
        // or empty check here.
        ImageLoader2.load(context,s,img,R.mipmap.max_default);
    }
}
