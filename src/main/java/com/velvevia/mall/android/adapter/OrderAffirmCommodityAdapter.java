/*
 * Binds each goods line of an order confirmation list. A row shows image, name, quantity, a
 * deposit tag, the price split into integer and decimal parts, and a spec summary. Tapping the
 * spec summary opens a parameter dialog. The price step and the spec step each run in their own
 * try block, so bad data in one still lets the other finish.
 */
package com.velvevia.mall.android.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velvevia.mall.android.R;
import com.velvevia.mall.android.activity.dialog.CommodityParametersDialog;
import com.velvevia.mall.android.entity.RecommendListEntity;
import com.velvevia.mall.android.utils.PriceUtils;
import com.velvevia.mall.android.utils.glide.ImageLoader2;
import com.velvevia.mall.android.utils.recycleviewutils.BaseRecyclerAdapter;
import com.velvevia.mall.android.utils.recycleviewutils.RecyclerViewHolder;

import java.util.ArrayList;
import java.util.List;

public class OrderAffirmCommodityAdapter extends BaseRecyclerAdapter<RecommendListEntity> {


    public OrderAffirmCommodityAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.order_affirm_commodity_child_item;
    }

    @Override
    public void convert(RecyclerViewHolder holder, int position, RecommendListEntity bean) {
        ImageView imageView = holder.getView(R.id.img_integral);
        ImageLoader2.loadRounded(mContext, bean.getPreview(), imageView, R.mipmap.max_default);
        holder.setText(R.id.tv_commodity_info, bean.getName());
        holder.setText(R.id.tv_number, "×" + bean.getNum());

        // The deposit tag shows only when isDeposit equals "1"; null or any other value hides it.
        holder.setVisibility(R.id.tv_is_deposit, TextUtils.equals(bean.getIsDeposit(), "1") ? View.VISIBLE : View.GONE);

        // The formatted price is split on the dot, so "12.50" shows "12" in tv_price and ".50" in
        // tv_decimals. If there is no dot, reading price[1] throws, the exception is caught, and
        // both views keep their earlier text.
        String discountPrice = PriceUtils.formatPrice(bean.getGoodsPrice());
        String[] price = discountPrice.split("\\.");

        try {
            String discountPrice3 = price[0];
            String discountPrice4 = price[1];
            holder.setText(R.id.tv_decimals, "." + discountPrice4);
            holder.setText(R.id.tv_price, discountPrice3);

        } catch (Exception e) {
            e.printStackTrace();
        }

        final TextView tv_specification_info = holder.getTextView(R.id.tv_specification_info);

        try {
            List<String> arrayList = new ArrayList<>();
            Gson gson = new Gson();

            // Options is a JSON array of strings joined by two tabs, so ["red","L"] gives
            // "red\t\tL". If parsing fails or yields null, the exception is swallowed and both
            // the spec text and the click listener are cleared for this bind.
            List<String> opt = gson.fromJson(bean.getOptions(), new TypeToken<List<String>>() {
            }.getType());
            int len = opt.size();
            final StringBuilder specs = new StringBuilder();
            for (int i = 0; i < len; i++) {
                specs.append(opt.get(i));

                if (i != len - 1) {
                    specs.append("\t\t");
                }
            }
            tv_specification_info.setText("规格：" + specs.toString());
            // The listener captures this bind's specs and bean, so the dialog shows the tapped
            // row's values. The goods price is passed as a string built by concatenation.
            holder.setOnClickListener(R.id.rl_parameter, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    CommodityParametersDialog commodityParametersDialog = new CommodityParametersDialog(mContext, specs.toString(),
                            bean.getGoodsSize(),
                            bean.getGoodsPrice() + ""
                            , bean.getExtraFee()
                            , bean.getExtraDesc()
                            , bean.getIsPlusPrice()
                    );
                    commodityParametersDialog.show();
                }
            });
        } catch (Exception e) {
            tv_specification_info.setText("规格：暂无");
            holder.setOnClickListener(R.id.rl_parameter, null);
        }
    }
}
