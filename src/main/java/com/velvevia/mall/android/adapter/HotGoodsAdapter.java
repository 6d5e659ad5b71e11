/*
 * Fills each hot-goods row from its bean: the image, the name with an optional hot tag, the price
 * split into whole and decimal parts, the unit, and a points-deduction amount. The shopping button
 * reports the row's position to the IntValueListener set through setActionListener, if one is set.
 * The base adapter supplies the layout through getLayoutId and calls convert for each row.
 */
package com.velvevia.mall.android.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.LeadingMarginSpan;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.velvevia.mall.android.R;
import com.velvevia.mall.android.entity.HomeShoppingEntity;
import com.velvevia.mall.android.http.click.ClickUtils;
import com.velvevia.mall.android.listener.IntValueListener;
import com.velvevia.mall.android.utils.DecimalUtils;
import com.velvevia.mall.android.utils.DensityUtils;
import com.velvevia.mall.android.utils.PriceUtils;
import com.velvevia.mall.android.utils.glide.ImageLoader2;
import com.velvevia.mall.android.utils.recycleviewutils.BaseRecyclerAdapter;
import com.velvevia.mall.android.utils.recycleviewutils.RecyclerViewHolder;

/**
 * @desc:热销商品ADAPTER
 */
public class HotGoodsAdapter extends BaseRecyclerAdapter<HomeShoppingEntity.HotGoodsListBean> {

    /**
     * Optional. It receives the bound position when the shopping button is tapped, and when it is
     * null the tap does nothing.
     */
    private IntValueListener actionListener;

    public void setActionListener(IntValueListener actionListener) {
        this.actionListener = actionListener;
    }

    public HotGoodsAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.new_shopping_mall_hot_item;
    }

    @Override
    public void convert(RecyclerViewHolder holder, final int position, HomeShoppingEntity.HotGoodsListBean model) {
        TextView tv_is_hot = holder.getView(R.id.tv_is_hot);
        View lineView = holder.getView(R.id.view_line);
        Button btn_go_shopping = holder.getView(R.id.btn_go_shopping);

        ImageView img_shopping_mall_hot = holder.getView(R.id.img_shopping_mall_hot);
        ImageLoader2.load(context, model.getPreview(), img_shopping_mall_hot, R.mipmap.vertical_default);
        TextView tv_shopping_mall_hot_name = holder.getView(R.id.tv_shopping_mall_hot_name);
        // The formatted factory price is split on a literal dot. For example, "128.50" becomes
        // "128." in the price view and "50" in the decimals view. Index 1 is read without a check,
        // so the formatted price must contain a decimal point.
        String factoryPrice = PriceUtils.formatPrice("" + model.getFactoryPrice());
        String[] split = factoryPrice.split("\\.");
        holder.setText(R.id.tv_decimals, split[1]);
        holder.setText(R.id.tv_shopping_mall_hot_price, split[0] + ".");
        holder.setText(R.id.tv_unit, model.getUnit());
        String maxPayIntegrateRate = model.getMaxPayIntegrateRate();
        if (!TextUtils.isEmpty(maxPayIntegrateRate)) {
            // The rate is read as a percentage of the factory price. For example, rate "20" with
            // price "100" gives 0.2 × 100 = 20, which is shown after "积分抵¥" as formatted by
            // PriceUtils.
            double i = DecimalUtils.parseDouble(maxPayIntegrateRate) / 100.0;
            String factoryPrice1 = DecimalUtils.multiplyStrings(i + "", model.getFactoryPrice());
            holder.setText(R.id.tv_sale_money, "积分抵¥" + PriceUtils.formatPrice(factoryPrice1));
        } else {
            // An empty rate clears the text, so a recycled row does not show an earlier amount.
            holder.setText(R.id.tv_sale_money, "");
        }

        String isHot = model.getIsHot();
        // Only the exact string "1" counts as hot. It both shows the tag and indents the title
        // through buildTitle.
        tv_is_hot.setVisibility(TextUtils.equals(isHot, "1") ? View.VISIBLE : View.GONE);
        tv_shopping_mall_hot_name.setText(buildTitle(context.getResources().getString(R.string.home_fragment2), model.getName(), context, TextUtils.equals(isHot, "1")));

        // The separator is hidden only under the last row. With five items, only position 4 hides
        // it.
        lineView.setVisibility(getData().size() - 1 == position ? View.GONE : View.VISIBLE);

        // The position captured at bind time is the value reported on a throttled tap.
        ClickUtils.throttleClick(btn_go_shopping, new ClickUtils.ClickAction() {
            @Override
            public void onClick() {
                if (actionListener != null) {
                    actionListener.onIntValueChanged(position);
                }
            }
        });


    }

    /**
     * LeadingMarginSpan.Standard indents only the first line: 40dp, converted to pixels, when the
     * item is hot and 0 otherwise. Later lines start at the left edge, and the span covers the
     * whole name.
     */
    private SpannableString buildTitle(String resources, String name, Context context, boolean isHot) {
        SpannableString str = new SpannableString(name);
        LeadingMarginSpan.Standard standard = new LeadingMarginSpan.Standard(isHot ? DensityUtils.dp2px(this.context, 40) : 0, 0);
        str.setSpan(standard, 0, name.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return str;
    }

}
