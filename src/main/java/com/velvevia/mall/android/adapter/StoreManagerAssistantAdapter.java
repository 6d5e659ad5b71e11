/*
 * Binds team members into selectable rows with an avatar, a name and a mobile number, where the
 * check icon mirrors the entity's own select flag.
 */
package com.velvevia.mall.android.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.velvevia.mall.android.R;
import com.velvevia.mall.android.entity.ExperienceCenterTeamEntity;
import com.velvevia.mall.android.ui.CircleImageView;
import com.velvevia.mall.android.utils.glide.ImageLoader2;
import com.velvevia.mall.android.utils.recycleviewutils.BaseRecyclerAdapter;
import com.velvevia.mall.android.utils.recycleviewutils.RecyclerViewHolder;

public class StoreManagerAssistantAdapter extends BaseRecyclerAdapter<ExperienceCenterTeamEntity> {
    public StoreManagerAssistantAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.send_orders_assistant_store_manager_item;
    }

    @Override
    public void convert(RecyclerViewHolder holder, int position, ExperienceCenterTeamEntity entity) {
        CircleImageView imgUserIcon = holder.getView(R.id.img_user_icon);
        TextView tvUserName = holder.getView(R.id.tv_user_name);
        TextView tvUserPhone = holder.getView(R.id.tv_user_phone);
        ImageView imgSelect = holder.getView(R.id.img_select);

        // user_login_default fills the avatar while the head thumbnail loads.
        ImageLoader2.load(context, entity.getHeadThumb(), imgUserIcon, R.mipmap.user_login_default);
        tvUserName.setText(entity.getName());
        tvUserPhone.setText(entity.getMobile());

        // Both branches set an icon, so a recycled row never shows the selection of the member it
        // held before; the icon changes only when the entity's flag changes and the row is bound
        // again.
        if (entity.isSelect()) {
            imgSelect.setImageResource(R.mipmap.select_item);
        } else {
            imgSelect.setImageResource(R.mipmap.no_select_item);
        }
    }
}
