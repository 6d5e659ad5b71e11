/*
 * Binds each evaluation row: category, score, description and time text, plus a three-column grid
 * of images parsed from a JSON string array. The total set through setCount appears only above the
 * first row. Tapping an image opens SeeImgActivity at that image with the full list. Taps on the
 * grid's blank area are forwarded to the adapter's item click listener, so the whole row still
 * responds to a click.
 */
package com.velvevia.mall.android.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velvevia.mall.android.R;
import com.velvevia.mall.android.activity.personalcenter.enterapplyfor.SeeImgActivity;
import com.velvevia.mall.android.entity.OwnerEvaluateEntity;
import com.velvevia.mall.android.ui.BlankRecyclerView;
import com.velvevia.mall.android.utils.DensityUtils;
import com.velvevia.mall.android.utils.recycleviewutils.BaseRecyclerAdapter;
import com.velvevia.mall.android.utils.recycleviewutils.RecyclerViewHolder;
import com.velvevia.mall.android.utils.recycleviewutils.SpaceItemDecoration;

import java.util.List;

public class OwnerEvaluateAdapter extends BaseRecyclerAdapter<OwnerEvaluateEntity> {
    /**
     * The total number of evaluations, set by the caller. It is shown only on position 0 and only
     * when greater than zero.
     */
    private int count;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public OwnerEvaluateAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.owner_evaluate_list_item;
    }

    @Override
    public void convert(final RecyclerViewHolder holder, int position, OwnerEvaluateEntity data) {
        TextView tvEvaluateNum = holder.getView(R.id.tv_evaluate_num);
        TextView tvEvaluateType = holder.getView(R.id.tv_evaluate_type);
        TextView tvEvaluateValue = holder.getView(R.id.tv_evaluate_value);
        TextView tvInfo = holder.getView(R.id.tv_info);
        BlankRecyclerView recycleViewImg = holder.getView(R.id.recycleView_img);
        TextView tvTime = holder.getView(R.id.tv_time);
        //初始化GridLayoutManager
        recycleViewImg.setHasFixedSize(true);
        // Three columns, matching the span count given to the spacing decoration below.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3);
        //设置grid的间距
        if (recycleViewImg.getTag(R.id.recycleView_img) == null) {
            recycleViewImg.addItemDecoration(new SpaceItemDecoration(3, DensityUtils.dp2px(context, 6.0F), false));
            recycleViewImg.setTag(R.id.recycleView_img, Boolean.TRUE);
        }
        recycleViewImg.setLayoutManager(gridLayoutManager);

        // For example, a count of 25 shows "共25条" above the first row. Every other row, and the
        // first row when the count is 0, hides the label.
        if (position == 0 && count > 0) {
            tvEvaluateNum.setVisibility(View.VISIBLE);
            tvEvaluateNum.setText("共" + getCount() + "条");
        } else {
            tvEvaluateNum.setVisibility(View.GONE);
        }
        // Each text is set only when the value is non-empty. An empty value clears the text the
        // row already showed.
        if (!TextUtils.isEmpty(data.getFirstProgressCateName())) {
            tvEvaluateType.setText(data.getFirstProgressCateName());
        } else {
            tvEvaluateType.setText("");
        }
        if (!TextUtils.isEmpty(data.getScore())) {
            tvEvaluateValue.setText(data.getScore());
        } else {
            tvEvaluateValue.setText("");
        }
        if (!TextUtils.isEmpty(data.getDescription())) {
            tvInfo.setText(data.getDescription());
        } else {
            tvInfo.setText("");
        }
        if (!TextUtils.isEmpty(data.getCreated())) {
            tvTime.setText(data.getCreated());
        } else {
            tvTime.setText("");
        }

        if (!TextUtils.isEmpty(data.getImageSrc())) {
            // The string is read as a JSON array of URLs, such as ["a.jpg","b.jpg"]. That list
            // feeds both the grid adapter and the full-screen viewer.
            final List<String> images = new Gson().fromJson(data.getImageSrc(),
                    new TypeToken<List<String>>() {
                    }.getType());
            EvaluateImageAdapter2 evaluateImageAdapter = new EvaluateImageAdapter2(context, images);
            recycleViewImg.setAdapter(evaluateImageAdapter);
            // Inside this handler, position is the index of the tapped image, not the row's
            // position. The viewer receives the whole list so it can start at that image.
            evaluateImageAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    SeeImgActivity.start(context, images, position, false);
                }
            });
            // An empty JSON array "[]" hides the grid, the same as an empty string does.
            if (images.size() == 0) {
                recycleViewImg.setVisibility(View.GONE);
            } else {
                recycleViewImg.setVisibility(View.VISIBLE);
            }
        } else {
            recycleViewImg.setVisibility(View.GONE);
        }
        // The row position is read when the tap happens, rather than captured at bind time, so it
        // stays correct after items shift. itemClickListener is the listener inherited from
        // BaseRecyclerAdapter.
        recycleViewImg.setBlankListener(new BlankRecyclerView.OnBlankClickListener() {
            @Override
            public void onBlankClick() {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(holder.itemView, holder.getLayoutPosition());
                }
            }
        });
    }
}
