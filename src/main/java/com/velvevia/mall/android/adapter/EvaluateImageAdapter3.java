/*
 * Binds one cell of a review's image grid: an entity whose imgType is "1" shows its photo with a
 * delete badge, and any other value shows the add icon instead. After the cell's first layout,
 * both image views are resized to squares as wide as the cell. Taps go to the TripleActionListener
 * with the cell's position: delete calls onOpen, the photo calls onClose and the add icon calls
 * onRefresh.
 */
package com.velvevia.mall.android.adapter;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.velvevia.mall.android.R;
import com.velvevia.mall.android.entity.BusinessApplicationInformationEntity;
import com.velvevia.mall.android.listener.TripleActionListener;
import com.velvevia.mall.android.utils.DensityUtils;
import com.velvevia.mall.android.utils.glide.ImageLoader2;
import com.velvevia.mall.android.utils.recycleviewutils.BaseRecyclerAdapter;
import com.velvevia.mall.android.utils.recycleviewutils.RecyclerViewHolder;

/**
 * @类名: EvaluateImageAdapter3
 * @描述: 添加图片适配器
 */
public class EvaluateImageAdapter3 extends BaseRecyclerAdapter<BusinessApplicationInformationEntity> {

    /**
     * Null until setListener is called; taps are dropped while it is null.
     */
    private TripleActionListener listener;

    public void setListener(TripleActionListener listener) {
        this.listener = listener;
    }

    public EvaluateImageAdapter3(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId(int viewType) {

        return R.layout.product_evaluate_img_item;
    }

    @Override
    public void convert(final RecyclerViewHolder holder, final int position, BusinessApplicationInformationEntity entity) {

        String imgType = entity.getImgType();//图片类型 1 是图片 否则是添加图标
        final ImageView imgAdd = holder.getView(R.id.img_add);
        final ImageView imgPhoto = holder.getView(R.id.img_photo);
        final ImageView imgDelete = holder.getView(R.id.img_delete);

        // Runs once at the next layout pass and unregisters itself first, so later layouts don't
        // resize again. For example, a cell measured 180 px wide gets 180×180 px images with a
        // 7.5dp top margin and a 4dp right margin.
        holder.itemView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Before API 16 only the older removeGlobalOnLayoutListener name exists.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                    holder.itemView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                } else {
                    holder.itemView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }

                int width = holder.itemView.getWidth();

                ViewGroup.LayoutParams addParamsLayout = new RelativeLayout.LayoutParams(width, width);

                ((RelativeLayout.LayoutParams) addParamsLayout).topMargin = DensityUtils.dp2px(context, 7.5f);
                ((RelativeLayout.LayoutParams) addParamsLayout).rightMargin = DensityUtils.dp2px(context, 4);


                ViewGroup.LayoutParams photoParamsLayout = new RelativeLayout.LayoutParams(width, width);

                ((RelativeLayout.LayoutParams) photoParamsLayout).topMargin = DensityUtils.dp2px(context, 7.5f);
                ((RelativeLayout.LayoutParams) photoParamsLayout).rightMargin = DensityUtils.dp2px(context, 4);


                imgAdd.setLayoutParams(addParamsLayout);
                imgPhoto.setLayoutParams(photoParamsLayout);

            }
        });

        // TextUtils.equals accepts null, so a null imgType also falls to the add-icon branch.
        if (TextUtils.equals("1", imgType)) {
            imgPhoto.setVisibility(View.VISIBLE);
            imgDelete.setVisibility(View.VISIBLE);
            imgAdd.setVisibility(View.GONE);

            //设置图片
            ImageLoader2.load(context, entity.getImgUrl(), imgPhoto, R.mipmap.min_default);
        } else {
            imgPhoto.setVisibility(View.GONE);
            imgDelete.setVisibility(View.GONE);
            imgAdd.setVisibility(View.VISIBLE);

        }

        // All three handlers are set on every bind, but a view hidden with GONE gets no taps, so
        // only the visible controls fire. position is captured at bind time.
        imgDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onOpen(position);
                }
            }
        });
        imgPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClose(position);
                }
            }
        });
        imgAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onRefresh(position);
                }
            }
        });
    }
}
