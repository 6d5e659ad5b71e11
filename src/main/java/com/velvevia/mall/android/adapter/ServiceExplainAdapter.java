/*
 * Binds a service explanation entry to a row with a picture, a title and detail text, and hides
 * the divider under the final row.
 */
package com.velvevia.mall.android.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.velvevia.mall.android.R;
import com.velvevia.mall.android.entity.ServiceExplain;
import com.velvevia.mall.android.utils.glide.ImageLoader2;
import com.velvevia.mall.android.utils.recycleviewutils.BaseRecyclerAdapter;
import com.velvevia.mall.android.utils.recycleviewutils.RecyclerViewHolder;

public class ServiceExplainAdapter extends BaseRecyclerAdapter<ServiceExplain> {

    public ServiceExplainAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.sercie_explain_item_layout;
    }

    @Override
    public void convert(RecyclerViewHolder holder, int position, ServiceExplain item) {

        holder.setText(R.id.tv_service_explain_details, item.getServiceDetail());

        holder.setText(R.id.tv_service_explain_title, item.getName());

        ImageView img_service_explain = holder.getView(R.id.img_service_explain);

        ImageLoader2.load(context, item.getServicePic(),img_service_explain,R.mipmap.min_default);

        // dataList is the adapter's backing list; the divider is hidden at the last index and
        // explicitly shown elsewhere, because a holder reused from the last row would otherwise
        // keep it hidden. With three items, position 2 hides it and positions 0 and 1 show it.
        if(position == dataList.size() - 1){
            holder.setVisibility(R.id.view_line,View.GONE);
        }else{
            holder.setVisibility(R.id.view_line,View.VISIBLE);
        }
    }
}
