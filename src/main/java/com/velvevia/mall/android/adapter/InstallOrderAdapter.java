/*
 * Renders installer service orders as cards showing the order number, creation time, customer
 * name, mobile, service fee, address and remark. Most fields are shown as stored. The address,
 * mobile and fee are reshaped before display.
 */
package com.velvevia.mall.android.adapter;

import android.content.Context;
import android.widget.TextView;

import com.velvevia.mall.android.R;
import com.velvevia.mall.android.entity.InstallMasterServiceOrderEntity;
import com.velvevia.mall.android.utils.PriceUtils;
import com.velvevia.mall.android.utils.recycleviewutils.BaseRecyclerAdapter;
import com.velvevia.mall.android.utils.recycleviewutils.RecyclerViewHolder;

public class InstallOrderAdapter extends BaseRecyclerAdapter<InstallMasterServiceOrderEntity> {
    public InstallOrderAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId(int position) {
        return R.layout.the_installer_receivesthe_order_client;
    }

    @Override
    public void convert(RecyclerViewHolder holder, int position, InstallMasterServiceOrderEntity item) {
        TextView tv_order_code = holder.getView(R.id.tv_order_code);
        TextView tv_order_time = holder.getView(R.id.tv_order_time);
        TextView tv_user_name = holder.getView(R.id.tv_user_name);
        TextView tv_user_phone = holder.getView(R.id.tv_user_phone);
        TextView tv_send_a_single_install_money = holder.getView(R.id.tv_send_a_single_install_money);
        TextView tv_send_a_single_address = holder.getView(R.id.tv_send_a_single_address);
        TextView tv_send_a_single_remark = holder.getView(R.id.tv_send_a_single_remark);

        String address = item.getAddress();
        // Every hyphen is stripped from the address, so A-B-C becomes ABC. A null address throws
        // at this call.
        String address_ = address.replace("-", "");
        tv_send_a_single_address.setText(address_);
        tv_user_name.setText(item.getUserName());
        // The mobile goes through PriceUtils.maskMobile instead of being shown as stored.
        tv_user_phone.setText(PriceUtils.maskMobile(item.getUserMobile()));
        // The fee is formatted by PriceUtils.formatPrice and prefixed with the yuan sign. The
        // order number is prefixed with its label.
        tv_send_a_single_install_money.setText("¥" + PriceUtils.formatPrice(item.getServiceFee()));
        tv_order_code.setText("订单编号：" + item.getOrderSn());
        tv_order_time.setText(item.getCreated());
        tv_send_a_single_remark.setText(item.getRemark());
    }
}
