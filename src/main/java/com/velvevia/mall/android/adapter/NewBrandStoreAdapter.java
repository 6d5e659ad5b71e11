/*
 * Binds a row of the new-brand list with a logo, a name and one of two labels chosen by type: "0"
 * shows the brand label and any other value shows the merchant label. The adapter holds no
 * listeners or state beyond the bound data.
 */
package com.velvevia.mall.android.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.velvevia.mall.android.R;
import com.velvevia.mall.android.entity.NewBrandEntity;
import com.velvevia.mall.android.utils.glide.ImageLoader2;
import com.velvevia.mall.android.utils.recycleviewutils.BaseRecyclerAdapter;
import com.velvevia.mall.android.utils.recycleviewutils.RecyclerViewHolder;

/**
 * @类名: NewBrandStoreAdapter
 * @描述: 营销明细新品牌栏适配器
 */

public class NewBrandStoreAdapter extends BaseRecyclerAdapter<NewBrandEntity> {


    public NewBrandStoreAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.preferential_detonation_store_list_item;
    }

    @Override
    public void convert(RecyclerViewHolder holder, int position, NewBrandEntity entity) {

        ImageView imgTypeBrand = holder.getView(R.id.img_type_brand);//类型
        TextView tvName = holder.getView(R.id.tv_name);//名称
        TextView tvBrand = holder.getView(R.id.tv_brand);//品牌
        TextView tvMerchant = holder.getView(R.id.tv_merchant);//商家

        //设置图片
        ImageLoader2.load(context, entity.getLogo(), imgTypeBrand, R.mipmap.min_default);

        tvName.setText(entity.getName());

        // Both labels are set on every bind, so a recycled row never shows both; a null type shows
        // the merchant label.
        if (TextUtils.equals(entity.getType(), "0")) {//0品牌
            tvBrand.setVisibility(View.VISIBLE);
            tvMerchant.setVisibility(View.GONE);
        } else {
            tvMerchant.setVisibility(View.VISIBLE);
            tvBrand.setVisibility(View.GONE);
        }

    }
}
