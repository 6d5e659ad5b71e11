/*
 * Shows transaction filter conditions as selectable labels. It uses the same item layout and the
 * same selected and unselected styling as FilterUserAdapter, but for
 * TransactionRecordFilterEntity.
 */
package com.velvevia.mall.android.adapter;

import android.content.Context;
import android.widget.TextView;

import com.velvevia.mall.android.R;
import com.velvevia.mall.android.entity.TransactionRecordFilterEntity;
import com.velvevia.mall.android.utils.recycleviewutils.BaseRecyclerAdapter;
import com.velvevia.mall.android.utils.recycleviewutils.RecyclerViewHolder;

public class TransactionFilterAdapter extends BaseRecyclerAdapter<TransactionRecordFilterEntity> {
    public TransactionFilterAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId(int position) {
        return R.layout.transaction_record_filter_item;
    }

    @Override
    public void convert(RecyclerViewHolder holder, int position, TransactionRecordFilterEntity item) {
        TextView tv_name = holder.getView(R.id.tv_name);
        tv_name.setText(item.getName());
        // Selection is read from the entity on each bind. The caller must update isSelect and
        // refresh the list for the highlight to move.
        if (item.isSelect()) {
            tv_name.setTextColor(context.getResources().getColor(R.color.app_white));
            tv_name.setBackground(context.getResources().getDrawable(R.drawable.checked_bg));
        } else {
            tv_name.setTextColor(context.getResources().getColor(R.color.app_secondary_describe));
            tv_name.setBackground(context.getResources().getDrawable(R.drawable.normal_bg));
        }
    }
}
