/*
 * Binds one settlement record per recycler row, with labels and visibility chosen by the logged-in
 * user's identity code read from AppCacheManager. Each bind first hides three optional views. It
 * then fills the fields every row shares: shop name, amount, order number and customer info. Last,
 * a switch on the identity turns on and labels the views that identity uses. The amount text also
 * depends on the identity, the order type and the status.
 */
package com.velvevia.mall.android.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velvevia.mall.android.R;
import com.velvevia.mall.android.entity.NoHaveAlreadySettledEntity;
import com.velvevia.mall.android.session.AppCacheManager;
import com.velvevia.mall.android.utils.PriceUtils;
import com.velvevia.mall.android.utils.recycleviewutils.BaseRecyclerAdapter;
import com.velvevia.mall.android.utils.recycleviewutils.RecyclerViewHolder;

public class NoHaveAlreadySettledAdapter extends BaseRecyclerAdapter<NoHaveAlreadySettledEntity> {

    public NoHaveAlreadySettledAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.no_have_already_settled_item;
    }

    @Override
    public void convert(RecyclerViewHolder holder, int position, NoHaveAlreadySettledEntity item) {

        TextView tv_name = holder.getView(R.id.tv_name);
        TextView tv_name_details = holder.getView(R.id.tv_name_details);
        TextView tv_money = holder.getView(R.id.tv_money);
        TextView tv_applet_hint = holder.getView(R.id.tv_applet_hint);
        TextView tv_client_info = holder.getView(R.id.tv_client_info);

        LinearLayout ly_assistant_store_manager = holder.getView(R.id.ly_assistant_store_manager);
        TextView tv_assistant_store_manager_name = holder.getView(R.id.tv_assistant_store_manager_name);
        TextView tv_assistant_store_manager = holder.getView(R.id.tv_assistant_store_manager);

        LinearLayout ly_order_sn = holder.getView(R.id.ly_order_sn);
        TextView tv_order_sn = holder.getView(R.id.tv_order_sn);

        //服务中心名字 或 门店名称
        TextView tv_service_center_name_or_store_name = holder.getView(R.id.tv_service_center_name_or_store_name);
        //服务中心名字 或 门店名称 类型 （商家订单/平台订单）
        TextView tv_service_center_name_or_store_type = holder.getView(R.id.tv_service_center_name_or_store_type);

        // The identity code is read on every bind and drives both the amount text and the switch
        // below.
        int identity = AppCacheManager.getInstance().getUser().getIdentity();

        // Only some switch cases show these three views, so each bind hides them first; without
        // this, a recycled row that showed them for one item would keep them for the next.
        tv_service_center_name_or_store_type.setVisibility(View.GONE);
        ly_assistant_store_manager.setVisibility(View.GONE);
        tv_name_details.setVisibility(View.GONE);

        // Only a non-empty shop name is written; otherwise the view is cleared.
        if (!TextUtils.isEmpty(item.getShopName())) {
            tv_service_center_name_or_store_name.setText(item.getShopName());
        } else {
            tv_service_center_name_or_store_name.setText("");
        }

        String status = item.getStatus();
        // For identity 2, order type "1" always shows "+" and the formatted money, and statuses
        // "0", "10", "1" and "2" show a fixed text instead. For example, identity 2 with order
        // type "2" and status "1" shows the fixed text, while identity 3 with status "1" shows the
        // signed amount.
        if (identity == 2) {
            if (TextUtils.equals(item.getOrderType(), "1")) {
                tv_money.setText("+" + PriceUtils.formatPrice(item.getMoney()));
            } else if (TextUtils.equals(status, "0") || TextUtils.equals(status, "10")
                    || TextUtils.equals(status, "1") || TextUtils.equals(status, "2")) {
                tv_money.setText("待店长确认价格");
            } else {
                tv_money.setText("+" + PriceUtils.formatPrice(item.getMoney()));
            }
        } else {
            tv_money.setText("+" + PriceUtils.formatPrice(item.getMoney()));
        }
        // This runs after the branches above, so status "9" replaces the amount text for every
        // identity and order type.
        if (TextUtils.equals(status, "9")) {
            tv_money.setText("订单退款");
        }
        tv_order_sn.setText(item.getOrderSn());
        // A null name or mobile is concatenated as the text "null".
        tv_client_info.setText(item.getUserName() + " " + item.getUserMobile());

        // Identities outside 1 to 7 match no case and keep only the resets and shared fields set
        // above; cases 1, 4 and 5 take the same steps.
        switch (identity) {
            case 1:
                tv_name.setText("销售提成");
                tv_name_details.setVisibility(View.VISIBLE);
                // Fee type "1" picks the first label; any other value, null included, picks the
                // second.
                tv_name_details.setText(TextUtils.equals(item.getFeeType(), "1") ? "一级提成" : "二级提成");
                break;
            case 2:

                ly_assistant_store_manager.setVisibility(View.VISIBLE);
                tv_assistant_store_manager_name.setText(AppCacheManager.getInstance().getUserTypeName(3) + "：");
                tv_assistant_store_manager.setText(item.getServiceUserName() + " " + item.getServiceUserMobile());


                // Order type "1" is labelled as a merchant order; any other value, null included,
                // as a platform order.
                tv_service_center_name_or_store_type.setText(TextUtils.equals(item.getOrderType(), "1") ?
                        "商家订单" : "平台订单");
                tv_service_center_name_or_store_type.setVisibility(View.VISIBLE);

                tv_name.setText("订单收入");
                break;
            case 3:

                tv_service_center_name_or_store_type.setText(TextUtils.equals(item.getOrderType(), "1") ?
                        "商家订单" : "平台订单");
                tv_service_center_name_or_store_type.setVisibility(View.VISIBLE);

                tv_name.setText("订单服务佣金");
                break;
            case 4:
                tv_name_details.setVisibility(View.VISIBLE);

                tv_name.setText("销售提成");
                tv_name_details.setText(TextUtils.equals(item.getFeeType(), "1") ? "一级提成" : "二级提成");
                break;
            case 5:

                tv_name_details.setVisibility(View.VISIBLE);

                tv_name.setText("销售提成");
                tv_name_details.setText(TextUtils.equals(item.getFeeType(), "1") ? "一级提成" : "二级提成");
                break;
            case 6:
                ly_assistant_store_manager.setVisibility(View.GONE);
                tv_service_center_name_or_store_type.setText(TextUtils.equals(item.getOrderType(), "1") ?
                        "商家订单" : "平台订单");
                tv_service_center_name_or_store_type.setVisibility(View.VISIBLE);

                tv_name.setText("推荐佣金");
                break;
            case 7:
                ly_assistant_store_manager.setVisibility(View.GONE);

                // Fee type "3" hides both the name and the type view. The else branch explicitly
                // sets both visible again, so within case 7 a recycled row hidden by an earlier
                // item is restored.
                if (TextUtils.equals(item.getFeeType(), "3")) {
                    tv_name.setText("装修服务费");
                    tv_service_center_name_or_store_name.setVisibility(View.GONE);
                    tv_service_center_name_or_store_type.setVisibility(View.GONE);
                } else {
                    tv_name.setText("推荐佣金");
                    tv_service_center_name_or_store_type.setText(TextUtils.equals(item.getOrderType(), "1") ?
                            "商家订单" : "平台订单");

                    tv_service_center_name_or_store_name.setVisibility(View.VISIBLE);
                    tv_service_center_name_or_store_type.setVisibility(View.VISIBLE);
                }
                break;
        }
    }
}
