/*
 * Binds the first-level business type tabs. Each row shows the type name followed by its shop
 * count, and is tagged with the type id. The bean's select flag picks orange text and a visible
 * underline; otherwise the text is grey and the line is GONE. After layout, the underline is
 * resized to the text's measured width and 2dp high, so it spans exactly under the label.
 */
package com.velvevia.mall.android.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velvevia.mall.android.R;
import com.velvevia.mall.android.entity.MerchantAlianceHomeEntity;
import com.velvevia.mall.android.utils.DensityUtils;
import com.velvevia.mall.android.utils.recycleviewutils.BaseRecyclerAdapter;
import com.velvevia.mall.android.utils.recycleviewutils.RecyclerViewHolder;

import java.util.List;

//一级分类
public class MerchantAllianceTypeAdapter extends BaseRecyclerAdapter<MerchantAlianceHomeEntity.BussinessTypesBean> {
    public MerchantAllianceTypeAdapter(Context context) {
        super(context);
    }

    public MerchantAllianceTypeAdapter(Context context, List<MerchantAlianceHomeEntity.BussinessTypesBean> data) {
        super(context, data);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.merchant_aliance_type_item;
    }

    @Override
    public void convert(final RecyclerViewHolder holder, int position, MerchantAlianceHomeEntity.BussinessTypesBean goodsCateListBean) {
        // The item view carries the type id as its tag, so code holding the view can tell which
        // type was tapped without the position.
        holder.itemView.setTag(goodsCateListBean.getId());
        TextView tvTypeName = holder.getView(R.id.tv_type_name);
        final View viewLine = holder.getView(R.id.view_line);
        // Name and count are joined with no separator: name "餐饮" with a shop sum of 12 shows
        // "餐饮12".
        tvTypeName.setText(goodsCateListBean.getName()+goodsCateListBean.getShopSum());
        // Selection lives on the bean, not in the adapter. To move the highlight, a caller must
        // change isSelect on the beans and refresh the rows.
        if (goodsCateListBean.isSelect()) {
            viewLine.setVisibility(View.VISIBLE);
            tvTypeName.setTextColor(context.getResources().getColor(R.color.app_orange));
        } else {
            tvTypeName.setTextColor(context.getResources().getColor(R.color.app_significance_describe));
            viewLine.setVisibility(View.GONE);
        }
        // post defers the sizing until the TextView has been measured; read synchronously here,
        // getMeasuredWidth could still be 0. The LinearLayout params type requires the line's
        // parent to be a LinearLayout.
        tvTypeName.post(new Runnable() {
            @Override
            public void run() {
                LinearLayout.LayoutParams viewLineLayoutParams = new LinearLayout.LayoutParams(tvTypeName.getMeasuredWidth(), DensityUtils.dp2px(context, 2.0F));
                viewLine.setLayoutParams(viewLineLayoutParams);
            }
        });
    }
}
