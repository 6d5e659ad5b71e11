/*
 * Binds a designer's work to a row with community name, floor area, budget and style, plus a
 * nested three-column grid of its photos. The photo URLs arrive as a JSON string that Gson parses
 * on each bind and hands to a fresh AdaptiveLearningAdapter, and tapping a photo opens
 * SeeImgActivity on that adapter's data at the tapped index.
 */
package com.velvevia.mall.android.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velvevia.mall.android.R;
import com.velvevia.mall.android.activity.personalcenter.enterapplyfor.SeeImgActivity;
import com.velvevia.mall.android.entity.StyleListProductionEntity;
import com.velvevia.mall.android.utils.recycleviewutils.BaseRecyclerAdapter;
import com.velvevia.mall.android.utils.recycleviewutils.RecyclerViewHolder;

import java.util.List;

/**
 * 类描述：设计师作品列表
 * <p/>
 */
public class StylistProductionAdapter extends BaseRecyclerAdapter<StyleListProductionEntity> {

    public StylistProductionAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.see_stylist_production_item;
    }

    @Override
    public void convert(RecyclerViewHolder holder, int position, StyleListProductionEntity item) {

        TextView tv_houses = holder.getView(R.id.tv_houses);
        TextView tv_acreage = holder.getView(R.id.tv_acreage);
        TextView tv_budget = holder.getView(R.id.tv_budget);
        TextView tv_style = holder.getView(R.id.tv_style);
        RecyclerView recycleView = holder.getView(R.id.recycleView);


        tv_houses.setText(item.getVillageName());
        // Area is suffixed with "平方" and budget with "万" by plain string concatenation, with no
        // number formatting.
        tv_acreage.setText(item.getHouseFloorage() + "平方");
        tv_budget.setText(item.getBudget() + "万");
        tv_style.setText(item.getStyleName());

        recycleView.setHasFixedSize(true);
        // A new GridLayoutManager and inner adapter are created on each bind, replacing whatever a
        // reused holder had.
        recycleView.setLayoutManager(new GridLayoutManager(context, 3));

        List<String> imgUrl = new Gson().fromJson(item.getImageSrc(), new TypeToken<List<String>>() {
        }.getType());

        final AdaptiveLearningAdapter adapter = new AdaptiveLearningAdapter(context, imgUrl);
        recycleView.setAdapter(adapter);

        holder.setVisibility(R.id.view_line, position == dataList.size() - 1 ? View.GONE : View.VISIBLE);

        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                SeeImgActivity.start(context, adapter.getData(), position);
            }
        });
    }
}
