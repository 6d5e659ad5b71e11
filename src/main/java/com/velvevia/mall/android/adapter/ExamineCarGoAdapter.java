/*
 * Binds one cargo-viewing order per row. The brand, consigner, assistant store manager, cities,
 * time and order number go into text views, and two of the names are shortened through
 * PriceUtils.ellipsize. The logistics line is built from the logistics name and the item count,
 * and SpanHighlighter colours the count part in the app orange.
 */
package com.velvevia.mall.android.adapter;

import android.content.Context;
import android.widget.TextView;

import com.velvevia.mall.android.R;
import com.velvevia.mall.android.entity.ExamineCarGoEntity;
import com.velvevia.mall.android.session.AppCacheManager;
import com.velvevia.mall.android.utils.PriceUtils;
import com.velvevia.mall.android.utils.SpanHighlighter;
import com.velvevia.mall.android.utils.recycleviewutils.BaseRecyclerAdapter;
import com.velvevia.mall.android.utils.recycleviewutils.RecyclerViewHolder;

/**
 * 查看货物至
 */

public class ExamineCarGoAdapter extends BaseRecyclerAdapter<ExamineCarGoEntity> {
    public ExamineCarGoAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.examine_cargo_item;
    }

    @Override
    public void convert(RecyclerViewHolder holder, int position, final ExamineCarGoEntity entity) {
        TextView tvUserType = holder.getView(R.id.tv_user_type);
        TextView tvOrderCode = holder.getView(R.id.tv_order_code);
        TextView tvConsigner = holder.getView(R.id.tv_consigner);
        TextView tvLogisticsCompany = holder.getView(R.id.tv_logistics_company);
        TextView tvAssistantStoreManager = holder.getView(R.id.tv_assistant_store_manager);
        TextView tvStartCityName = holder.getView(R.id.tv_start_city_name);
        TextView tvEndCityName = holder.getView(R.id.tv_end_city_name);
        TextView tvBrandName = holder.getView(R.id.tv_brand_name);
        TextView tvOrderTime = holder.getView(R.id.tv_order_time);

        tvBrandName.setText(entity.getBrandName());
        // The owner name and the service user name both pass a limit of 3 to ellipsize.
        tvConsigner.setText(PriceUtils.ellipsize(entity.getFactoryOwner(), 3));
        tvOrderCode.setText("订单编号：" + entity.getOrderSn());

        // For a logistics name L and num 2, the text is L(共2件商品) and the highlighted pattern is
        // 2件.
        StringBuilder sb = new StringBuilder();
        sb.append(entity.getLogisticsName());
        sb.append("(共");
        sb.append(entity.getNum());
        sb.append("件商品)");
        // The label comes from the cached user type names, looked up with code 3, so it is the
        // same on every row.
        tvUserType.setText(AppCacheManager.getInstance().getUserTypeName(3));
        // If highlighting throws, the stack trace is printed and the same text is shown without
        // colour.
        try {
            tvLogisticsCompany.setText(SpanHighlighter.highlightPatterns(context.getResources().getColor(R.color.app_orange), sb.toString(), new String[]{(entity.getNum() + "件")}));
        } catch (Exception e) {
            e.printStackTrace();
            tvLogisticsCompany.setText(sb.toString());
        }
        tvAssistantStoreManager.setText(PriceUtils.ellipsize(entity.getServiceUserName(), 3));
        tvStartCityName.setText(entity.getFromArea());
        tvEndCityName.setText(entity.getToArea());
        tvOrderTime.setText(entity.getCreated());
    }
}
