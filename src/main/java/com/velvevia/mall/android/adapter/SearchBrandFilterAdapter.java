/*
 * Shows each brand as a selectable chip. The name is ellipsized to four characters and drawn white
 * on the checked background when the entity is selected, or in the secondary colour on the normal
 * background otherwise. A tap, registered through ClickUtils.throttleClick, reports the row
 * position to IntValueListener. The adapter only reads isSelect and never changes it, so the
 * caller must update the entity and refresh the list for the chip's look to change.
 */
package com.velvevia.mall.android.adapter;

import android.content.Context;
import android.widget.TextView;

import com.velvevia.mall.android.R;
import com.velvevia.mall.android.entity.SearchBrandEntity;
import com.velvevia.mall.android.http.click.ClickUtils;
import com.velvevia.mall.android.listener.IntValueListener;
import com.velvevia.mall.android.utils.PriceUtils;
import com.velvevia.mall.android.utils.recycleviewutils.BaseRecyclerAdapter;
import com.velvevia.mall.android.utils.recycleviewutils.RecyclerViewHolder;

import java.util.List;

public class SearchBrandFilterAdapter extends BaseRecyclerAdapter<SearchBrandEntity> {

    private IntValueListener listener;

    public SearchBrandFilterAdapter(Context context) {
        super(context);
    }

    public SearchBrandFilterAdapter(Context context, List<SearchBrandEntity> list) {
        super(context, list);
    }

    public void setListener(IntValueListener listener) {
        this.listener = listener;
    }

    @Override
    public int getLayoutId(int itemType) {
        return R.layout.search_commodity_brand_filter_item;
    }

    @Override
    public void convert(RecyclerViewHolder holder, final int position, SearchBrandEntity entity) {
        TextView tvValue = holder.getView(R.id.tv_value);

        tvValue.setText(PriceUtils.ellipsize(entity.getBrandName(), 4));//设置字符的加省略号的最大数量

        // Both branches set the colour and the background, so a recycled chip never keeps the
        // other state's styling.
        if (entity.isSelect()) {
            tvValue.setTextColor(context.getResources().getColor(R.color.app_white));
            tvValue.setBackground(context.getResources().getDrawable(R.drawable.checked_no_padding_bg));
        } else {
            tvValue.setTextColor(context.getResources().getColor(R.color.app_secondary_describe));
            tvValue.setBackground(context.getResources().getDrawable(R.drawable.normal_no_padding_bg));
        }

        ClickUtils.throttleClick(tvValue, new ClickUtils.ClickAction() {
            @Override
            public void onClick() {
                // When no listener is set, the tap does nothing.
                if (listener != null) {
                    listener.onIntValueChanged(position);
                }
            }
        });
    }
}
