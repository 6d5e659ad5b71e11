/*
 * Binds one service item inside an after-sales row, which AfterSalesAdapter nests: a type tag,
 * rounded preview, goods name, a spec line joined from the JSON options array, the unit price
 * split into integer and decimal parts, and the quantity. Tapping the parameter row opens a
 * CommodityParametersDialog with the joined spec and the item's size, price, extra fee, extra
 * description and plus-price flag. The row layout is the same one OrderDetailsChildAdapter uses.
 */
package com.velvevia.mall.android.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velvevia.mall.android.R;
import com.velvevia.mall.android.activity.dialog.CommodityParametersDialog;
import com.velvevia.mall.android.entity.ServiceDetailsEntity;
import com.velvevia.mall.android.utils.PriceUtils;
import com.velvevia.mall.android.utils.glide.ImageLoader2;
import com.velvevia.mall.android.utils.recycleviewutils.BaseRecyclerAdapter;
import com.velvevia.mall.android.utils.recycleviewutils.RecyclerViewHolder;

import java.util.List;

public class ServiceDetailsChildAdapter extends BaseRecyclerAdapter<ServiceDetailsEntity.DatasBean> {

    public ServiceDetailsChildAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId(int itemType) {
        return R.layout.refund_after_sale_child_item;
    }

    @Override
    public void convert(RecyclerViewHolder holder, int position, final ServiceDetailsEntity.DatasBean datasBean) {
        TextView tvIsDeposit = holder.getView(R.id.tv_is_deposit);
        ImageView imgIntegral = holder.getView(R.id.img_integral);
        TextView tvCommodityInfo = holder.getView(R.id.tv_commodity_info);
        RelativeLayout rlParameter = holder.getView(R.id.rl_parameter);
        TextView tvSpecificationInfo = holder.getView(R.id.tv_specification_info);
        TextView tvMoney = holder.getView(R.id.tv_price);
        TextView tvDecimals = holder.getView(R.id.tv_decimals);
        TextView tvNumber = holder.getView(R.id.tv_number);

        // A null or empty type hides the tag. "1" shows the repair label, and any other non-empty
        // value shows the refund label. The isEmpty check also keeps getType().equals from running
        // on null.
        if (!TextUtils.isEmpty(datasBean.getType())) {
            tvIsDeposit.setVisibility(View.VISIBLE);
            tvIsDeposit.setText(datasBean.getType().equals("1") ? "维修" : "退款");
        } else {
            tvIsDeposit.setVisibility(View.GONE);
        }
        ImageLoader2.loadRounded(context, datasBean.getPreview(), imgIntegral, R.mipmap.max_default);

        tvCommodityInfo.setText(datasBean.getGoodsName());

        // If the parse fails or options are missing, the spec text and the parameter click
        // handler are cleared for this bind.
        try {
            Gson gson = new Gson();
            List<String> list = gson.fromJson(datasBean.getOptions(), new TypeToken<List<String>>() {
            }.getType());

            int size = list.size();
            final StringBuilder builder = new StringBuilder();

            // Entries are separated by two tabs with no trailing separator, so ["Blue", "42"]
            // becomes "Blue\t\t42".
            for (int i = 0; i < size; i++) {
                builder.append(list.get(i));
                if (i != size - 1) {
                    builder.append("\t\t");
                }
            }
            tvSpecificationInfo.setText("规格：" + builder.toString());
            // The listener captures this bind's builder and datasBean, so the dialog reflects the
            // most recent bind of this row.
            rlParameter.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog receives getPrice, while the row below displays getUnitPrice, so
                    // the two figures can differ.
                    CommodityParametersDialog commodityParametersDialog = new CommodityParametersDialog(context, builder.toString(), datasBean.getGoodsSize(), PriceUtils.formatPrice(datasBean.getPrice()), datasBean.getExtraFee(), datasBean.getExtraDesc(), datasBean.getIsPlusPrice());
                    commodityParametersDialog.show();
                }
            });
        } catch (Exception e) {
            // The exception is not printed here; the spec line is cleared and tapping the
            // parameter row does nothing.
            tvSpecificationInfo.setText("");
            rlParameter.setOnClickListener(null);
        }

        // The displayed price comes from the unit price: "8.00" shows as "8" and ".00". A
        // formatted value without a dot throws at moneys[1] before either view is set.
        String[] moneys = PriceUtils.formatPrice(datasBean.getUnitPrice()).split("\\.");

        try {
            String moneyInt = moneys[0];
            tvDecimals.setText("." + moneys[1]);
            tvMoney.setText(moneyInt);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The quantity is set after the price block, so it still updates when the price split
        // fails, because that catch swallows the error.
        tvNumber.setText("×" + datasBean.getNum());
    }
}
