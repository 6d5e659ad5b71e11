/*
 * Renders client order rows in one of two layouts chosen by the identity type given to the
 * constructor. Type 2 gets a row pairing the user-type-3 name with the client; any other type gets
 * the client's name and phone. Every row also shows total price, creation time, shop name and
 * order number. Taps on the go-to-store area are forwarded to one listener set by the caller, with
 * the row position in the view's tag.
 */
package com.velvevia.mall.android.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velvevia.mall.android.R;
import com.velvevia.mall.android.entity.SalesOrdersClicentOrderEntity;
import com.velvevia.mall.android.session.AppCacheManager;
import com.velvevia.mall.android.utils.PriceUtils;
import com.velvevia.mall.android.utils.recycleviewutils.BaseRecyclerAdapter;
import com.velvevia.mall.android.utils.recycleviewutils.RecyclerViewHolder;

/**
 * 客户订单适配器
 */
public class ClientOrderAdapter2 extends BaseRecyclerAdapter<SalesOrdersClicentOrderEntity> {

    // 2 shows the manager/client row, anything else the client's name and phone
    private int identityType;

    /**
     * Shared by all rows; while it is null, go-to-store taps do nothing.
     */
    private View.OnClickListener clickListener;

    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * identityType is fixed for the adapter's life, so switching between the two row layouts needs
     * a new adapter.
     */
    public ClientOrderAdapter2(Context context, int identityType) {
        super(context);
        this.identityType = identityType;
    }

    @Override
    public int getLayoutId(int type) {
        return R.layout.client_order_item;
    }

    @Override
    public void convert(RecyclerViewHolder holder, int position, SalesOrdersClicentOrderEntity entity) {
        TextView orderCode = holder.getView(R.id.tv_order_code);
        TextView orderTime = holder.getView(R.id.tv_order_time);
        RelativeLayout rl_shop_manager_info = holder.getView(R.id.rl_shop_manager_info);
        TextView tv_assistant_store_manager_name = holder.getView(R.id.tv_assistant_store_manager_name);
        TextView start_identity = holder.getView(R.id.tv_start_identity);
        TextView tv_shop_manager_user_name = holder.getView(R.id.tv_rl_shop_manager_user_name);
        TextView end_identity = holder.getView(R.id.tv_end_identity);
        LinearLayout ly_assistant_store_manager_client = holder.getView(R.id.ly_assistant_store_manager_client);
        TextView tv_user_name = holder.getView(R.id.tv_user_name);
        TextView tv_user_phone = holder.getView(R.id.tv_user_phone);
        TextView tv_subscription = holder.getView(R.id.tv_subscription);
        LinearLayout goStore = holder.getView(R.id.ly_go_store);
        TextView storeName = holder.getView(R.id.tv_store_name);

        // Each branch hides the other branch's container, so rows stay consistent when views are
        // recycled.
        if (identityType == 2) {
            rl_shop_manager_info.setVisibility(View.VISIBLE);
            ly_assistant_store_manager_client.setVisibility(View.GONE);
            // The left label is the cached name for user type 3, and the right label is always
            // "客户". Both names go through PriceUtils.ellipsize with a limit of 4.
            start_identity.setText(AppCacheManager.getInstance().getUserTypeName(3));
            end_identity.setText("客户");
            tv_shop_manager_user_name.setText(PriceUtils.ellipsize(entity.getUserName(), 4));
            tv_assistant_store_manager_name.setText(PriceUtils.ellipsize(entity.getServiceUserName(), 4));
        } else {
            rl_shop_manager_info.setVisibility(View.GONE);
            ly_assistant_store_manager_client.setVisibility(View.VISIBLE);
            tv_user_name.setText(entity.getUserName());
            tv_user_phone.setText(entity.getUserMobile());
        }
        tv_subscription.setText(PriceUtils.formatPrice(entity.getTotalPrice()));
        orderTime.setText(entity.getCreated());
        storeName.setText(entity.getShopName());
        // The order number gets a fixed label prefix, for example order sn 12345 shows as
        // 订单编号：12345.
        orderCode.setText("订单编号：" + entity.getOrderSn());
        // A new listener is attached on each bind and replaces the one from any earlier item, so
        // the captured position matches the item bound here.
        goStore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != clickListener) {
                    // The same listener serves every row, so it recovers which order was tapped
                    // from this Integer tag.
                    v.setTag(position);
                    clickListener.onClick(v);
                }
            }
        });
    }
}
