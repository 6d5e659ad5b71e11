/*
 * Lists the ChildrenBeanX entries nested in AreaCityListEntity, writing only each entry's city
 * name into a shared search row layout that CityChildAdapter also uses.
 */
package com.velvevia.mall.android.adapter;

import android.content.Context;

import com.velvevia.mall.android.R;
import com.velvevia.mall.android.entity.AreaCityListEntity;
import com.velvevia.mall.android.utils.recycleviewutils.BaseRecyclerAdapter;
import com.velvevia.mall.android.utils.recycleviewutils.RecyclerViewHolder;

public class CityAreaAdapter extends BaseRecyclerAdapter<AreaCityListEntity.ChildrenBeanX> {

    public CityAreaAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId(int type) {
        return R.layout.search_city_item_layout;
    }

    @Override
    public void convert(RecyclerViewHolder holder, int position, AreaCityListEntity.ChildrenBeanX entity) {
        holder.setText(R.id.tv_city_name , entity.getCity());
    }
}
