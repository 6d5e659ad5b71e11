/*
 * Backs a drag-to-reorder list of stores, showing each store's name and logo. Each
 * ItemMoveListener.onItemMove call moves one entry in stores and notifies the RecyclerView, so the
 * list order follows the rows on screen. When a drag ends, the holder's onItemFinish reports the
 * row's current position through FiredEventListener, and getStores returns the reordered list.
 */
package com.velvevia.mall.android.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.velvevia.mall.android.R;
import com.velvevia.mall.android.entity.MerchantStoreEntity;
import com.velvevia.mall.android.listener.FiredEventListener;
import com.velvevia.mall.android.ui.recycleview.itemtouch.ItemMoveListener;
import com.velvevia.mall.android.ui.recycleview.itemtouch.ItemTouchViewHolder;
import com.velvevia.mall.android.utils.LogUtils;
import com.velvevia.mall.android.utils.glide.ImageLoader2;

import java.util.ArrayList;
import java.util.List;

public class StoreSortAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ItemMoveListener {
    /**
     * Never null: it is created in the constructor and replaced with a new list whenever setStores
     * receives null.
     */
    private List<MerchantStoreEntity> stores;
    protected final Context context;
    protected LayoutInflater inflater;
    private FiredEventListener sortListener;

    public void setSortListener(FiredEventListener sortListener) {
        this.sortListener = sortListener;
    }

    public StoreSortAdapter(Context context) {
        stores = new ArrayList<MerchantStoreEntity>();
        this.context = context;
        inflater = LayoutInflater.from(context);

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new StoreViewHolder(inflater.inflate(R.layout.setting_hot_store_sort_item_layout, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof StoreViewHolder) {
            final MerchantStoreEntity entity = stores.get(position);
            StoreViewHolder viewHolder = (StoreViewHolder) holder;
            viewHolder.nameText.setText(entity.getName());
            ImageLoader2.load(context, entity.getLogo(), viewHolder.logoImage, R.mipmap.vertical_default);
        }
    }

    /**
     * Returns the adapter's own list rather than a copy, so it shows every drag, and changes made
     * by the caller change the adapter's data.
     */
    public List<MerchantStoreEntity> getStores() {
        return stores;
    }

    @Override
    public int getItemCount() {
        if (stores != null && stores.size() != 0) {
            return stores.size();
        }
        return 0;
    }

    /**
     * Copies the given elements into the adapter's own list; passing null just empties it.
     */
    public void setStores(List<MerchantStoreEntity> list) {
        if (list == null) {
            stores = new ArrayList<MerchantStoreEntity>();
        }
        stores.clear();
        if (list != null) {
            stores.addAll(list);
        }
        this.notifyDataSetChanged();
    }

    @Override
    public void onItemMove(int fromPosition, int toPosition) {
        // Removes, then inserts at the target index. For [A, B, C] moving 0 to 2, removing A
        // leaves [B, C], and adding at 2 gives [B, C, A].
        MerchantStoreEntity storeEntity = stores.get(fromPosition);
        stores.remove(fromPosition);
        stores.add(toPosition, storeEntity);
        // The move notification animates only the moved row instead of rebinding the whole list.
        notifyItemMoved(fromPosition, toPosition);
        LogUtils.log(fromPosition + "onItemMove" + toPosition);
    }

    public class StoreViewHolder extends RecyclerView.ViewHolder implements ItemTouchViewHolder {
        public TextView nameText;
        public ImageView selectImage;
        private ImageView logoImage;

        public StoreViewHolder(View v) {
            super(v);
            nameText = v.findViewById(R.id.tv_type_brand);
            selectImage = v.findViewById(R.id.img_select);
            logoImage = v.findViewById(R.id.img_store);
        }

        @Override
        public void onItemSelected() {
            LogUtils.log("onItemSelected");
        }

        @Override
        public void onItemFinish() {
            LogUtils.log("onItemFinish");
            if (sortListener != null) {
                // getLayoutPosition gives where the dragged row sits now, after every move of this
                // drag.
                sortListener.onEventFired(getLayoutPosition());
            }
        }
    }
}
