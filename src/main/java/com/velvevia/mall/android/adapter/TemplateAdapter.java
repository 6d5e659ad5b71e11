/*
 * Binds template rows that show the template name and a village line. The village line is a string
 * resource followed directly by the village name. A throttled click on the delete view reports the
 * row position through IntValueListener.onIntValueChanged. Deleting and refreshing are left to the
 * listener's owner.
 */
package com.velvevia.mall.android.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.velvevia.mall.android.R;
import com.velvevia.mall.android.entity.TemplateEntity;
import com.velvevia.mall.android.http.click.ClickUtils;
import com.velvevia.mall.android.listener.IntValueListener;
import com.velvevia.mall.android.utils.recycleviewutils.BaseRecyclerAdapter;
import com.velvevia.mall.android.utils.recycleviewutils.RecyclerViewHolder;

public class TemplateAdapter extends BaseRecyclerAdapter<TemplateEntity> {
    /**
     * Receives the position of the row whose delete view was tapped.
     */
    private IntValueListener deleteListener;

    public void setDeleteListener(IntValueListener deleteListener) {
        this.deleteListener = deleteListener;
    }

    public TemplateAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.my_template_item;
    }

    @Override
    public void convert(RecyclerViewHolder holder, final int position, final TemplateEntity item) {
        TextView tv_content = holder.getView(R.id.tv_content);
        TextView tv_houses = holder.getView(R.id.tv_houses);
        ImageView img_right = holder.getView(R.id.img_right);
        TextView tv_delete = holder.getView(R.id.tv_delete);
        tv_content.setText(item.getName());
        // The resource text and the village name are joined with no separator added.
        tv_houses.setText(context.getResources().getString(R.string.listing_template_tab4)+item.getVillageName());
        ClickUtils.throttleClick(tv_delete, new ClickUtils.ClickAction() {
            @Override
            public void onClick() {
                if (deleteListener!=null) {
                    // The position is the one captured when this row was bound.
                    deleteListener.onIntValueChanged(position);
                }
            }
        });
    }
}
