/*
 * Binds one team member row for an experience center. Two sections start hidden, and the member's
 * identity code is parsed once into type. A chain of checks then shows the associated designer,
 * the distributor tag and the manager link, and a switch on type sets an amount label and its
 * value. Name, phone, avatar and remark follow, then throttled clicks on the more area and the
 * phone, a background chosen by the pinned flag, and an optional bottom reminder whose title and
 * text depend on the entity's type field. The only state kept across rows is the listener for the
 * more area.
 */
package com.velvevia.mall.android.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velvevia.mall.android.R;
import com.velvevia.mall.android.entity.ExperienceCenterTeamEntity;
import com.velvevia.mall.android.listener.IntValueListener;
import com.velvevia.mall.android.session.AppCacheManager;
import com.velvevia.mall.android.http.click.ClickUtils;
import com.velvevia.mall.android.ui.CircleImageView;
import com.velvevia.mall.android.utils.DecimalUtils;
import com.velvevia.mall.android.utils.glide.ImageLoader2;
import com.velvevia.mall.android.utils.PhoneUtils;
import com.velvevia.mall.android.utils.PriceUtils;
import com.velvevia.mall.android.utils.recycleviewutils.BaseRecyclerAdapter;
import com.velvevia.mall.android.utils.recycleviewutils.RecyclerViewHolder;

/**
 * 体验中心-团队服务
 */

public class TeamServiceCenterAdapter extends BaseRecyclerAdapter<ExperienceCenterTeamEntity> {
    /**
     * Receives the row position when the more area is tapped. It may stay null, and then taps are
     * ignored.
     */
    private IntValueListener listener;

    public void setListener(IntValueListener listener) {
        this.listener = listener;
    }

    public TeamServiceCenterAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.team_service_center_item;
    }

    @Override
    public void convert(RecyclerViewHolder holder, final int position, final ExperienceCenterTeamEntity entity) {
        //关联信息
        final LinearLayout lyStyleList = holder.getView(R.id.ly_style_list);//风格列表
        TextView tvStyleListType = holder.getView(R.id.tv_style_list_type);
        TextView tvStyleListName = holder.getView(R.id.tv_style_list_name);
        TextView tvType = holder.getView(R.id.tv_type);//标签
        LinearLayout lyCommodityNum = holder.getView(R.id.ly_commodity_num);//商品数
        TextView tvCommodityNum = holder.getView(R.id.tv_commodity_num);

        //管理者信息
        LinearLayout lyManagerInfo = holder.getView(R.id.ly_manager_info);
        TextView tvManagerType = holder.getView(R.id.tv_manager_type);
        TextView tvManagerName = holder.getView(R.id.tv_manager_name);

        //用户信息部分
        CircleImageView imgUserIcon = holder.getView(R.id.img_user_icon);
        LinearLayout lyInfo = holder.getView(R.id.ly_info);
        TextView tvUserName = holder.getView(R.id.tv_user_name);
        TextView tvUserPhone = holder.getView(R.id.tv_user_phone);

        //金额部分
        LinearLayout lyMoney = holder.getView(R.id.ly_money);
        TextView tvMoneyName = holder.getView(R.id.tv_money_name);
        TextView tvMoney = holder.getView(R.id.tv_money);

        //店铺信息
        LinearLayout lyStoreInfo = holder.getView(R.id.ly_store_info);

        TextView tvStoreName = holder.getView(R.id.tv_store_name);
        final TextView tvNikeName = holder.getView(R.id.tv_nike_name);

        //更多
        RelativeLayout rlMore = holder.getView(R.id.rl_more);

        // Rows are rebound with different data, so these sections start hidden. Only the branches
        // below that need them show them again.
        lyStoreInfo.setVisibility(View.GONE);
        lyManagerInfo.setVisibility(View.GONE);

        // The parsed identity picks the amount label in the switch below. Codes other than 1, 3,
        // 4, 5 and 6 clear the amount label and value.
        final int type = DecimalUtils.parseInt(entity.getIdentity());

        // Without a designer name, the association line is hidden. Otherwise its label is 关联 plus
        // the user type name for code 7, followed by the name.
        if (TextUtils.isEmpty(entity.getDesignerName())) {
            lyStyleList.setVisibility(View.GONE);
        } else {
            tvStyleListType.setText("关联" + AppCacheManager.getInstance().getUserTypeName(7) + "：");
            tvStyleListName.setText(entity.getDesignerName());
            lyStyleList.setVisibility(View.VISIBLE);
        }

        // The tag appears only when the flag equals the string 1; null or any other value hides
        // it.
        if (TextUtils.equals(entity.getIsOutDistributor(), "1")) {
            tvType.setVisibility(View.VISIBLE);
            tvType.setText(AppCacheManager.getInstance().getUserTypeName(3));
        } else {
            tvType.setVisibility(View.GONE);
        }

        // The manager link needs three things at once: the cached user's identity is 2, this row's
        // type is not 3, and pName is not empty. Its label uses the user type name for code 3.
        if (AppCacheManager.getInstance().getUser().getIdentity() == 2 && type != 3 && !TextUtils.isEmpty(entity.getpName())) {
            lyManagerInfo.setVisibility(View.VISIBLE);
            tvManagerType.setText("关联" + AppCacheManager.getInstance().getUserTypeName(3) + "：");
            tvManagerName.setText(entity.getpName());
        } else {
            lyManagerInfo.setVisibility(View.GONE);
        }
        // The more area is always shown. The goods count row is hidden here and shown again only
        // for type 1.
        rlMore.setVisibility(View.VISIBLE);
        lyCommodityNum.setVisibility(View.GONE);

        // Types 1 and 5 show totalCount as an order count with 单. Types 3 and 6 format it as a
        // price after ￥. Type 4 reads it as the first-level headcount, next to secondTotal.
        switch (type) {
            case 1:
                tvMoneyName.setText("订单：");
                tvMoney.setText(entity.getTotalCount() + "单");//订单数
                lyStoreInfo.setVisibility(View.VISIBLE);
                String shopNameShow = entity.getShopNameShow();
                if (!TextUtils.isEmpty(shopNameShow)) {
                    // Shop names longer than 14 characters keep their first 14 plus ..., so a
                    // 20-character name shows as 17 characters.
                    if (shopNameShow.length() > 14) {
                        shopNameShow = shopNameShow.substring(0, 14) + "...";
                    }
                    tvStoreName.setText(shopNameShow);
                } else {
                    tvStoreName.setText("");
                }

                lyCommodityNum.setVisibility(View.VISIBLE);
                // If the goods count is empty, its text is cleared.
                if (!TextUtils.isEmpty(entity.getGoodsCount())) {
                    tvCommodityNum.setText(entity.getGoodsCount());
                } else {
                    tvCommodityNum.setText("");
                }
                break;
            case 3:
                tvMoneyName.setText("销售额：");
                tvMoney.setText("￥" + PriceUtils.formatPrice(entity.getTotalCount()));
                break;
            case 6:
                tvMoneyName.setText("消费金额：");
                tvMoney.setText("￥" + PriceUtils.formatPrice(entity.getTotalCount()));
                break;
            case 5:
                tvMoneyName.setText("安装订单量：");
                tvMoney.setText(entity.getTotalCount() + "单");
                break;
            case 4:
                tvMoneyName.setText("团队人数：");
                // With totalCount 12 and secondTotal 5, this shows 一级12人，二级5人.
                tvMoney.setText("一级" + DecimalUtils.parseInt(entity.getTotalCount()) + "人，二级" + DecimalUtils.parseInt(entity.getSecondTotal()) + "人");
                break;
            default:
                tvMoneyName.setText("");
                tvMoney.setText("");
                break;
        }

        // Name and phone are each hidden when empty. The name passes a limit of 8 to ellipsize.
        if (!TextUtils.isEmpty(entity.getName())) {
            tvUserName.setVisibility(View.VISIBLE);
            tvUserName.setText(PriceUtils.ellipsize(entity.getName(), 8));
        } else {
            tvUserName.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(entity.getMobile())) {
            tvUserPhone.setVisibility(View.VISIBLE);
            tvUserPhone.setText(entity.getMobile());
        } else {
            tvUserPhone.setVisibility(View.GONE);
        }
        ImageLoader2.load(context, entity.getHeadThumb(), imgUserIcon, R.mipmap.user_login_default);

        // An empty remark shows a placeholder, so the remark view never keeps text from a row
        // bound earlier.
        final String remark = entity.getRemark();

        if (TextUtils.isEmpty(remark)) {
            tvNikeName.setText("暂无备注信息...");
        } else {
            tvNikeName.setText(remark);
        }

        // Both handlers go through ClickUtils.throttleClick. The more area hands the bound
        // position to the listener.
        ClickUtils.throttleClick(rlMore, new ClickUtils.ClickAction() {
            @Override
            public void onClick() {
                if (listener != null) {
                    listener.onIntValueChanged(position);
                }
            }
        });
        // Dials the row's mobile number through PhoneUtils. The phone view is hidden when the
        // mobile is empty, so this runs only when a number is shown.
        ClickUtils.throttleClick(tvUserPhone, new ClickUtils.ClickAction() {
            @Override
            public void onClick() {
                PhoneUtils.callPhone(context, entity.getMobile());
            }
        });

        // Pinned rows, where isTop equals 1, get the gray background and all others get white.
        // Setting it on every bind clears the pinned colour from a reused row.
        holder.itemView.setBackgroundColor(TextUtils.equals(entity.getIsTop(), "1") ?
                context.getResources().getColor(R.color.app_gray_bg) :
                context.getResources().getColor(R.color.app_white));


        //底部消息提醒
        View viewRed = holder.getView(R.id.view_red);
        TextView tvOrderInfoType = holder.getView(R.id.tv_order_info_type);
        TextView tvOrderInfoDetails = holder.getView(R.id.tv_order_info_details);
        LinearLayout lyBottom = holder.getView(R.id.ly_bottom);
        // The red dot marks unread entries, where isRead equals 0.
        viewRed.setVisibility(TextUtils.equals(entity.getIsRead(), "0") ? View.VISIBLE : View.GONE);
        // An empty type hides the bottom reminder. Otherwise the type code picks a bracketed title
        // and a detail line. For example, code 2 with shop S gives [客户下单提醒] and a detail of the
        // money string, the formatted order price, a tab and S.
        if (TextUtils.isEmpty(entity.getType())) {
            lyBottom.setVisibility(View.GONE);
        } else {
            int num = DecimalUtils.parseInt(entity.getType());
            lyBottom.setVisibility(View.VISIBLE);
            StringBuilder sbType = new StringBuilder();
            sbType.append("[");
            StringBuilder sbContent = new StringBuilder();
            // Code 3 and any code not listed fall to default, which hides the bottom section
            // again. The brackets are still added to an empty title, but the section is not shown.
            switch (num) {
                case 1:
                    sbType.append("客户跟进提醒");
                    // Follow-up reminders add the referrer only when one is present; otherwise the
                    // detail stays empty.
                    if (!TextUtils.isEmpty(entity.getReferrerName())) {
                        sbContent.append("推荐人:");
                        sbContent.append(entity.getReferrerName());
                    }
                    break;
                case 2:
                    sbType.append("客户下单提醒");
                    sbContent.append(context.getResources().getString(R.string.money));
                    sbContent.append(PriceUtils.formatPrice(entity.getOrderPrice()));
                    sbContent.append("\t");
                    sbContent.append(entity.getShopName());
                    break;
                case 4:
                    sbType.append("安装服务提醒");
                    sbContent.append("安装师傅: ");
                    sbContent.append(entity.getInstallerUserName());
                    break;
                case 5:
                    sbType.append("客户退款提醒");
                    sbContent.append(context.getResources().getString(R.string.money));
                    sbContent.append(PriceUtils.formatPrice(entity.getOrderPrice()));
                    sbContent.append("\t退款原因:");
                    // The refund label is always written, and the reason is added after it only
                    // when present.
                    if (!TextUtils.isEmpty(entity.getOrderRefundReason()))
                        sbContent.append(entity.getOrderRefundReason());
                    break;
                case 6:
                    sbType.append("客户询价提醒");
                    sbContent.append("寻找：");
                    if (!TextUtils.isEmpty(entity.getProfessionName()))
                        sbContent.append(entity.getProfessionName());
                    break;
                case 7:
                    // Codes 7 and 11 build the same detail: the new user name, then the user type
                    // name for the parsed newUserType in full-width brackets followed by three
                    // spaces, then the shop name when present.
                    sbType.append("新增团队提醒");
                    sbContent.append(entity.getNewUserName());
                    sbContent.append("（" + AppCacheManager.getInstance().getUserTypeName(DecimalUtils.parseInt(entity.getNewUserType())) + "）   ");
                    if (!TextUtils.isEmpty(entity.getNewUserShopName()))
                        sbContent.append(entity.getNewUserShopName());
                    break;
                case 8:
                    sbType.append("店铺信息完善提醒");
                    sbContent.append("开店时间:");
                    sbContent.append(entity.getShopCreated());
                    break;
                // Codes 9 and 10 show fixed text and use no entity data.
                case 9:
                    sbType.append("商品未上架提醒");
                    sbContent.append("店铺暂无商品，请尽快完善");
                    break;
                case 10:
                    sbType.append("商品价格核实提醒");
                    sbContent.append("当前为默认价格，请尽快核实价格");
                    break;
                case 11:
                    sbType.append("团队变更提醒");
                    sbContent.append(entity.getNewUserName());
                    sbContent.append("（" + AppCacheManager.getInstance().getUserTypeName(DecimalUtils.parseInt(entity.getNewUserType())) + "）   ");
                    if (!TextUtils.isEmpty(entity.getNewUserShopName()))
                        sbContent.append(entity.getNewUserShopName());
                    break;
                default:
                    lyBottom.setVisibility(View.GONE);
                    break;
            }
            sbType.append("]");
            tvOrderInfoType.setText(sbType.toString());
            tvOrderInfoDetails.setText(sbContent.toString());
        }
    }
}
