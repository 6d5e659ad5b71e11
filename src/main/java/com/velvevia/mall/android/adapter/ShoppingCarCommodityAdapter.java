/*
 * Binds the goods rows of a shopping cart and reports user actions by position to an
 * ItemActionListener. Each row has a hidden overlay (ly_long_parent) that a long press shows. The
 * ShoppingCarAdapter passed in as menuController holds the one overlay currently open, so a long
 * press on another row, a touch-down on any row, or a tap on attention or delete hides it first.
 * Rows whose goods status has a non-empty value are drawn in a grey style with the amount control
 * disabled. The quantity control writes the new count back into the entity before notifying the
 * listener.
 */
package com.velvevia.mall.android.adapter;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velvevia.mall.android.R;
import com.velvevia.mall.android.entity.ShoppingCarEntity;
import com.velvevia.mall.android.listener.ItemActionListener;
import com.velvevia.mall.android.ui.AmountView;
import com.velvevia.mall.android.utils.DecimalUtils;
import com.velvevia.mall.android.utils.PriceUtils;
import com.velvevia.mall.android.utils.glide.ImageLoader2;
import com.velvevia.mall.android.utils.recycleviewutils.BaseRecyclerAdapter;
import com.velvevia.mall.android.utils.recycleviewutils.RecyclerViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Describe:购物车商品 adapter
 */

public class ShoppingCarCommodityAdapter extends BaseRecyclerAdapter<ShoppingCarEntity.GoodsListBean> {

    /**
     * Null until setListener is called. Every relay checks it, so actions before then are ignored,
     * and quantity changes are not even stored on the entity.
     */
    private ItemActionListener listener;
    /**
     * Shared holder of the currently open overlay. getBottomLayout can be null before any long
     * press, which the touch and long-click handlers check for.
     */
    private ShoppingCarAdapter menuController;
    /**
     * Set once in the constructor. It only matters for grey-styled rows, where it decides whether
     * the select box stays reachable.
     */
    private boolean editMode;
    /**
     * Filled on the first bind and then kept. Zero means not measured yet.
     */
    private int measuredHeight;

    public ShoppingCarCommodityAdapter(Context context, ShoppingCarAdapter menuController, boolean editMode) {
        super(context);
        this.menuController = menuController;
        this.editMode = editMode;
    }

    public void setListener(ItemActionListener listener) {
        this.listener = listener;
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.shopping_car_commodity_child_item;
    }

    @Override
    public void convert(RecyclerViewHolder holder, final int position, final ShoppingCarEntity.GoodsListBean commodityEntity) {
        LinearLayout longParentLayout = holder.getView(R.id.ly_long_parent);
        final RelativeLayout commodityLayout = holder.getView(R.id.rl_commodity);
        final TextView decimalsText = holder.getView(R.id.tv_decimals);
        // The overlay must match the row's height, which is known only after layout. So a one-shot
        // layout listener reads commodityLayout's height and resizes the overlay. It removes
        // itself first so it does not run on every later layout pass. Below API 16 the older
        // removeGlobalOnLayoutListener is used, since removeOnGlobalLayoutListener only exists
        // from JELLY_BEAN on.
        commodityLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // 移除观察者
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                    commodityLayout.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                } else {
                    commodityLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }

                // 获取RelativeLayout的高
                int height = commodityLayout.getHeight();
                // 重置 longParentLayout 的高度，使 longParentLayout 和 commodityLayout 高度一样
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT, height);
                longParentLayout.setLayoutParams(params);
            }
        });
        RelativeLayout parameterLayout = holder.getView(R.id.rl_parameter);
        TextView attentionText = holder.getView(R.id.tv_attention);
        TextView deleteText = holder.getView(R.id.tv_detele);
        TextView moneyHintText = holder.getView(R.id.tv_money_hint);
        TextView isDepositText = holder.getView(R.id.tv_is_deposit);
        TextView commodityStatusText = holder.getView(R.id.tv_commodity_status);
        RelativeLayout storeSelectLayout = holder.getView(R.id.rl_store_select);
        ImageView storeSelectImage = holder.getView(R.id.img_store_select);
        ImageView commodityImage = holder.getView(R.id.img_commodity);
        TextView commodityInfoText = holder.getView(R.id.tv_commodity_info);
        TextView specificationInfoText = holder.getView(R.id.tv_specification_info);
        // 商品单价
        TextView moneyText = holder.getView(R.id.tv_money);
        AmountView amountView = holder.getView(R.id.amountView);
        // 安裝費
        RelativeLayout installMoneyLayout = holder.getView(R.id.rl_install_money);
        // 安装费
        TextView installMoneyText = holder.getView(R.id.tv_install_money);
        // 个数
        TextView installNumText = holder.getView(R.id.tv_install_num);

        // Only the first row bound is measured, with unspecified width and height; later binds
        // skip this because the field is then non-zero.
        if (measuredHeight == 0) {
            int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            holder.itemView.measure(w, h);
            measuredHeight = holder.itemView.getMeasuredHeight();
        }
        // The install-fee line appears only for a fee above zero. For example, fee "30" with num
        // "2" shows the money prefix plus the formatted 30, and "x 2"; a fee of zero hides the
        // whole line.
        if (DecimalUtils.parseDouble(commodityEntity.getInstallationFee()) > 0) {
            installMoneyLayout.setVisibility(View.VISIBLE);
            installMoneyText.setText(mContext.getResources().getString(R.string.money) + "" + PriceUtils.formatPrice(commodityEntity.getInstallationFee() + ""));
            installNumText.setText("x " + commodityEntity.getNum());
        } else {
            installMoneyLayout.setVisibility(View.GONE);
        }
        amountView.setNum(DecimalUtils.parseInt(commodityEntity.getNum()));
        // A deposit value of "0" makes the tag INVISIBLE rather than GONE, so it keeps its space
        // and the row layout does not shift between items.
        isDepositText.setVisibility(TextUtils.equals(commodityEntity.getIsDeposit(), "0") ? View.INVISIBLE : View.VISIBLE);
        if (commodityEntity.isSelect()) {
            storeSelectImage.setImageResource(R.mipmap.select_item);
        } else {
            storeSelectImage.setImageResource(R.mipmap.no_select_item);
        }
        ShoppingCarEntity.GoodsListBean.GoodsStatusMapBean goodsStatusMapBean = commodityEntity.getGoodsStatusMap();
        // A non-empty status value switches the row to the grey style, shows the status text, and
        // disables the amount control. Outside edit mode, the select box is made INVISIBLE so it
        // cannot be tapped but still holds its place.
        if (goodsStatusMapBean != null && !TextUtils.isEmpty(goodsStatusMapBean.getValue())) {
            isDepositText.setTextColor(mContext.getResources().getColor(R.color.app_secondary_describe));
            isDepositText.setBackground(mContext.getResources().getDrawable(R.drawable.shopping_car_gray_deposit_bg));
            commodityStatusText.setText(goodsStatusMapBean.getValue());
            commodityStatusText.setVisibility(View.VISIBLE);
            if (editMode) {
                storeSelectLayout.setVisibility(View.VISIBLE);
            } else {
                storeSelectLayout.setVisibility(View.INVISIBLE);
            }
            specificationInfoText.setTextColor(mContext.getResources().getColor(R.color.app_no_significance_describe));
            moneyHintText.setTextColor(mContext.getResources().getColor(R.color.app_no_significance_describe));
            moneyText.setTextColor(mContext.getResources().getColor(R.color.app_no_significance_describe));
            decimalsText.setTextColor(mContext.getResources().getColor(R.color.app_no_significance_describe));
            commodityInfoText.setTextColor(mContext.getResources().getColor(R.color.app_no_significance_describe));
            amountView.setEnable(false);
        } else {
            commodityStatusText.setVisibility(View.GONE);
            storeSelectLayout.setVisibility(View.VISIBLE);
            moneyHintText.setTextColor(mContext.getResources().getColor(R.color.app_orange));
            moneyText.setTextColor(mContext.getResources().getColor(R.color.app_orange));
            decimalsText.setTextColor(mContext.getResources().getColor(R.color.app_orange));
            isDepositText.setTextColor(mContext.getResources().getColor(R.color.app_white));
            isDepositText.setBackground(mContext.getResources().getDrawable(R.drawable.circle_btn_bg_orange));
            specificationInfoText.setTextColor(mContext.getResources().getColor(R.color.app_secondary_describe));
            commodityInfoText.setTextColor(mContext.getResources().getColor(R.color.app_significance_describe));
            amountView.setEnable(true);
        }
        commodityInfoText.setText(commodityEntity.getName());
        // Options are read as a JSON array of strings joined by tabs, e.g. ["Red","XL"] gives
        // "规格：Red\tXL". Null options or a parse error end in the catch, and the spec text is
        // cleared.
        try {
            List<String> stringList = new ArrayList<>();
            Gson gson = new Gson();
            List<String> specifications = gson.fromJson(commodityEntity.getOptions(),
                    new TypeToken<List<String>>() {
                    }.getType());
            stringList = specifications;
            int specificationCount = stringList.size();
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < specificationCount; i++) {
                sb.append(stringList.get(i));
                if (i != specificationCount - 1) {
                    sb.append("\t");
                }
            }
            specificationInfoText.setText("规格：" + sb.toString());
        } catch (Exception error) {
            specificationInfoText.setText("");
        }

        ImageLoader2.load(mContext, commodityEntity.getPreview(), commodityImage, R.mipmap.max_default);

        if (commodityEntity.isSelect()) {
            storeSelectImage.setImageResource(R.mipmap.select_item);
        } else {
            storeSelectImage.setImageResource(R.mipmap.no_select_item);
        }

        // A tap only reports the position; the select state and its image are not changed here.
        storeSelectLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(position);
                }
            }
        });

        // Closes the open overlay, then reports onItemHide for this position.
        attentionText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                menuController.getBottomLayout().setVisibility(View.GONE);
                if (listener != null) {
                    listener.onItemHide(position);
                }
            }
        });

        // Closes the open overlay, then reports onItemShow for this position.
        deleteText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                menuController.getBottomLayout().setVisibility(View.GONE);
                if (listener != null) {
                    listener.onItemShow(position);
                }
            }
        });

        // Tapping the spec area reports onItemEdit so the listener can handle changing the
        // options.
        parameterLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemEdit(position);
                }
            }
        });


        // Both branches store the new amount on the entity as a string and refresh the install
        // count when a fee applies. Reaching zero reports onItemDelete; any other amount reports
        // onItemLongClick. For example, going from 3 to 2 stores num "2" and shows "x 2".
        amountView.setOnAmountChangeListener(new AmountView.OnAmountChangeListener() {
            @Override
            public void onAmountChanged(View view, int oldAmount, int amount) {
                if (amount == 0) {
                    if (listener != null) {
                        commodityEntity.setNum(amountView.getAmount() + "");
                        if (DecimalUtils.parseDouble(commodityEntity.getInstallationFee()) > 0) {
                            installNumText.setText("x " + amountView.getAmount());
                        }
                        listener.onItemDelete(position);
                    }
                } else {
                    if (listener != null) {
                        commodityEntity.setNum(amountView.getAmount() + "");
                        if (DecimalUtils.parseDouble(commodityEntity.getInstallationFee()) > 0) {
                            installNumText.setText("x " + amountView.getAmount());
                        }
                        listener.onItemLongClick(position);
                    }
                }
            }
        });

        // Tapping the overlay itself only hides it; menuController still points to it, so a later
        // long press or touch simply finds it hidden.
        longParentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.setVisibility(View.GONE);
            }
        });

        // Returning false leaves the event unconsumed, so the row's normal click and long-click
        // handling still runs after the open overlay is closed.
        holder.itemView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (menuController.getBottomLayout() != null &&
                        menuController.getBottomLayout().getVisibility()
                                == View.VISIBLE && event.getAction() == MotionEvent.ACTION_DOWN) {
                    menuController.getBottomLayout().setVisibility(View.GONE);
                }
                return false;
            }
        });
        // Returning true consumes the long press, so no click follows it. Any other open overlay
        // is hidden before this row's overlay is recorded and shown, which keeps at most one open
        // through menuController.
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {

            @Override
            public boolean onLongClick(View v) {
                if (menuController.getBottomLayout() != null && menuController.getBottomLayout().getVisibility() == View.VISIBLE) {
                    menuController.getBottomLayout().setVisibility(View.GONE);
                }
                // 获取item中侧滑菜单的视图
                menuController.setBottomLayout(longParentLayout);
                menuController.getBottomLayout().setVisibility(View.VISIBLE);
                return true;
            }
        });

        // The formatted price is split at the point. For example, "12.50" gives moneyText "12" and
        // decimalsText ".50". If there is no second part, the exception is caught before either
        // text is set, so both keep their earlier values.
        String[] strings = PriceUtils.formatPrice(commodityEntity.getGoodsPrice()).split("\\.");
        try {
            String before = strings[0];
            decimalsText.setText("." + strings[1]);
            moneyText.setText(before);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
