/*
 * Shows each specification entity as one list row, with its key as the name and all of its values
 * joined into a single line of text.
 */
package com.velvevia.mall.android.adapter;

import android.content.Context;
import android.widget.TextView;

import com.velvevia.mall.android.R;
import com.velvevia.mall.android.entity.StoreCommoditySpecificationEntity;
import com.velvevia.mall.android.utils.recycleviewutils.BaseRecyclerAdapter;
import com.velvevia.mall.android.utils.recycleviewutils.RecyclerViewHolder;

import java.util.List;

public class CommoditySpecificationAdapter extends BaseRecyclerAdapter<StoreCommoditySpecificationEntity> {
    public CommoditySpecificationAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.store_commodity_specification_list_item;
    }

    @Override
    public void convert(RecyclerViewHolder holder, int position, StoreCommoditySpecificationEntity storeCommoditySpecificationEntity) {
        TextView nameText = holder.getView(R.id.tv_name);
        TextView parametersText = holder.getView(R.id.tv_commodity_parameters);
        nameText.setText(storeCommoditySpecificationEntity.getKey());
        // Builds the value text with a comma only between values, so ["Red","Blue"] gives
        // "Red,Blue", one value gives just that value, and an empty list gives an empty string.
        StringBuffer sb = new StringBuffer();

        // getValue must not return null here, because size() is called on the result directly.
        List<String> valueList = storeCommoditySpecificationEntity.getValue();
        int count = valueList.size();

        for (int i = 0; i < count; i++) {
            sb.append(valueList.get(i));
            if (i != count - 1) {
                sb.append(",");
            }
        }
        parametersText.setText(sb.toString());
    }
}
