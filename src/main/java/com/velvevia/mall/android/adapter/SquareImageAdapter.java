/*
 * Shows each image URL of a diary entry as a square tile inside the grid built by
 * ProgressTipsAdapter2. The image starts loading with vertical_default as the placeholder. Once
 * the rl_top container has been laid out, its width is used for both sides of the image.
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

public class SquareImageAdapter extends BaseRecyclerAdapter<String> {
    public SquareImageAdapter(Context context, List<String> data) {
        super(context, data);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.decorate_a_diary_child_child_item;
    }

    @Override
    public void convert(RecyclerViewHolder holder, int position, String entity) {
        final RelativeLayout rlTop = holder.getView(R.id.rl_top);
        final ImageView img = holder.getView(R.id.img);
        ImageLoader2.load(context, entity, img, R.mipmap.vertical_default);
        // The container's width is unknown until layout, hence a listener that removes itself
        // before resizing and so runs once per bind; a 200px container gives a 200 by 200 image.
        rlTop.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                    rlTop.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                } else {
                    rlTop.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(rlTop.getWidth(), rlTop.getWidth());
                img.setLayoutParams(params);
            }
        });
    }
}
