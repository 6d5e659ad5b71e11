/*
 * Fills one brand row of a team. It shows the brand name followed by a colon, then a line giving
 * the brand's listed goods count against its total goods count. Both counts are highlighted in the
 * app's orange through SpanHighlighter; if highlighting throws, the same text is shown plain.
 */
package com.velvevia.mall.android.adapter;

import android.content.Context;
import android.widget.TextView;

import com.velvevia.mall.android.R;
import com.velvevia.mall.android.entity.TeamInfoEntity;
import com.velvevia.mall.android.utils.SpanHighlighter;
import com.velvevia.mall.android.utils.recycleviewutils.BaseRecyclerAdapter;
import com.velvevia.mall.android.utils.recycleviewutils.RecyclerViewHolder;

public class TeamGoodsAdapter extends BaseRecyclerAdapter<TeamInfoEntity.GroupShopDetail> {

    public TeamGoodsAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.team_commodity_info_item;
    }

    @Override
    public void convert(RecyclerViewHolder holder, int position, final TeamInfoEntity.GroupShopDetail entity) {
        TextView tv_brand = holder.getView(R.id.tv_brand);// 品牌名称
        TextView tv_brand_info = holder.getView(R.id.tv_brand_info);// 品牌信息

        tv_brand.setText(entity.getBrandName()+"：");
        // The listed count is a String (it is also passed in the String array below), so the
        // builder starts with its text. For example, counts "12" and "30" give "12件(已上架)
        // /30件（品牌库）".
        StringBuilder appendBuilder = new StringBuilder(entity.getUpGoodsCount());
        appendBuilder.append("件(已上架)");
        appendBuilder.append(" /");
        appendBuilder.append(entity.getAllGoodsCount());
        appendBuilder.append("件（品牌库）");

        // If highlighting fails, the exception is logged and the plain, unstyled text is set
        // instead.
        try {
            CharSequence beanFormat = SpanHighlighter.highlightPatterns(context.getResources().getColor(R.color.app_orange), appendBuilder.toString(), new String[]{entity.getUpGoodsCount(), entity.getAllGoodsCount()});
            tv_brand_info.setText(beanFormat);
        } catch (Exception e) {
            e.printStackTrace();
            tv_brand_info.setText(appendBuilder.toString());
        }
    }
}
