/*
 * Shows budget categories as rows, each holding a nested vertical list of its sub-items. For each
 * category row, convert sets the category name and its formatted total, prepares the inner
 * RecyclerView, and keeps only the sub-items with a positive budget. It then hands that filtered
 * list to a fresh BudgetItemAdapter. The filtered list is a new ArrayList, and the entity's own
 * sub-item list is only read.
 */
package com.velvevia.mall.android.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.TextView;

import com.velvevia.mall.android.R;
import com.velvevia.mall.android.entity.TemplateInfoDetailsEntity;
import android.support.v7.widget.DividerItemDecoration;
import com.velvevia.mall.android.utils.DecimalUtils;
import com.velvevia.mall.android.utils.PriceUtils;
import com.velvevia.mall.android.utils.recycleviewutils.BaseRecyclerAdapter;
import com.velvevia.mall.android.utils.recycleviewutils.RecyclerViewHolder;

import java.util.ArrayList;
import java.util.List;

public class BudgetCategoryAdapter extends BaseRecyclerAdapter<TemplateInfoDetailsEntity.FirstBudgetVOListBean> {
    public BudgetCategoryAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId(int position) {
        return R.layout.template_info_item;
    }

    @Override
    public void convert(RecyclerViewHolder holder, int position, TemplateInfoDetailsEntity.FirstBudgetVOListBean item) {
        TextView tv_type_name = holder.getView(R.id.tv_type_name);
        TextView tv_money = holder.getView(R.id.tv_money);
        final RecyclerView recycleView = holder.getView(R.id.recycleView);
        tv_type_name.setText(item.getFirstProgressCateName());
        // The total goes through PriceUtils.formatPrice and is prefixed with the money string
        // resource.
        tv_money.setText(context.getResources().getString(R.string.money) + PriceUtils.formatPrice(item.getFirstSumBudget()));
        recycleView.setHasFixedSize(true);
        // Rows are recycled, so the divider is added only while the inner list has no decoration
        // yet. Without this check, every rebind would stack another divider.
        if (recycleView.getItemDecorationCount() == 0) {
            DividerItemDecoration dividerItemDecoration2 = new DividerItemDecoration(context, LinearLayoutManager.VERTICAL);
            dividerItemDecoration2.setDrawable(ContextCompat.getDrawable(context, R.drawable.type_item_min_divider));
            recycleView.addItemDecoration(dividerItemDecoration2);
        }
        recycleView.setLayoutManager(new LinearLayoutManager(context));
        List<TemplateInfoDetailsEntity.FirstBudgetVOListBean.SecondBudgetVOListBean> secondBudgetVOList = item.getSecondBudgetVOList();
        // getSecondBudgetVOList is dereferenced without a null check, so each category needs a
        // non-null sub-item list.
        int size = secondBudgetVOList.size();
        List<TemplateInfoDetailsEntity.FirstBudgetVOListBean.SecondBudgetVOListBean> list = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            TemplateInfoDetailsEntity.FirstBudgetVOListBean.SecondBudgetVOListBean secondBudgetVOListBean = secondBudgetVOList.get(i);
            String secondSumBudget = secondBudgetVOListBean.getSecondSumBudget();
            // Sub-items with an empty amount, or an amount that parses to zero or less, are
            // dropped. For example, "" and "0" are skipped, while an amount parsing to 12.5 is
            // kept.
            if (!TextUtils.isEmpty(secondSumBudget)) {
                if (DecimalUtils.parseDouble(secondSumBudget) > 0) {
                    list.add(secondBudgetVOListBean);
                }
            }
        }
        // A new inner adapter is built on every bind, so a recycled row never shows the previous
        // category's items.
        BudgetItemAdapter budgetItemAdapter = new BudgetItemAdapter(context, list);
        recycleView.setAdapter(budgetItemAdapter);
    }
}
