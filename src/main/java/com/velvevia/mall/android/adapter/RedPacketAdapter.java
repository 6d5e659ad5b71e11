/*
 * Binds each red packet row: amount, minimum spend, validity, and a use button styled by state. A
 * tap on the button goes to the base adapter's itemClickListener with the row view and position.
 * The state does not block the tap, so a greyed-out packet still reports it.
 */
package com.velvevia.mall.android.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.velvevia.mall.android.R;
import com.velvevia.mall.android.entity.RedPacketEntity;
import com.velvevia.mall.android.utils.PriceUtils;
import com.velvevia.mall.android.utils.recycleviewutils.BaseRecyclerAdapter;
import com.velvevia.mall.android.utils.recycleviewutils.RecyclerViewHolder;

/**
 * @description 红包
 */
public class RedPacketAdapter extends BaseRecyclerAdapter<RedPacketEntity> {

    public RedPacketAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.red_packet_item;
    }

    @Override
    public void convert(final RecyclerViewHolder holder, final int position, final RedPacketEntity entity) {
        TextView moneyHint = holder.getView(R.id.tv_money_hint);
        TextView moneyText = holder.getView(R.id.tv_money);
        TextView timeText = holder.getView(R.id.tv_time);
        TextView moneyDetails = holder.getView(R.id.tv_money_details);
        Button useButton = holder.getView(R.id.btn_use);
        moneyText.setText(PriceUtils.formatPrice(entity.getCouponValue()));
        // full is inserted as given: 100 gives 满100元可直接抵扣. It is not formatted the way the coupon
        // value is.
        moneyDetails.setText("满" + entity.getFull() + "元可直接抵扣");
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("有限期:");
        // isPerm "1" means no expiry and shows 无限制; any other value shows useEndTime as it is.
        if (TextUtils.equals(entity.getIsPerm(), "1")) {
            stringBuilder.append("无限制");
        } else {
            stringBuilder.append(entity.getUseEndTime());
        }
        timeText.setText(stringBuilder.toString());
        // Only state "0" counts as usable. Every other value, null included, gets the grey styling
        // and the red_packet5 label.
        if (TextUtils.equals("0", entity.getState())) {  //可使用
            timeText.setTextColor(context.getResources().getColor(R.color.app_secondary_describe));
            moneyText.setTextColor(context.getResources().getColor(R.color.app_orange));
            moneyHint.setTextColor(context.getResources().getColor(R.color.app_orange));
            useButton.setTextColor(context.getResources().getColor(R.color.app_orange));
            useButton.setText(context.getResources().getString(R.string.red_packet4));
            useButton.setBackground(context.getResources().getDrawable(R.drawable.subscribe_see_details_btn_bg_stroke_orange));
        } else {  //不可使用
            timeText.setTextColor(context.getResources().getColor(R.color.app_no_significance_describe));
            moneyText.setTextColor(context.getResources().getColor(R.color.app_no_significance_describe));
            moneyHint.setTextColor(context.getResources().getColor(R.color.app_no_significance_describe));
            useButton.setTextColor(context.getResources().getColor(R.color.app_no_significance_describe));
            useButton.setText(context.getResources().getString(R.string.red_packet5));
            useButton.setBackground(context.getResources().getDrawable(R.drawable.subscribe_see_details_btn_bg_stroke_gray));
        }
        useButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // itemClickListener comes from BaseRecyclerAdapter; the position passed is the one
                // captured at bind time.
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(holder.itemView, position);
                }
            }
        });
    }
}
