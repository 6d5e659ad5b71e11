/*
 * Fills each row of a membership application list with the applicant's avatar, name, mobile and
 * creation time. It also adds a label that names the requested member type. The item's member-type
 * code is parsed to an int and looked up in the shared app cache manager to get a display name,
 * and "申请" is appended to that name. A status icon follows the item's adoption flag.
 */
package com.velvevia.mall.android.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.velvevia.mall.android.R;
import com.velvevia.mall.android.entity.InTheAuditEntity;
import com.velvevia.mall.android.session.AppCacheManager;
import com.velvevia.mall.android.ui.CircleImageView;
import com.velvevia.mall.android.utils.DecimalUtils;
import com.velvevia.mall.android.utils.glide.ImageLoader2;
import com.velvevia.mall.android.utils.recycleviewutils.BaseRecyclerAdapter;
import com.velvevia.mall.android.utils.recycleviewutils.RecyclerViewHolder;

public class InTheAuditAdapter extends BaseRecyclerAdapter<InTheAuditEntity> {


    public InTheAuditAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.in_the_audit_item;
    }

    @Override
    public void convert(RecyclerViewHolder holder, int position, InTheAuditEntity item) {

        CircleImageView imgUserIcon = holder.getView(R.id.img_user_icon);
        TextView tvUserName = holder.getView(R.id.tv_user_name);
        TextView tvUserPhone = holder.getView(R.id.tv_user_phone);
        TextView tvOrderTime = holder.getView(R.id.tv_order_time);
        TextView tvAuditInfo = holder.getView(R.id.tv_audit_info);
        ImageView imgAuditStatus = holder.getView(R.id.img_in_the_audit_status);

        ImageLoader2.load(context, item.getHeadThumb(), imgUserIcon, R.mipmap.user_login_default);
        tvUserName.setText(item.getName());
        tvUserPhone.setText(item.getMobile());
        tvOrderTime.setText(item.getCreated());
        // The label comes from the singleton cache, so it shows whatever user-type names that
        // cache holds when the row is bound.
        tvAuditInfo.setText(AppCacheManager.getInstance().getUserTypeName(DecimalUtils.parseInt(item.getMemberType())) + "申请");

        // Flag "0" shows the error icon and "1" the success icon. Any other value, including null,
        // hides the icon with GONE so it takes no space. Every branch sets visibility, so a
        // recycled row does not keep showing the previous item's icon.
        String isAdopt = item.getIsAdopt();
        if (TextUtils.equals(isAdopt, "0")) {
            imgAuditStatus.setVisibility(View.VISIBLE);
            imgAuditStatus.setImageResource(R.mipmap.in_the_audit_error);
        } else if (TextUtils.equals(isAdopt, "1")) {
            imgAuditStatus.setVisibility(View.VISIBLE);
            imgAuditStatus.setImageResource(R.mipmap.in_the_audit_success);
        } else {
            imgAuditStatus.setVisibility(View.GONE);
        }
    }
}
