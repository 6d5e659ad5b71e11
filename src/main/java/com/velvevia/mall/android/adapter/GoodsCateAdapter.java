/*
 * Binds business-type entries to text-only rows and colours the row whose id matches a selected
 * id. The selected id is set only by the three-argument constructor and nothing here changes it
 * later, so showing a different selection means building a new adapter.
 */
package com.velvevia.mall.android.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.velvevia.mall.android.R;
import com.velvevia.mall.android.entity.MerchantAlianceHomeEntity;
import com.velvevia.mall.android.utils.recycleviewutils.BaseRecyclerAdapter;
import com.velvevia.mall.android.utils.recycleviewutils.RecyclerViewHolder;

import java.util.List;

public class GoodsCateAdapter extends BaseRecyclerAdapter<MerchantAlianceHomeEntity.BussinessTypesBean> {

    /**
     * Compared with each item's id in convert; stays null when the one-argument constructor is
     * used.
     */
    private String selectedId;

    public GoodsCateAdapter(Context context) {
        super(context);
    }

    public GoodsCateAdapter(Context context, List<MerchantAlianceHomeEntity.BussinessTypesBean> dataList, String selectedId) {
        super(context, dataList);
        this.selectedId = selectedId;
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.type_classify_item;
    }

    @Override
    public void convert(RecyclerViewHolder holder, int position, MerchantAlianceHomeEntity.BussinessTypesBean item) {

        TextView tv_commodity_info = holder.getView(R.id.tv_commodity_info);

        tv_commodity_info.setText(item.getName());

        // TextUtils.equals treats two nulls as equal, so with a null selectedId any item whose id
        // is also null is drawn in orange.
        if (TextUtils.equals(selectedId, item.getId())) {
            tv_commodity_info.setTextColor(context.getResources().getColor(R.color.app_orange));
        } else {
            tv_commodity_info.setTextColor(context.getResources().getColor(R.color.app_secondary_describe));
        }
    }
}
