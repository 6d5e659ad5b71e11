/*
 * Fills a template card with the designer's avatar, an upload caption, the template name and a
 * labelled village name. The adapter has no click handling of its own.
 */
package com.velvevia.mall.android.adapter;

import android.content.Context;
import android.widget.TextView;

import com.velvevia.mall.android.R;
import com.velvevia.mall.android.entity.TemplateEntity;
import com.velvevia.mall.android.ui.CircleImageView;
import com.velvevia.mall.android.utils.glide.ImageLoader2;
import com.velvevia.mall.android.utils.recycleviewutils.BaseRecyclerAdapter;
import com.velvevia.mall.android.utils.recycleviewutils.RecyclerViewHolder;

import java.util.List;

public class TemplateAdapter2 extends BaseRecyclerAdapter<TemplateEntity> {


    public TemplateAdapter2(Context context, List<TemplateEntity> data) {
        super(context, data);


    }

    public TemplateAdapter2(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.all_template_item;
    }

    @Override
    public void convert(RecyclerViewHolder holder, int position, TemplateEntity item) {
        CircleImageView img_user_icon = holder.getView(R.id.img_user_icon);
        TextView tv_upload_info = holder.getView(R.id.tv_upload_info);
        TextView tv_content = holder.getView(R.id.tv_content);
        TextView tv_houses = holder.getView(R.id.tv_houses);

        ImageLoader2.load(context, item.getDesignerHeadThumb(), img_user_icon, R.mipmap.user_login_default);
        // The caption wraps the designer user name in fixed text, so a name X reads 由X上传. Java
        // string concatenation would render a null name as the word null.
        tv_upload_info.setText("由" + item.getDesignerUserName() + "上传");
        tv_content.setText(item.getName());
        // The village line is the listing_template_tab4 string resource followed directly by the
        // village name, with no separator added here.
        tv_houses.setText(context.getResources().getString(R.string.listing_template_tab4) + item.getVillageName());


    }
}
