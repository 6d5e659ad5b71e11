/*
 * Binds a location search result to a row with a place name, a detailed address and a check mark,
 * styled from the entity's own isSelect flag.
 */
package com.velvevia.mall.android.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.velvevia.mall.android.R;
import com.velvevia.mall.android.entity.SearchInfoEntity;
import com.velvevia.mall.android.utils.recycleviewutils.BaseRecyclerAdapter;
import com.velvevia.mall.android.utils.recycleviewutils.RecyclerViewHolder;

import java.util.List;

public class SearchUserLocationMapAdapter extends BaseRecyclerAdapter<SearchInfoEntity> {
    public SearchUserLocationMapAdapter(Context context) {
        super(context);
    }

    public SearchUserLocationMapAdapter(Context context, List<SearchInfoEntity> dataList) {
        super(context, dataList);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.search_user_location_map_item;
    }

    @Override
    public void convert(RecyclerViewHolder holder, int position, SearchInfoEntity item) {

        TextView tv_name = holder.getView(R.id.tv_name);
        TextView tv_address = holder.getView(R.id.tv_address);
        ImageView img_select = holder.getView(R.id.img_select);


        tv_name.setText(item.getAddressName());
        tv_address.setText(item.getDetailsAddressName());


        // Both branches set the check mark and both text colours, since a reused holder may carry
        // the other state's styling; selected rows use orange for both lines, while unselected
        // rows give the name app_significance_describe and the address app_secondary_describe.
        if (item.isSelect()) {
            img_select.setVisibility(View.VISIBLE);
            tv_name.setTextColor(context.getResources().getColor(R.color.app_orange));
            tv_address.setTextColor(context.getResources().getColor(R.color.app_orange));
        } else {
            img_select.setVisibility(View.GONE);
            tv_name.setTextColor(context.getResources().getColor(R.color.app_significance_describe));
            tv_address.setTextColor(context.getResources().getColor(R.color.app_secondary_describe));
        }

    }
}
