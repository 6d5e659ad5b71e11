/*
 * Binds rows that pair a drawable resource, given by the entity's image value, with a caption
 * text.
 */
package com.velvevia.mall.android.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.velvevia.mall.android.R;
import com.velvevia.mall.android.entity.ImageTxtEntity;
import com.velvevia.mall.android.utils.recycleviewutils.BaseRecyclerAdapter;
import com.velvevia.mall.android.utils.recycleviewutils.RecyclerViewHolder;

public class ImageTxtAdapter extends BaseRecyclerAdapter<ImageTxtEntity> {
    public ImageTxtAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.image_txt_item;
    }

    @Override
    public void convert(RecyclerViewHolder holder, int position, ImageTxtEntity entity) {
        ImageView imgInfo = holder.getView(R.id.img_info);
        TextView tvName = holder.getView(R.id.tv_name);
        holder.getView(R.id.view_line);

        // getImage is used as a resource id, so it must name a drawable packed with the app, not a
        // URL.
        imgInfo.setImageResource(entity.getImage());
        tvName.setText(entity.getTxt());
    }
}
