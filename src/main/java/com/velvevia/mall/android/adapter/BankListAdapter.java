/*
 * Binds bank entities into bank_list_info_item rows with each bank's logo and name; the adapter
 * registers no click handling of its own.
 */
package com.velvevia.mall.android.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.velvevia.mall.android.R;
import com.velvevia.mall.android.entity.BankListEntity;
import com.velvevia.mall.android.utils.glide.ImageLoader2;
import com.velvevia.mall.android.utils.recycleviewutils.BaseRecyclerAdapter;
import com.velvevia.mall.android.utils.recycleviewutils.RecyclerViewHolder;

/**
 * 银行列表item
 */
public class BankListAdapter extends BaseRecyclerAdapter<BankListEntity> {

    public BankListAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.bank_list_info_item;
    }

    @Override
    public void convert(RecyclerViewHolder holder, final int position, BankListEntity bean) {
        ImageView imgIntegral = holder.getView(R.id.img_integral);
        TextView tvCommodityInfo = holder.getView(R.id.tv_commodity_info);
        // The logo loads through ImageLoader2 with vertical_default as the fallback drawable, and
        // the bank name goes into the view whose id is tv_commodity_info.
        ImageLoader2.load(mContext, bean.getLogo(), imgIntegral, R.mipmap.vertical_default);
        tvCommodityInfo.setText(bean.getBankName());
    }
}
