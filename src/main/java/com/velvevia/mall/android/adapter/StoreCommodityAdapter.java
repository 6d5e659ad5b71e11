/*
 * Binds a shop row with its logo, its name and a goods-count line read from the NewBrandEntity.
 */
package com.velvevia.mall.android.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.velvevia.mall.android.R;
import com.velvevia.mall.android.entity.NewBrandEntity;
import com.velvevia.mall.android.utils.glide.ImageLoader2;
import com.velvevia.mall.android.utils.recycleviewutils.BaseRecyclerAdapter;
import com.velvevia.mall.android.utils.recycleviewutils.RecyclerViewHolder;

/**
 * @类名: StoreCommodityAdapter
 * @描述: 店铺商品
 */

public class StoreCommodityAdapter extends BaseRecyclerAdapter<NewBrandEntity> {


    public StoreCommodityAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.proportion_integral_commodity_price_manage_item;
    }

    @Override
    public void convert(RecyclerViewHolder holder, int position, NewBrandEntity entity) {

        ImageView imgStore = holder.getView(R.id.img_store);
        TextView tvStoreName = holder.getView(R.id.tv_store_name);
        TextView tvStoreCommodityNum = holder.getView(R.id.tv_store_commodity_num);

        //设置店铺图片
        ImageLoader2.load(context, entity.getLogo(), imgStore, R.mipmap.min_default);

        tvStoreName.setText(entity.getName());
        // num is used unless it is empty or null, and goodsCount is used otherwise. With num ""
        // and goodsCount "8", the text is "8件商品".
        tvStoreCommodityNum.setText((TextUtils.isEmpty(entity.getNum()) ? entity.getGoodsCount() : entity.getNum()) + "件商品");
    }
}
