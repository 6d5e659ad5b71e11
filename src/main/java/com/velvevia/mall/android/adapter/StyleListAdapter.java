/*
 * Binds entries to rows that show an avatar, a name, a mobile number, an owner count, a score and
 * a remark, and makes the mobile number a tap-to-call action through PhoneUtils. Each text field
 * is written on every bind, with a fallback when the value is empty, so recycled rows never keep
 * text from an earlier entry.
 */
package com.velvevia.mall.android.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velvevia.mall.android.R;
import com.velvevia.mall.android.entity.StyleListEntity;
import com.velvevia.mall.android.http.click.ClickUtils;
import com.velvevia.mall.android.ui.CircleImageView;
import com.velvevia.mall.android.utils.PhoneUtils;
import com.velvevia.mall.android.utils.glide.ImageLoader2;
import com.velvevia.mall.android.utils.recycleviewutils.BaseRecyclerAdapter;
import com.velvevia.mall.android.utils.recycleviewutils.RecyclerViewHolder;

public class StyleListAdapter extends BaseRecyclerAdapter<StyleListEntity> {
    public StyleListAdapter(Context context) {
        super(context);


    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.style_list_item;
    }

    @Override
    public void convert(RecyclerViewHolder holder, final int position, final StyleListEntity item) {
        final RelativeLayout rl_img_info = holder.getView(R.id.rl_img_info);
        final CircleImageView img_user_icon = holder.getView(R.id.img_user_icon);
        final LinearLayout ly_info = holder.getView(R.id.ly_info);
        final TextView tv_user_name = holder.getView(R.id.tv_user_name);
        final TextView tv_user_phone = holder.getView(R.id.tv_user_phone);
        final LinearLayout ly_client_num = holder.getView(R.id.ly_client_num);
        final TextView tv_client_num = holder.getView(R.id.tv_client_num);
        final LinearLayout ly_evaluate = holder.getView(R.id.ly_evaluate);
        final TextView tv_evaluate = holder.getView(R.id.tv_evaluate);
        final TextView tv_remark = holder.getView(R.id.tv_remark);


        // Loads the avatar from the head thumbnail value, with user_login_default as the
        // placeholder image.
        ImageLoader2.load(context, item.getHeadThumb(), img_user_icon, R.mipmap.user_login_default);
        if (!TextUtils.isEmpty(item.getName())) {
            tv_user_name.setText(item.getName());
        } else {
            tv_user_name.setText("");
        }
        if (!TextUtils.isEmpty(item.getMobile())) {
            tv_user_phone.setText(item.getMobile());
        } else {
            tv_user_phone.setText("");
        }
        // TextUtils.isEmpty treats null and the empty string alike, so in either case the count
        // shows as 0.
        if (!TextUtils.isEmpty(item.getOwnerNum())) {
            tv_client_num.setText(item.getOwnerNum());
        } else {
            tv_client_num.setText("0");
        }
        // The score gets a fixed suffix: a score of 4.5 shows as 4.5分, and a missing score shows
        // as 0分.
        if (!TextUtils.isEmpty(item.getScore())) {
            tv_evaluate.setText(item.getScore() + "分");
        } else {
            tv_evaluate.setText("0分");
        }
        if (!TextUtils.isEmpty(item.getRemark())) {
            tv_remark.setText(item.getRemark());
        } else {
            tv_remark.setText("暂无备注");
        }


        // When tapped, the handler reads the mobile value from the bound item and passes it
        // unchanged to PhoneUtils.callPhone, even when the label shows empty text.
        ClickUtils.throttleClick(tv_user_phone, new ClickUtils.ClickAction() {
            @Override
            public void onClick() {
                PhoneUtils.callPhone(context, item.getMobile());
            }
        });


    }
}
