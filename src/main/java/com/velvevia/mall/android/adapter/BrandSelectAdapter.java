/*
 * Binds brand entities for selection into brand_manager_item_layout rows: a name plus a toggle
 * image that follows the entity's isSelect flag. Taps on the image report the row position to the
 * FiredEventListener set through setListener. This adapter never flips isSelect itself, so the
 * listener's owner updates the data and rebinds.
 */
package com.velvevia.mall.android.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.velvevia.mall.android.R;
import com.velvevia.mall.android.entity.NewBrandEntity;
import com.velvevia.mall.android.listener.FiredEventListener;
import com.velvevia.mall.android.utils.recycleviewutils.BaseRecyclerAdapter;
import com.velvevia.mall.android.utils.recycleviewutils.RecyclerViewHolder;

/**
 * 选择品牌
 */
public class BrandSelectAdapter extends BaseRecyclerAdapter<NewBrandEntity> {

    /**
     * Stays null until setListener is called; the click handler skips the callback while it is
     * null.
     */
    private FiredEventListener listener;

    public void setListener(FiredEventListener listener) {
        this.listener = listener;
    }

    public BrandSelectAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.brand_manager_item_layout;
    }

    @Override
    public void convert(RecyclerViewHolder holder, final int position, NewBrandEntity bean) {
        holder.setText(R.id.tv_type_brand, bean.getName());
        ImageView imgSelect = holder.getView(R.id.img_select);
        // true maps to message_setting_off and false to message_setting_on; the image is set in
        // both branches so a reused row shows only the current flag.
        if (bean.isSelect()) {
            imgSelect.setImageResource(R.mipmap.message_setting_off);
        } else {
            imgSelect.setImageResource(R.mipmap.message_setting_on);
        }
        imgSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onEventFired(position);
                }
            }
        });
    }

}
