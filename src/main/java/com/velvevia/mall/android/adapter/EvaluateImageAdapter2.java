/*
 * Binds each image URL in its list to one grid cell, loads it with a vertical placeholder, and
 * then sizes the image view to match the cell. The size is applied from a global layout listener
 * on the item view, because the item width is only available once layout has run. That measured
 * width becomes both the width and the height of the image view.
 */
package com.velvevia.mall.android.adapter;

import android.content.Context;
import android.os.Build;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.velvevia.mall.android.R;
import com.velvevia.mall.android.utils.glide.ImageLoader2;
import com.velvevia.mall.android.utils.recycleviewutils.BaseRecyclerAdapter;
import com.velvevia.mall.android.utils.recycleviewutils.RecyclerViewHolder;

import java.util.List;

public class EvaluateImageAdapter2 extends BaseRecyclerAdapter<String> {
    public EvaluateImageAdapter2(Context context, List<String> objects) {
        super(context, objects);
    }

    public EvaluateImageAdapter2(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.owner_evalute_list_child_item;
    }

    @Override
    public void convert(final RecyclerViewHolder holder, int position, String data) {
        final ImageView imageView = holder.getView(R.id.img);
        ImageLoader2.load(context, data, imageView, R.mipmap.vertical_default);
        // make the image square once the item width is known
        holder.itemView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself before doing anything, so each registration runs at
                // most once. removeOnGlobalLayoutListener only exists from API 16, so older
                // devices use the earlier removeGlobalOnLayoutListener name.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                    holder.itemView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                } else {
                    holder.itemView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
                // Both dimensions take the item view's width, so a cell measured at 300 px wide
                // gives a 300 × 300 px image view.
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(holder.itemView.getWidth()
                        , holder.itemView.getWidth());
                imageView.setLayoutParams(layoutParams);
            }
        });
    }
}
