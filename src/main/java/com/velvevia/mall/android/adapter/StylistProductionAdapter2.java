/*
 * Binds each production entry to a card that shows the village name, floor area, budget and style,
 * plus a nested four-column grid of its images. On every bind the image list is parsed with Gson
 * from a JSON array string into a fresh StylistImageAdapter. Tapping a thumbnail opens
 * SeeImgActivity with the whole list and the tapped index. The delete and edit buttons only report
 * the card position to an optional ScrollListener, so the caller must remove or edit the entry.
 */
package com.velvevia.mall.android.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velvevia.mall.android.R;
import com.velvevia.mall.android.activity.personalcenter.enterapplyfor.SeeImgActivity;
import com.velvevia.mall.android.entity.StyleListProductionEntity;
import com.velvevia.mall.android.http.click.ClickUtils;
import com.velvevia.mall.android.listener.ScrollListener;
import com.velvevia.mall.android.utils.recycleviewutils.BaseRecyclerAdapter;
import com.velvevia.mall.android.utils.recycleviewutils.RecyclerViewHolder;

import java.util.List;

public class StylistProductionAdapter2 extends BaseRecyclerAdapter<StyleListProductionEntity> {
    private ScrollListener listener;

    public void setListener(ScrollListener listener) {
        this.listener = listener;
    }


    public StylistProductionAdapter2(Context context) {
        super(context);

    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.stylist_production_item;
    }

    @Override
    public void convert(RecyclerViewHolder holder, final int position, StyleListProductionEntity item) {
        final TextView tv_houses = holder.getView(R.id.tv_houses);
        final TextView tv_acreage = holder.getView(R.id.tv_acreage);
        final TextView tv_budget = holder.getView(R.id.tv_budget);
        final TextView tv_style = holder.getView(R.id.tv_style);
        final RecyclerView recycleView = holder.getView(R.id.recycleView);
        final Button btn_delete = holder.getView(R.id.btn_delete);
        final Button btn_edit = holder.getView(R.id.btn_edit);
        tv_houses.setText(item.getVillageName());
        // Appends a fixed unit suffix to each raw value: a floorage of 120 reads 120平方, and a
        // budget of 15 reads 15万.
        tv_acreage.setText(item.getHouseFloorage() + "平方");
        tv_budget.setText(item.getBudget() + "万");
        tv_style.setText(item.getStyleName());
        recycleView.setHasFixedSize(true);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 4);
        recycleView.setLayoutManager(gridLayoutManager);
        Gson gson = new Gson();
        // The TypeToken keeps the List<String> element type for Gson. A value like
        // ["a.jpg","b.jpg"] yields two thumbnails in one grid row.
        List<String> list = gson.fromJson(item.getImageSrc(), new TypeToken<List<String>>() {
        }.getType());
        final StylistImageAdapter imageAdapter = new StylistImageAdapter(context, list);
        recycleView.setAdapter(imageAdapter);
        imageAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                SeeImgActivity.start(context, imageAdapter.getData(), position);
            }
        });


        ClickUtils.throttleClick(btn_delete, new ClickUtils.ClickAction() {
            @Override
            public void onClick() {
                if (listener != null) {
                    // Delete is reported through onScrollStart, and edit below through
                    // onScrollEnd, both with the card position.
                    listener.onScrollStart(position);
                }
            }
        });
        ClickUtils.throttleClick(btn_edit, new ClickUtils.ClickAction() {
            @Override
            public void onClick() {
                if (listener != null) {
                    listener.onScrollEnd(position);
                }
            }
        });


    }
}
