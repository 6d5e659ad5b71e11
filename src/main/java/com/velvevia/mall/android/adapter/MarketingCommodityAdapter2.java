/*
 * Binds one marketing product row: image, name, optional hot tag, price split into integer and
 * decimal parts, unit, and two buttons. The left button reflects isShowIndex and the right one
 * reflects isListTop; each is orange with one label when its flag is "0" and gray with another
 * otherwise. Taps on them reach the ScrollListener as onScrollStart and onScrollEnd with the row
 * position, and the caller acts on that product.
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
import com.velvevia.mall.android.listener.ScrollListener;
import com.velvevia.mall.android.utils.DensityUtils;
import com.velvevia.mall.android.utils.PriceUtils;
import com.velvevia.mall.android.utils.glide.ImageLoader2;
import com.velvevia.mall.android.utils.recycleviewutils.BaseRecyclerAdapter;
import com.velvevia.mall.android.utils.recycleviewutils.RecyclerViewHolder;

/**
 * @类名: MarketingCommodityAdapter2
 * @描述: 营销明细适配器
 */
public class MarketingCommodityAdapter2 extends BaseRecyclerAdapter<MarketingCommodityEntity> {

    /**
     * Null until setListener is called; taps are ignored while it is null.
     */
    private ScrollListener listener;

    public void setListener(ScrollListener listener) {
        this.listener = listener;
    }

    public MarketingCommodityAdapter2(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.preferential_detonation_model_item;
    }

    @Override
    public void convert(RecyclerViewHolder holder, final int position, MarketingCommodityEntity entity) {

        ImageView imgShoppingMallHot = holder.getView(R.id.img_shopping_mall_hot);//商品图片
        TextView tvShoppingMallHotName = holder.getView(R.id.tv_shopping_mall_hot_name);//商品名称
        TextView tvRecommend = holder.getView(R.id.tv_is_hot);//热销的标签
        TextView tvPrice = holder.getView(R.id.tv_shopping_mall_hot_price);//商品整数价格
        TextView tvDecimals = holder.getView(R.id.tv_decimals);//商品的小数位
        TextView tvUnit = holder.getView(R.id.tv_unit);//商品单位
        Button btnLeft = holder.getView(R.id.btn_left);//左边
        Button btnRight = holder.getView(R.id.btn_right);//右边

        //是否显示热销标签
        tvRecommend.setVisibility(TextUtils.equals(entity.getIsHot(), "1") ? View.VISIBLE : View.GONE);
        //设置名称
        tvShoppingMallHotName.setText(buildIndentedText(context.getResources().getString(R.string.home_fragment2), entity.getName(), context, TextUtils.equals(entity.getIsHot(), "1")));
        // The split needs a "." in the formatted price. If formatPrice returns "12.50", post is
        // ["12","50"] and the views show "12" and ".50". Without a dot, post[1] throws, the catch
        // logs it and both views keep their earlier text.
        try {
            // The factory price is used unless it is empty; in that case the sale price is used.
            String pos = PriceUtils.formatPrice(TextUtils.isEmpty(entity.getFactoryPrice()) ? entity.getSalePrice() : entity.getFactoryPrice());
            String[] post = pos.split("\\.");
            //设置商品价格
            tvDecimals.setText("." + post[1]);
            tvPrice.setText(post[0]);
        } catch (Exception e) {
            e.printStackTrace();
        }


        //设置商品单位
        holder.setText(R.id.tv_unit, entity.getUnit());


        //设置首页展示
        if (TextUtils.equals(entity.getIsShowIndex(), "0")) {
            btnLeft.setText(context.getResources().getString(R.string.preferential_detonation_model4));
            btnLeft.setBackground(context.getResources().getDrawable(R.drawable.circle_btn_bg_orange));
        } else {
            btnLeft.setText(context.getResources().getString(R.string.preferential_detonation_model5));
            btnLeft.setBackground(context.getResources().getDrawable(R.drawable.bg_solid_gray));
        }

        //设置顶部
        if (TextUtils.equals(entity.getIsListTop(), "0")) {
            btnRight.setText(context.getResources().getString(R.string.preferential_detonation_model6));
            btnRight.setBackground(context.getResources().getDrawable(R.drawable.circle_btn_bg_orange));
        } else {
            btnRight.setText(context.getResources().getString(R.string.preferential_detonation_model7));
            btnRight.setBackground(context.getResources().getDrawable(R.drawable.bg_solid_gray));
        }

        //设置商品图片
        ImageLoader2.load(context, entity.getPreview(), imgShoppingMallHot, R.mipmap.vertical_default);

        tvUnit.setText(entity.getUnit());


        btnLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onScrollStart(position);
                }
            }
        });

        btnRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onScrollEnd(position);
                }
            }
        });
    }

    /**
     * LeadingMarginSpan.Standard(first, rest) indents only the first line, here by 40dp when
     * isVisibility is true and by 0 otherwise. item must not be null, because its length is read.
     */
    private SpannableString buildIndentedText(String label, String item, Context context, boolean isVisibility) {

        SpannableString ss = new SpannableString(item);
        ss.setSpan(new LeadingMarginSpan.Standard(isVisibility ? DensityUtils.dp2px(context, 40) : 0, 0), 0, item.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return ss;
    }
}
