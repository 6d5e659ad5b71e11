/*
 * Shows each string as an image URL in a square tile. A one-shot global layout listener waits for
 * the row to be measured, then sets the image to width by width with 10 dp bottom and right
 * margins. The image load, with a small default image, starts right after the listener is
 * registered.
 */
package com.velvevia.mall.android.adapter;

import android.content.Context;
import android.os.Build;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.velvevia.mall.android.R;
import com.velvevia.mall.android.utils.DensityUtils;
import com.velvevia.mall.android.utils.glide.ImageLoader2;
import com.velvevia.mall.android.utils.recycleviewutils.BaseRecyclerAdapter;
import com.velvevia.mall.android.utils.recycleviewutils.RecyclerViewHolder;

public class FourImgAdapter extends BaseRecyclerAdapter<String> {
    public FourImgAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.four_img_item;
    }

    @Override
    public void convert(final RecyclerViewHolder holder, int position, String str) {
        final ImageView imageView = holder.getView(R.id.img_photo);
        holder.itemView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener unregisters itself first so later layout passes do not resize the
                // image again. The older removal method is used below API 16.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                    holder.itemView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                } else {
                    holder.itemView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
                int measuredWidth = holder.itemView.getWidth();
                // A row 300 px wide gives a 300 × 300 image, with the margins converted from dp by
                // DensityUtils.
                int height = measuredWidth;
                LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(measuredWidth, height);
                param.bottomMargin = DensityUtils.dp2px(context, 10.0F);
                param.rightMargin = DensityUtils.dp2px(context, 10.0F);

                imageView.setLayoutParams(param);
            }
        });
        ImageLoader2.load(context, str, imageView, R.mipmap.min_default);
    }
}
