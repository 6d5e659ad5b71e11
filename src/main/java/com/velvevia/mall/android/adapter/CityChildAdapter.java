/*
 * Lists the ChildrenBean entries nested one level below ChildrenBeanX in the area/city data,
 * writing each entry's city name into the same row layout that CityAreaAdapter uses, so both
 * levels render alike.
 */
package com.velvevia.mall.android.adapter;

import android.content.Context;

import com.velvevia.mall.android.R;
import com.velvevia.mall.android.entity.AreaCityListEntity;
import com.velvevia.mall.android.utils.recycleviewutils.BaseRecyclerAdapter;
import com.velvevia.mall.android.utils.recycleviewutils.RecyclerViewHolder;

public class CityChildAdapter extends BaseRecyclerAdapter<AreaCityListEntity.ChildrenBeanX.ChildrenBean> {

    public CityChildAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId(int type) {
        return R.layout.search_city_item_layout;
    }

    @Override
    public void convert(RecyclerViewHolder holder, int position, AreaCityListEntity.ChildrenBeanX.ChildrenBean entity) {
        holder.setText(R.id.tv_city_name , entity.getCity());
    }
}
