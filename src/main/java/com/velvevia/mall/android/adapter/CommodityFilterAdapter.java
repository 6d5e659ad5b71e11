/*
 * Renders goods filter options as rows with the filter name. A selected entity gets the name in
 * the app_orange color and a visible select image; otherwise the name uses the significance
 * describe color and the image is gone.
 */
package com.velvevia.mall.android.adapter;

import android.content.Context;
import android.view.View;

import com.velvevia.mall.android.R;
import com.velvevia.mall.android.entity.CommodityFilterEntity;
import com.velvevia.mall.android.utils.recycleviewutils.BaseRecyclerAdapter;
import com.velvevia.mall.android.utils.recycleviewutils.RecyclerViewHolder;

public class CommodityFilterAdapter extends BaseRecyclerAdapter<CommodityFilterEntity> {

    public CommodityFilterAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId(int type) {
        return R.layout.commdity_filter_item_layout;
    }

    @Override
    public void convert(RecyclerViewHolder holder, int position, CommodityFilterEntity entity) {
        holder.setText(R.id.tv_filter_name,entity.getFilterName());
        holder.setTextColor(R.id.tv_filter_name,entity.isSelect() ? context.getResources().getColor(R.color.app_orange) :
                context.getResources().getColor(R.color.app_significance_describe));
        // GONE rather than INVISIBLE, so an unselected row keeps no space for the mark.
        holder.setVisibility(R.id.img_select , entity.isSelect() ? View.VISIBLE : View.GONE);
    }
}
