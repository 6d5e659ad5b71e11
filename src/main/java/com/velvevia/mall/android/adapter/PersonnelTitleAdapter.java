/*
 * Renders decoration type titles as selectable tabs, where the selected title is drawn bold and
 * its underline view is shown. Tapping an unselected title reports its position through the int
 * value listener. The adapter never changes isSelect itself.
 */
package com.velvevia.mall.android.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.velvevia.mall.android.R;
import com.velvevia.mall.android.entity.HomeShoppingEntity;
import com.velvevia.mall.android.http.click.ClickUtils;
import com.velvevia.mall.android.listener.IntValueListener;
import com.velvevia.mall.android.utils.recycleviewutils.BaseRecyclerAdapter;
import com.velvevia.mall.android.utils.recycleviewutils.RecyclerViewHolder;

import java.util.List;

public class PersonnelTitleAdapter extends BaseRecyclerAdapter<HomeShoppingEntity.DecorationBeanType> {

    /**
     * Receives the tapped position; while it is null, taps are ignored.
     */
    private IntValueListener listener;

    public void setListener(IntValueListener listener) {
        this.listener = listener;
    }

    public PersonnelTitleAdapter(Context context, List<HomeShoppingEntity.DecorationBeanType> mDatas) {
        super(context, mDatas);
    }

    public PersonnelTitleAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId(int type) {
        return R.layout.personnel_title_item;
    }

    @Override
    public void convert(RecyclerViewHolder holder, final int position, final HomeShoppingEntity.DecorationBeanType item) {

        View view_line = holder.getView(R.id.view_line);
        TextView tv_name = holder.getView(R.id.tv_name);

        tv_name.setText(item.getName());
        // Both branches set size, bold and underline, so a recycled view never keeps the previous
        // tab's style. The size is 17sp either way, so only bold and the underline mark the
        // selection.
        if (item.isSelect()) {
            tv_name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
            tv_name.getPaint().setFakeBoldText(true);
            view_line.setVisibility(View.VISIBLE);
        }else {
            tv_name.setTextSize(TypedValue.COMPLEX_UNIT_SP,17);
            tv_name.getPaint().setFakeBoldText(false);
            view_line.setVisibility(View.GONE);
        }

        ClickUtils.throttleClick(tv_name, new ClickUtils.ClickAction() {
            @Override
            public void onClick() {
                // isSelect is read at tap time, so tapping the tab that is already selected
                // reports nothing.
                if (!item.isSelect() && listener != null) {
                    listener.onIntValueChanged(position);
                }
            }
        });

    }
}
