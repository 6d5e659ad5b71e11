/*
 * Shows each type entry as one rounded label whose colours follow its select flag. No click
 * handling is set here, so the flag must be changed outside this adapter, and the rows bound
 * again, for the highlight to move.
 */
package com.velvevia.mall.android.adapter;

import android.content.Context;
import android.widget.TextView;

import com.velvevia.mall.android.R;
import com.velvevia.mall.android.entity.UserTypeEntity;
import com.velvevia.mall.android.utils.PriceUtils;
import com.velvevia.mall.android.utils.recycleviewutils.BaseRecyclerAdapter;
import com.velvevia.mall.android.utils.recycleviewutils.RecyclerViewHolder;

public class UserTypeAdapter extends BaseRecyclerAdapter<UserTypeEntity> {
    public UserTypeAdapter(Context context) {
        super(context);


    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.style_list_apply_for_item;
    }

    @Override
    public void convert(final RecyclerViewHolder holder, final int position, UserTypeEntity item) {
        TextView tv_name = holder.getView(R.id.tv_name);
        // The name goes through PriceUtils.ellipsize with 4 as the limit before display.
        tv_name.setText(PriceUtils.ellipsize(item.getName(), 4));
        // Each branch sets both the text colour and the background, so a recycled label never
        // carries over the other state. A selected label is white on orange; an unselected one has
        // a gray background.
        if (item.isSelect()) {
            tv_name.setTextColor(context.getResources().getColor(R.color.app_white));
            tv_name.setBackground(context.getResources().getDrawable(R.drawable.circle_btn_bg_orange));
        } else {
            tv_name.setTextColor(context.getResources().getColor(R.color.app_no_significance_describe));
            tv_name.setBackground(context.getResources().getDrawable(R.drawable.bg_circle_gray));

        }
    }


}
