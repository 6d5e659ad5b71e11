/*
 * Renders category child entries as rows with name, description and a gallery image loaded through
 * ImageLoader2 with a vertical placeholder. When an entry carries a URL, a content icon is shown
 * and a click on it opens that URL in SimpleWebViewActivity, titled with the entry's name;
 * otherwise the icon is hidden.
 */
package com.velvevia.mall.android.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.velvevia.mall.android.R;
import com.velvevia.mall.android.common.activity.SimpleWebViewActivity;
import com.velvevia.mall.android.entity.NewClassifyEntity;
import com.velvevia.mall.android.http.click.ClickUtils;
import com.velvevia.mall.android.utils.glide.ImageLoader2;
import com.velvevia.mall.android.utils.recycleviewutils.BaseRecyclerAdapter;
import com.velvevia.mall.android.utils.recycleviewutils.RecyclerViewHolder;

public class ClassifyChildAdapter extends BaseRecyclerAdapter<NewClassifyEntity.ChildBean> {

    public ClassifyChildAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId(int type) {
        return R.layout.classify_child_item_layout;
    }

    @Override
    public void convert(RecyclerViewHolder holder, int position, final NewClassifyEntity.ChildBean entity) {
        holder.setText(R.id.tv_classify_child_name , entity.getName());
        holder.setText(R.id.tv_classify_child_details , entity.getGoodsCateDesc());
        ImageView classifyChildImg = holder.getView(R.id.img_classify_child);
        ImageLoader2.load(context, entity.getGoodsGallery(), classifyChildImg, R.mipmap.vertical_default);
        ImageView img_type_content = holder.getView(R.id.img_type_content);
        // Both branches set visibility, so a recycled row does not keep the icon state of the item
        // it showed before.
        if (!TextUtils.isEmpty(entity.getUrl())){
            img_type_content.setVisibility(View.VISIBLE);
            // The action is routed through ClickUtils.throttleClick rather than a plain listener;
            // entity is declared final so the anonymous action can capture it.
            ClickUtils.throttleClick(img_type_content, new ClickUtils.ClickAction() {
                @Override
                public void onClick() {
                    SimpleWebViewActivity.start(context, entity.getUrl(), entity.getName());
                }
            });
        } else {
            img_type_content.setVisibility(View.GONE);
        }
    }
}
