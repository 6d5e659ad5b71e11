/*
 * Binds decoration team members to rows and also supports a "see more" entry row. For an entity
 * flagged isMoreLoad, convert hides the member info block and shows the see-list view. Otherwise
 * it shows the first photo from the entity's JSON image array, along with the name, the remark,
 * and the per-square and per-day quotes. The dataList kept by the setter and getter is a separate
 * reference that convert does not read.
 */
package com.velvevia.mall.android.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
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

public class PersonnelTeamAdapter extends BaseRecyclerAdapter<DecorateATeamEntity> {

    /**
     * Holds the caller's list as given, without copying it; convert never reads it.
     */
    private List<DecorateATeamEntity>  dataList;

    public void setDataList(List<DecorateATeamEntity> dataList) {
        this.dataList = dataList;
    }

    public List<DecorateATeamEntity> getDataList() {
        return dataList;
    }

    public PersonnelTeamAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId(int type) {
        return R.layout.personnel_team_info_item;
    }

    @Override
    public void convert(RecyclerViewHolder holder, int position, final DecorateATeamEntity item) {
        TextView tv_work_time_two = holder.getView(R.id.tv_work_time_two);
        TextView tv_work_time = holder.getView(R.id.tv_work_time);

        RelativeLayout rl_info = holder.getView(R.id.rl_info);
        RoundedImageView img = holder.getView(R.id.img);
        TextView tv_user_name = holder.getView(R.id.tv_user_name);
        TextView tv_user_info = holder.getView(R.id.tv_user_info);
        TextView tv_see_list = holder.getView(R.id.tv_see_list);

        // Both views are set in each branch, so a recycled row switches cleanly between the more
        // entry and a member row.
        if (item.isMoreLoad()) {
            rl_info.setVisibility(View.GONE);
            tv_see_list.setVisibility(View.VISIBLE);
        }else {
            rl_info.setVisibility(View.VISIBLE);
            tv_see_list.setVisibility(View.GONE);

            String image = item.getImage();
            // The image field holds a JSON array of URLs, of which only the first is shown. A null
            // string or an empty array loads an empty path, with vertical_default passed as the
            // default image.
            List<String> images = new Gson().fromJson(image, new TypeToken<List<String>>(){}.getType());
            ImageLoader2.load(context, images != null && images.size() > 0 ? images.get(0) : "", img, R.mipmap.vertical_default);
            tv_user_name.setText(item.getName());
            tv_user_info.setText(item.getRemark());
            String quoteDay = item.getQuoteDay();
            String quoteSquare = item.getQuoteSquare();
            // A missing quote is hidden with INVISIBLE rather than GONE, so its space is kept and
            // the row layout does not shift between members.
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

}
