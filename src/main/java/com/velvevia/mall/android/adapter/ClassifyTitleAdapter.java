/*
 * Renders the category title column, where each row shows a category name and styles itself from
 * the entity's select flag. A selected row gets a white background, 16sp bold text in the
 * significance color and a visible indicator line. An unselected row gets the gray background,
 * 14sp regular text in the secondary color and no line.
 */
package com.velvevia.mall.android.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.velvevia.mall.android.R;
import com.velvevia.mall.android.entity.NewClassifyEntity;
import com.velvevia.mall.android.utils.recycleviewutils.BaseRecyclerAdapter;
import com.velvevia.mall.android.utils.recycleviewutils.RecyclerViewHolder;

public class ClassifyTitleAdapter extends BaseRecyclerAdapter<NewClassifyEntity> {

    public ClassifyTitleAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId(int type) {
        return R.layout.classify_title_item_layout;
    }

    @Override
    public void convert(RecyclerViewHolder holder, int position, NewClassifyEntity entity) {
        // The row's tag holds the position as a String, for example "3" rather than an Integer, so
        // code reading the tag must parse it.
        holder.itemView.setTag(position + "");
        TextView tvTitle = holder.getTextView(R.id.tv_classify_type_title);
        tvTitle.setText(entity.getName());
        // Every style property is set in both branches, since a recycled row would otherwise carry
        // the previous item's look.
        if (!entity.isSelect()) {
            holder.setBackgroundColor(R.id.rl_type_item_layout, context.getResources().getColor(R.color.app_gray_bg));
            tvTitle.setTextColor(context.getResources().getColor(R.color.app_secondary_describe));
            tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            tvTitle.getPaint().setFakeBoldText(false);
            holder.setVisibility(R.id.view_line , View.GONE);
        } else {
            holder.setBackgroundColor(R.id.rl_type_item_layout, context.getResources().getColor(R.color.app_white));
            tvTitle.setTextColor(context.getResources().getColor(R.color.app_significance_describe));
            tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            tvTitle.getPaint().setFakeBoldText(true);
            holder.setVisibility(R.id.view_line , View.VISIBLE);
        }
    }
}
