/*
 * Shows filter options as tag-style labels in the transaction record filter layout. Selected
 * entries are drawn in white text on the checked background, and all others in the secondary color
 * on the normal background.
 */
package com.velvevia.mall.android.adapter;

import android.content.Context;
import android.widget.TextView;

import com.velvevia.mall.android.R;
import com.velvevia.mall.android.entity.FilterUserEntity;
import com.velvevia.mall.android.utils.recycleviewutils.BaseRecyclerAdapter;
import com.velvevia.mall.android.utils.recycleviewutils.RecyclerViewHolder;

public class FilterUserAdapter extends BaseRecyclerAdapter<FilterUserEntity> {
    public FilterUserAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId(int position) {
        return R.layout.transaction_record_filter_item;
    }

    @Override
    public void convert(RecyclerViewHolder holder, int position, FilterUserEntity item) {
        TextView tv_name = holder.getView(R.id.tv_name);
        tv_name.setText(item.getName());
        // Both branches set the text color and the background, so a recycled label never keeps the
        // style of the option it showed before.
        if (item.isSelect()) {
            tv_name.setTextColor(context.getResources().getColor(R.color.app_white));
            tv_name.setBackground(context.getResources().getDrawable(R.drawable.checked_bg));
        } else {
            tv_name.setTextColor(context.getResources().getColor(R.color.app_secondary_describe));
            tv_name.setBackground(context.getResources().getDrawable(R.drawable.normal_bg));
        }
    }
}
