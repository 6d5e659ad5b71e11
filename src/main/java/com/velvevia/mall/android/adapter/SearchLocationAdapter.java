/*
 * Lists address search results, each row showing an address name above its detailed address; the
 * rows have no tap handling of their own.
 */
package com.velvevia.mall.android.adapter;

import android.content.Context;

import com.velvevia.mall.android.R;
import com.velvevia.mall.android.entity.SearchInfoEntity;
import com.velvevia.mall.android.utils.recycleviewutils.BaseRecyclerAdapter;
import com.velvevia.mall.android.utils.recycleviewutils.RecyclerViewHolder;

import java.util.List;

public class SearchLocationAdapter extends BaseRecyclerAdapter<SearchInfoEntity> {

    public SearchLocationAdapter(Context context) {
        super(context);
    }

    public SearchLocationAdapter(Context context, List<SearchInfoEntity> list) {
        super(context, list);
    }

    @Override
    public int getLayoutId(int itemType) {
        return R.layout.search_user_location_item;
    }

    @Override
    public void convert(RecyclerViewHolder holder, int position, SearchInfoEntity entity) {

        // Both values are passed to holder.setText straight from the entity, with no formatting or
        // fallback text.
        holder.setText(R.id.tv_name, (entity.getAddressName()));

        holder.setText(R.id.tv_address, (entity.getDetailsAddressName()));
    }
}
