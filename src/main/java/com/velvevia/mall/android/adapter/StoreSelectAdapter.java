/*
 * Binds the stores for a selection setting: logo, name and a toggle icon chosen from each store's
 * isSelect flag. Tapping the icon reports only the row position through IntValueListener. The
 * adapter never changes the flag itself, so the icon changes only after the caller updates the
 * entity and the row is bound again.
 */
package com.velvevia.mall.android.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.velvevia.mall.android.R;
import com.velvevia.mall.android.entity.MerchantStoreEntity;
import com.velvevia.mall.android.listener.IntValueListener;
import com.velvevia.mall.android.utils.glide.ImageLoader2;
import com.velvevia.mall.android.utils.recycleviewutils.BaseRecyclerAdapter;
import com.velvevia.mall.android.utils.recycleviewutils.RecyclerViewHolder;

public class StoreSelectAdapter extends BaseRecyclerAdapter<MerchantStoreEntity> {
    private IntValueListener selectListener;

    public void setSelectListener(IntValueListener selectListener) {
        this.selectListener = selectListener;
    }

    public StoreSelectAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.setting_hot_store_item_layout;
    }

    @Override
    public void convert(RecyclerViewHolder holder, final int position, MerchantStoreEntity entity) {
        ImageView img = holder.getView(R.id.img_store);
        ImageLoader2.load(context, entity.getLogo(), img, R.mipmap.vertical_default);
        holder.setText(R.id.tv_store_name, entity.getName());
        ImageView select = holder.getView(R.id.img_select);
        if (entity.isSelect()) {
            select.setImageResource(R.mipmap.message_setting_off);
        } else {
            select.setImageResource(R.mipmap.message_setting_on);
        }
        // position is the index captured at bind time; with no listener set, the tap does nothing.
        select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (selectListener != null) {
                    selectListener.onIntValueChanged(position);
                }
            }
        });
    }
}
