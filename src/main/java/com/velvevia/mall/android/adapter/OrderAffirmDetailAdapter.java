/*
 * Binds each order detail line to a row: rounded preview image, goods name, and a specification
 * line built from the item's JSON option list. It also shows the unit price split into integer and
 * decimal parts, and the quantity. Tapping the parameter area opens CommodityParametersDialog with
 * the joined specification, size and formatted price. If the options cannot be parsed, the row
 * shows an empty specification and loses the parameter click.
 */
package com.velvevia.mall.android.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velvevia.mall.android.R;
import com.velvevia.mall.android.activity.dialog.CommodityParametersDialog;
import com.velvevia.mall.android.entity.OrderAffirmDetailsEntity;
import com.velvevia.mall.android.utils.PriceUtils;
import com.velvevia.mall.android.utils.glide.ImageLoader2;
import com.velvevia.mall.android.utils.recycleviewutils.BaseRecyclerAdapter;
import com.velvevia.mall.android.utils.recycleviewutils.RecyclerViewHolder;

import java.util.List;

/**
 * 门店订单确认详情的商品列表：图片、名称、规格、单价、数量，点击参数查看规格详情
 */
public class OrderAffirmDetailAdapter extends BaseRecyclerAdapter<OrderAffirmDetailsEntity.DetaiListBean> {

    public OrderAffirmDetailAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.examine_cargo_configuration_item;
    }

    @Override
    public void convert(RecyclerViewHolder holder, int position, final OrderAffirmDetailsEntity.DetaiListBean info) {
        ImageView imgIntegral = holder.getView(R.id.img_integral);
        ImageLoader2.loadRounded(mContext, info.getPreview(), imgIntegral, R.mipmap.max_default);
        holder.setText(R.id.tv_commodity_info, info.getGoodsName());
        try {
            // options is a JSON array of strings, joined with two tabs.
            List<String> optionsList = new Gson().fromJson(info.getOptions(), new TypeToken<List<String>>() {
            }.getType());
            final StringBuilder spec = new StringBuilder();
            // Tabs go only between entries: ["Red","XL"] gives "Red\t\tXL". If parsing gives null,
            // calling size throws, and the catch below handles it the same way as a parse error.
            for (int i = 0; i < optionsList.size(); i++) {
                if (i > 0) {
                    spec.append("\t\t");
                }
                spec.append(optionsList.get(i));
            }
            holder.setText(R.id.tv_specification_info, "规格：" + spec.toString());
            holder.setOnClickListener(R.id.rl_parameter, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener captures spec, so the dialog shows the text built for this
                    // bind. The last three dialog arguments are passed as empty strings.
                    new CommodityParametersDialog(mContext, spec.toString(), info.getGoodsSize(),
                            PriceUtils.formatPrice(info.getPrice()), "", "", "").show();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            // Resets both the text and the listener, because a recycled row would otherwise keep
            // the previous item's specification and dialog.
            holder.setText(R.id.tv_specification_info, "规格：");
            holder.getView(R.id.rl_parameter).setOnClickListener(null);
        }
        // "12.50" is shown as "12" and ".50".
        String[] split = PriceUtils.formatPrice(info.getUnitPrice()).split("\\.");
        // The two price views are written only when the formatted price contains a decimal point;
        // otherwise both keep whatever text they already had.
        if (split.length > 1) {
            holder.setText(R.id.tv_price, split[0]);
            holder.setText(R.id.tv_decimals, "." + split[1]);
        }
        // Quantity is shown with a multiplication sign, e.g. num "3" becomes "×3".
        holder.setText(R.id.tv_number, "×" + info.getNum());
    }
}
