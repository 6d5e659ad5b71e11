/*
 * Binds followed-commodity entities into attention_commodity_item rows. convert loads a rounded
 * preview, styles the row by status, and fills in the name, unit and formatted sale price. A
 * screen registers an IntValueListener through setListener, and a click on rl_more reports the
 * row's position to it. The caller decides what that index means.
 */
package com.velvevia.mall.android.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.velvevia.mall.android.R;
import com.velvevia.mall.android.entity.AttentionCommodityEntity;
import com.velvevia.mall.android.http.click.ClickUtils;
import com.velvevia.mall.android.listener.IntValueListener;
import com.velvevia.mall.android.utils.glide.ImageLoader2;
import com.velvevia.mall.android.utils.PriceUtils;
import com.velvevia.mall.android.utils.recycleviewutils.BaseRecyclerAdapter;
import com.velvevia.mall.android.utils.recycleviewutils.RecyclerViewHolder;

/**
 * 关注的商品
 */
public class AttentionCommodityAdapter extends BaseRecyclerAdapter<AttentionCommodityEntity> {

    /**
     * Receives the bound position when rl_more is clicked; it stays null until setListener is
     * called, and clicks are ignored until then.
     */
    private IntValueListener listener;

    public void setListener(IntValueListener listener) {
        this.listener = listener;
    }

    public AttentionCommodityAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.attention_commodity_item;
    }

    @Override
    public void convert(RecyclerViewHolder holder, final int position, AttentionCommodityEntity bean) {
        ImageView imgCommodity = holder.getView(R.id.img_commodity);
        // R.mipmap.max_default is passed as the fallback drawable for the rounded preview load.
        ImageLoader2.loadRounded(mContext, bean.getPreview(), imgCommodity, R.mipmap.max_default);
        // Status 1 gets the normal colors and hides the sold-out label; any other status greys all
        // four texts and shows the label. Both branches set every one of these views because a
        // recycled row would otherwise keep the previous item's colors.
        if (bean.getStatus() == 1) {
            holder.setVisibility(R.id.tv_sold_out, View.GONE);
            holder.setTextColor(R.id.tv_commodity_info, mContext.getResources().getColor(R.color.app_significance_describe));
            holder.setTextColor(R.id.tv_price, mContext.getResources().getColor(R.color.app_orange));
            holder.setTextColor(R.id.tv_money_flag, mContext.getResources().getColor(R.color.app_orange));
            holder.setTextColor(R.id.tv_p, mContext.getResources().getColor(R.color.app_secondary_describe));
        } else {
            holder.setTextColor(R.id.tv_commodity_info, mContext.getResources().getColor(R.color.app_no_significance_describe));
            holder.setTextColor(R.id.tv_price, mContext.getResources().getColor(R.color.app_no_significance_describe));
            holder.setTextColor(R.id.tv_money_flag, mContext.getResources().getColor(R.color.app_no_significance_describe));
            holder.setTextColor(R.id.tv_p, mContext.getResources().getColor(R.color.app_no_significance_describe));
            holder.setVisibility(R.id.tv_sold_out, View.VISIBLE);
        }
        holder.setText(R.id.tv_commodity_info, bean.getName());
        holder.setText(R.id.tv_p, bean.getUnit());
        // The sale price is shown through PriceUtils.formatPrice rather than as the raw entity
        // value.
        holder.getTextView(R.id.tv_price).setText(PriceUtils.formatPrice(bean.getSalePrice()));
        // The click goes through ClickUtils.throttleClick, and the position it sends is the one
        // captured by this convert call.
        ClickUtils.throttleClick(holder.getView(R.id.rl_more), new ClickUtils.ClickAction() {
            @Override
            public void onClick() {
                if (listener != null) {
                    listener.onIntValueChanged(position);
                }
            }
        });
    }
}
