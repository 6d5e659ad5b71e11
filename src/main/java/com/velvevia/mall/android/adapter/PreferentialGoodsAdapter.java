/*
 * Shows preferential goods that can be reordered by dragging, with rank numbers on the first ten
 * rows. The adapter keeps its own list; setData copies data into it, and onItemMove reorders it in
 * step with notifyItemMoved. Each row holder also receives drag callbacks, swapping its background
 * on select and finish. On finish it reports its new layout position to the FiredEventListener.
 * Taps on the top area and the buy button go to the ScrollListener as onScrollStart and
 * onScrollEnd, using the row's current layout position.
 */
package com.velvevia.mall.android.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.LeadingMarginSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velvevia.mall.android.R;
import com.velvevia.mall.android.entity.PreferentialGoodsEntity;
import com.velvevia.mall.android.http.click.ClickUtils;
import com.velvevia.mall.android.listener.FiredEventListener;
import com.velvevia.mall.android.listener.ScrollListener;
import com.velvevia.mall.android.ui.recycleview.itemtouch.ItemMoveListener;
import com.velvevia.mall.android.ui.recycleview.itemtouch.ItemTouchViewHolder;
import com.velvevia.mall.android.utils.DensityUtils;
import com.velvevia.mall.android.utils.LogUtils;
import com.velvevia.mall.android.utils.PriceUtils;
import com.velvevia.mall.android.utils.glide.ImageLoader2;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc:优惠商品ADAPTER
 */

public class PreferentialGoodsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ItemMoveListener {
    protected final Context context;
    protected LayoutInflater inflater;
    /**
     * Owned by the adapter. setData copies elements into it, so reordering in onItemMove never
     * changes a caller's list, while getItems exposes this internal list itself.
     */
    private List<PreferentialGoodsEntity> items = new ArrayList<>();
    /**
     * Fired when a drag finishes, not on a tap, with the row's final layout position.
     */
    private FiredEventListener itemClickListener;
    private ScrollListener actionListener;

    public void setItemClickListener(FiredEventListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public PreferentialGoodsAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);

    }

    public void setActionListener(ScrollListener actionListener) {
        this.actionListener = actionListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PreferentialGoodsHolder(inflater.inflate(R.layout.preferential_goods_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // PreferentialGoodsHolder is the only holder created, and this check guards the cast.
        if (holder instanceof PreferentialGoodsHolder) {
            PreferentialGoodsEntity model = items.get(position);
            final PreferentialGoodsHolder holder2 = (PreferentialGoodsHolder) holder;
            String isHot = model.getIsHot();
            holder2.hotTag.setVisibility(TextUtils.equals(isHot, "1") ? View.VISIBLE : View.GONE);

            // isShowIndex equal to "0" gives the orange button with preferential_goods3. Any other
            // value gives the gray background with preferential_goods2.
            if (TextUtils.equals(model.getIsShowIndex(), "0")) {
                holder2.buyButton.setText(context.getResources().getString(R.string.preferential_goods3));
                holder2.buyButton.setBackground(context.getResources().getDrawable(R.drawable.circle_btn_bg_orange));
            } else {
                holder2.buyButton.setText(context.getResources().getString(R.string.preferential_goods2));
                holder2.buyButton.setBackground(context.getResources().getDrawable(R.drawable.bg_solid_gray));
            }

            holder2.hotName.setText(buildTitle(context.getResources().getString(R.string.home_fragment2), model.getGoodsName(), context, TextUtils.equals(isHot, "1")));

            ImageLoader2.load(context, model.getPreview(), holder2.hotImage, R.mipmap.vertical_default);
            // Only the sale price is shown. A formatted price without a dot leaves the decimals
            // view unchanged, because the exception from reading split[1] is caught.
            String factoryPrice = PriceUtils.formatPrice(model.getSalePrice());
            String[] split = factoryPrice.split("\\.");
            try {
                holder2.hotPrice.setText(split[0]);
                holder2.priceDecimals.setText("." + split[1]);
            } catch (Exception e) {
                e.printStackTrace();
            }
            holder2.unitText.setText(model.getUnit());
            holder2.storeName.setText(model.getShopName());
            // Only the first ten positions show a rank. Position 9 shows "10", and position 10
            // hides the badge.
            if (position + 1 > 10) {
                holder2.numberText.setVisibility(View.GONE);
            } else {
                holder2.numberText.setText(position + 1 + "");
                holder2.numberText.setVisibility(View.VISIBLE);
            }


            // Tapping the top area reports onScrollStart and tapping the buy button reports
            // onScrollEnd, each with the row's layout position at the time of the tap, so a row
            // moved by a drag reports where it is now.
            ClickUtils.throttleClick(holder2.topLayout, new ClickUtils.ClickAction() {
                @Override
                public void onClick() {
                    if (actionListener != null) {
                        actionListener.onScrollStart(holder2.getLayoutPosition());
                    }
                }
            });
            ClickUtils.throttleClick(holder2.buyButton, new ClickUtils.ClickAction() {
                @Override
                public void onClick() {
                    if (actionListener != null) {
                        actionListener.onScrollEnd(holder2.getLayoutPosition());
                    }
                }
            });
        }

    }

    /**
     * Indents the first line of the name by 40dp, converted to pixels, for hot items, leaving
     * later lines at 0.
     */
    private SpannableString buildTitle(String resources, String name, Context context, boolean isHot) {
        SpannableString str = new SpannableString(name);
        LeadingMarginSpan.Standard standard = new LeadingMarginSpan.Standard(isHot ? DensityUtils.dp2px(this.context, 40) : 0, 0);
        str.setSpan(standard, 0, name.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return str;
    }

    @Override
    public int getItemCount() {

        // Null and empty lists both count as zero rows.
        return items == null || items.size() == 0 ? 0 : items.size();
    }

    public List<PreferentialGoodsEntity> getItems() {
        return items;
    }

    /**
     * A null argument swaps in a fresh empty list, and non-null data is copied after clearing.
     * Passing the list returned by getItems clears it before addAll, which leaves the adapter
     * empty.
     */
    public void setData(List<PreferentialGoodsEntity> data) {
        if (data == null) {
            items = new ArrayList<>();
        }
        items.clear();
        if (data != null) {
            items.addAll(data);
        }
        notifyDataSetChanged();
    }


    @Override
    public void onItemMove(int fromPosition, int toPosition) {
        // Removes the item, then reinserts it at the target index. For example, [A,B,C] moved from
        // 0 to 2 becomes [B,C] and then [B,C,A]. notifyItemMoved animates the same change, so the
        // list and the screen stay in step.
        PreferentialGoodsEntity prev = items.get(fromPosition);//先删除旧的位置的占位view
        items.remove(fromPosition);
        //插入到新的拖动位置
        items.add(toPosition, prev);
        notifyItemMoved(fromPosition, toPosition);
        LogUtils.log(fromPosition + "onItemMove" + toPosition);

    }

    //优惠商品
    public class PreferentialGoodsHolder extends RecyclerView.ViewHolder implements ItemTouchViewHolder {
        RelativeLayout topLayout;
        TextView storeName;
        ImageView hotImage;
        TextView hotName;
        TextView hotTag;
        TextView hotPrice;
        TextView priceDecimals;
        TextView unitText;
        Button buyButton;
        TextView numberText;

        public PreferentialGoodsHolder(View itemView) {
            super(itemView);
            topLayout = itemView.findViewById(R.id.rl_top);
            storeName = itemView.findViewById(R.id.tv_store_name);
            hotImage = itemView.findViewById(R.id.img_shopping_mall_hot);
            hotName = itemView.findViewById(R.id.tv_shopping_mall_hot_name);
            hotTag = itemView.findViewById(R.id.tv_is_hot);
            hotPrice = itemView.findViewById(R.id.tv_shopping_mall_hot_price);
            priceDecimals = itemView.findViewById(R.id.tv_decimals);
            unitText = itemView.findViewById(R.id.tv_unit);
            buyButton = itemView.findViewById(R.id.btn_go_shopping);
            numberText = itemView.findViewById(R.id.tv_number);
            // Starts with the normal background, which onItemSelected replaces and onItemFinish
            // restores.
            itemView.setBackground(context.getResources().getDrawable(R.drawable.preferential_goods_normal_bg));
        }

        @Override
        public void onItemSelected() {
            itemView.setBackground(context.getResources().getDrawable(R.drawable.preferential_goods_select_bg));
            LogUtils.log("onItemSelected");
        }

        @Override
        public void onItemFinish() {
            itemView.setBackground(context.getResources().getDrawable(R.drawable.preferential_goods_normal_bg));
            LogUtils.log("onItemFinish");
            if (itemClickListener != null) {
                itemClickListener.onEventFired(getLayoutPosition());
            }
        }
    }


}
