/*
 * Binds one shop row for setting a money ratio: the logo, the name, and the prepay rate shown as a
 * whole percentage. Tapping the setting button reports the row position through the
 * DismissListener; if none is set, the tap does nothing.
 */
package com.velvevia.mall.android.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.velvevia.mall.android.R;
import com.velvevia.mall.android.entity.ListShopInfoEntity;
import com.velvevia.mall.android.listener.DismissListener;
import com.velvevia.mall.android.utils.DecimalUtils;
import com.velvevia.mall.android.utils.glide.ImageLoader2;
import com.velvevia.mall.android.utils.recycleviewutils.BaseRecyclerAdapter;
import com.velvevia.mall.android.utils.recycleviewutils.RecyclerViewHolder;

/**
 * 设置金额占比adapter class
 */
public class MoneyScaleAdapter extends BaseRecyclerAdapter<ListShopInfoEntity> {

    /**
     * Receives the position of the row whose proportion button was tapped.
     */
    private DismissListener listener;

    public void setListener(DismissListener listener) {
        this.listener = listener;
    }

    public MoneyScaleAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.merchant_money_scale_item_layout;
    }

    @Override
    public void convert(RecyclerViewHolder holder, int position, ListShopInfoEntity shopInfo) {

        ImageView imgTypeBrand = holder.getView(R.id.img_type_brand);
        ImageLoader2.load(mContext, shopInfo.getLogo(), imgTypeBrand, R.mipmap.min_default);
        holder.setText(R.id.tv_name, shopInfo.getName());
        TextView tvScale = holder.getView(R.id.tv_scale);

        Button btnProportionSetting = holder.getView(R.id.btn_proportion_setting);
        String prepayRate = shopInfo.getPrepayRate();
        // An empty or null rate shows "0%". Any other value is parsed to an int, so for example
        // "30" shows "30%".
        if (TextUtils.isEmpty(prepayRate)) {
            tvScale.setText("0%");
        } else {
            int asInteger = DecimalUtils.parseInt(prepayRate);
            tvScale.setText(asInteger + "%");
        }
        // The listener is replaced on each bind so the reported position matches the item now
        // shown.
        btnProportionSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onDismissed(position);
                }

            }
        });
    }

}
