/*
 * Shows image previews in square tiles. Each bind starts loading the entity's URL with
 * vertical_default as the placeholder, then waits for the item's first layout to size the image to
 * the item's width in both directions. The global layout listener removes itself on its first
 * call, so the resizing happens once per bind.
 */
package com.velvevia.mall.android.adapter;

import android.content.Context;
import android.os.Build;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import com.makeramen.roundedimageview.RoundedImageView;
import com.velvevia.mall.android.R;
import com.velvevia.mall.android.entity.ImageTextPreviewEntity;
import com.velvevia.mall.android.utils.glide.ImageLoader2;
import com.velvevia.mall.android.utils.recycleviewutils.BaseRecyclerAdapter;
import com.velvevia.mall.android.utils.recycleviewutils.RecyclerViewHolder;

import java.util.List;

public class PreviewImageAdapter extends BaseRecyclerAdapter<ImageTextPreviewEntity> {
    public PreviewImageAdapter(Context context) {
        super(context);
    }

    /**
     * Seeds the adapter with an initial list through the base constructor.
     */
    public PreviewImageAdapter(Context context, List<ImageTextPreviewEntity> data) {
        super(context, data);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.decorate_personnel_info_item;
    }

    @Override
    public void convert(final RecyclerViewHolder holder, final int position, ImageTextPreviewEntity entity) {
        final RoundedImageView img = holder.getView(R.id.img);
        ImageLoader2.load(context, entity.getUrl(), img, R.mipmap.vertical_default);
        holder.itemView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Before API 16 only the deprecated removeGlobalOnLayoutListener exists.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                    holder.itemView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                } else {
                    holder.itemView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
                // The width is used for both sides, so an item 300px wide gets a 300 by 300 image.
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(holder.itemView.getWidth(), holder.itemView.getWidth());
                img.setLayoutParams(params);
            }
        });
    }


}
