/*
 * Binds each shop of a regional brand into a row with its logo, name and goods count, and shows a
 * small default image while the logo loads.
 */
package com.velvevia.mall.android.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.velvevia.mall.android.R;
import com.velvevia.mall.android.entity.RegionalBrandEntity;
import com.velvevia.mall.android.utils.glide.ImageLoader2;
import com.velvevia.mall.android.utils.recycleviewutils.BaseRecyclerAdapter;
import com.velvevia.mall.android.utils.recycleviewutils.RecyclerViewHolder;

/**
 * 地区品牌
 */

public class ExperienceSoresStoreAdapter extends BaseRecyclerAdapter<RegionalBrandEntity.ShopListBean> {
    public ExperienceSoresStoreAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.experience_sores_store_item;
    }

    @Override
    public void convert(RecyclerViewHolder holder, int position, RegionalBrandEntity.ShopListBean bean) {
        ImageView imgStore = holder.getView(R.id.img_store);
        ImageLoader2.load(context, bean.getLogo(), imgStore, R.mipmap.min_default);
        holder.setText(R.id.tv_store_name, bean.getName());
        // The count is joined directly to the 件商品 suffix, so a count of 12 shows 12件商品.
        holder.setText(R.id.tv_store_num, bean.getGoodsCount() + "件商品");
    }
}
