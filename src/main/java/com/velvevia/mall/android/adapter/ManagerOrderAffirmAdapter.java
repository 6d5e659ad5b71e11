/*
 * Binds order-confirmation rows. The enterpriseFlag given at construction decides, for every row,
 * whether the enterprise block is shown. When that block is shown, the row's factoryStatus picks
 * the status text, its colour, and what the second line holds: a quoted price or a cancel reason.
 * Both names go through PriceUtils.ellipsize with a limit of 4. Money values go through
 * PriceUtils.formatPrice, except the discount, which is shown as it comes.
 */
package com.velvevia.mall.android.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velvevia.mall.android.R;
import com.velvevia.mall.android.entity.ManagerOrderAffirmEntity;
import com.velvevia.mall.android.session.AppCacheManager;
import com.velvevia.mall.android.utils.PriceUtils;
import com.velvevia.mall.android.utils.recycleviewutils.BaseRecyclerAdapter;
import com.velvevia.mall.android.utils.recycleviewutils.RecyclerViewHolder;

public class ManagerOrderAffirmAdapter extends BaseRecyclerAdapter<ManagerOrderAffirmEntity> {

    /**
     * Fixed for the life of the adapter. It is compared with "0" through TextUtils.equals, so a
     * null flag counts as not "0" and shows the enterprise block.
     */
    private String enterpriseFlag;

    public ManagerOrderAffirmAdapter(Context context, String enterpriseFlag) {
        super(context);
        this.enterpriseFlag = enterpriseFlag;
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.store_manager_order_affirm_item;
    }

    @Override
    public void convert(RecyclerViewHolder holder, int position, ManagerOrderAffirmEntity managerOrderAffirmEntity) {
        TextView discountsText = holder.getView(R.id.tv_discounts);
        TextView orderCodeText = holder.getView(R.id.tv_order_code);
        TextView orderTimeText = holder.getView(R.id.tv_order_time);

        TextView assistantManagerNameText = holder.getView(R.id.tv_assistant_store_manager_name);
        TextView startIdentityText = holder.getView(R.id.tv_start_identity);
        TextView userNameText = holder.getView(R.id.tv_user_name);
        TextView endIdentityText = holder.getView(R.id.tv_end_identity);

        TextView commodityNumText = holder.getView(R.id.tv_commodity_num);
        TextView moneyText = holder.getView(R.id.tv_money);
        TextView serviceCenterMoneyText = holder.getView(R.id.tv_service_center_name_money);
        LinearLayout enterpriseInfoLayout = holder.getView(R.id.ly_enterprise_info);
        LinearLayout enterpriseInfoLayout1 = holder.getView(R.id.ly_enterprise_info1);
        TextView enterpriseOrderStatusText = holder.getView(R.id.tv_enterprise_order_status);
        TextView cancelInfoText = holder.getView(R.id.tv_cancel_info);
        discountsText.setText("优惠：¥" + managerOrderAffirmEntity.getDiscountPrice());
        assistantManagerNameText.setText(PriceUtils.ellipsize(managerOrderAffirmEntity.getServiceUserName(), 4));
        userNameText.setText(PriceUtils.ellipsize(managerOrderAffirmEntity.getUserName(), 4));
        if (TextUtils.equals(enterpriseFlag, "0")) {
            enterpriseInfoLayout.setVisibility(View.GONE);
            enterpriseInfoLayout1.setVisibility(View.GONE);

        } else {
            // The layouts and the cancel text are all made visible first, and the status branches
            // then hide what they do not use. This reset matters because holders are reused, and a
            // row hidden by status "1" earlier must come back.
            cancelInfoText.setVisibility(View.VISIBLE);
            enterpriseInfoLayout.setVisibility(View.VISIBLE);
            enterpriseInfoLayout1.setVisibility(View.VISIBLE);
            // The service-centre amount is the net profit fee and is filled for every enterprise
            // row, whatever the status.
            serviceCenterMoneyText.setText(PriceUtils.formatPrice(managerOrderAffirmEntity.getNetProfitFee()));
            // Only "1", "2" and "6" are matched. For any other status, the status text, its colour
            // and cancelInfoText keep whatever an earlier bind of this holder set.
            if (TextUtils.equals(managerOrderAffirmEntity.getFactoryStatus(), "1")) {
                enterpriseOrderStatusText.setText("企业待接单");
                // Status "1" has no quote or reason to show, so the second layout and the cancel
                // text are hidden again right after being made visible.
                enterpriseInfoLayout1.setVisibility(View.GONE);
                cancelInfoText.setVisibility(View.GONE);
                enterpriseOrderStatusText.setTextColor(mContext.getResources().getColor(R.color.app_assist));
            } else if (TextUtils.equals(managerOrderAffirmEntity.getFactoryStatus(), "2")) {
                enterpriseOrderStatusText.setText("企业已接单");
                // For status "2", cancelInfoText is reused to show the enterprise's quoted price
                // instead of a reason.
                cancelInfoText.setText("报价：¥" + PriceUtils.formatPrice(managerOrderAffirmEntity.getFactoryPrice()));
                enterpriseOrderStatusText.setTextColor(mContext.getResources().getColor(R.color.app_blue));
            } else if (TextUtils.equals(managerOrderAffirmEntity.getFactoryStatus(), "6")) {
                enterpriseOrderStatusText.setText("企业取消接单");
                cancelInfoText.setText("取消原因：" + managerOrderAffirmEntity.getFactoryCancelReason());
                enterpriseOrderStatusText.setTextColor(mContext.getResources().getColor(R.color.app_orange));
            }
        }
        // The start label comes from the cached user type name for type 3, while the end label is
        // always the fixed customer text.
        startIdentityText.setText(AppCacheManager.getInstance().getUserTypeName(3));
        endIdentityText.setText("客户");
        moneyText.setText(PriceUtils.formatPrice(managerOrderAffirmEntity.getShouldPrice()));
        // For example, brand "A" with num 2 reads "A（共2件）".
        commodityNumText.setText(managerOrderAffirmEntity.getBrandName() + "（共" + managerOrderAffirmEntity.getNum() + "件）");
        orderCodeText.setText("订单编号:" + managerOrderAffirmEntity.getOrderSn());
        orderTimeText.setText(managerOrderAffirmEntity.getCreated());
    }
}
