/*
 * Lists team members as selectable rows, showing an avatar, name, mobile, member-type label and
 * optional remark. Selection state lives on each entity, and convert only reads isSelect to pick
 * the checked or unchecked icon. Whatever code toggles that flag must refresh the row for the icon
 * to change.
 */
package com.velvevia.mall.android.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.velvevia.mall.android.R;
import com.velvevia.mall.android.entity.ExperienceCenterTeamEntity;
import com.velvevia.mall.android.session.AppCacheManager;
import com.velvevia.mall.android.ui.CircleImageView;
import com.velvevia.mall.android.utils.DecimalUtils;
import com.velvevia.mall.android.utils.glide.ImageLoader2;
import com.velvevia.mall.android.utils.recycleviewutils.BaseRecyclerAdapter;
import com.velvevia.mall.android.utils.recycleviewutils.RecyclerViewHolder;

public class ExperienceTeamAdapter extends BaseRecyclerAdapter<ExperienceCenterTeamEntity> {
    public ExperienceTeamAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId(int position) {
        return R.layout.allocation_assistant_store_item;
    }

    @Override
    public void convert(RecyclerViewHolder holder, int position, ExperienceCenterTeamEntity item) {
        CircleImageView img_user_icon = holder.getView(R.id.img_user_icon);
        TextView tv_user_name = holder.getView(R.id.tv_user_name);
        TextView tv_user_phone = holder.getView(R.id.tv_user_phone);
        TextView tv_is_deposit = holder.getView(R.id.tv_is_deposit);
        ImageView img_select = holder.getView(R.id.img_select);
        // Both branches set an image, so a recycled row never keeps the previous member's
        // checkmark.
        if (item.isSelect()) {
            img_select.setImageResource(R.mipmap.select_item);
        } else {
            img_select.setImageResource(R.mipmap.no_select_item);
        }
        // The avatar falls back to R.mipmap.user_login_default as its placeholder.
        ImageLoader2.load(context, item.getHeadThumb(), img_user_icon, R.mipmap.user_login_default);
        // The member type string is parsed through DecimalUtils.parseInt, and AppCacheManager maps
        // the number to a display name.
        tv_is_deposit.setText(AppCacheManager.getInstance().getUserTypeName(DecimalUtils.parseInt(item.getMemberType())));
        tv_user_name.setText(item.getName());
        tv_user_phone.setText(item.getMobile());

        TextView tv_nike_name = holder.getView(R.id.tv_nike_name);
        String remark = item.getRemark();
        // An empty or null remark clears the text instead of leaving the last bound member's
        // remark. A remark such as X is shown as （X）, inside full-width brackets.
        if (TextUtils.isEmpty(remark)) {
            tv_nike_name.setText("");
        } else {
            tv_nike_name.setText("（" + remark + "）");
        }
    }


}
