/*
 * Fills each marketing-goods row from its entity: the hot tag, the button's label and background,
 * the title, the image, the price split at the decimal point, and the unit. The base adapter
 * supplies the layout and calls convert per row. A tap on the button calls onScrollEnd on the
 * ScrollListener with the row's bind-time position, so that interface serves as a click callback
 * here.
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
import com.velvevia.mall.android.entity.MarketingCommodityEntity;
import com.velvevia.mall.android.http.click.ClickUtils;
import com.velvevia.mall.android.listener.ScrollListener;
import com.velvevia.mall.android.utils.DensityUtils;
import com.velvevia.mall.android.utils.PriceUtils;
import com.velvevia.mall.android.utils.glide.ImageLoader2;
import com.velvevia.mall.android.utils.recycleviewutils.BaseRecyclerAdapter;
import com.velvevia.mall.android.utils.recycleviewutils.RecyclerViewHolder;

/**
 * @desc:营销商品ADAPTER
 */
public class MarketingCommodityAdapter extends BaseRecyclerAdapter<MarketingCommodityEntity> {
    /**
     * Optional. When it is null, button taps are ignored.
     */
    private ScrollListener actionListener;

    public void setActionListener(ScrollListener actionListener) {
        this.actionListener = actionListener;
    }

    public MarketingCommodityAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.new_preferential_detonation_model_item;
    }

    @Override
    public void convert(RecyclerViewHolder holder, final int position, MarketingCommodityEntity model) {

        ImageView img_shopping_mall_hot = holder.getView(R.id.img_shopping_mall_hot);
        TextView tv_shopping_mall_hot_name = holder.getView(R.id.tv_shopping_mall_hot_name);
        TextView tv_is_hot = holder.getView(R.id.tv_is_hot);
        TextView tv_shopping_mall_hot_price = holder.getView(R.id.tv_shopping_mall_hot_price);
        TextView tv_decimals = holder.getView(R.id.tv_decimals);
        TextView tv_unit = holder.getView(R.id.tv_unit);
        Button btn_go_shopping = holder.getView(R.id.btn_go_shopping);

        String isHot = model.getIsHot();
        tv_is_hot.setVisibility(TextUtils.equals(isHot, "1") ? View.VISIBLE : View.GONE);

        // Only isListTop equal to "0" gives the orange button with preferential_goods6. Every
        // other value, including null, gives the gray background with preferential_goods5.
        if (TextUtils.equals(model.getIsListTop(), "0")) {
            btn_go_shopping.setText(context.getResources().getString(R.string.preferential_goods6));
            btn_go_shopping.setBackground(context.getResources().getDrawable(R.drawable.circle_btn_bg_orange));
        } else {
            btn_go_shopping.setText(context.getResources().getString(R.string.preferential_goods5));
            btn_go_shopping.setBackground(context.getResources().getDrawable(R.drawable.bg_solid_gray));
        }

        tv_shopping_mall_hot_name.setText(buildTitle(context.getResources().getString(R.string.home_fragment2), model.getGoodsName(), context, TextUtils.equals(isHot, "1")));

        ImageLoader2.load(context, model.getPreview(), img_shopping_mall_hot, R.mipmap.vertical_default);
        // The factory price is used when it is non-empty, and the sale price otherwise.
        String factoryPrice = PriceUtils.formatPrice(TextUtils.isEmpty(model.getFactoryPrice()) ? model.getSalePrice() : model.getFactoryPrice());
        String[] split = factoryPrice.split("\\.");
        // If the formatted price has no dot, for example "99", the whole part is set and reading
        // split[1] throws. That exception is caught, so the decimals view keeps its previous text.
        try {
            tv_shopping_mall_hot_price.setText(split[0]);
            tv_decimals.setText("." + split[1]);
        } catch (Exception e) {
            e.printStackTrace();
        }
        tv_unit.setText(model.getUnit());
        // onScrollEnd receives the position captured when this row was bound.
        ClickUtils.throttleClick(btn_go_shopping, new ClickUtils.ClickAction() {
            @Override
            public void onClick() {
                if (actionListener != null) {
                    actionListener.onScrollEnd(position);
                }
            }
        });

    }

    /**
     * Indents the first line of the name by 40dp, converted to pixels, for hot items and by 0
     * otherwise. Later lines are not indented.
     */
    private SpannableString buildTitle(String resources, String name, Context context, boolean isHot) {
        SpannableString str = new SpannableString(name);
        LeadingMarginSpan.Standard standard = new LeadingMarginSpan.Standard(isHot ? DensityUtils.dp2px(this.context, 40) : 0, 0);
        str.setSpan(standard, 0, name.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return str;
    }

}
