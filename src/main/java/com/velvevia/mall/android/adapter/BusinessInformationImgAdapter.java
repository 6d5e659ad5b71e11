/*
 * Binds business-application image slots into business_information_img_item cells, where each slot
 * shows either an uploaded photo with a delete button or an add button. The entity's imgType
 * string decides which form appears. Three click targets report the row position to a
 * TripleActionListener: delete calls onOpen, the photo calls onClose and the add button calls
 * onRefresh. The screen maps these callbacks back to its slot list.
 */
package com.velvevia.mall.android.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.velvevia.mall.android.R;
import com.velvevia.mall.android.entity.BusinessApplicationInformationEntity;
import com.velvevia.mall.android.listener.TripleActionListener;
import com.velvevia.mall.android.utils.glide.ImageLoader2;
import com.velvevia.mall.android.utils.recycleviewutils.BaseRecyclerAdapter;
import com.velvevia.mall.android.utils.recycleviewutils.RecyclerViewHolder;

/**
 * 办理业务
 */
public class BusinessInformationImgAdapter extends BaseRecyclerAdapter<BusinessApplicationInformationEntity> {

    /**
     * Null until setListener runs; every click handler below checks it, so taps before then do
     * nothing.
     */
    private TripleActionListener listener;

    public void setListener(TripleActionListener listener) {
        this.listener = listener;
    }

    public BusinessInformationImgAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.business_information_img_item;
    }

    @Override
    public void convert(RecyclerViewHolder holder, int position, final BusinessApplicationInformationEntity bean) {
        String imgType = bean.getImgType();
        View rlShowImg = holder.getView(R.id.rl_show_img);
        ImageView imgAdd = holder.getView(R.id.img_add);
        ImageView imgPhoto = holder.getView(R.id.img_photo);
        ImageView imgDelete = holder.getView(R.id.img_delete);
        // Only the exact string "1" counts as a filled slot; null, empty or any other value shows
        // the add button. The photo is loaded only for a filled slot, so an empty slot leaves
        // imgPhoto as it was, hidden inside rl_show_img.
        if (TextUtils.equals("1", imgType)) {
            rlShowImg.setVisibility(View.VISIBLE);
            imgAdd.setVisibility(View.GONE);
            // min_default is the fallback drawable if the image URL fails to load.
            ImageLoader2.load(mContext, bean.getImgUrl(), imgPhoto, R.mipmap.min_default);
        } else {
            rlShowImg.setVisibility(View.GONE);
            imgAdd.setVisibility(View.VISIBLE);
        }
        // Handlers are set on all three views on every bind, whether or not they are visible, and
        // each captures this call's position.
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
