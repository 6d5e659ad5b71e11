/*
 * Renders photo slots for installation-fee images. Each slot shows either a loaded photo with a
 * delete icon or an add button, depending on the item's image type. After the row's first layout
 * pass, its measured width is used to make the add button and the photo square. Taps are not
 * handled here: each of the three clickable views passes the bound position to a different
 * callback of the listener given to setListener.
 */
package com.velvevia.mall.android.adapter;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.velvevia.mall.android.R;
import com.velvevia.mall.android.entity.BusinessApplicationInformationEntity;
import com.velvevia.mall.android.listener.TripleActionListener;
import com.velvevia.mall.android.utils.DensityUtils;
import com.velvevia.mall.android.utils.glide.ImageLoader2;
import com.velvevia.mall.android.utils.recycleviewutils.BaseRecyclerAdapter;
import com.velvevia.mall.android.utils.recycleviewutils.RecyclerViewHolder;

/**
 * 添加安装费照片
 */
public class InstallMoneyImgAdapter extends BaseRecyclerAdapter<BusinessApplicationInformationEntity> {

    /**
     * Optional: every click handler checks it for null, so taps do nothing until setListener has
     * been called.
     */
    private TripleActionListener listener;

    public void setListener(TripleActionListener listener) {
        this.listener = listener;
    }

    public InstallMoneyImgAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.install_money_img_item;
    }

    @Override
    public void convert(final RecyclerViewHolder holder, final int position, BusinessApplicationInformationEntity item) {
        final String imgType = item.getImgType();
        View rlShowImg = holder.getView(R.id.rl_show_img);
        final ImageView imgAdd = holder.getView(R.id.img_add);
        final ImageView imgPhoto = holder.getView(R.id.img_photo);
        ImageView imgDelete = holder.getView(R.id.img_delete);

        // A new one-shot listener is registered on each bind. It removes itself on the first
        // layout pass, using the older method name below API 16, and then reads the item width,
        // which is only known after layout.
        holder.itemView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // 移除布局变化监听
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                    holder.itemView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                } else {
                    holder.itemView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
                int width = holder.itemView.getWidth();
                // The width is used for both sides, so an item 200px wide gives a 200x200 view.
                // The add button gets LinearLayout params and the photo gets RelativeLayout
                // params. Both get the same 7.5dp top margin and 4dp right margin, converted to
                // pixels.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width, width);
                layoutParams.topMargin = DensityUtils.dp2px(context, 7.5f);
                layoutParams.rightMargin = DensityUtils.dp2px(context, 4.0f);
                RelativeLayout.LayoutParams layoutParamsShowImg = new RelativeLayout.LayoutParams(width, width);
                layoutParamsShowImg.topMargin = DensityUtils.dp2px(context, 7.5f);
                layoutParamsShowImg.rightMargin = DensityUtils.dp2px(context, 4.0f);
                imgAdd.setLayoutParams(layoutParams);
                imgPhoto.setLayoutParams(layoutParamsShowImg);
            }
        });
        // Type "1" means a photo is present; any other value, including null, shows the add slot
        // instead.
        if (TextUtils.equals("1", imgType)) {
            // 显示图片
            rlShowImg.setVisibility(View.VISIBLE);
            imgAdd.setVisibility(View.GONE);
            ImageLoader2.load(context, item.getImgUrl(), imgPhoto, R.mipmap.min_default);
        } else {
            // 显示添加按钮
            rlShowImg.setVisibility(View.GONE);
            imgAdd.setVisibility(View.VISIBLE);
        }
        // Taps map to callbacks as follows: the delete icon calls onOpen, the photo calls onClose
        // and the add button calls onRefresh. Each passes the position captured when the row was
        // bound.
        imgDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onOpen(position);
                }
            }
        });
        imgPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onClose(position);
                }
            }
        });
        imgAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onRefresh(position);
                }
            }
        });
    }
}
