/*
 * Renders one budget sub-item per row, showing its name, unit price, quantity and total budget as
 * the raw strings from the entity. The two-argument constructor takes a list that has already been
 * filtered, as BudgetCategoryAdapter passes it. The one-argument constructor leaves the data to be
 * set later.
 */
package com.velvevia.mall.android.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.velvevia.mall.android.R;
import com.velvevia.mall.android.entity.TemplateInfoDetailsEntity;
import com.velvevia.mall.android.utils.recycleviewutils.BaseRecyclerAdapter;
import com.velvevia.mall.android.utils.recycleviewutils.RecyclerViewHolder;

import java.util.List;

public class BudgetItemAdapter extends BaseRecyclerAdapter<TemplateInfoDetailsEntity.FirstBudgetVOListBean.SecondBudgetVOListBean> {
    public BudgetItemAdapter(Context context) {
        super(context);
    }

    public BudgetItemAdapter(Context context, List<TemplateInfoDetailsEntity.FirstBudgetVOListBean.SecondBudgetVOListBean> data) {
        super(context, data);
    }

    @Override
    public int getLayoutId(int position) {
        return R.layout.template_info_child_item;
    }

    @Override
    public void convert(RecyclerViewHolder holder, int position, TemplateInfoDetailsEntity.FirstBudgetVOListBean.SecondBudgetVOListBean item) {
        TextView tv_name = holder.getView(R.id.tv_name);
        TextView tv_money = holder.getView(R.id.tv_money);
        TextView tv_num = holder.getView(R.id.tv_num);
        TextView tv_count_money = holder.getView(R.id.tv_count_money);
        tv_name.setText(item.getSecondProgressCateName());
        String unitPrice = item.getUnitPrice();
        // A null or empty string is shown as "/", so a missing unit price, quantity or total still
        // fills its column. The same rule is used for all three values.
        tv_money.setText(TextUtils.isEmpty(unitPrice) ? "/" : unitPrice);
        String num = item.getNum();
        tv_num.setText(TextUtils.isEmpty(num) ? "/" : num);
        String secondSumBudget = item.getSecondSumBudget();
        tv_count_money.setText(TextUtils.isEmpty(secondSumBudget) ? "/" : secondSumBudget);
    }
}
