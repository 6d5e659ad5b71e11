/*
 * Binds one cell of an image list where each photo carries a caption: imgType "1" shows the photo
 * block and the caption block, and any other value shows just the add icon. The caption comes from
 * imgDetails, and taps on it go to the DismissListener as onDismissed(position). Delete, photo and
 * add taps go to the TripleActionListener as onOpen, onClose and onRefresh. After the first
 * layout, the add icon and the photo are sized to squares of the cell's width.
 */
package com.velvevia.mall.android.adapter;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velvevia.mall.android.R;
import com.velvevia.mall.android.entity.BusinessApplicationInformationEntity;
import com.velvevia.mall.android.listener.DismissListener;
import com.velvevia.mall.android.listener.TripleActionListener;
import com.velvevia.mall.android.utils.DensityUtils;
import com.velvevia.mall.android.utils.glide.ImageLoader2;
import com.velvevia.mall.android.utils.recycleviewutils.BaseRecyclerAdapter;
import com.velvevia.mall.android.utils.recycleviewutils.RecyclerViewHolder;

/**
 * @类名: EvaluateImageTextAdapter
 * @描述: 添加图片适配器
 */
public class EvaluateImageTextAdapter extends BaseRecyclerAdapter<BusinessApplicationInformationEntity> {

    private TripleActionListener listener;

    public void setListener(TripleActionListener listener) {
        this.listener = listener;
    }


    /**
     * Receives caption taps, separately from the image actions.
     */
    private DismissListener textClickListener;

    public void setTextClickListener(DismissListener textClickListener) {
        this.textClickListener = textClickListener;
    }

    public EvaluateImageTextAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId(int viewType) {

        return R.layout.product_evaluate_img_txt_item;
    }

    @Override
    public void convert(final RecyclerViewHolder holder, final int position, BusinessApplicationInformationEntity entity) {

        String imgType = entity.getImgType();//图片类型 1 是图片 否则是添加图标

        View lyShowImg  = holder.getView(R.id.rl_show_img);//图片
        LinearLayout lyEdTxt = holder.getView(R.id.ly_ed_txt);//文本
        TextView tvTxt = holder.getView(R.id.tv_txt);//输入的文本
        // An empty or null caption is written as "", so a recycled cell never keeps the previous
        // item's text.
        if (!TextUtils.isEmpty(entity.getImgDetails())) {
            tvTxt.setText(entity.getImgDetails());
        } else {
            tvTxt.setText("");
        }

        tvTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (textClickListener != null) {
                    textClickListener.onDismissed(position);
                }
            }
        });

        final ImageView imgAdd = holder.getView(R.id.img_add);
        final ImageView imgPhoto = holder.getView(R.id.img_photo);
        final ImageView imgDelete = holder.getView(R.id.img_delete);

        // This listener fires once: it removes itself on the first layout pass, then sizes both
        // images to width×width with a 7.5dp top margin and a 4dp right margin. A 200 px cell
        // gives 200×200 px images.
        holder.itemView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // API levels below 16 only offer removeGlobalOnLayoutListener.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                    holder.itemView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                } else {
                    holder.itemView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }

                int width = holder.itemView.getWidth();

                ViewGroup.LayoutParams addParamsLayout = new LinearLayout.LayoutParams(width, width);

                ((LinearLayout.LayoutParams) addParamsLayout).topMargin = DensityUtils.dp2px(context, 7.5f);
                ((LinearLayout.LayoutParams) addParamsLayout).rightMargin = DensityUtils.dp2px(context, 4);


                ViewGroup.LayoutParams photoParamsLayout = new RelativeLayout.LayoutParams(width, width);

                ((RelativeLayout.LayoutParams) photoParamsLayout).topMargin = DensityUtils.dp2px(context, 7.5f);
                ((RelativeLayout.LayoutParams) photoParamsLayout).rightMargin = DensityUtils.dp2px(context, 4);


                imgAdd.setLayoutParams(addParamsLayout);
                imgPhoto.setLayoutParams(photoParamsLayout);

            }
        });

        // Hiding rl_show_img hides the photo along with everything inside that block; a null
        // imgType counts as not "1".
        if (TextUtils.equals("1", imgType)) {
            lyShowImg.setVisibility(View.VISIBLE);
            imgAdd.setVisibility(View.GONE);
            lyEdTxt.setVisibility(View.VISIBLE);
            //设置图片
            ImageLoader2.load(context, entity.getImgUrl(), imgPhoto, R.mipmap.min_default);
        } else {
            lyShowImg.setVisibility(View.GONE);
            lyEdTxt.setVisibility(View.GONE);
            imgAdd.setVisibility(View.VISIBLE);
        }

        // Handlers capture the bind-time position, and hidden views receive no taps.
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
