/*
 * Displays a list of drawable resource ids, one image per row, in the user-type application image
 * layout.
 */
package com.velvevia.mall.android.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.velvevia.mall.android.R;
import com.velvevia.mall.android.utils.recycleviewutils.BaseRecyclerAdapter;
import com.velvevia.mall.android.utils.recycleviewutils.RecyclerViewHolder;

public class ImageResourceAdapter extends BaseRecyclerAdapter<Integer> {
    public ImageResourceAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId(int position) {
        return R.layout.apply_for_user_type_img_item;
    }

    @Override
    public void convert(RecyclerViewHolder holder, int position, Integer item) {
        ImageView img_see = holder.getView(R.id.img_see);
        // The Integer is unboxed here, so a null entry in the data throws a NullPointerException
        // when its row is bound.
        img_see.setImageResource(item);
    }
}
