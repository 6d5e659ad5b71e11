/*
 * Binds each customer row: progress label, linked manager, consumption total, name, phone, avatar
 * and remark. It also sets a background that marks pinned entries, an unread dot and a bottom
 * summary of the latest order type. Taps are routed three ways: the relation area reports the user
 * id through userListener, the more area reports the position through positionListener, and each
 * phone number starts a call through PhoneUtils. The caller-set source value can hide the bottom
 * summary whatever the order type.
 */
package com.velvevia.mall.android.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velvevia.mall.android.R;
import com.velvevia.mall.android.entity.OwnerInfoEntity;
import com.velvevia.mall.android.http.click.ClickUtils;
import com.velvevia.mall.android.listener.IntValueListener;
import com.velvevia.mall.android.listener.VarargStringListener;
import com.velvevia.mall.android.session.AppCacheManager;
import com.velvevia.mall.android.ui.CircleImageView;
import com.velvevia.mall.android.utils.DecimalUtils;
import com.velvevia.mall.android.utils.PhoneUtils;
import com.velvevia.mall.android.utils.PriceUtils;
import com.velvevia.mall.android.utils.glide.ImageLoader2;
import com.velvevia.mall.android.utils.recycleviewutils.BaseRecyclerAdapter;
import com.velvevia.mall.android.utils.recycleviewutils.RecyclerViewHolder;

public class OwnerInfoAdapter extends BaseRecyclerAdapter<OwnerInfoEntity> {
    /**
     * Receives the adapter position when the more area is tapped. While it is null, those taps do
     * nothing.
     */
    private IntValueListener positionListener;
    /**
     * Receives the row's user id when the relation area is tapped.
     */
    private VarargStringListener userListener;
    /**
     * When this equals "5", the bottom summary is hidden on every row.
     */
    private String source;

    public void setSource(String source) {
        this.source = source;
    }

    public void setUserListener(VarargStringListener userListener) {
        this.userListener = userListener;
    }

    public void setPositionListener(IntValueListener positionListener) {
        this.positionListener = positionListener;
    }

    public OwnerInfoAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.owner_info_item;
    }

    @Override
    public void convert(RecyclerViewHolder holder, final int position, final OwnerInfoEntity entity) {
        LinearLayout ly_progress = holder.getView(R.id.ly_progress);
        LinearLayout ly_manager_info = holder.getView(R.id.ly_manager_info);
        RelativeLayout rl_relation = holder.getView(R.id.rl_relation);
        CircleImageView img_user_icon = holder.getView(R.id.img_user_icon);
        View view_red = holder.getView(R.id.view_red);
        TextView tv_type = holder.getView(R.id.tv_type);
        TextView tv_user_name = holder.getView(R.id.tv_user_name);
        TextView tv_user_phone = holder.getView(R.id.tv_user_phone);
        TextView tv_manager_type = holder.getView(R.id.tv_manager_type);
        TextView tv_manager_name = holder.getView(R.id.tv_manager_name);
        TextView tv_manager_name_phone = holder.getView(R.id.tv_manager_name_phone);
        TextView tv_money_name = holder.getView(R.id.tv_money_name);
        TextView tv_money = holder.getView(R.id.tv_money);
        TextView tv_progress = holder.getView(R.id.tv_progress);
        TextView tv_nike_name = holder.getView(R.id.tv_nike_name);
        RelativeLayout rl_more = holder.getView(R.id.rl_more);
        LinearLayout ly_bottom = holder.getView(R.id.ly_bottom);
        TextView tv_order_info_type = holder.getView(R.id.tv_order_info_type);
        TextView tv_order_info_details = holder.getView(R.id.tv_order_info_details);

        if (!TextUtils.isEmpty(entity.getFirstProgressName())) {
            tv_progress.setText(entity.getFirstProgressName());
            ly_progress.setVisibility(View.VISIBLE);
        } else {
            ly_progress.setVisibility(View.GONE);
        }
        // The manager block depends only on the manager name being non-empty. The manager phone is
        // filled without its own check.
        if (TextUtils.isEmpty(entity.getpName())) {
            ly_manager_info.setVisibility(View.GONE);
        } else {
            ly_manager_info.setVisibility(View.VISIBLE);
            tv_manager_name_phone.setText(entity.getpMobile());
            tv_manager_name.setText(entity.getpName());
        }
        tv_manager_type.setText("关联" + AppCacheManager.getInstance().getUserTypeName(3) + "：");
        tv_money_name.setText("消费金额：");
        // The formatted total is shown after a "￥" prefix.
        tv_money.setText("￥" + PriceUtils.formatPrice(entity.getTotalCount()));
        if (!TextUtils.isEmpty(entity.getName())) {
            tv_user_name.setVisibility(View.VISIBLE);
            // The name goes through PriceUtils.ellipsize before it is displayed.
            tv_user_name.setText(PriceUtils.ellipsize(entity.getName(), 8));
        } else {
            tv_user_name.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(entity.getMobile())) {
            tv_user_phone.setVisibility(View.VISIBLE);
            tv_user_phone.setText(entity.getMobile());
        } else {
            tv_user_phone.setVisibility(View.GONE);
        }
        ImageLoader2.load(context, entity.getHeadThumb(), img_user_icon, R.mipmap.user_login_default);
        String nickName = entity.getRemark();
        String dealerNickName = entity.getDzRemark();
        // Identity 7 shows the row's remark, and every other identity shows the dealer remark. In
        // both cases an empty value falls back to the "暂无备注信息..." placeholder.
        if (AppCacheManager.getInstance().getUser().getIdentity() == 7) {
            if (TextUtils.isEmpty(nickName)) {
                tv_nike_name.setText("暂无备注信息...");
            } else {
                tv_nike_name.setText(nickName);
            }
        } else {
            if (TextUtils.isEmpty(dealerNickName)) {
                tv_nike_name.setText("暂无备注信息...");
            } else {
                tv_nike_name.setText(dealerNickName);
            }
        }
        // The user id is read from the entity captured at this bind.
        ClickUtils.throttleClick(rl_relation, new ClickUtils.ClickAction() {
            @Override
            public void onClick() {
                if (userListener != null) {
                    userListener.onStringsReceived(entity.getUserId());
                }
            }
        });
        ClickUtils.throttleClick(rl_more, new ClickUtils.ClickAction() {
            @Override
            public void onClick() {
                if (positionListener != null) {
                    positionListener.onIntValueChanged(position);
                }
            }
        });
        ClickUtils.throttleClick(tv_user_phone, new ClickUtils.ClickAction() {
            @Override
            public void onClick() {
                PhoneUtils.callPhone(context, entity.getMobile());
            }
        });
        ClickUtils.throttleClick(tv_manager_name_phone, new ClickUtils.ClickAction() {
            @Override
            public void onClick() {
                PhoneUtils.callPhone(context, entity.getpMobile());
            }
        });

        // An isTop of "1" gives the gray background, and any other value, including null, gives
        // white. Setting it on every bind keeps a recycled row from staying gray.
        holder.itemView.setBackgroundColor(TextUtils.equals(entity.getIsTop(), "1") ? context.getResources().getColor(R.color.app_gray_bg) : context.getResources().getColor(R.color.app_white));


        ly_bottom.setVisibility(View.VISIBLE);
        // The unread dot shows only when isRead is exactly "0".
        view_red.setVisibility(TextUtils.equals(entity.getIsRead(), "0") ? View.VISIBLE : View.GONE);

        // An empty type hides the bottom line. Types 12, 13 and 14 fill a bracketed label and a
        // detail. For example, type 14 with score "5" gives "[客户施工评价]" and "验房量房5分", and type 13
        // gives the order price after "¥".
        if (TextUtils.isEmpty(entity.getType())) {
            ly_bottom.setVisibility(View.GONE);
        } else {
            int type = DecimalUtils.parseInt(entity.getType());
            ly_bottom.setVisibility(View.VISIBLE);
            StringBuilder sb = new StringBuilder("[");
            StringBuilder sb2 = new StringBuilder();
            switch (type) {
                case 12:
                    sb.append("预约设计]");
                    break;
                case 13:
                    sb.append("购买监理服务]");
                    sb2.append("¥" + PriceUtils.formatPrice(entity.getOrderPrice()));
                    break;
                case 14:
                    sb.append("客户施工评价]");
                    sb2.append("验房量房");
                    sb2.append(entity.getScore());
                    sb2.append("分");
                    break;
                // For any other code the line is hidden. The label text is still set to "[" alone
                // and the detail to empty, but neither is visible.
                default:
                    ly_bottom.setVisibility(View.GONE);
                    break;
            }
            tv_order_info_type.setText(sb.toString());
            tv_order_info_details.setText(sb2.toString());
        }
        // This check comes last, so it overrides every visibility set above.
        if (TextUtils.equals("5", source)) {
            ly_bottom.setVisibility(View.GONE);
        }
    }
}
