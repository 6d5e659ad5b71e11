/*
 * Renders each cancel cause as a row with its text and a mark that follows the entity's select
 * flag, filling the row through the base recycler adapter's layout and bind hooks.
 */
package com.velvevia.mall.android.adapter;

import android.content.Context;

import com.velvevia.mall.android.R;
import com.velvevia.mall.android.entity.CancelCauseEntity;
import com.velvevia.mall.android.utils.recycleviewutils.BaseRecyclerAdapter;
import com.velvevia.mall.android.utils.recycleviewutils.RecyclerViewHolder;

public class CancelCauseAdapter extends BaseRecyclerAdapter<CancelCauseEntity> {

    public CancelCauseAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId(int type) {
        return R.layout.cancel_cause_item;
    }

    @Override
    public void convert(RecyclerViewHolder holder, int position, CancelCauseEntity entity) {
        holder.setText(R.id.tv_cause_info, entity.getCauseInfo());
        // The image is set on both branches, so a recycled row never keeps the mark of the item it
        // showed before.
        holder.getImageView(R.id.img_select).setImageResource(entity.isSelect() ?
                R.mipmap.select_item : R.mipmap.no_select_item);
    }
}
