/*
 * Builds each order card: the order number, time, receiver name and phone, the total price split
 * into integer and decimal text, an optional shop name, the item count and a nested list of line
 * items. Every bind creates a fresh OrderDetailsAdapter3 with its own layout manager for the
 * nested list and gives it the order's details. The share-poster icon reports the card's position
 * through the listener set with setClickListener. The parsed status code and the cached user's
 * identity together decide whether that icon or the status label is visible.
 */
package com.velvevia.mall.android.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.velvevia.mall.android.R;
import com.velvevia.mall.android.entity.SearchOrderEntity;
import com.velvevia.mall.android.http.click.ClickUtils;
import com.velvevia.mall.android.listener.IntValueListener;
import com.velvevia.mall.android.session.AppCacheManager;
import com.velvevia.mall.android.utils.DecimalUtils;
import com.velvevia.mall.android.utils.PriceUtils;
import com.velvevia.mall.android.utils.recycleviewutils.BaseRecyclerAdapter;
import com.velvevia.mall.android.utils.recycleviewutils.RecyclerViewHolder;

public class OrderFilterAdapter extends BaseRecyclerAdapter<SearchOrderEntity> {
    /**
     * Receives the adapter position when the share-poster icon is tapped. While it is null, taps
     * do nothing.
     */
    private IntValueListener clickListener;

    public void setClickListener(IntValueListener clickListener) {
        this.clickListener = clickListener;
    }

    public OrderFilterAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.order_filter_item;
    }

    @Override
    public void convert(final RecyclerViewHolder holder, final int position, SearchOrderEntity data) {
        final TextView tvDecimals = holder.getView(R.id.tv_decimals);
        ImageView ivSharePoster = holder.getView(R.id.img_share_poster);
        TextView tvOrderCode = holder.getView(R.id.tv_order_code);
        TextView tvOrderTime = holder.getView(R.id.tv_order_time);
        TextView tvOrderClient = holder.getView(R.id.tv_order_client);
        TextView tvOrderClientPhone = holder.getView(R.id.tv_order_client_phone);
        TextView tvCommodityStatus = holder.getView(R.id.tv_commodity_status);
        TextView tvPlatformOrder = holder.getView(R.id.tv_platform_order);
        TextView tvCommodityNum = holder.getView(R.id.tv_commodity_num);
        TextView tvCommodityPrice = holder.getView(R.id.tv_commodity_price);
        RecyclerView recycleView = holder.getView(R.id.recycleView);

        tvOrderCode.setText("订单编号：" + data.getOrderSn());
        tvOrderTime.setText(data.getCreated());
        tvOrderClient.setText("收货人：" + data.getUserName());
        tvOrderClientPhone.setText(data.getUserMobile());

        // For example, "1999.00" splits into "1999" and "00", shown as "1999" and ".00". Without a
        // dot, split[1] throws, and the catch leaves both price views as they were.
        String price = PriceUtils.formatPrice(data.getTotalPrice());
        String[] split = price.split("\\.");
        try {
            String intPrice = split[0];
            tvDecimals.setText("." + split[1]);
            tvCommodityPrice.setText(intPrice);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The shop name is hidden for order type "0" or when the cached user's identity is 1. In
        // every other case it is shown and filled, and both branches run on each bind, so recycled
        // cards never keep a stale state.
        if (TextUtils.equals(data.getOrderType(), "0") || AppCacheManager.getInstance().getUser().getIdentity() == 1) {
            tvPlatformOrder.setVisibility(View.GONE);
        } else {
            tvPlatformOrder.setVisibility(View.VISIBLE);
            tvPlatformOrder.setText(data.getShopName());
        }
        // An all-num of 3 produces "共3件商品".
        tvCommodityNum.setText("共" + data.getAllNum() + "件商品");
        // The nested list gets a new layout manager and adapter on each bind. A recycled card
        // therefore shows only the current order's details, never a mix with the previous order's.
        recycleView.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        recycleView.setLayoutManager(linearLayoutManager);
        OrderDetailsAdapter3 detailsAdapter = new OrderDetailsAdapter3(context);
        recycleView.setAdapter(detailsAdapter);
        detailsAdapter.setData(data.getDetails());
        detailsAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

            }
        });
        // The position reported is the one passed to this bind. The listener field is read only
        // when the tap happens, so a listener set after binding still receives it.
        ClickUtils.throttleClick(ivSharePoster, new ClickUtils.ClickAction() {
            @Override
            public void onClick() {
                if (clickListener != null) {
                    clickListener.onIntValueChanged(position);
                }
            }
        });
        // The status arrives as a string and is parsed to a code. Codes outside 0–11 leave the
        // label text as it was. The poster and the label start shown, as in the layout; only codes
        // 6 and 7 change that.
        ivSharePoster.setVisibility(View.VISIBLE);
        tvCommodityStatus.setVisibility(View.VISIBLE);
        switch (DecimalUtils.parseInt(data.getStatus())) {
            case 0:
                tvCommodityStatus.setText("待完善");
                break;
            case 1:
                tvCommodityStatus.setText("待审核");
                break;
            case 2:
                tvCommodityStatus.setText("已审核");
                break;
            case 3:
                tvCommodityStatus.setText("生产中");
                break;
            case 4:
                tvCommodityStatus.setText("待发货");
                break;
            case 5:
                tvCommodityStatus.setText("已发货");
                break;
            case 6:
                tvCommodityStatus.setText("已服务");
                // Codes 6 and 7 hide the poster first. For identity 2 they then show the poster
                // and hide the label. For any other identity, the poster stays hidden and the
                // label stays visible. Either way exactly one of the two is shown.
                int identity = AppCacheManager.getInstance().getUser().getIdentity();
                ivSharePoster.setVisibility(View.GONE);
                if (identity == 2) {
                    ivSharePoster.setVisibility(View.VISIBLE);
                    tvCommodityStatus.setVisibility(View.GONE);
                }
                break;
            case 7:
                tvCommodityStatus.setText("已完成");
                // The same identity rule as code 6 applies here, with the completed label.
                int identity1 = AppCacheManager.getInstance().getUser().getIdentity();
                ivSharePoster.setVisibility(View.GONE);
                if (identity1 == 2) {
                    ivSharePoster.setVisibility(View.VISIBLE);
                    tvCommodityStatus.setVisibility(View.GONE);
                }
                break;
            case 8:
                tvCommodityStatus.setText("已取消");
                break;
            case 9:
                tvCommodityStatus.setText("退款");
                break;
            case 10:
                tvCommodityStatus.setText("已完善");
                break;
            case 11:
                tvCommodityStatus.setText("已回执确认");
                break;
            default:
                break;
        }
    }
}
