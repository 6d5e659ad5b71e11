/*
 * Renders one organisation option in a service-centre filter list, with the chosen entry drawn
 * larger, in orange and with a check mark.
 */
package com.velvevia.mall.android.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.velvevia.mall.android.R;
import com.velvevia.mall.android.entity.UserEntity;
import com.velvevia.mall.android.utils.recycleviewutils.BaseRecyclerAdapter;
import com.velvevia.mall.android.utils.recycleviewutils.RecyclerViewHolder;

/**
 * 类描述：服务中心列表的筛选
 * <p/>
 */
public class ServiceCenterFilterAdapter extends BaseRecyclerAdapter<UserEntity.EscOrgList> {

    public ServiceCenterFilterAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.service_center_list_filter_item;
    }

    @Override
    public void convert(RecyclerViewHolder holder, int position, UserEntity.EscOrgList item) {

        TextView tv_filter_name = holder.getTextView(R.id.tv_filter_name);

        tv_filter_name.setText(item.getEscOrgName());

        // Selected rows use 18sp orange text and other rows 15sp; colour, size and the check mark
        // are all set in both cases because holders are reused between selected and unselected
        // items.
        if (item.isSelect()) {
            tv_filter_name.setTextColor(context.getResources().getColor(R.color.app_orange));
            tv_filter_name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        } else {
            tv_filter_name.setTextColor(context.getResources().getColor(R.color.app_significance_describe));
            tv_filter_name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        }

        holder.setVisibility(R.id.img_select, item.isSelect() ? View.VISIBLE : View.GONE);
    }
}
