/*
 * Adapts RandomMerchantStoreEntity items into single text rows that show the shop name, using the
 * tag_tv_item_no_select layout. No click or selection state is handled here.
 */
package com.velvevia.mall.android.adapter;

import android.content.Context;
import android.widget.TextView;

import com.velvevia.mall.android.R;
import com.velvevia.mall.android.entity.RandomMerchantStoreEntity;
import com.velvevia.mall.android.utils.recycleviewutils.BaseRecyclerAdapter;
import com.velvevia.mall.android.utils.recycleviewutils.RecyclerViewHolder;

public class RandomMerchantStoreAdapter extends BaseRecyclerAdapter<RandomMerchantStoreEntity> {

    public RandomMerchantStoreAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.tag_tv_item_no_select;
    }

    @Override
    public void convert(RecyclerViewHolder holder, int position, RandomMerchantStoreEntity randomMerchantStoreEntity) {
        TextView textView = holder.getView(R.id.tv_name);
        // The shop name is written as given, with no empty check.
        textView.setText(randomMerchantStoreEntity.getShopName());
    }
}
