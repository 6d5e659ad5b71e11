/*
 * Binds one goods row of an inspection list: the image, the name, a specification line built from
 * a JSON string array, the unit price split into integer and decimal views, and the quantity. Only
 * when the options parse does tapping the parameter area open CommodityParametersDialog, with the
 * joined specifications, the goods size and the formatted price.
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
import com.velvevia.mall.android.entity.MerchantServiceDetailsEntity;
import com.velvevia.mall.android.utils.PriceUtils;
import com.velvevia.mall.android.utils.glide.ImageLoader2;
import com.velvevia.mall.android.utils.recycleviewutils.BaseRecyclerAdapter;
import com.velvevia.mall.android.utils.recycleviewutils.RecyclerViewHolder;

import java.lang.reflect.Type;
import java.util.List;

/**
 * 验货商品配置列表 Adapter
 */
public class ExamineCargoConfigAdapter extends BaseRecyclerAdapter<MerchantServiceDetailsEntity.DetaiListBean> {

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.examine_cargo_configuration_item;
    }

    public ExamineCargoConfigAdapter(Context context) {
        super(context);
    }

    @Override
    public void convert(RecyclerViewHolder holder, int position, MerchantServiceDetailsEntity.DetaiListBean info) {
        ImageView imgIntegral = holder.getView(R.id.img_integral);
        TextView tvCommodityInfo = holder.getView(R.id.tv_commodity_info);
        RelativeLayout rlParameter = holder.getView(R.id.rl_parameter);
        TextView tvSpecificationInfo = holder.getView(R.id.tv_specification_info);
        TextView tvPrice = holder.getView(R.id.tv_price);
        TextView tvDecimals = holder.getView(R.id.tv_decimals);
        TextView tvNumber = holder.getView(R.id.tv_number);
        ImageLoader2.loadRounded(mContext, info.getPreview(), imgIntegral, R.mipmap.max_default);
        tvCommodityInfo.setText(info.getGoodsName());
        // The spec text and click listener are reset first, so a recycled row whose options fail
        // to parse shows no old spec and opens no dialog.
        tvSpecificationInfo.setText("");
        rlParameter.setOnClickListener(null);
        try {
            Gson gson = new Gson();
            Type type = new TypeToken<List<String>>() {
            }.getType();
            // Gson returns null for a null JSON string, so size() then throws and the empty catch
            // leaves the reset state in place.
            List<String> optionsList = gson.fromJson(info.getOptions(), type);
            int size = optionsList.size();
            final StringBuilder ss = new StringBuilder();
            // Joins the entries with two tabs; for example ["Red","XL"] becomes "Red\t\tXL", and
            // an empty array leaves just "规格：".
            for (int i = 0; i < size; i++) {
                ss.append(optionsList.get(i));
                if (i != size - 1) {
                    ss.append("\t\t");
                }
            }
            tvSpecificationInfo.setText("规格：" + ss.toString());
            rlParameter.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The last three dialog arguments are passed as empty strings.
                    CommodityParametersDialog dialog = new CommodityParametersDialog(mContext,
                            ss.toString(), info.getGoodsSize(), PriceUtils.formatPrice(info.getPrice()), "", "", "");
                    dialog.show();
                }
            });
        } catch (Exception e) {
        }

        // If the formatted price has no '.', split[1] throws before either view is set, so neither
        // price view is updated.
        final String[] split = PriceUtils.formatPrice(info.getUnitPrice()).split("\\.");
        try {
            String s = split[0];
            String decimals = split[1];
            tvDecimals.setText("." + decimals);
            tvPrice.setText(s);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The quantity gets a multiplication-sign prefix; for example num 3 shows "×3".
        tvNumber.setText("×" + info.getNum());
    }
}
