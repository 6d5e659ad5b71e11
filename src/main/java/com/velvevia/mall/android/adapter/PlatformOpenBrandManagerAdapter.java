/*
 * Shows brands for the open-brand management screen, each with a selection switch image and an
 * info view, and reports taps by position. It works like PlatformBrandManagerAdapter but uses its
 * own row layout and binds no recommend marker. Switch taps go to the brand listener, and info
 * taps go to the click listener with the position set as the view's tag.
 */
package com.velvevia.mall.android.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.velvevia.mall.android.R;
import com.velvevia.mall.android.entity.NewBrandEntity;
import com.velvevia.mall.android.listener.FiredEventListener;
import com.velvevia.mall.android.utils.recycleviewutils.BaseRecyclerAdapter;
import com.velvevia.mall.android.utils.recycleviewutils.RecyclerViewHolder;

public class PlatformOpenBrandManagerAdapter extends BaseRecyclerAdapter<NewBrandEntity> {

    private View.OnClickListener clickListener;
    private FiredEventListener brandListener;

    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setBrandListener(FiredEventListener brandListener) {
        this.brandListener = brandListener;
    }

    public PlatformOpenBrandManagerAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId(int type) {
        return R.layout.platform_open_brand_manager_item_layout;
    }

    @Override
    public void convert(RecyclerViewHolder holder, final int position, NewBrandEntity item) {

        holder.setText(R.id.tv_type_brand,item.getName());

        ImageView img_select = holder.getView(R.id.img_select);
        // A selected brand gets the message_setting_off image and an unselected one gets
        // message_setting_on. Both branches set an image, so a recycled row is always reset.
        if (item.isSelect()) {
            img_select.setImageResource(R.mipmap.message_setting_off);
        }else {
            img_select.setImageResource(R.mipmap.message_setting_on);
        }

        TextView tv_brand_info = holder.getTextView(R.id.tv_brand_info);
        // The info view is shown only for a non-empty URL; INVISIBLE keeps its space reserved when
        // it is hidden.
        if (TextUtils.isEmpty(item.getUrl())) {
            tv_brand_info.setVisibility(View.INVISIBLE);
        }else {
            tv_brand_info.setVisibility(View.VISIBLE);
        }

        img_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (brandListener != null) {
                    // Reports the position captured when the row was bound; while the brand
                    // listener is null, nothing happens.
                    brandListener.onEventFired(position);
                }
            }
        });

        tv_brand_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    // The tag carries the row position, so the single click listener can tell
                    // which brand's info was tapped.
                    v.setTag(position);
                    clickListener.onClick(v);
                }
            }
        });

    }
}
