/*
 * Binds brand entries to rows of a recycler list. The base adapter inflates one fixed item layout
 * for every position, and convert fills each row with the brand's logo, loaded through
 * ImageLoader2, and the brand's name.
 */
package com.velvevia.mall.android.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.velvevia.mall.android.R;
import com.velvevia.mall.android.entity.NewBrandEntity;
import com.velvevia.mall.android.utils.glide.ImageLoader2;
import com.velvevia.mall.android.utils.recycleviewutils.BaseRecyclerAdapter;
import com.velvevia.mall.android.utils.recycleviewutils.RecyclerViewHolder;

public class BrandAdapter extends BaseRecyclerAdapter<NewBrandEntity> {
    public BrandAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId(int position) {
        return R.layout.type_brand_item_layout;
    }

    @Override
    public void convert(RecyclerViewHolder holder, int position, NewBrandEntity item) {
        ImageView img_type_brand = holder.getView(R.id.img_type_brand);
        // R.mipmap.min_default is passed as the placeholder image for the logo.
        ImageLoader2.load(context, item.getLogo(), img_type_brand, R.mipmap.min_default);
        holder.setText(R.id.tv_type_brand, item.getName());
    }
}
