/*
 * Shows image paths as square thumbnails, resizing each item after its first layout pass to match
 * its measured width. When three or more paths are present, the last item shows an overlay with a
 * fixed "3+" label. Images load through ImageLoader2 with min_default as the default resource.
 */
package com.velvevia.mall.android.adapter;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velvevia.mall.android.R;
import com.velvevia.mall.android.utils.DensityUtils;
import com.velvevia.mall.android.utils.glide.ImageLoader2;
import com.velvevia.mall.android.utils.recycleviewutils.BaseRecyclerAdapter;
import com.velvevia.mall.android.utils.recycleviewutils.RecyclerViewHolder;

import java.util.List;

public class ThreePhotoAdapter extends BaseRecyclerAdapter<String> {
    public ThreePhotoAdapter(Context context, List<String> dataList) {
        super(context, dataList);
    }

    public ThreePhotoAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.img_see_three_item;
    }

    @Override
    public void convert(final RecyclerViewHolder holder, int position, String path) {
        ImageView photoImage = holder.getView(R.id.img_photo);
        LinearLayout topLayout = holder.getView(R.id.ly_top);
        TextView numInfoText = holder.getView(R.id.tv_num_info);

        // With 3 paths, positions 0 and 1 hide the overlay and position 2 shows it; with 2 paths
        // no item shows it. GONE is set explicitly because item views are recycled.
        if (dataList.size() >= 3) {
            if (position == dataList.size() - 1) {
                topLayout.setVisibility(View.VISIBLE);
            } else {
                topLayout.setVisibility(View.GONE);
            }
        } else {
            topLayout.setVisibility(View.GONE);
        }

        // The label text is the same whatever the actual number of paths.
        numInfoText.setText("3+");

        // The listener removes itself on its first call, so each bind resizes the item once; API
        // levels below 16 only have the older removeGlobalOnLayoutListener.
        holder.itemView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                    holder.itemView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                } else {
                    holder.itemView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }

                // The overlay and the image each get their own width-by-width params with a 7.5dp
                // top margin and a 4dp right margin, so both cover the same square.
                int width = holder.itemView.getWidth();
                RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(width, width);
                lp.topMargin = DensityUtils.dp2px(context, 7.5f);
                lp.rightMargin = DensityUtils.dp2px(context, 4f);
                RelativeLayout.LayoutParams lp2 = new RelativeLayout.LayoutParams(width, width);
                lp2.topMargin = DensityUtils.dp2px(context, 7.5f);
                lp2.rightMargin = DensityUtils.dp2px(context, 4f);

                topLayout.setLayoutParams(lp);
                photoImage.setLayoutParams(lp2);
            }
        });

        ImageLoader2.load(context, path, photoImage, R.mipmap.min_default);
    }
}
