/*
 * Binds each child entry of a commodity inventory to a row showing a type icon, the entry name and
 * a recommendation status label. The icon, status text, colour and trailing arrow are chosen from
 * three cases: no decoration type with isRelevance "0", no decoration type with any other
 * isRelevance, and a decoration type present. Taps on the name and on the status both reach the
 * inherited itemClickListener, reporting the row view and the holder's layout position.
 */
package com.velvevia.mall.android.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.velvevia.mall.android.R;
import com.velvevia.mall.android.entity.CommodityInventoryEntity;
import com.velvevia.mall.android.http.click.ClickUtils;
import com.velvevia.mall.android.utils.recycleviewutils.BaseRecyclerAdapter;
import com.velvevia.mall.android.utils.recycleviewutils.RecyclerViewHolder;

import java.util.List;

public class CommodityInventoryChildAdapter extends BaseRecyclerAdapter<CommodityInventoryEntity.ChildListEntity> {

    public CommodityInventoryChildAdapter(Context context) {
        super(context);
    }

    public CommodityInventoryChildAdapter(Context context, List<CommodityInventoryEntity.ChildListEntity> data) {
        super(context, data);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.commodity_inventory_child_item;
    }


    @Override
    public void convert(RecyclerViewHolder holder, int position, CommodityInventoryEntity.ChildListEntity entity) {
        ImageView imgType = holder.getView(R.id.img_type);
        TextView tvName = holder.getView(R.id.tv_name);
        TextView tvNameStatus = holder.getView(R.id.tv_name_status);
        tvName.setText(entity.getName());

        // The click action reads holder.getLayoutPosition() when the tap happens, not the position
        // passed to convert, so the index reported is the row's place in the latest layout.
        ClickUtils.throttleClick(tvName, new ClickUtils.ClickAction() {
            @Override
            public void onClick() {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(holder.itemView, holder.getLayoutPosition());
                }
            }
        });

        ClickUtils.throttleClick(tvNameStatus, new ClickUtils.ClickAction() {
            @Override
            public void onClick() {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(holder.itemView, holder.getLayoutPosition());
                }
            }
        });


        // A null decoration type leads to a gray or orange icon depending on isRelevance. Any
        // non-null decoration type gets the yellow icon and the same finished/unfinished status
        // styling as the orange case.
        if (entity.getDecorationType() == null) {
            // TextUtils.equals handles null, so a null isRelevance is treated like any value other
            // than "0" and takes the orange branch.
            if (TextUtils.equals(entity.getIsRelevance(), "0")) {
                imgType.setImageResource(R.mipmap.detailed_list_gray);
                tvNameStatus.setTextColor(context.getResources().getColor(R.color.app_secondary_describe));
                tvNameStatus.setText("无需推荐");
                // The arrow is cleared explicitly because rows are reused; a holder that last
                // showed the right arrow would otherwise keep it for a "无需推荐" entry.
                tvNameStatus.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            } else {
                imgType.setImageResource(R.mipmap.detailed_list_orange);
                // Only isFinish "1" gives the orange colour and "已推荐"; "0", null or any other
                // value gives the secondary colour and "未推荐".
                tvNameStatus.setTextColor(TextUtils.equals(entity.getIsFinish(), "1") ? context.getResources().getColor(R.color.app_orange) : context.getResources().getColor(R.color.app_secondary_describe));
                tvNameStatus.setText(TextUtils.equals(entity.getIsFinish(), "1") ? "已推荐" : "未推荐");
                tvNameStatus.setCompoundDrawablesWithIntrinsicBounds(null, null, context.getResources().getDrawable(R.mipmap.right_gray_arrows), null);
            }


        } else {
            imgType.setImageResource(R.mipmap.detailed_list_yellow);
            tvName.setText(entity.getName());
            tvNameStatus.setTextColor(TextUtils.equals(entity.getIsFinish(), "1") ? context.getResources().getColor(R.color.app_orange) : context.getResources().getColor(R.color.app_secondary_describe));
            tvNameStatus.setText(TextUtils.equals(entity.getIsFinish(), "1") ? "已推荐" : "未推荐");
            tvNameStatus.setCompoundDrawablesWithIntrinsicBounds(null, null, context.getResources().getDrawable(R.mipmap.right_gray_arrows), null);


        }

    }

}
