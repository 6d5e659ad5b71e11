/*
 * Binds each fee-detail entry of an order confirmation to one row. The row shows the entry's
 * preview image with rounded corners, its fee as a formatted price after the money prefix, and its
 * count.
 */
package com.velvevia.mall.android.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.velvevia.mall.android.R;
import com.velvevia.mall.android.entity.OrderAffirmEntity;
import com.velvevia.mall.android.utils.PriceUtils;
import com.velvevia.mall.android.utils.glide.ImageLoader2;
import com.velvevia.mall.android.utils.recycleviewutils.BaseRecyclerAdapter;
import com.velvevia.mall.android.utils.recycleviewutils.RecyclerViewHolder;

/**
 * 购物车 安装，物流  费用明细
 */
public class FeeDetailAdapter extends BaseRecyclerAdapter<OrderAffirmEntity.FeeDetail> {

    public FeeDetailAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.install_or_logistics_item;
    }

    @Override
    public void convert(RecyclerViewHolder holder, int position, OrderAffirmEntity.FeeDetail item) {
        ImageView imgIntegral = holder.getView(R.id.img_integral);
        TextView tvMoney = holder.getView(R.id.tv_money);
        TextView tvNum = holder.getView(R.id.tv_num);
        // 图片
        ImageLoader2.loadRounded(context, item.getPreview(), imgIntegral, R.mipmap.max_default);
        // 费用
        tvMoney.setText(context.getResources().getString(R.string.money) + PriceUtils.formatPrice(item.getFee() + ""));
        //  商品数量
        tvNum.setText("×" + item.getNum());

    }
}
