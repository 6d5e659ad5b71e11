/*
 * Shows brand names in a list whose rows can be dragged to change their order. The adapter keeps
 * its own list of brands, filled by setDataList, and binds each row's name and recommend marker
 * from it. During a drag, onItemMove (from ItemMoveListener) moves the entity in that list and
 * then notifies the RecyclerView. When the drag ends, the holder's onItemFinish reports the row's
 * final position to the brand listener, and getDataList exposes the list in its new order.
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
import com.velvevia.mall.android.entity.NewBrandEntity;
import com.velvevia.mall.android.listener.FiredEventListener;
import com.velvevia.mall.android.ui.recycleview.itemtouch.ItemMoveListener;
import com.velvevia.mall.android.ui.recycleview.itemtouch.ItemTouchViewHolder;
import com.velvevia.mall.android.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class BrandRankAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ItemMoveListener {

    protected final Context context;
    protected LayoutInflater inflater;
    /**
     * Receives the row's layout position when a drag on that row finishes; while it is null,
     * finished drags are not reported.
     */
    private FiredEventListener brandListener;

    public void setBrandListener(FiredEventListener brandListener) {
        this.brandListener = brandListener;
    }

    public BrandRankAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BrandRankViewHolder(inflater.inflate(R.layout.platform_brand_rank_item_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof BrandRankViewHolder) {

            NewBrandEntity brandEntity = dataList.get(position);
            BrandRankViewHolder brandRankViewHolder = (BrandRankViewHolder) holder;
            brandRankViewHolder.nameView.setText(brandEntity.getName());
            // Visibility is set both ways on every bind, so a recycled row never keeps the
            // recommend marker of the brand it showed before.
            brandRankViewHolder.recommendView.setVisibility(brandEntity.isRecommend() ? View.VISIBLE : View.GONE);
        }

    }

    /**
     * Owned by the adapter: setDataList copies entries into it rather than keeping the caller's
     * list, and onItemMove reorders it in place.
     */
    private  List<NewBrandEntity> dataList = new ArrayList<>();
    public  List<NewBrandEntity> getDataList() {
        return dataList;
    }

    @Override
    public int getItemCount() {
        // Yields 0 for an empty list and the list size otherwise.
        return dataList == null || dataList.size() == 0 ? 0 : dataList.size();
    }

    public void setDataList(List<NewBrandEntity> dataList) {
        // A null argument leaves the adapter with an empty list, so this field never becomes null
        // through this setter.
        if (dataList == null) {
            this.dataList = new ArrayList<>();
        }
        this.dataList.clear();
        if (dataList != null) {
            this.dataList.addAll(dataList);
        }
        notifyDataSetChanged();
    }

    @Override
    public void onItemMove(int fromPosition, int toPosition) {
        // Moves one entity by removal and then insertion. For example, with A, B, C and a move
        // from 0 to 2, removing A gives B, C, and inserting at 2 gives B, C, A. The list must
        // change before notifyItemMoved so that rows rebound afterwards read the new order.
        NewBrandEntity item = dataList.get(fromPosition);

        dataList.remove(fromPosition);
        dataList.add(toPosition,item);

        notifyItemMoved(fromPosition, toPosition);
        LogUtils.log(fromPosition + "onItemMove" + toPosition);
    }

    /**
     * brand view holder
     */
    public  class BrandRankViewHolder extends RecyclerView.ViewHolder implements ItemTouchViewHolder {

        public TextView nameView;
        public ImageView selectView;
        public TextView  recommendView;

        public BrandRankViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.tv_type_brand);
            selectView = itemView.findViewById(R.id.img_select);
            recommendView = itemView.findViewById(R.id.tv_is_recommend);
        }

        @Override
        public void onItemSelected() {
            LogUtils.log("onItemSelected");
        }

        @Override
        public void onItemFinish() {

            LogUtils.log("onItemFinish");

            if (brandListener != null) {
                // getLayoutPosition reflects every move made during the drag, so the listener
                // receives the place where the brand ended up.
                brandListener.onEventFired(getLayoutPosition());
            }
        }
    }

}
