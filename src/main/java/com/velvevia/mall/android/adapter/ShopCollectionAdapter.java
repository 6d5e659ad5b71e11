/*
 * Binds followed-shop entities into attention_stroe_item rows showing the logo, shop name, goods
 * count and follower count. A click on rl_more goes through ClickUtils.throttleClick and sends the
 * row position to the IntValueListener set through setListener. With no listener set, the click
 * does nothing.
 */
package com.velvevia.mall.android.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.velvevia.mall.android.R;
import com.velvevia.mall.android.entity.MyShopCollectionsEntity;
import com.velvevia.mall.android.http.click.ClickUtils;
import com.velvevia.mall.android.listener.IntValueListener;
import com.velvevia.mall.android.utils.DecimalUtils;
import com.velvevia.mall.android.utils.glide.ImageLoader2;
import com.velvevia.mall.android.utils.recycleviewutils.BaseRecyclerAdapter;
import com.velvevia.mall.android.utils.recycleviewutils.RecyclerViewHolder;

/**
 * 关注
 */
public class ShopCollectionAdapter extends BaseRecyclerAdapter<MyShopCollectionsEntity> {
    /**
     * Receives the row index on rl_more clicks; it is null until setListener is called.
     */
    private IntValueListener listener;

    public void setListener(IntValueListener listener) {
        this.listener = listener;
    }

    public ShopCollectionAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.attention_stroe_item;
    }

    @Override
    public void convert(RecyclerViewHolder holder, final int position, MyShopCollectionsEntity bean) {
        ImageView imgStore = holder.getView(R.id.img_store);
        // min_default is the fallback drawable for the shop logo.
        ImageLoader2.load(mContext, bean.getLogo(), imgStore, R.mipmap.min_default);
        holder.setText(R.id.tv_store_name, bean.getShopName());
        // Both counts pass through DecimalUtils.parseInt before a suffix is appended. A goods
        // count of 12 shows "12件商品" (items), and a collection count of 5 shows "5人关注" (followers).
        holder.setText(R.id.tv_store_num, DecimalUtils.parseInt(bean.getGoodsNum()) + "件商品");
        holder.setText(R.id.tv_store_attention_num, DecimalUtils.parseInt(bean.getCollectionCount()) + "人关注");
        // The position sent is the one captured when this row was bound.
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
