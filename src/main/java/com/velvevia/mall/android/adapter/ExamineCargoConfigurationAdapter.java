/*
 * Binds one line of a goods list: preview image, goods name, a specification line built from a
 * JSON array of option strings, a price split into integer and decimal views, and the quantity.
 * Tapping the parameter area opens CommodityParametersDialog with the joined specification and the
 * goods' size, price and extra-fee fields. That tap works only when the options parse; otherwise
 * the click listener is removed.
 */
package com.velvevia.mall.android.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velvevia.mall.android.R;
import com.velvevia.mall.android.activity.dialog.CommodityParametersDialog;
import com.velvevia.mall.android.entity.ExamineCargoDetailsEntity;
import com.velvevia.mall.android.utils.PriceUtils;
import com.velvevia.mall.android.utils.glide.ImageLoader2;
import com.velvevia.mall.android.utils.recycleviewutils.BaseRecyclerAdapter;
import com.velvevia.mall.android.utils.recycleviewutils.RecyclerViewHolder;

import java.lang.reflect.Type;
import java.util.List;

/**
 * 看货清单
 */

public class ExamineCargoConfigurationAdapter extends BaseRecyclerAdapter<ExamineCargoDetailsEntity.DetailListBean> {
    public ExamineCargoConfigurationAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.examine_cargo_configuration_item;
    }

    @Override
    public void convert(RecyclerViewHolder holder, int position, final ExamineCargoDetailsEntity.DetailListBean bean) {
        //查看配置所需
        ImageView imgIntegral = holder.getView(R.id.img_integral);
        TextView tvCommodityInfo = holder.getView(R.id.tv_commodity_info);
        RelativeLayout rlParameter = holder.getView(R.id.rl_parameter);
        TextView tvSpecificationInfo = holder.getView(R.id.tv_specification_info);
        TextView tvPrice = holder.getView(R.id.tv_price);
        TextView tvDecimals = holder.getView(R.id.tv_decimals);
        TextView tvNumber = holder.getView(R.id.tv_number);

        ImageLoader2.loadRounded(context, bean.getPreview(), imgIntegral, R.mipmap.max_default);
        tvCommodityInfo.setText(bean.getGoodName());
        // A null options string gives a null list from Gson, and malformed JSON throws, so both
        // cases end in the catch. The catch blanks the specification and detaches the listener, so
        // a reused row keeps no dialog from earlier data.
        try {
            Gson gson = new Gson();
            Type type = new TypeToken<List<String>>() {
            }.getType();
            List<String> list = gson.fromJson(bean.getOptions(), type);
            int size = list.size();
            final StringBuilder sb = new StringBuilder();
            // Options are joined with two tabs between them and none after the last, so Red and XL
            // show as Red, two tabs, XL.
            for (int i = 0; i < size; ++i) {
                String eachStr = list.get(i);
                sb.append(eachStr);
                if (i != size - 1) {
                    sb.append("\t\t");
                }
            }
            tvSpecificationInfo.setText("规格：" + sb.toString());

            rlParameter.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    new CommodityParametersDialog(context, sb.toString(), bean.getGoodsSize(),
                            PriceUtils.formatPrice(bean.getPrice()), bean.getExtraFee(), bean.getExtraDesc(),
                            bean.getIsPlusPrice()
                    ).show();
                }
            });
        } catch (Exception e) {
            tvSpecificationInfo.setText("");
            rlParameter.setOnClickListener(null);
        }

        // The unit price is formatted and then split at the dot, so a string such as 128.50 shows
        // 128 in tvPrice and .50 in tvDecimals. If there is no dot, the index 1 lookup throws and
        // both views are left as they were.
        String price = PriceUtils.formatPrice(bean.getUnitPrice());
        String[] priceArray = price.split("\\.");
        try {
            String priceStr = priceArray[0];
            tvDecimals.setText("." + priceArray[1]);
            tvPrice.setText(priceStr);
        } catch (Exception e) {
            e.printStackTrace();
        }
        tvNumber.setText("×" + bean.getNum());
    }
}
