/*
 * Binds reservation rows from fixed text; the entity argument is never read, so every row shows
 * the same status, orderer line, service info, amount and centre name. Three taps are forwarded to
 * a PageChangeListener along with the row's bind-time position: the details button to
 * onPageScrolled, the delete icon to onPageSelected, and the centre name to onPageReset. The
 * caller decides what each callback means.
 */
package com.velvevia.mall.android.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.velvevia.mall.android.R;
import com.velvevia.mall.android.entity.CommodityEntity;
import com.velvevia.mall.android.listener.PageChangeListener;
import com.velvevia.mall.android.utils.glide.ImageLoader2;
import com.velvevia.mall.android.utils.recycleviewutils.BaseRecyclerAdapter;
import com.velvevia.mall.android.utils.recycleviewutils.RecyclerViewHolder;

public class ReservationAdapter extends BaseRecyclerAdapter<CommodityEntity> {

    /**
     * This listener is optional and set through setListener; while it is null, every tap below is
     * dropped.
     */
    private PageChangeListener listener;

    public void setListener(PageChangeListener listener) {
        this.listener = listener;
    }

    public ReservationAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId(int itemType) {
        return R.layout.attention_all_reservation_item;
    }

    @Override
    public void convert(RecyclerViewHolder holder, final int position, CommodityEntity entity) {
        ImageView imgIntegral = holder.getView(R.id.img_integral);
        ImageLoader2.loadRounded(context, "", imgIntegral, R.mipmap.min_default);

        TextView orderInfo = holder.getView(R.id.tv_place_an_order_info);

        TextView tvServiceStatue = holder.getView(R.id.tv_service_statue);
        // The status is always the pending label, drawn in the no-significance colour, whatever
        // the data.
        tvServiceStatue.setText("待服务");
        tvServiceStatue.setTextColor(context.getResources().getColor(R.color.app_no_significance_describe));

        orderInfo.setText("下单人：张三");

        holder.setText(R.id.tv_measure_service_info, "西湖体验服务中心预约测量服务");

        holder.setText(R.id.tv_money, "300.00");

        final TextView tvServiceCenterName = holder.getTextView(R.id.tv_service_center_name);
        tvServiceCenterName.setText("杭州西湖体验服务中心");

        // position is the final parameter captured at bind time; it is not read from the holder
        // when the click happens.
        holder.getView(R.id.btn_see_details).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onPageScrolled(position);
                }
            }
        });

        holder.getView(R.id.img_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onPageSelected(position);
                }
            }
        });

        tvServiceCenterName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onPageReset(position);
                }
            }
        });
    }
}
