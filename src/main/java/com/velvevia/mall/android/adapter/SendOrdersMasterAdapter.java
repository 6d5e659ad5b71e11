/*
 * Binds an installation worker entry to a row with a round avatar loaded through ImageLoader2,
 * name, phone and a selection icon that follows the entity's isSelect flag.
 */
package com.velvevia.mall.android.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.velvevia.mall.android.R;
import com.velvevia.mall.android.entity.InstallMasterEntity;
import com.velvevia.mall.android.ui.CircleImageView;
import com.velvevia.mall.android.utils.glide.ImageLoader2;
import com.velvevia.mall.android.utils.recycleviewutils.BaseRecyclerAdapter;
import com.velvevia.mall.android.utils.recycleviewutils.RecyclerViewHolder;

public class SendOrdersMasterAdapter extends BaseRecyclerAdapter<InstallMasterEntity.MasterListBean> {

    public SendOrdersMasterAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.send_orders_master_item;
    }

    @Override
    public void convert(RecyclerViewHolder holder, int position, InstallMasterEntity.MasterListBean item) {

        CircleImageView img_user_icon = holder.getView(R.id.img_user_icon);

        TextView tv_user_name = holder.getView(R.id.tv_user_name);
        TextView tv_user_phone = holder.getView(R.id.tv_user_phone);

        ImageView img_select = holder.getView(R.id.img_select);

        ImageLoader2.load(context,item.getHeadThumb(),img_user_icon,R.mipmap.user_login_default);

        tv_user_name.setText(item.getName());
        tv_user_phone.setText(item.getMobile());

        // Both branches set an image so a reused row does not show the prior worker's selection
        // state; the adapter reads isSelect but does not change it.
        if(item.isSelect()){
            img_select.setImageResource(R.mipmap.select_item);
        }else{
            img_select.setImageResource(R.mipmap.no_select_item);
        }

    }
}
