/*
 * Binds each order card in the order list. The card shows the store name, a status label and
 * action buttons chosen by userStatus, an amount, and a nested OrderCommodityAdapter listing the
 * line items. Virtual orders (orderProperty "1") hide the nested list and show a single logo row
 * instead. Every tap is forwarded to one MultiActionListener with the card's position; taps made
 * before setListener is called are dropped.
 */
package com.velvevia.mall.android.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.velvevia.mall.android.R;
import com.velvevia.mall.android.entity.OrderDetailsEntity;
import com.velvevia.mall.android.http.click.ClickUtils;
import com.velvevia.mall.android.listener.MultiActionListener;
import android.support.v7.widget.DividerItemDecoration;
import com.velvevia.mall.android.utils.DecimalUtils;
import com.velvevia.mall.android.utils.PriceUtils;
import com.velvevia.mall.android.utils.glide.ImageLoader2;
import com.velvevia.mall.android.utils.recycleviewutils.BaseRecyclerAdapter;
import com.velvevia.mall.android.utils.recycleviewutils.RecyclerViewHolder;

import java.util.List;

/**
 * 订单详情
 */
public class OrderDetailsAdapter extends BaseRecyclerAdapter<OrderDetailsEntity> {

    /**
     * This field is read when a tap happens, not at bind time, so a listener set after binding
     * still receives taps from rows already on screen.
     */
    private MultiActionListener listener;

    public void setListener(MultiActionListener listener) {
        this.listener = listener;
    }

    public OrderDetailsAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.mall_order_item;
    }

    /**
     * position and entity are captured by the click callbacks below, so each callback reports the
     * position from this bind.
     */
    @Override
    public void convert(RecyclerViewHolder holder, final int position, final OrderDetailsEntity entity) {

        TextView tv_store_name = holder.getView(R.id.tv_store_name);
        TextView tv_service_statue = holder.getView(R.id.tv_service_statue);
        ImageView img_delete = holder.getView(R.id.img_delete);

        RecyclerView recycleView = holder.getView(R.id.recycleView);
        // 虚拟订单的条目
        RelativeLayout rlVirtualOrder = holder.getView(R.id.rl_virtual_order);
        RoundedImageView imgIntegral = holder.getView(R.id.img_integral);
        TextView tvMerchantPrice = holder.getView(R.id.tv_merchant_price);
        TextView tvNumber = holder.getView(R.id.tv_number);


        TextView tvCommodityNum = holder.getView(R.id.tv_commodity_num);
        TextView tv_pay_hint = holder.getView(R.id.tv_pay_hint);
        TextView tv_price = holder.getView(R.id.tv_price);
        TextView tv_decimals = holder.getView(R.id.tv_decimals);

        TextView tv_merchant_shipments = holder.getView(R.id.tv_merchant_shipments);

        Button btn_pay = holder.getView(R.id.btn_pay);
        Button btn_see_logistics = holder.getView(R.id.btn_see_logistics);
        Button btn_confirm_receipt = holder.getView(R.id.btn_confirm_receipt);
        Button btn_evaluate = holder.getView(R.id.btn_evaluate);
        Button btn_buy_again = holder.getView(R.id.btn_buy_again);
        Button btn_after_sale = holder.getView(R.id.btn_after_sale);
        Button btnPayTheBalance = holder.getView(R.id.btn_pay_the_balance);
        // Quantities are summed with DecimalUtils.parseInt: line items of "2" and "3" give
        // "共5件商品". The loop requires getDetails() to be non-null.
        int sumNum = 0;
        for (int i = 0; i < entity.getDetails().size(); i++) {
            sumNum += DecimalUtils.parseInt(entity.getDetails().get(i).getNum());
        }
        tvCommodityNum.setText("共" + sumNum + "件商品");

        // A virtual order replaces the summed count with entity.getNum() and shows getRealPrice in
        // the single-item row, loading the logo with the vertical default image.
        if (TextUtils.equals(entity.getOrderProperty(),"1")){
            //虚拟订单的情况
            ImageLoader2.load(context, entity.getLogo(), imgIntegral, R.mipmap.vertical_default);
            rlVirtualOrder.setVisibility(View.VISIBLE);
            recycleView.setVisibility(View.GONE);
            tvMerchantPrice.setText(PriceUtils.formatPrice(entity.getRealPrice()));
            tvNumber.setText("x"+entity.getNum());
            tvCommodityNum.setText("共"+entity.getNum()+"件商品");

        }else {
            rlVirtualOrder.setVisibility(View.GONE);
            recycleView.setVisibility(View.VISIBLE);
        }

        // The layout manager is set on every bind. The tag stored under R.id.recycleView marks
        // that the divider was already added, so a recycled card never stacks a second decoration.
        recycleView.setLayoutManager(new LinearLayoutManager(context));
        recycleView.setHasFixedSize(true);
        if (recycleView.getTag(R.id.recycleView) == null) {
        DividerItemDecoration dividerItemDecoration
                = new DividerItemDecoration
                (context, LinearLayoutManager.VERTICAL);
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable
                (context, R.drawable.type_item_min_divider));
        recycleView.addItemDecoration(dividerItemDecoration);
        recycleView.setTag(R.id.recycleView, dividerItemDecoration);
        }
        // A fresh child adapter is made on each bind. A tap on line item i is reported as
        // onValueChanged(position, i), so the listener gets both the order and the item index.
        OrderCommodityAdapter commodityAdapter = new OrderCommodityAdapter(context);
        recycleView.setAdapter(commodityAdapter);
        commodityAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int i) {
                if (listener != null) {
                    listener.onValueChanged(position, i);
                }
            }
        });
        List<OrderDetailsEntity.DetailsBean> details = entity.getDetails();
        // With an empty or null list, setData is skipped and the new adapter stays as constructed.
        if (details != null && details.size() > 0) {
            commodityAdapter.setData(details);
        }


            // These buttons are reset to GONE before the status branch turns on the right ones,
            // because recycled cards keep the last bind's visibility. btn_after_sale is not reset
            // here.
            btnPayTheBalance.setVisibility(View.GONE);
            btn_buy_again.setVisibility(View.GONE);
            btn_evaluate.setVisibility(View.GONE);
            btn_see_logistics.setVisibility(View.GONE);
            btn_confirm_receipt.setVisibility(View.GONE);
            btn_pay.setVisibility(View.GONE);


        //店铺名称
        if (!TextUtils.isEmpty(entity.getShopName())) {
            tv_store_name.setText(entity.getShopName());
        } else {
            tv_store_name.setText("");
        }
        //删除按钮
        img_delete.setVisibility(View.INVISIBLE);
        // The merchant-shipment note shows only when status is "6" and orderType is "1" together.
        if (TextUtils.equals(entity.getStatus(), "6")
                && TextUtils.equals(entity.getOrderType(), "1")) {
            tv_merchant_shipments.setVisibility(View.VISIBLE);
        } else {
            tv_merchant_shipments.setVisibility(View.INVISIBLE);
        }
        // userStatus 1 to 5 map to pending payment, balance due, awaiting receipt, completed and
        // cancelled. Any other value sets no label, so the status text stays as the recycled card
        // left it, while its color is reset to orange.
        int userStatus = DecimalUtils.parseInt(entity.getUserStatus());
        tv_service_statue.setTextColor(context.getResources().getColor(R.color.app_orange));
        tv_pay_hint.setText("实付款：");
        if (userStatus == 1) {
            tv_service_statue.setText("待付款");
            btn_pay.setVisibility(View.VISIBLE);
        } else if (userStatus == 2) {
            tv_service_statue.setText("待付尾款");
            btnPayTheBalance.setVisibility(View.VISIBLE);
            // Status 10 styles the balance button orange, and any other status styles it grey. The
            // button stays visible either way.
            if (DecimalUtils.parseInt(entity.getStatus()) == 10) {
                btnPayTheBalance.setTextColor(context.getResources().getColor(R.color.app_orange));
                btnPayTheBalance.setBackground(context.getResources().getDrawable(R.drawable.subscribe_see_details_btn_bg_stroke_orange));
            } else {
                btnPayTheBalance.setTextColor(context.getResources().getColor(R.color.app_no_significance_describe));
                btnPayTheBalance.setBackground(context.getResources().getDrawable(R.drawable.subscribe_see_details_btn_bg_stroke_gray));
            }
        } else if (userStatus == 3) {
            tv_service_statue.setText("待收货");
            btn_confirm_receipt.setVisibility(View.VISIBLE);
        } else if (userStatus == 4) {
            tv_service_statue.setText("已完成");
            img_delete.setVisibility(View.VISIBLE);
            btn_buy_again.setVisibility(View.VISIBLE);
            // Only an isComment of exactly "1" hides the evaluate button; null or other values
            // show it.
            if (TextUtils.equals(entity.getIsComment(), "1")) {
                btn_evaluate.setVisibility(View.GONE);
            } else {
                btn_evaluate.setVisibility(View.VISIBLE);
            }
            tv_service_statue.setTextColor(context.getResources().getColor(R.color.app_no_significance_describe));
        } else if (userStatus == 5) {
            tv_service_statue.setText("已取消");
            img_delete.setVisibility(View.VISIBLE);
            btn_buy_again.setVisibility(View.VISIBLE);
            tv_service_statue.setTextColor(context.getResources().getColor(R.color.app_no_significance_describe));
        }
        // Statuses 1 and 5 show the total price, and status 2 shows the total minus the real
        // price: total 100 and real 30 give "70" and ".00". All other statuses show the real price
        // under "实付款：". A price without a dot leaves both views as they were.
        if (userStatus == 1 || userStatus == 2 || userStatus == 5) {
            tv_pay_hint.setText("待付金额：");
            if (userStatus == 1 || userStatus == 5) {
                String[] s = PriceUtils.formatPrice(entity.getTotalPrice()).split("\\.");
                try {
                    String int_price = s[0];
                    tv_decimals.setText("." + s[1]);
                    tv_price.setText(int_price);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                String[] s = PriceUtils.formatPrice(DecimalUtils.subtractStrings(entity.getTotalPrice(), entity.getRealPrice())).split("\\.");
                try {
                    String int_price = s[0];
                    tv_decimals.setText("." + s[1]);
                    tv_price.setText(int_price);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            String[] s = PriceUtils.formatPrice(entity.getRealPrice()).split("\\.");
            try {
                String int_price = s[0];
                tv_decimals.setText("." + s[1]);
                tv_price.setText(int_price);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Each control calls its own listener method: delete calls onStateChanged, pay calls
        // onItemCollapsed, balance calls onItemChecked, evaluate calls onItemRemoved, buy again
        // calls onItemMoved, after-sale calls onItemSelected, store name calls onItemAdded,
        // logistics calls onItemDeselected and confirm receipt calls onItemExpanded. The listener
        // must read each method in that sense.
        ClickUtils.throttleClick(img_delete, new ClickUtils.ClickAction() {
            @Override
            public void onClick() {
                if (listener != null) {
                    listener.onStateChanged(position);
                }
            }
        });
        ClickUtils.throttleClick(btn_pay, new ClickUtils.ClickAction() {
            @Override
            public void onClick() {
                if (listener != null) {
                    listener.onItemCollapsed(position);
                }
            }
        });
        ClickUtils.throttleClick(btnPayTheBalance, new ClickUtils.ClickAction() {
            @Override
            public void onClick() {
                // The balance tap is forwarded whenever status parses to non-zero, so a
                // grey-styled button still fires.
                if (DecimalUtils.parseInt(entity.getStatus()) != 0) {
                    if (listener != null) {
                        listener.onItemChecked(position);
                    }
                }
            }
        });
        ClickUtils.throttleClick(btn_evaluate, new ClickUtils.ClickAction() {
            @Override
            public void onClick() {
                if (listener != null) {
                    listener.onItemRemoved(position);
                }
            }
        });
        ClickUtils.throttleClick(btn_buy_again, new ClickUtils.ClickAction() {
            @Override
            public void onClick() {
                if (listener != null) {
                    listener.onItemMoved(position);
                }
            }
        });
        ClickUtils.throttleClick(btn_after_sale, new ClickUtils.ClickAction() {
            @Override
            public void onClick() {
                if (listener != null) {
                    listener.onItemSelected(position);
                }
            }
        });
        ClickUtils.throttleClick(tv_store_name, new ClickUtils.ClickAction() {
            @Override
            public void onClick() {
                if (listener != null) {
                    listener.onItemAdded(position);
                }
            }
        });

        ClickUtils.throttleClick(btn_see_logistics, new ClickUtils.ClickAction() {
            @Override
            public void onClick() {
                if (listener != null) {
                    listener.onItemDeselected(position);
                }
            }
        });
        ClickUtils.throttleClick(btn_confirm_receipt, new ClickUtils.ClickAction() {
            @Override
            public void onClick() {
                if (listener != null) {
                    listener.onItemExpanded(position);
                }
            }
        });
    }
}
