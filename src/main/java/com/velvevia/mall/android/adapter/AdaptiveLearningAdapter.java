/*
 * Binds each string in the list as an image URL into a rounded image, with a default picture while
 * it loads, and makes that image square. The row width is only known after layout, so convert
 * registers a one-shot global layout listener on the row, and that listener sizes the image to the
 * row's measured width.
 */
package com.velvevia.mall.android.adapter;

import android.content.Context;
import android.os.Build;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import com.makeramen.roundedimageview.RoundedImageView;
import com.velvevia.mall.android.R;
import com.velvevia.mall.android.utils.glide.ImageLoader2;
import com.velvevia.mall.android.utils.recycleviewutils.BaseRecyclerAdapter;
import com.velvevia.mall.android.utils.recycleviewutils.RecyclerViewHolder;

import java.util.List;

/**
 * 适应学习
 */
public class AdaptiveLearningAdapter extends BaseRecyclerAdapter<String> {
    public AdaptiveLearningAdapter(Context context) {
        super(context);
    }

    public AdaptiveLearningAdapter(Context context, List<String> list) {
        super(context, list);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.adaptive_learning_item;
    }

    @Override
    public void convert(final RecyclerViewHolder holder, int position, final String str) {
        final RoundedImageView imageView = holder.getView(R.id.img);
        ImageLoader2.load(context, str, imageView, R.mipmap.vertical_default);
        // Each bind adds a fresh listener. It removes itself on its first callback so it does not
        // resize the image on every later layout pass. The older removal method is used below API
        // 16.
        holder.itemView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                    holder.itemView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                } else {
                    holder.itemView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
                // Height copies width, so a row 360 px wide gives a 360 × 360 image.
                int measuredWidth = holder.itemView.getWidth();
                int height = measuredWidth;
                RelativeLayout.LayoutParams param = new RelativeLayout.LayoutParams(measuredWidth, height);

                imageView.setLayoutParams(param);
            }
        });
    }
}
