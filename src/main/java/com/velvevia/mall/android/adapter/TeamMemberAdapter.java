/*
 * Fills one team member row: avatar, name, a type label derived from the identity, an optional
 * phone number, the remark or a placeholder, and the total spend. Tapping the "more" area reports
 * the row position through moreListener. Tapping the phone number dials it through PhoneUtils.
 * Pinned members get a gray background and every other member gets white. Each view is set in both
 * directions so recycled rows do not keep another member's state.
 */
package com.velvevia.mall.android.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velvevia.mall.android.R;
import com.velvevia.mall.android.entity.TeamMemberEntity;
import com.velvevia.mall.android.http.click.ClickUtils;
import com.velvevia.mall.android.listener.IntValueListener;
import com.velvevia.mall.android.session.AppCacheManager;
import com.velvevia.mall.android.ui.CircleImageView;
import com.velvevia.mall.android.utils.DecimalUtils;
import com.velvevia.mall.android.utils.PhoneUtils;
import com.velvevia.mall.android.utils.PriceUtils;
import com.velvevia.mall.android.utils.glide.ImageLoader2;
import com.velvevia.mall.android.utils.recycleviewutils.BaseRecyclerAdapter;
import com.velvevia.mall.android.utils.recycleviewutils.RecyclerViewHolder;

public class TeamMemberAdapter extends BaseRecyclerAdapter<TeamMemberEntity> {

    /**
     * Optional; it receives the adapter position of the tapped row, and clicks do nothing while it
     * is null.
     */
    private IntValueListener moreListener;// 更多点击回调

    public void setMoreListener(IntValueListener listener) {
        this.moreListener = listener;
    }

    public TeamMemberAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.team_member_item;
    }

    @Override
    public void convert(RecyclerViewHolder holder, final int position, final TeamMemberEntity entity) {
        RelativeLayout rl_more = holder.getView(R.id.rl_more);// 更多
        LinearLayout ly_mobile_info = holder.getView(R.id.ly_mobile_info);// 电话信息
        CircleImageView img_user_icon = holder.getView(R.id.img_user_icon);// 用户头像
        TextView tv_user_name = holder.getView(R.id.tv_user_name);// 用户名称
        TextView tv_is_deposit = holder.getView(R.id.tv_is_deposit);// 用户类型
        TextView tv_user_phone = holder.getView(R.id.tv_user_phone);// 用户电话号
        TextView tv_money = holder.getView(R.id.tv_money);// 消费金额
        TextView tv_nike_name = holder.getView(R.id.tv_nike_name);// 备注

        // The identity arrives as a string. It is parsed to an int and mapped to a display label
        // by AppCacheManager.
        int identity = DecimalUtils.parseInt(entity.getIdentity());
        tv_is_deposit.setText(AppCacheManager.getInstance().getUserTypeName(identity));//设置用户类型
        tv_user_name.setText(entity.getName());// 用户名称
        // With no mobile number the whole phone block is hidden. The dial click below is still
        // registered, but the user cannot reach it.
        if(TextUtils.isEmpty(entity.getMobile())){
            ly_mobile_info.setVisibility(View.GONE);
        }else{
            ly_mobile_info.setVisibility(View.VISIBLE);
            tv_user_phone.setText(entity.getMobile());// 电话号
        }
        ImageLoader2.load(context, entity.getHeadThumb(), img_user_icon, R.mipmap.user_login_default);//用户头像
        // An empty remark shows a fixed "no remark" placeholder instead of a blank line.
        if(TextUtils.isEmpty(entity.getRemark()))
            tv_nike_name.setText("暂无备注信息...");// 备注
        else
            tv_nike_name.setText(entity.getRemark());// 备注
        // The total spend is formatted as a price and shown after a label and the ￥ sign.
        tv_money.setText("消费金额：￥"+PriceUtils.formatPrice(entity.getTotalCount()));// 消费金额
        // 更多
        ClickUtils.throttleClick(rl_more, new ClickUtils.ClickAction() {
            @Override
            public void onClick() {
                if (moreListener != null) {
                    moreListener.onIntValueChanged(position);
                }
            }
        });
        // Dials the number of the entity bound to this row, captured when the row was bound.
        ClickUtils.throttleClick(tv_user_phone, new ClickUtils.ClickAction() {
            @Override
            public void onClick() {
                // 拨打电话
                PhoneUtils.callPhone(context, entity.getMobile());
            }
        });
        // An isTop value of exactly "1" marks a pinned member. Any other value, including null,
        // takes the white branch, which also resets recycled rows.
        if (TextUtils.equals(entity.getIsTop(),"1")){//置顶背景灰色
            holder.itemView.setBackgroundColor(context.getResources().getColor(R.color.app_gray_bg));
        }else{
            holder.itemView.setBackgroundColor(context.getResources().getColor(R.color.app_white));
        }
    }
}
