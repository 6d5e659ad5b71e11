/*
 * Binds each worker candidate row with name, phone, a quote line and a recommend button. Confirm
 * taps go to submitListener with the row position. The quote text also acts as a gate: the button
 * can fire, and looks active, only while a quote is shown. The button's look is decided in layers,
 * each overriding the last: recommended state, then the enable flag by row position, then the
 * empty-quote case.
 */
package com.velvevia.mall.android.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.velvevia.mall.android.R;
import com.velvevia.mall.android.entity.RecommendWorkerEntity;
import com.velvevia.mall.android.http.click.ClickUtils;
import com.velvevia.mall.android.listener.IntValueListener;
import com.velvevia.mall.android.ui.CircleImageView;
import com.velvevia.mall.android.utils.PhoneUtils;
import com.velvevia.mall.android.utils.glide.ImageLoader2;
import com.velvevia.mall.android.utils.recycleviewutils.BaseRecyclerAdapter;
import com.velvevia.mall.android.utils.recycleviewutils.RecyclerViewHolder;

import java.util.List;

public class RecommendWorkerAdapter extends BaseRecyclerAdapter<RecommendWorkerEntity> {

    /**
     * Called only when the row shows a quote and is either the first row or marked enabled.
     */
    private IntValueListener submitListener;  //确认

    public void setSubmitListener(IntValueListener submitListener) {
        this.submitListener = submitListener;
    }

    public RecommendWorkerAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.recommend_worker_item;
    }

    @Override
    public void convert(RecyclerViewHolder holder, final int position, final RecommendWorkerEntity entity) {
        TextView tvTimeInfo = holder.getView(R.id.tv_time_info);
        CircleImageView tvImg = holder.getView(R.id.img);
        TextView tvName = holder.getView(R.id.tv_name);
        TextView tvPhone = holder.getView(R.id.tv_phone);
        final TextView tvUnit = holder.getView(R.id.tv_unit);
        final Button btnSubmit = holder.getView(R.id.btn_submit);
        if (!TextUtils.isEmpty(entity.getName())) {
            tvName.setText(entity.getName());
        }
        String quoteDay = entity.getQuoteDay();
        String quoteSquare = entity.getQuoteSquare();
        StringBuilder stringBuilder = new StringBuilder();
        if (!TextUtils.isEmpty(entity.getMobile())) {
            tvPhone.setText(entity.getMobile());
        }
        //预计工期
        if (TextUtils.equals(entity.getIsRecommend(), "1")) {
            tvTimeInfo.setText("预计工期：" + entity.getTotalHourQuotation() + (TextUtils.equals(entity.getHourQuotationType(), "0") ? "平方" : "天"));
            if (TextUtils.equals(entity.getHourQuotationType(), "0")) {  //0：平方  1：天
                stringBuilder.append(quoteSquare);
                stringBuilder.append("元/平方");
            } else {
                stringBuilder.append(quoteDay);
                stringBuilder.append("元/天");
            }
        } else {
            // For a worker not yet recommended, each non-empty quote is listed, square before day,
            // with two tabs between them. Quotes 50 and 300 give "50元/平方\t\t300元/天". The time line
            // is cleared, and with neither quote the text stays empty.
            if (!TextUtils.isEmpty(quoteSquare)) {
                stringBuilder.append(quoteSquare);
                stringBuilder.append("元/平方");
                stringBuilder.append("\t\t");
            }
            if (!TextUtils.isEmpty(quoteDay)) {
                stringBuilder.append(quoteDay);
                stringBuilder.append("元/天");
            }
            tvTimeInfo.setText("");
        }
        if (!TextUtils.isEmpty(stringBuilder.toString())) {
            tvUnit.setText(stringBuilder.toString());
        } else {
            tvUnit.setText("");
        }
        // Base look: "1" shows recommend_worker2 in grey, and any other value shows
        // recommend_worker1 in orange.
        if (TextUtils.equals(entity.getIsRecommend(), "1")) {  //0 待推荐 1已推荐
            btnSubmit.setText(context.getResources().getString(R.string.recommend_worker2));
            btnSubmit.setBackground(context.getResources().getDrawable(R.drawable.subscribe_see_details_btn_bg_stroke_gray));
            btnSubmit.setTextColor(context.getResources().getColor(R.color.new_app_divider_color));
        } else {
            btnSubmit.setText(context.getResources().getString(R.string.recommend_worker1));
            btnSubmit.setBackground(context.getResources().getDrawable(R.drawable.subscribe_see_details_btn_bg_stroke_orange));
            btnSubmit.setTextColor(context.getResources().getColor(R.color.app_orange));
        }
        // Rows after the first that are not enabled are forced to grey recommend_worker1.
        if (position != 0) {
            if (!entity.isEanable()) {
                btnSubmit.setText(context.getResources().getString(R.string.recommend_worker1));
                btnSubmit.setBackground(context.getResources().getDrawable(R.drawable.subscribe_see_details_btn_bg_stroke_gray));
                btnSubmit.setTextColor(context.getResources().getColor(R.color.new_app_divider_color));
            }
        }
        // The first row, when enabled, shows recommend_worker2 in orange even if it has not been
        // recommended yet.
        if (position == 0) {
            if (entity.isEanable()) {
                btnSubmit.setText(context.getResources().getString(R.string.recommend_worker2));
                btnSubmit.setBackground(context.getResources().getDrawable(R.drawable.subscribe_see_details_btn_bg_stroke_orange));
                btnSubmit.setTextColor(context.getResources().getColor(R.color.app_orange));
            }
        }
        //加载图片
        List<String> images;
        // image is a JSON array of URLs, and only the first is loaded. A null or empty array loads
        // an empty path, so the placeholder shows. Malformed JSON is printed and nothing is
        // loaded.
        try {
            Gson gson = new Gson();
            images = gson.fromJson(entity.getImage(), new TypeToken<List<String>>() {
            }.getType());
            if (images != null && !images.isEmpty()) {
                ImageLoader2.loadRounded(context, images.get(0), tvImg, R.mipmap.max_default);
            } else {
                ImageLoader2.loadRounded(context, "", tvImg, R.mipmap.max_default);
            }
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        ClickUtils.throttleClick(tvPhone, new ClickUtils.ClickAction() {
            @Override
            public void onClick() {
                // Dials whatever mobile the entity holds at tap time.
                PhoneUtils.callPhone(context, entity.getMobile());
            }
        });
        ClickUtils.throttleClick(btnSubmit, new ClickUtils.ClickAction() {
            @Override
            public void onClick() {
                // The gate reads the displayed quote text, not the entity, so it follows the
                // result built above. Its position rule matches the styling layers.
                if (!TextUtils.isEmpty(tvUnit.getText().toString().trim())) {
                    if (submitListener != null) {
                        if (position == 0 || entity.isEanable()) {
                            submitListener.onIntValueChanged(position);
                        }
                    }
                }
            }
        });
        // No quote shown: display the button as disabled
        if (TextUtils.isEmpty(tvUnit.getText().toString().trim())) {
            btnSubmit.setText(context.getResources().getString(R.string.recommend_worker1));
            btnSubmit.setBackground(context.getResources().getDrawable(R.drawable.subscribe_see_details_btn_bg_stroke_gray));
            btnSubmit.setTextColor(context.getResources().getColor(R.color.new_app_divider_color));
        }
    }
}
