/*
 * Lists logistics fee categories, each with an image, a trimmed name and a hint icon. Taps on each
 * row's see view go to one shared click listener. The row position is stored as the tapped view's
 * tag just before that listener runs, so the listener reads getTag to learn which category was
 * tapped.
 */
package com.velvevia.mall.android.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.velvevia.mall.android.R;
import com.velvevia.mall.android.entity.LogisticsMoneyCateEntity;
import com.velvevia.mall.android.ui.CircleImageView;
import com.velvevia.mall.android.utils.glide.ImageLoader2;
import com.velvevia.mall.android.utils.recycleviewutils.BaseRecyclerAdapter;
import com.velvevia.mall.android.utils.recycleviewutils.RecyclerViewHolder;

public class PhysicalDistributionExpensesAdapter extends BaseRecyclerAdapter<LogisticsMoneyCateEntity> {

    /**
     * One listener shared by every row's see view; while it is null, taps do nothing.
     */
    private View.OnClickListener clickListener;

    public PhysicalDistributionExpensesAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId(int type) {
        return R.layout.physical_distribution_expenses_item;
    }

    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void convert(RecyclerViewHolder holder, final int position, LogisticsMoneyCateEntity item) {

        CircleImageView img_message = holder.getView(R.id.img_message);
        ImageLoader2.load(context,item.getGoodsGallery(),img_message,R.mipmap.min_default);
        holder.setText(R.id.tv_name,item.getName().trim());

        ImageView img_hint = holder.getView(R.id.img_hint);
        // The hint icon is shown only when the flag is exactly "0"; any other value, or null,
        // removes it with GONE.
        img_hint.setVisibility(TextUtils.equals(item.getFlag(),"0") ? View.VISIBLE : View.GONE);

        holder.setOnClickListener(R.id.tv_see, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    // Setting the tag right before the call is what lets a single listener tell
                    // the rows apart; the position is the one captured when the row was bound.
                    v.setTag(position);
                    clickListener.onClick(v);
                }
            }
        });

    }
}
