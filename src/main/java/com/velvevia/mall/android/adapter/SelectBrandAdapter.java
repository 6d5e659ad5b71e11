/*
 * Binds a brand to a row with its logo, name and a selected or unselected icon. The icon follows
 * the entity's isSelect flag, which this adapter reads but never changes, so a new state must be
 * set on the entity and the row bound again.
 */
package com.velvevia.mall.android.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.velvevia.mall.android.R;
import com.velvevia.mall.android.entity.NewBrandEntity;
import com.velvevia.mall.android.utils.glide.ImageLoader2;
import com.velvevia.mall.android.utils.recycleviewutils.BaseRecyclerAdapter;
import com.velvevia.mall.android.utils.recycleviewutils.RecyclerViewHolder;

public class SelectBrandAdapter extends BaseRecyclerAdapter<NewBrandEntity> {

    public SelectBrandAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.select_brand_item_layout;
    }

    @Override
    public void convert(RecyclerViewHolder holder, int position, NewBrandEntity item) {

        ImageView img_type_brand = holder.getView(R.id.img_type_brand);
        ImageLoader2.load(context, item.getLogo(), img_type_brand, R.mipmap.min_default);

        holder.setText(R.id.tv_type_brand, item.getName());


        ImageView img_select = holder.getView(R.id.img_select);

        // The icon is replaced in both branches so a reused row does not keep the previous brand's
        // state.
        if (item.isSelect()) {
            img_select.setImageResource(R.mipmap.select_item);
        } else {
            img_select.setImageResource(R.mipmap.no_select_item);
        }
    }
}
