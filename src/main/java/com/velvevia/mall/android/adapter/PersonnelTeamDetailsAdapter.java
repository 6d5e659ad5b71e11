/*
 * Binds decoration team members to detail rows showing a photo, name, remark, and per-square and
 * per-day quotes. An entity flagged isMoreLoad hides the whole row view instead of switching to a
 * see-more view, while its fields are still bound as for any other member.
 */
package com.velvevia.mall.android.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.makeramen.roundedimageview.RoundedImageView;
import com.velvevia.mall.android.R;
import com.velvevia.mall.android.entity.DecorateATeamEntity;
import com.velvevia.mall.android.utils.DecimalUtils;
import com.velvevia.mall.android.utils.glide.ImageLoader2;
import com.velvevia.mall.android.utils.recycleviewutils.BaseRecyclerAdapter;
import com.velvevia.mall.android.utils.recycleviewutils.RecyclerViewHolder;

import java.util.List;

public class PersonnelTeamDetailsAdapter extends BaseRecyclerAdapter<DecorateATeamEntity> {


    public PersonnelTeamDetailsAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId(int type) {
        return R.layout.personnel_team_details_info_item;
    }

    @Override
    public void convert(RecyclerViewHolder holder, int position, final DecorateATeamEntity item) {
        TextView tv_work_time_two = holder.getView(R.id.tv_work_time_two);
        // Visibility is set both ways on every bind, so a row recycled from a more-load entity
        // becomes visible again.
        holder.itemView.setVisibility(item.isMoreLoad() ? View.GONE : View.VISIBLE);
        RoundedImageView img = holder.getView(R.id.img);
        TextView tv_user_name = holder.getView(R.id.tv_user_name);
        TextView tv_work_time = holder.getView(R.id.tv_work_time);
        TextView tv_user_info = holder.getView(R.id.tv_user_info);
        String image = item.getImage();
        // The image field is a JSON array of URLs. A null string or an empty array falls back to
        // an empty path; otherwise only the first URL is loaded.
        List<String> images = new Gson().fromJson(image, new TypeToken<List<String>>(){}.getType());
        ImageLoader2.load(context, images == null || images.size() == 0 ? "" : images.get(0), img, R.mipmap.vertical_default);
        tv_user_name.setText(item.getName());
        tv_user_info.setText(item.getRemark());
        String quoteDay = item.getQuoteDay();
        String quoteSquare = item.getQuoteSquare();
        // A missing quote uses INVISIBLE so its space stays reserved and the other fields keep
        // their positions.
        if (!TextUtils.isEmpty(quoteSquare)) {
            tv_work_time.setText(DecimalUtils.parseInt(quoteSquare) + "元/平方");
            tv_work_time.setVisibility(View.VISIBLE);
        }else {
            tv_work_time.setVisibility(View.INVISIBLE);
        }
        if (!TextUtils.isEmpty(quoteDay)) {
            tv_work_time_two.setText(DecimalUtils.parseInt(quoteDay) + "元/天");
            tv_work_time_two.setVisibility(View.VISIBLE);
        }else {
            tv_work_time_two.setVisibility(View.INVISIBLE);
        }
    }

}
