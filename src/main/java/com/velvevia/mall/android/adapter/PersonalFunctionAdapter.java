/*
 * Binds each personal-center menu entry: an icon resource, a name and an optional right-hand text.
 * isShowMaxLine picks the second divider view, and otherwise the first one is used. Exactly one
 * divider is visible per row, and both are set on every bind so a recycled row never keeps the
 * previous choice.
 */
package com.velvevia.mall.android.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.velvevia.mall.android.R;
import com.velvevia.mall.android.entity.PersonalCenterFunctionEntity;
import com.velvevia.mall.android.utils.recycleviewutils.BaseRecyclerAdapter;
import com.velvevia.mall.android.utils.recycleviewutils.RecyclerViewHolder;

public class PersonalFunctionAdapter extends BaseRecyclerAdapter<PersonalCenterFunctionEntity> {
    public PersonalFunctionAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.personal_center_function_item;
    }

    @Override
    public void convert(RecyclerViewHolder holder, int position, PersonalCenterFunctionEntity entity) {
        View viewLine = holder.getView(R.id.view_line);
        View viewLine2 = holder.getView(R.id.view_line2);
        ImageView imgFunction = holder.getView(R.id.img_function);
        TextView tvName = holder.getView(R.id.tv_name);
        TextView tvNumValue = holder.getView(R.id.tv_num_value);
        imgFunction.setImageResource(entity.getImgRes());
        tvName.setText(entity.getName());
        // A null or empty right-hand string is shown as empty text, which also clears a value left
        // by a recycled row.
        tvNumValue.setText(TextUtils.isEmpty(entity.getRightStr()) ? "" : entity.getRightStr());
        if (entity.isShowMaxLine()) {
            viewLine.setVisibility(View.GONE);
            viewLine2.setVisibility(View.VISIBLE);
        } else {
            viewLine2.setVisibility(View.GONE);
            viewLine.setVisibility(View.VISIBLE);
        }
    }
}
