/*
 * Shows alert rows for a client record, each with the created time of its own child entry. Every
 * row gets the same message, chosen by the status string given to the constructor.
 */
package com.velvevia.mall.android.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.velvevia.mall.android.R;
import com.velvevia.mall.android.entity.ClientRecordEntity;
import com.velvevia.mall.android.utils.recycleviewutils.BaseRecyclerAdapter;
import com.velvevia.mall.android.utils.recycleviewutils.RecyclerViewHolder;

import java.util.List;

public class CommentAlertAdapter extends BaseRecyclerAdapter<ClientRecordEntity.ChildListBean> {

    /**
     * Stays null when the one-argument constructor is used, which leads to the default-price
     * message.
     */
    private String status;

    public CommentAlertAdapter(Context context) {
        super(context);
    }

    public CommentAlertAdapter(Context context, String status, List<ClientRecordEntity.ChildListBean> childList) {
        super(context, childList);
        this.status = status;
    }

    @Override
    public int getLayoutId(int type) {
        return R.layout.comment_alert_item;
    }

    @Override
    public void convert(RecyclerViewHolder holder, int position, ClientRecordEntity.ChildListBean entity) {
        TextView info = holder.getView(R.id.tv_info);
        TextView time = holder.getView(R.id.tv_time);
        String infoStr = "";
        String pStatus = status;
        // "1" gives the incomplete-shop-info message, "2" the no-goods message, and any other
        // status, null included, the default-price message.
        if (TextUtils.equals(pStatus, "1")) {
            infoStr = "店铺信息未完善，请尽快完善";
        } else if (TextUtils.equals(pStatus, "2")) {
            infoStr = "店铺暂无商品，请尽快完善";
        } else {
            infoStr = "当前为默认价格，请尽快核实";
        }
        info.setText(infoStr);
        time.setText(entity.getCreated());
    }
}
