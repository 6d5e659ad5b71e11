/*
 * Renders each line item of one order: a rounded preview, the goods name, the quantity and a
 * deposit tag. The unit price is split into integer and decimal text, and a specification line is
 * built from the item's JSON options. Tapping the parameter area opens CommodityParametersDialog
 * with the joined specification and the item's size, price and extra-fee fields.
 * OrderFilterAdapter creates one of these per order card and hands it that order's details list.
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
import com.velvevia.mall.android.entity.SearchOrderEntity;
import com.velvevia.mall.android.utils.PriceUtils;
import com.velvevia.mall.android.utils.glide.ImageLoader2;
import com.velvevia.mall.android.utils.recycleviewutils.BaseRecyclerAdapter;
import com.velvevia.mall.android.utils.recycleviewutils.RecyclerViewHolder;

import java.util.List;

public class OrderDetailsAdapter3 extends BaseRecyclerAdapter<SearchOrderEntity.DetailsBean> {
    public OrderDetailsAdapter3(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.order_filter_child_item;
    }

    @Override
    public void convert(RecyclerViewHolder holder, int position, final SearchOrderEntity.DetailsBean detail) {
        ImageView ivIntegral = holder.getView(R.id.img_integral);
        ImageLoader2.loadRounded(context, detail.getPreview(), ivIntegral, R.mipmap.max_default);
        holder.setText(R.id.tv_commodity_info, detail.getGoodsName());
        // The quantity is shown after a multiplication sign, so a count of 2 reads "×2".
        holder.setText(R.id.tv_number, "×" + detail.getNum());

        // The deposit tag shows only when the flag is exactly "1". TextUtils.equals returns false
        // for null, so a missing flag hides it.
        holder.setVisibility(R.id.tv_is_deposit, TextUtils.equals(detail.getDeposit(), "1") ? View.VISIBLE : View.GONE);

        // The dot is escaped because split takes a regex, where a bare "." matches any character.
        // For example, "128.50" splits into "128" and "50", which are shown as "128" and ".50". If
        // the text has no dot, reading prices2[1] throws before either view is set, and the catch
        // leaves both price views unchanged.
        String prices = PriceUtils.formatPrice(detail.getUnitPrice());
        String[] prices2 = prices.split("\\.");
        try {
            String onePrice = prices2[0];
            holder.setText(R.id.tv_decimals, "." + prices2[1]);
            holder.setText(R.id.tv_price, onePrice);
        } catch (Exception e) {
            e.printStackTrace();
        }


        // This label is set in both the success path and the catch, so every bind overwrites what
        // a recycled row showed before.
        TextView specificationInfo = holder.getTextView(R.id.tv_specification_info);

        try {
            // options is read as a JSON array of strings and joined with two tabs, e.g.
            // ["Red","XL"] becomes "Red\t\tXL". A null or empty list leaves only the "规格：" prefix.
            // If parsing throws, both the label and the parameter click handler are cleared.
            List<String> detailList = new Gson().fromJson(detail.getOptions(),
                    new TypeToken<List<String>>() {
                    }.getType());
            final StringBuilder specification = new StringBuilder();
            if (detailList != null && detailList.size() > 0) {
                int size = detailList.size();
                for (int i = 0; i < size; i++) {
                    specification.append(detailList.get(i));
                    if (i != size - 1) {
                        specification.append("\t\t");
                    }
                }
            }
            specificationInfo.setText("规格：" + specification.toString());
            //参数
            holder.setOnClickListener(R.id.rl_parameter, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The click handler captures this bind's builder and detail, so the dialog
                    // shows the text built for this row. The goods price is turned into a string
                    // by concatenating it with an empty string.
                    CommodityParametersDialog parametersDialog = new CommodityParametersDialog(context, specification.toString(),
                            detail.getGoodsSize(), detail.getGoodsPrice() + "", detail.getExtraFee(), detail.getExtraDesc(), detail.getIsPlusPrice());
                    parametersDialog.show();
                }
            });
        } catch (Exception e) {
            specificationInfo.setText("规格：暂无");
            // Clearing the handler keeps a recycled row from opening a dialog with an earlier
            // item's specification.
            holder.setOnClickListener(R.id.rl_parameter, null);
        }
    }
}
