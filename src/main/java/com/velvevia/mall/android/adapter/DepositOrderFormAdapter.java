/*
 * Binds each deposit order record into a row showing the user's avatar, name, mobile number, paid
 * amount and creation time, with the default user avatar as the placeholder for the picture.
 */
package com.velvevia.mall.android.adapter;

import android.content.Context;
import android.widget.TextView;

import com.velvevia.mall.android.R;
import com.velvevia.mall.android.entity.ExtraUserEntity;
import com.velvevia.mall.android.ui.CircleImageView;
import com.velvevia.mall.android.utils.PriceUtils;
import com.velvevia.mall.android.utils.glide.ImageLoader2;
import com.velvevia.mall.android.utils.recycleviewutils.BaseRecyclerAdapter;
import com.velvevia.mall.android.utils.recycleviewutils.RecyclerViewHolder;

public class DepositOrderFormAdapter extends BaseRecyclerAdapter<ExtraUserEntity> {
    public DepositOrderFormAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.deposit_order_form_item;
    }

    @Override
    public void convert(RecyclerViewHolder holder, int position, ExtraUserEntity entity) {
        TextView tvTime = holder.getView(R.id.tv_time);
        CircleImageView imgUserIcon = holder.getView(R.id.img_user_icon);
        TextView tvUserName = holder.getView(R.id.tv_user_name);
        TextView tvUserPhone = holder.getView(R.id.tv_user_phone);
        TextView tvMoney = holder.getView(R.id.tv_money);

        // ImageLoader2 gets user_login_default as the placeholder while the head thumbnail loads.
        ImageLoader2.load(context, entity.getHeadThumb(), imgUserIcon, R.mipmap.user_login_default);
        tvUserName.setText(entity.getName());
        tvUserPhone.setText(entity.getMobile());
        // realPrice is turned into a string by concatenation before PriceUtils.formatPrice runs,
        // and the formatted result gets a ¥ prefix.
        tvMoney.setText("¥" + PriceUtils.formatPrice(entity.getRealPrice() + ""));
        tvTime.setText(entity.getCreated());
    }
}
