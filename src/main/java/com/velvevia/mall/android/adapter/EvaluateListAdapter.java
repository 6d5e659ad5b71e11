/*
 * Binds each product review into a row with stars, a masked nickname, a time, the review text, a
 * spec line and a horizontal strip of review photos. The first row also carries a header with the
 * total review count from evaluateCount, which the host sets through setEvaluateCount. Every bind
 * rebuilds the stars and creates a fresh EvaluateImageAdapter for the inner list. A tap on a photo
 * opens SeeImgActivity at that photo, while a tap on the strip's blank area goes to this adapter's
 * own item click listener, so the row still reacts as a whole.
 */
package com.velvevia.mall.android.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velvevia.mall.android.R;
import com.velvevia.mall.android.activity.personalcenter.enterapplyfor.SeeImgActivity;
import com.velvevia.mall.android.common.MyApplication;
import com.velvevia.mall.android.entity.EvaluateEntity;
import com.velvevia.mall.android.ui.BlankRecyclerView;
import com.velvevia.mall.android.ui.CircleImageView;
import com.velvevia.mall.android.utils.DecimalUtils;
import com.velvevia.mall.android.utils.DensityUtils;
import com.velvevia.mall.android.utils.glide.ImageLoader2;
import com.velvevia.mall.android.utils.recycleviewutils.BaseRecyclerAdapter;
import com.velvevia.mall.android.utils.recycleviewutils.RecyclerViewHolder;

import java.util.ArrayList;
import java.util.List;

public class EvaluateListAdapter extends BaseRecyclerAdapter<EvaluateEntity> {
    /**
     * Total review count for the header; setting it does not rebind rows, so row 0 shows a new
     * value only after it is bound again.
     */
    private int evaluateCount;

    public int getEvaluateCount() {
        return evaluateCount;
    }
    public void setEvaluateCount(int evaluateCount) {
        this.evaluateCount = evaluateCount;
    }

    public EvaluateListAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.evaluate_list_item;
    }

    @Override
    public void convert(final RecyclerViewHolder holder, final int position, EvaluateEntity entity) {
        // The separator line is hidden only under the last row of dataList.
        holder.setVisibility(R.id.view_line, position == dataList.size() - 1 ? View.GONE : View.VISIBLE);

        TextView tvEvaluateNum = holder.getView(R.id.tv_evaluate_num);
        CircleImageView imgUserIcon = holder.getView(R.id.img_user_icon);
        TextView tvUserName = holder.getView(R.id.tv_user_name);
        LinearLayout lyStarParent = holder.getView(R.id.ly_star_parent);
        TextView tvTime = holder.getView(R.id.tv_time);
        TextView tvUserInfo = holder.getView(R.id.tv_user_info);
        BlankRecyclerView recyclerViewImg = holder.getView(R.id.recycleView_img);
        TextView tvSpecification = holder.getView(R.id.tv_specification);

        // Stars are cleared first because a recycled row still holds the stars of its previous
        // review.
        lyStarParent.removeAllViews();
        // Each point adds one 12dp star with a 6dp right gap; a score of 4 adds four stars, and a
        // score below 1 adds none.
        int goodsScore = DecimalUtils.parseInt(entity.getGoodsScore());
        for (int i = 0; i < goodsScore; i++) {
            ImageView imageView = new ImageView(context);
            imageView.setImageResource(R.mipmap.ic_star_yellow_small);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(DensityUtils.dp2px(MyApplication.getContext(), 12.0f),
                    DensityUtils.dp2px(MyApplication.getContext(), 12.0f));
            layoutParams.rightMargin = DensityUtils.dp2px(MyApplication.getContext(), 6.0f);
            imageView.setLayoutParams(layoutParams);
            lyStarParent.addView(imageView);
        }

        ImageLoader2.load(context, entity.getHeadThumb(), imgUserIcon, R.mipmap.min_default);

        // The header appears only on the first row and only when the count is positive, so a count
        // of 12 shows 商品评价（12）.
        if (position == 0) {
            if (this.evaluateCount > 0) {
                tvEvaluateNum.setVisibility(View.VISIBLE);
                tvEvaluateNum.setText("商品评价（" + getEvaluateCount() + "）");
            } else {
                tvEvaluateNum.setVisibility(View.GONE);
            }
        } else {
            tvEvaluateNum.setVisibility(View.GONE);
        }

        // The nickname is masked down to its first and last character: Alice becomes A***e, a
        // single character A becomes A***, and an empty name shows ***.
        if (TextUtils.isEmpty(entity.getNickname())) {
            tvUserName.setText("***");
        } else {
            int length = entity.getNickname().length();
            if (length < 2) {
                tvUserName.setText(entity.getNickname().substring(0, 1) + "***");
            } else {
                tvUserName.setText(entity.getNickname().substring(0, 1) + "***" + entity.getNickname().substring(length - 1, length));
            }

        }
        tvTime.setText(entity.getCreated());

        // Empty review text hides the view so it takes no space.
        if (TextUtils.isEmpty(entity.getDetails())) {
            tvUserInfo.setVisibility(View.GONE);
        } else {
            tvUserInfo.setVisibility(View.VISIBLE);
            tvUserInfo.setText(entity.getDetails());
        }
        // GoodsOption is a JSON array of option strings joined with two tabs. For example,
        // ["red","XL"] shows "规格：red\t\tXL". Bad JSON or a null list throws and the spec text is
        // cleared, so a recycled row does not keep its previous text.
        try {
            List<String> goods = new ArrayList<>();
            Gson gson = new Gson();
            goods = gson.fromJson(entity.getGoodsOption(), new TypeToken<List<String>>() {
            }.getType());

            int size = goods.size();
            StringBuffer stringBuffer = new StringBuffer();
            for (int i = 0; i < size; i++) {
                stringBuffer.append(goods.get(i));
                if (i != size - 1) {
                    stringBuffer.append("\t\t");
                }
            }
            tvSpecification.setText("规格：" + stringBuffer.toString());
        } catch (Exception ex) {
            tvSpecification.setText("");
        }

        // The layout manager and adapter are made anew on each bind, so the strip never keeps the
        // photos of a recycled row.
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerViewImg.setLayoutManager(layoutManager);
        recyclerViewImg.setHasFixedSize(true);
        final EvaluateImageAdapter adapter = new EvaluateImageAdapter(context);
        List<String> result = new ArrayList<>();
        // A parse error is dropped and leaves result as the empty list it started as.
        try {
            Gson gson = new Gson();
            result = gson.fromJson(entity.getImageSrc(), new TypeToken<List<String>>() {
            }.getType());
        } catch (Exception ex) {
        }
        // Gson yields null for a missing or empty image list
        if (result == null) {
            result = new ArrayList<>();
        }
        // The list is copied into a final variable so the click listener can capture it; it is the
        // same list given to the adapter.
        final List<String> finalResult = result;
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int pos) {
                SeeImgActivity.start(context, finalResult, pos);
            }
        });
        recyclerViewImg.setBlankListener(new BlankRecyclerView.OnBlankClickListener() {
            @Override
            public void onBlankClick() {
                if (itemClickListener != null) {
                    // getLayoutPosition is read at click time, so it stays correct even if rows
                    // have moved since binding.
                    itemClickListener.onItemClick(holder.itemView, holder.getLayoutPosition());
                }
            }
        });
        recyclerViewImg.setAdapter(adapter);
        adapter.setData(result);
        // With no photos the strip is removed from the layout.
        if (result.size() == 0) {
            recyclerViewImg.setVisibility(View.GONE);
        } else {
            recyclerViewImg.setVisibility(View.VISIBLE);
        }


    }
}
