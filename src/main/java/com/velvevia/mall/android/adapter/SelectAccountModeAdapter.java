/*
 * Renders one payout account option: a label built from either bank card fields or a payment
 * account, plus a daily limit hint when a sum is present.
 */
package com.velvevia.mall.android.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.velvevia.mall.android.R;
import com.velvevia.mall.android.entity.BankCardEntity;
import com.velvevia.mall.android.utils.recycleviewutils.BaseRecyclerAdapter;
import com.velvevia.mall.android.utils.recycleviewutils.RecyclerViewHolder;

public class SelectAccountModeAdapter extends BaseRecyclerAdapter<BankCardEntity> {

    public SelectAccountModeAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.select_to_the_account_mode_item;
    }

    @Override
    public void convert(RecyclerViewHolder holder, int position, final BankCardEntity item) {

        TextView tv_mode_name = holder.getView(R.id.tv_mode_name);
        TextView tv_mode_hint = holder.getView(R.id.tv_mode_hint);

        // Type "3" shows the bank name followed by the card number in parentheses, so "X" and
        // "1234" give "X(1234)"; any other type, null included, shows getPayAccount().
        tv_mode_name.setText(TextUtils.equals(item.getType(), "3") ? item.getBankName() + "(" + item.getBankNumber() + ")" : item.getPayAccount());

        if (TextUtils.isEmpty(item.getSum())) {
            tv_mode_hint.setText("");
        } else {
            tv_mode_hint.setText("最高单日交易额度为" + item.getSum() + "元");
        }
    }
}
