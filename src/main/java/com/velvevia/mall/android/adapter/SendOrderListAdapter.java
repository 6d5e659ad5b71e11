/*
 * Binds a dispatch order to a row showing order number and time, customer name and phone, install
 * fee, address, an optional dispatch remark and the service user's name. Which customer containers
 * are visible depends on the logged-in user's identity, read from AppCacheManager on each bind.
 */
package com.velvevia.mall.android.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velvevia.mall.android.R;
import com.velvevia.mall.android.entity.SendOrderListEntity;
import com.velvevia.mall.android.session.AppCacheManager;
import com.velvevia.mall.android.utils.PriceUtils;
import com.velvevia.mall.android.utils.recycleviewutils.BaseRecyclerAdapter;
import com.velvevia.mall.android.utils.recycleviewutils.RecyclerViewHolder;

public class SendOrderListAdapter extends BaseRecyclerAdapter<SendOrderListEntity> {

    private String extraText;

    public SendOrderListAdapter(Context context,String extraText) {
        super(context);
        this.extraText = extraText;
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.send_a_single_item;
    }

    @Override
    public void convert(RecyclerViewHolder holder, int position, final SendOrderListEntity item) {

        LinearLayout ly_remark = holder.getView(R.id.ly_remark);

        TextView tv_order_code = holder.getView(R.id.tv_order_code);
        TextView tv_order_time = holder.getView(R.id.tv_order_time);

        RelativeLayout rl_client1 = holder.getView(R.id.rl_client1);

        RelativeLayout rl_client2 = holder.getView(R.id.rl_client2);

        LinearLayout ly_client = holder.getView(R.id.ly_client);

        TextView tv_user_type = holder.getView(R.id.tv_user_type);
        TextView tv_user_name = holder.getView(R.id.tv_user_name);
        TextView tv_user_phone = holder.getView(R.id.tv_user_phone);

        TextView tv_send_a_single_install_money = holder.getView(R.id.tv_send_a_single_install_money);

        TextView tv_send_a_single_address = holder.getView(R.id.tv_send_a_single_address);

        TextView tv_send_a_single_remark = holder.getView(R.id.tv_send_a_single_remark);

        TextView tv_assistant_store_manager_name = holder.getView(R.id.tv_assistant_store_manager_name);
        TextView tv_user_name_two = holder.getView(R.id.tv_user_name_two);


        // Identity 2 shows the two client rows and hides ly_client; any other identity does the
        // reverse, so exactly one of the two layouts is visible.
        if (AppCacheManager.getInstance().getUser().getIdentity() == 2) {
            rl_client1.setVisibility(View.VISIBLE);
            rl_client2.setVisibility(View.VISIBLE);
            ly_client.setVisibility(View.GONE);
        } else {
            rl_client1.setVisibility(View.GONE);
            rl_client2.setVisibility(View.GONE);
            ly_client.setVisibility(View.VISIBLE);
        }

        // The label is written only when non-empty; otherwise tv_user_type keeps whatever text it
        // already had, from the layout or from a previous bind.
        String type = AppCacheManager.getInstance().getUserTypeName(3);

        if (!TextUtils.isEmpty(type)) {
            tv_user_type.setText(type);
        }

        tv_user_name.setText(item.getUserName());
        tv_user_phone.setText(item.getUserMobile());
        tv_order_time.setText(item.getCreated());
        tv_order_code.setText("订单编号：" + item.getOrderSn());

        tv_user_name_two.setText(item.getUserName());
        // All hyphens are removed from the address, so "A-B-C" shows as "ABC".
        tv_send_a_single_address.setText(item.getAddress().replace("-", ""));
        // The fee is formatted by PriceUtils.formatPrice and then prefixed with "￥".
        tv_send_a_single_install_money.setText("￥" + PriceUtils.formatPrice(item.getInstallationFee()));

        String remark = item.getDispatchRemark();
        // The remark block is hidden when the remark is empty or null; its text is set only when
        // the block will be visible.
        if (!TextUtils.isEmpty(remark)) {
            tv_send_a_single_remark.setText(remark);
            ly_remark.setVisibility(View.VISIBLE);
        } else {
            ly_remark.setVisibility(View.GONE);
        }
        tv_assistant_store_manager_name.setText(item.getServiceUserName());
    }
}
