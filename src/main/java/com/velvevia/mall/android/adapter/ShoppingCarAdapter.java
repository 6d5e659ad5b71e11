/*
 * Binds each store in the shopping cart: its name, a store-level checkbox and a nested list of
 * that store's goods, shown by a new ShoppingCarCommodityAdapter on every bind. Selection flags
 * live on the store and goods entities, and this adapter keeps them consistent. Toggling the store
 * sets every goods item to match it, and toggling a goods item marks the store selected only when
 * all of its goods are selected. Each action is reported to the ToggleStateListener with the store
 * position, plus the goods position where there is one; with no listener set, the store checkbox
 * and goods taps leave selection unchanged. A touch on any row also hides the shared bottom layout
 * if it is showing.
 */
package com.velvevia.mall.android.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velvevia.mall.android.R;
import com.velvevia.mall.android.entity.ShoppingCarEntity;
import com.velvevia.mall.android.listener.ItemActionListener;
import com.velvevia.mall.android.listener.ToggleStateListener;
import android.support.v7.widget.DividerItemDecoration;
import com.velvevia.mall.android.utils.recycleviewutils.BaseRecyclerAdapter;
import com.velvevia.mall.android.utils.recycleviewutils.RecyclerViewHolder;

import java.util.List;

/**
 * @decrition 购物车商家列表
 */
public class ShoppingCarAdapter extends BaseRecyclerAdapter<ShoppingCarEntity> {

    public LinearLayout getBottomLayout() {
        return bottomLayout;
    }

    /**
     * When this is null, store and goods events are dropped, and the store checkbox and goods taps
     * do not change any selection flag.
     */
    private ToggleStateListener carListener;
    /**
     * A panel owned by the hosting screen that a touch-down on any store row hides; when it is
     * null, the touch listener does nothing.
     */
    private LinearLayout bottomLayout;

    public void setBottomLayout(LinearLayout bottomLayout) {
        this.bottomLayout = bottomLayout;
    }

    public ShoppingCarAdapter(Context context, LinearLayout bottomLayout) {
        super(context);
        this.bottomLayout = bottomLayout;
    }

    public void setCarListener(ToggleStateListener carListener) {
        this.carListener = carListener;
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.shopping_car_commodity_item;
    }

    /**
     * Passed to each child adapter at bind time, and decides whether a store whose goods all carry
     * a status still shows its checkbox.
     */
    private boolean editMode;

    @Override
    public void convert(RecyclerViewHolder holder, final int position, final ShoppingCarEntity entity) {
        final RelativeLayout relativeLayout = holder.getView(R.id.rl_store_select);
        final ImageView storeSelect = holder.getView(R.id.img_store_select);
        TextView storeName = holder.getView(R.id.tv_store_name);
        final RecyclerView goodsRecyclerView = holder.getView(R.id.recycleView_child_commodity);
        goodsRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        // The holder's RecyclerView is reused across binds; the count check stops the divider from
        // being added again each time the row is rebound.
        if (goodsRecyclerView.getItemDecorationCount() == 0) {
            DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(context, LinearLayoutManager.VERTICAL);
            dividerItemDecoration.setDrawable(ContextCompat.getDrawable(context, R.drawable.type_item_min_divider));
            goodsRecyclerView.addItemDecoration(dividerItemDecoration);
        }
        goodsRecyclerView.setHasFixedSize(true);
        List<ShoppingCarEntity.GoodsListBean> goodsList = entity.getGoodsList();

        // Count goods that carry a status (e.g. unavailable); if all do, the store checkbox is hidden outside edit mode
        int checkCount = 0;
        int size = goodsList.size();
        for (int i = 0; i < size; i++) {
            ShoppingCarEntity.GoodsListBean goodsListBean = entity.getGoodsList().get(i);
            if (goodsListBean.getGoodsStatusMap() != null) {
                String value = goodsListBean.getGoodsStatusMap().getValue();
                if (!TextUtils.isEmpty(value)) {
                    checkCount++;
                }
            }
        }
        // A store with no goods has both counts at 0, so its checkbox is also hidden outside edit
        // mode.
        if (checkCount == size) {
            if (editMode) {
                relativeLayout.setVisibility(View.VISIBLE);
            } else {
                relativeLayout.setVisibility(View.INVISIBLE);
            }
        } else {
            relativeLayout.setVisibility(View.VISIBLE);
        }

        // The child adapter gets this adapter and the current editMode, so it reflects the mode at
        // the moment of this bind.
        final ShoppingCarCommodityAdapter commodityAdapter = new ShoppingCarCommodityAdapter(context, this, editMode);
        goodsRecyclerView.setAdapter(commodityAdapter);

        commodityAdapter.setData(entity.getGoodsList());
        holder.setText(R.id.tv_store_name, entity.getShopName());
        if (entity.isSelect()) {
            storeSelect.setImageResource(R.mipmap.select_item);
        } else {
            storeSelect.setImageResource(R.mipmap.no_select_item);
        }

        storeName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (carListener != null) {
                    // Reports only the store position; any selection change is left to the
                    // listener.
                    carListener.onSelected(position);
                }
            }
        });
        holder.itemView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                int action = motionEvent.getAction();
                if (bottomLayout != null) {
                    // Acts only on ACTION_DOWN. Returning false leaves the event unconsumed, so
                    // the row's normal touch handling continues.
                    if (bottomLayout.getVisibility() == View.VISIBLE && action == MotionEvent.ACTION_DOWN) {
                        bottomLayout.setVisibility(View.GONE);
                    }
                }

                return false;
            }
        });
        relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (carListener != null) {
                    // Flips the store flag, then copies the new value to every goods item. For
                    // example, an unselected store with 3 goods, 1 of them selected, becomes
                    // selected with all 3 selected.
                    entity.setSelect(!entity.isSelect());
                    if (entity.isSelect()) {
                        storeSelect.setImageResource(R.mipmap.select_item);
                    } else {
                        storeSelect.setImageResource(R.mipmap.no_select_item);
                    }
                    List<ShoppingCarEntity.GoodsListBean> goodsList = entity.getGoodsList();
                    int size = goodsList.size();
                    for (int i = 0; i < size; i++) {
                        goodsList.get(i).setSelect(entity.isSelect());
                    }
                    // Sets the same list again so the child rows redraw with the new flags before
                    // the listener is told.
                    commodityAdapter.setData(goodsList);
                    carListener.onCheckedChanged2(entity.isSelect(), position);
                }
            }
        });
        commodityAdapter.setListener(new ItemActionListener() {
            @Override
            public void onItemClick(int childPosition) {
                if (carListener != null) {
                    List<ShoppingCarEntity.GoodsListBean> goodsList = entity.getGoodsList();
                    int size = goodsList.size();
                    int select = 0;
                    // Toggles only the tapped item while counting selected items in the same pass,
                    // so the count includes its new state. With 3 goods and 2 selected, tapping
                    // the third gives 3 and selects the store; tapping a selected one gives 1 and
                    // clears the store.
                    for (int i = 0; i < size; i++) {
                        ShoppingCarEntity.GoodsListBean goodsListBean = goodsList.get(i);
                        if (childPosition == i) {
                            goodsListBean.setSelect(!goodsListBean.isSelect());
                        }
                        if (goodsListBean.isSelect()) {
                            select++;
                        }
                    }
                    commodityAdapter.setData(goodsList);
                    if (select == goodsList.size()) {
                        entity.setSelect(true);
                        storeSelect.setImageResource(R.mipmap.select_item);
                    } else {
                        entity.setSelect(false);
                        storeSelect.setImageResource(R.mipmap.no_select_item);
                    }
                    carListener.onOffsetChanged(position, childPosition);
                }
            }

            @Override
            public void onItemLongClick(int childPosition) {
                if (carListener != null) {
                    carListener.onSizeChanged(position, childPosition);
                }
            }

            @Override
            public void onItemDelete(int childPosition) {
                if (carListener != null) {
                    carListener.onMoved(position, childPosition);
                }
            }

            @Override
            public void onItemEdit(int childPosition) {
                if (carListener != null) {
                    carListener.onResized(position, childPosition);
                }
            }

            @Override
            public void onItemShow(int childPosition) {
                if (carListener != null) {
                    carListener.onProgressChanged(position, childPosition);
                }
            }

            @Override
            public void onItemHide(int childPosition) {
                if (carListener != null) {
                    carListener.onScrolled(position, childPosition);
                }
            }
        });
        // The base adapter's item click is separate from the ItemActionListener click above; it
        // passes the store position and the goods index to onRangeChanged.
        commodityAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int num) {
                if (carListener != null) {
                    carListener.onRangeChanged(position, num);
                }
            }
        });
    }

    /**
     * Takes effect only for rows bound after the call; rows already on screen keep the old mode
     * until they are bound again.
     */
    public void setEditMode(boolean b) {
        this.editMode = b;
    }
}
