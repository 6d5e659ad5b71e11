/*
 * Binds category icons with their names. Two reserved ids use local images instead of a download:
 * "-1" shows all_type and "-2" shows tab_nearby_two. Any other id loads its logo with min_default
 * as the placeholder. A null or empty name is shown as "".
 */
package com.velvevia.mall.android.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.velvevia.mall.android.R;
import com.velvevia.mall.android.entity.HomeShoppingEntity;
import com.velvevia.mall.android.ui.CircleImageView;
import com.velvevia.mall.android.utils.glide.ImageLoader2;
import com.velvevia.mall.android.utils.recycleviewutils.BaseRecyclerAdapter;
import com.velvevia.mall.android.utils.recycleviewutils.RecyclerViewHolder;

/**
 * Describe:
 * <p>
 * 商城首页 分类
 */

public class ShoppingMallTypeAdapter extends BaseRecyclerAdapter<HomeShoppingEntity.GoodsCateListBean> {


    public ShoppingMallTypeAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.shopping_mall_type_item;
    }

    @Override
    public void convert(RecyclerViewHolder holder, int position, HomeShoppingEntity.GoodsCateListBean goodsCateListBean) {
        CircleImageView typeImage = holder.getView(R.id.img_shopping_mall_type);
        // TextUtils.equals accepts null, so an entity with no id falls through to the logo load
        // instead of failing.
        if (TextUtils.equals(goodsCateListBean.getId(), "-1")) {
            typeImage.setImageResource(R.mipmap.all_type);
        } else if (TextUtils.equals(goodsCateListBean.getId(), "-2")) {
            typeImage.setImageResource(R.mipmap.tab_nearby_two);
        } else {
            ImageLoader2.load(mContext, goodsCateListBean.getLogo(), typeImage, R.mipmap.min_default);
        }
        holder.setText(R.id.tv_shopping_mall_type, TextUtils.isEmpty(goodsCateListBean.getName()) ? "" : goodsCateListBean.getName());

    }
}
