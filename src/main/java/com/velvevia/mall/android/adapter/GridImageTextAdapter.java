/*
 * Binds grid entries into asset_grid_item cells, each showing a drawable and a label whose color
 * marks it as enabled or not. No click handling is set here.
 */
package com.velvevia.mall.android.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.velvevia.mall.android.R;
import com.velvevia.mall.android.entity.GridImgTxtEntity;
import com.velvevia.mall.android.utils.recycleviewutils.BaseRecyclerAdapter;
import com.velvevia.mall.android.utils.recycleviewutils.RecyclerViewHolder;

public class GridImageTextAdapter extends BaseRecyclerAdapter<GridImgTxtEntity> {
    public GridImageTextAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.asset_grid_item;
    }

    @Override
    public void convert(RecyclerViewHolder holder, int position, GridImgTxtEntity Bean) {
        ImageView img = holder.getView(R.id.img);
        TextView tv_text = holder.getView(R.id.tv_text);
        tv_text.setText(Bean.getText());
        // isEnable true uses app_significance_describe and false uses app_secondary_describe.
        // getImg must return a drawable resource id because it is passed to setImageResource.
        tv_text.setTextColor(Bean.isEnable() ? mContext.getResources().getColor(R.color.app_significance_describe) : mContext.getResources().getColor(R.color.app_secondary_describe));
        img.setImageResource(Bean.getImg());
    }
}
