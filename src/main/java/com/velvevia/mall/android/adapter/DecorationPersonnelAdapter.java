/*
 * Binds each decoration worker record into a row that shows a shortened name, years of employment,
 * a degree and an avatar taken from a JSON image list. Two pieces of adapter state shape the row.
 * The type given at construction decides whether the more button appears, and the keyword set
 * through setKeyword decides whether the degree label shows. A tap on the more button reports the
 * row position to the listener.
 */
package com.velvevia.mall.android.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velvevia.mall.android.R;
import com.velvevia.mall.android.entity.ListUserDecorationInfoEntity;
import com.velvevia.mall.android.http.click.ClickUtils;
import com.velvevia.mall.android.listener.IntValueListener;
import com.velvevia.mall.android.ui.CircleImageView;
import com.velvevia.mall.android.utils.PriceUtils;
import com.velvevia.mall.android.utils.glide.ImageLoader2;
import com.velvevia.mall.android.utils.recycleviewutils.BaseRecyclerAdapter;
import com.velvevia.mall.android.utils.recycleviewutils.RecyclerViewHolder;

import java.util.List;

public class DecorationPersonnelAdapter extends BaseRecyclerAdapter<ListUserDecorationInfoEntity> {
    private IntValueListener listener;
    /**
     * Set once by the constructor; only the value 2 makes the more button visible.
     */
    private int type = -1;

    public void setListener(IntValueListener listener) {
        this.listener = listener;
    }

    public DecorationPersonnelAdapter(Context context, int type) {
        super(context);
        this.type = type;
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.decorate_personnel_item;
    }

    @Override
    public void convert(RecyclerViewHolder holder, final int position, ListUserDecorationInfoEntity entity) {
        RelativeLayout rlMore = holder.getView(R.id.rl_more);
        CircleImageView imgUserIcon = holder.getView(R.id.img_user_icon);
        TextView tvUserName = holder.getView(R.id.tv_user_name);
        TextView tvIsDeposit = holder.getView(R.id.tv_is_deposit);
        TextView tvUserYear = holder.getView(R.id.tv_user_year);

        // PriceUtils.ellipsize shortens the name to at most 7 characters.
        tvUserName.setText(PriceUtils.ellipsize(entity.getName(), 7));
        // Text reads 从业N年, so an employment time of 5 shows 从业5年.
        tvUserYear.setText("从业" + entity.getEmploymentTime() + "年");
        tvIsDeposit.setText(entity.getDegree());

        //关键字为空时显示学历
        if (TextUtils.isEmpty(keyword)) {
            tvIsDeposit.setVisibility(View.VISIBLE);
        } else {
            tvIsDeposit.setVisibility(View.GONE);
        }
        // Image holds a JSON array, and only its first entry is used as the avatar. A null or
        // empty list or bad JSON throws here, and the view then shows the default avatar.
        try {
            List<String> list = new Gson().fromJson(entity.getImage(), new TypeToken<List<String>>() {
            }.getType());
            ImageLoader2.load(context, list.get(0), imgUserIcon, R.mipmap.user_login_default);

        } catch (Exception ex) {
            imgUserIcon.setImageResource(R.mipmap.user_login_default);
        }

        // Both branches set visibility, so a recycled row never keeps the button state it had for
        // another item.
        if (type == 2) {
            rlMore.setVisibility(View.VISIBLE);
        } else {
            rlMore.setVisibility(View.GONE);
        }

        ClickUtils.throttleClick(rlMore, new ClickUtils.ClickAction() {
            @Override
            public void onClick() {
                // The position is the one captured at bind time; with no listener set, taps do
                // nothing.
                if (listener != null) {
                    listener.onIntValueChanged(position);
                }
            }
        });

    }

    /**
     * setKeyword only stores the value; rows already on screen change only when they are bound
     * again.
     */
    private String keyword;

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

}
