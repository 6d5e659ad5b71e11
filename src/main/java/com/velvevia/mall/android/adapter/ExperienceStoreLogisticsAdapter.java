/*
 * Binds logistics shops into rows that show name and address, and marks the row whose id matches
 * the preselected id. Taps on two row buttons go to a TabListener along with the row position. The
 * listener is set after construction and may be null, and then taps do nothing.
 */
package com.velvevia.mall.android.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.velvevia.mall.android.R;
import com.velvevia.mall.android.entity.LogisticsShopEntity;
import com.velvevia.mall.android.listener.TabListener;
import com.velvevia.mall.android.utils.recycleviewutils.BaseRecyclerAdapter;
import com.velvevia.mall.android.utils.recycleviewutils.RecyclerViewHolder;

public class ExperienceStoreLogisticsAdapter extends BaseRecyclerAdapter<LogisticsShopEntity> {
    private boolean selectable;
    /**
     * Compared as a string with each entity id. When it is empty, the check mark's visibility is
     * never touched.
     */
    private String selectedId;
    private TabListener listener;

    public ExperienceStoreLogisticsAdapter(Context context, boolean selectable, String selectedId) {
        super(context);
        this.selectable = selectable;
        this.selectedId = selectedId;
    }

    public void setListener(TabListener listener) {
        this.listener = listener;
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.experience_store_logistics_item;
    }

    @Override
    public void convert(RecyclerViewHolder holder, final int position, final LogisticsShopEntity entity) {

        holder.setText(R.id.tv_name, entity.getName());
        View view = holder.getView(R.id.tv_delete);
        // Every hyphen is removed, so A-B-C shows as ABC.
        holder.setText(R.id.tv_address, entity.getAddress().replace("-", ""));
        if (!TextUtils.isEmpty(selectedId)) {
            holder.setVisibility(R.id.img_select_address, ((TextUtils.equals(selectedId, "" + entity.getId())) ? View.VISIBLE : View.GONE));
        }

        // tv_update is routed to onTabReselected and tv_delete to onTabUnselected. Each call
        // passes the position captured when the row was bound.
        holder.getView(R.id.tv_update).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onTabReselected(position);
                }
            }
        });

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onTabUnselected(position);
                }
            }
        });
    }
}
