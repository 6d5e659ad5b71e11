/*
 * Renders each child category entry as one text label, styled as checked or normal according to
 * the entry's select flag. A tap forwards the row position to an optional IntValueListener set
 * with setListener. The adapter never changes the flag itself, so the highlight moves only after
 * the caller updates the items and the rows are bound again.
 */
package com.velvevia.mall.android.adapter;

import android.content.Context;
import android.widget.TextView;

import com.velvevia.mall.android.R;
import com.velvevia.mall.android.entity.NewClassifyEntity;
import com.velvevia.mall.android.http.click.ClickUtils;
import com.velvevia.mall.android.listener.IntValueListener;
import com.velvevia.mall.android.utils.recycleviewutils.BaseRecyclerAdapter;
import com.velvevia.mall.android.utils.recycleviewutils.RecyclerViewHolder;

public class StoreTypeChildAdapter extends BaseRecyclerAdapter<NewClassifyEntity.ChildBean> {

    /**
     * Optional; while it is null, taps on a label do nothing.
     */
    private IntValueListener listener;

    public void setListener(IntValueListener listener) {
        this.listener = listener;
    }

    public StoreTypeChildAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.store_type_list_child_item;
    }

    @Override
    public void convert(final RecyclerViewHolder holder, final int position, NewClassifyEntity.ChildBean item) {
        final TextView tv_value = holder.getView(R.id.tv_value);
        tv_value.setText(item.getName());
        // Both branches set the text colour and the background, so a recycled row never keeps the
        // styling of the entry it showed before.
        if(item.isSelect()) {
            tv_value.setTextColor(context.getResources().getColor(R.color.app_white));
            tv_value.setBackground(context.getResources().getDrawable(R.drawable.checked_bg));
        }else {
            tv_value.setTextColor(context.getResources().getColor(R.color.app_secondary_describe));
            tv_value.setBackground(context.getResources().getDrawable(R.drawable.normal_bg));
        }


        ClickUtils.throttleClick(tv_value, new ClickUtils.ClickAction() {
            @Override
            public void onClick() {
                if(listener != null)
                    listener.onIntValueChanged(position);
            }
        });


    }


}
