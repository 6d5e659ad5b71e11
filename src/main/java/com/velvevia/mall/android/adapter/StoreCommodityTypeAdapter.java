/*
 * Lists a store's commodity types as name rows, with a divider line under every row except the
 * last.
 */
package com.velvevia.mall.android.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.velvevia.mall.android.R;
import com.velvevia.mall.android.entity.StoreCommodityTypeEntity;
import com.velvevia.mall.android.utils.recycleviewutils.BaseRecyclerAdapter;
import com.velvevia.mall.android.utils.recycleviewutils.RecyclerViewHolder;

/**
 * Describe:他的店铺 商品类型
 */

public class StoreCommodityTypeAdapter extends BaseRecyclerAdapter<StoreCommodityTypeEntity> {
    public StoreCommodityTypeAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.store_commodity_tpe_item;
    }

    @Override
    public void convert(RecyclerViewHolder holder, int position, StoreCommodityTypeEntity storeCommodityTypeEntity) {
        TextView nameText = holder.getTextView(R.id.tv_name);
        // 最后一项不显示分割线
        if (dataList.size() - 1 == position) {
            holder.setVisibility(R.id.view_line, View.GONE);
        } else {
            holder.setVisibility(R.id.view_line, View.VISIBLE);
        }
        nameText.setText(storeCommodityTypeEntity.getName());
    }
}
