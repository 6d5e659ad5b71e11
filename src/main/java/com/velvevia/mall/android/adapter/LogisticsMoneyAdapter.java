/*
 * Binds each logistics charge rule to a row. The row shows the rule's origin region name and a fee
 * per unit, and the unit depends on the billing type.
 */
package com.velvevia.mall.android.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.velvevia.mall.android.R;
import com.velvevia.mall.android.entity.LogisticsMoneyCateEntity;
import com.velvevia.mall.android.utils.PriceUtils;
import com.velvevia.mall.android.utils.recycleviewutils.BaseRecyclerAdapter;
import com.velvevia.mall.android.utils.recycleviewutils.RecyclerViewHolder;

/**
 * 物流费列表
 */
public class LogisticsMoneyAdapter extends BaseRecyclerAdapter<LogisticsMoneyCateEntity.Charge> {

    public LogisticsMoneyAdapter(Context context) {
        super(context);
    }


    @Override
    public int getLayoutId(int viewType) {
        return R.layout.logistics_money_item;
    }

    @Override
    public void convert(RecyclerViewHolder holder, int position, LogisticsMoneyCateEntity.Charge item) {
        TextView tvStartName = holder.getView(R.id.tv_start_name);
        TextView tvMoney = holder.getView(R.id.tv_money);
        tvStartName.setText(item.getFromRegionName());
        // 计费规则：2 按平方，其余按个
        String type = item.getType();
        // The unit follows the formatted fee. If formatPrice returns "12.50", type "2" shows
        // "12.50元/平方". Any other type, including null, shows "12.50元/个".
        tvMoney.setText(PriceUtils.formatPrice(item.getLogisticsFee()) + "元/" + (TextUtils.equals(type, "2") ? "平方" : "个"));

    }
}
