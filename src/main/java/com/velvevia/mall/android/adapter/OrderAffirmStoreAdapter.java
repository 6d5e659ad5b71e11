/*
 * Binds one store group per row of the order confirmation list: store name, a nested list of that
 * store's goods, a leave-message box, a delivery-service toggle and a delivery-time row. The owner
 * sets two optional callbacks. distributionTimeListener receives the row position when the time
 * row is tapped. commodityListener receives goods taps as a row and goods position pair, and a
 * reset call when the service toggle flips. User edits to the leave text and the service flag are
 * written back into the CartListBean itself, so the bound list holds the state the owner reads
 * later.
 */
package com.velvevia.mall.android.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velvevia.mall.android.R;
import com.velvevia.mall.android.entity.OrderAffirmEntity;
import com.velvevia.mall.android.listener.DismissListener;
import com.velvevia.mall.android.listener.IntPositionListener;
import android.support.v7.widget.DividerItemDecoration;
import com.velvevia.mall.android.utils.DecimalUtils;
import com.velvevia.mall.android.listener.SimpleTextWatcher;
import com.velvevia.mall.android.utils.recycleviewutils.BaseRecyclerAdapter;
import com.velvevia.mall.android.utils.recycleviewutils.RecyclerViewHolder;

public class OrderAffirmStoreAdapter extends BaseRecyclerAdapter<OrderAffirmEntity.CartListBean> {

    /**
     * Optional; when null, taps on the delivery-time row do nothing.
     */
    private DismissListener distributionTimeListener;


    /**
     * Optional; it serves both nested goods taps and the service toggle, and when null both are
     * ignored.
     */
    private IntPositionListener commodityListener;

    public OrderAffirmStoreAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.order_affirm_commodity_item;
    }

    public void setDistributionTimeListener(DismissListener distributionTimeListener) {
        this.distributionTimeListener = distributionTimeListener;
    }

    public void setCommodityListener(IntPositionListener commodityListener) {
        this.commodityListener = commodityListener;
    }

    @Override
    public void convert(RecyclerViewHolder holder, int position, OrderAffirmEntity.CartListBean bean) {

        TextView tv_store_name = holder.getView(R.id.tv_store_name);
        RecyclerView recycle_view = holder.getView(R.id.recycleView);

        RelativeLayout rl_distribution_service = holder.getView(R.id.rl_distribution_service);
        TextView tv_is_service = holder.getView(R.id.tv_is_service);
        ImageView img_is_service = holder.getView(R.id.img_is_service);

        TextView tv_service_info = holder.getView(R.id.tv_service_info);

        RelativeLayout rl_distribution_time = holder.getView(R.id.rl_distribution_time);
        TextView tv_distribution_time = holder.getView(R.id.tv_distribution_time);
        EditText ed_leave = holder.getView(R.id.ed_leave);

        String distributionTime = bean.getDistributionTime();
        tv_distribution_time.setText(TextUtils.isEmpty(distributionTime) ? "" : distributionTime);

        // A new layout manager and a new child adapter are created on every bind, fed from this
        // bean's goods list.
        recycle_view.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        recycle_view.setLayoutManager(layoutManager);
        // The tag marks that a divider was already added to this RecyclerView. Without the check,
        // each rebind of a recycled row would add another decoration. The value 1 is the vertical
        // orientation.
        if (recycle_view.getTag(R.id.recycleView) == null) {
            DividerItemDecoration itemDecoration = new DividerItemDecoration(mContext, 1);
            itemDecoration.setDrawable(ContextCompat.getDrawable(mContext, R.drawable.type_item_min_divider));
            recycle_view.addItemDecoration(itemDecoration);
            recycle_view.setTag(R.id.recycleView, itemDecoration);
        }

        OrderAffirmCommodityAdapter adapter = new OrderAffirmCommodityAdapter(mContext);
        recycle_view.setAdapter(adapter);

        tv_store_name.setText(bean.getShopName());
        adapter.setData(bean.getGoodsList());
        // The outer position captured at bind time is paired with the goods index: tapping the
        // second goods of the third store gives (2, 1).
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int posi) {
                if (commodityListener != null) {
                    commodityListener.onPositionChanged(position, posi);
                }
            }
        });
        rl_distribution_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (null != distributionTimeListener) {
                    distributionTimeListener.onDismissed(position);
                }
            }
        });

        // 留言
        Object oldWatcher = ed_leave.getTag(R.id.ed_leave);
        // The previous watcher is kept in a view tag and removed before setText. Otherwise setText
        // would fire the old watcher and write this bean's text into the previously bound bean,
        // and watchers would pile up on recycled rows.
        if (oldWatcher instanceof SimpleTextWatcher) {
            ed_leave.removeTextChangedListener((SimpleTextWatcher) oldWatcher);
        }
        ed_leave.setText(bean.getLeave());
        SimpleTextWatcher leaveWatcher = new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                // The text is trimmed before storing, so a rebind shows the trimmed value.
                bean.setLeave(ed_leave.getText().toString().trim());
            }
        };
        ed_leave.addTextChangedListener(leaveWatcher);
        ed_leave.setTag(R.id.ed_leave, leaveWatcher);

        // 配送服务
        String isDistribution = bean.getIsDistribution();
        // The delivery block is shown only when factoryType is "1". Inside it, an empty
        // isDistribution and "0" take the same steps: an invisible toggle and the not-supported
        // text. Any other value shows the toggle and the fee line.
        if (TextUtils.equals(bean.getFactoryType(), "1")) {
            // （是否支持配送    有值：0不支持 1支持   暂无值：不支持）
            if (TextUtils.isEmpty(isDistribution)) {
                rl_distribution_service.setVisibility(View.VISIBLE);
                img_is_service.setImageResource(R.mipmap.message_setting_on);
                img_is_service.setVisibility(View.INVISIBLE);
                tv_is_service.setText(mContext.getResources().getString(R.string.order_affirm25));
                tv_service_info.setVisibility(View.GONE);
            } else {
                rl_distribution_service.setVisibility(View.VISIBLE);
                if (TextUtils.equals(isDistribution, "0")) {
                    img_is_service.setImageResource(R.mipmap.message_setting_on);
                    img_is_service.setVisibility(View.INVISIBLE);
                    tv_is_service.setText(mContext.getResources().getString(R.string.order_affirm25));
                    tv_service_info.setVisibility(View.GONE);
                } else {
                    img_is_service.setVisibility(View.VISIBLE);
                    tv_is_service.setText(mContext.getResources().getString(R.string.order_affirm23));
                    img_is_service.setImageResource(R.mipmap.message_setting_on);
                    tv_service_info.setVisibility(View.VISIBLE);
                    // A fee above zero is concatenated as a double, so a parsed 5 prints as
                    // "配送费：¥5.0" and 8.5 as "配送费：¥8.5". Zero or below shows the free-delivery
                    // text.
                    double distributionFee = DecimalUtils.parseDouble(bean.getDistributionFee());
                    if (distributionFee > 0) {
                        tv_service_info.setText("配送费：¥" + distributionFee);
                    } else {
                        tv_service_info.setText("免费送货上门");
                    }
                }
            }
        } else {
            rl_distribution_service.setVisibility(View.GONE);
            tv_service_info.setVisibility(View.GONE);
        }

        // This runs after the delivery block, so the service flag decides the final icon and the
        // visibility of the info text and the time row.
        if (bean.isService()) {
            img_is_service.setImageResource(R.mipmap.message_setting_off);
            rl_distribution_time.setVisibility(View.VISIBLE);
            tv_service_info.setVisibility(View.VISIBLE);
        } else {
            img_is_service.setImageResource(R.mipmap.message_setting_on);
            rl_distribution_time.setVisibility(View.GONE);
            tv_service_info.setVisibility(View.GONE);
        }

        // A tap flips the bean's flag and updates the three views in place without a rebind. It
        // then calls onPositionReset with the row position.
        img_is_service.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                boolean isSevice = !bean.isService();
                bean.setService(isSevice);
                if (isSevice) {
                    img_is_service.setImageResource(R.mipmap.message_setting_off);
                    tv_service_info.setVisibility(View.VISIBLE);
                    rl_distribution_time.setVisibility(View.VISIBLE);
                } else {
                    img_is_service.setImageResource(R.mipmap.message_setting_on);
                    tv_service_info.setVisibility(View.GONE);
                    rl_distribution_time.setVisibility(View.GONE);
                }
                if (commodityListener != null) {
                    commodityListener.onPositionReset(position);
                }
            }
        });
    }
}
