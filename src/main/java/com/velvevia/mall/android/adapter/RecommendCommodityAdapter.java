/*
 * Binds each recommended commodity row: image, name, price, a quantity stepper, the recommendation
 * reason, and a spec summary parsed from the entity's JSON options. A quantity change is written
 * back into the entity before the host hears of it through amountListener. Delete taps go to
 * deleteListener, and both callbacks receive the row position. Tapping the parameter area opens a
 * dialog built from the same options string plus the size, price and extra-fee fields.
 */
package com.velvevia.mall.android.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.makeramen.roundedimageview.RoundedImageView;
import com.velvevia.mall.android.R;
import com.velvevia.mall.android.activity.dialog.CommodityParametersDialog;
import com.velvevia.mall.android.entity.RecommendListEntity;
import com.velvevia.mall.android.http.click.ClickUtils;
import com.velvevia.mall.android.listener.IntValueListener;
import com.velvevia.mall.android.listener.ScrollListener;
import com.velvevia.mall.android.ui.AmountView;
import com.velvevia.mall.android.utils.DecimalUtils;
import com.velvevia.mall.android.utils.PriceUtils;
import com.velvevia.mall.android.utils.glide.ImageLoader2;
import com.velvevia.mall.android.utils.recycleviewutils.BaseRecyclerAdapter;
import com.velvevia.mall.android.utils.recycleviewutils.RecyclerViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * @description 产品推荐
 */
public class RecommendCommodityAdapter extends BaseRecyclerAdapter<RecommendListEntity> {

    /**
     * Gets onIntValueChanged with the row position when the delete area is tapped. The adapter
     * never removes the item itself.
     */
    private IntValueListener deleteListener;
    /**
     * Gets onScrollStart or onScrollEnd, depending on the stepper's flag. While it is null, the
     * entity's num is not updated either.
     */
    private ScrollListener amountListener;

    public void setDeleteListener(IntValueListener deleteListener) {
        this.deleteListener = deleteListener;
    }

    public void setAmountListener(ScrollListener amountListener) {
        this.amountListener = amountListener;
    }

    public RecommendCommodityAdapter(Context context) {
        super(context);
    }

    public RecommendCommodityAdapter(Context context, List<RecommendListEntity> list) {
        super(context, list);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.recommond_list_item;
    }

    @Override
    public void convert(RecyclerViewHolder holder, final int position, final RecommendListEntity entity) {
        RelativeLayout commodityLayout = holder.getView(R.id.rl_commodity);
        RoundedImageView commodityImage = holder.getView(R.id.img_commodity);
        TextView commodityInfo = holder.getView(R.id.tv_commodity_info);
        RelativeLayout parameterLayout = holder.getView(R.id.rl_parameter);
        TextView specificationInfo = holder.getView(R.id.tv_specification_info);
        ImageView arrowImage = holder.getView(R.id.img_arrow);
        TextView moneyHint = holder.getView(R.id.tv_money_hint);
        TextView recommendView = holder.getView(R.id.tv_recommend_view);
        TextView moneyText = holder.getView(R.id.tv_money);
        final AmountView amountView = holder.getView(R.id.amountView);
        TextView recommendInfo = holder.getView(R.id.tv_recommend_info);
        RelativeLayout deleteLayout = holder.getView(R.id.rl_del);
        // The stepper is reset from the entity's string num on each bind, so a recycled row shows
        // this item's count.
        amountView.setNum(DecimalUtils.parseInt(entity.getNum()));
        moneyText.setText(PriceUtils.formatPrice(entity.getGoodsPrice()));
        ImageLoader2.load(context, entity.getPreview(), commodityImage, R.mipmap.max_default);
        commodityInfo.setText(entity.getName());
        String recommendReason = entity.getRecommendReason();
        // With no reason, the label becomes INVISIBLE rather than GONE, so it still holds its
        // space in the layout.
        if (!TextUtils.isEmpty(recommendReason)) {
            recommendInfo.setText(recommendReason);
            recommendView.setVisibility(View.VISIBLE);
        } else {
            recommendInfo.setText("");
            recommendView.setVisibility(View.INVISIBLE);
        }
        // options must be a JSON array of strings, joined with tabs. For example, ["A","B"] gives
        // "规格：A\tB". Null options or malformed JSON throw inside this block, the exception is
        // swallowed, and the text is cleared.
        try {
            List<String> list;
            list = new ArrayList<>();
            Gson gson = new Gson();
            list = gson.fromJson(entity.getOptions(), new TypeToken<List<String>>() {
            }.getType());
            int optionSize = list.size();
            StringBuilder stringBuilder = new StringBuilder();
            for (int i = 0; i < optionSize; i++) {
                String option = list.get(i);
                stringBuilder.append(option);
                if (i != optionSize - 1) {
                    stringBuilder.append("\t");
                }
            }
            specificationInfo.setText("规格：" + stringBuilder.toString());
        } catch (Exception e) {
            specificationInfo.setText("");
        }
        //删除
        ClickUtils.throttleClick(deleteLayout, new ClickUtils.ClickAction() {
            @Override
            public void onClick() {
                if (deleteListener != null) {
                    deleteListener.onIntValueChanged(position);
                }
            }
        });
        amountView.setOnAmountChangeListener(new AmountView.OnAmountChangeListener() {
            @Override
            public void onAmountChanged(View view, int amount, int flag) {
                // Flag 0 goes to onScrollStart and every other flag to onScrollEnd. Both first
                // store the stepper's current amount into num as a string, so the host reads the
                // new count from the entity. The amount argument is not used.
                if (flag == 0) {
                    if (amountListener != null) {
                        entity.setNum(amountView.getAmount() + "");
                        amountListener.onScrollStart(position);
                    }
                } else {
                    if (amountListener != null) {
                        entity.setNum(amountView.getAmount() + "");
                        amountListener.onScrollEnd(position);
                    }
                }
            }
        });
        //商品参数
        parameterLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The options are parsed again here instead of reusing the bound text. Unlike the
                // binding code, this tolerates null options but catches only JsonSyntaxException.
                List<String> list;
                StringBuilder stringBuilder = new StringBuilder();
                try {
                    list = new ArrayList<>();
                    Gson gson = new Gson();
                    list = gson.fromJson(entity.getOptions(), new TypeToken<List<String>>() {
                    }.getType());
                    int optionSize = list == null ? 0 : list.size();
                    for (int i = 0; i < optionSize; i++) {
                        String option = list.get(i);
                        stringBuilder.append(option);
                        if (i != optionSize - 1) {
                            stringBuilder.append("\t");
                        }
                    }
                } catch (JsonSyntaxException jsonException) {
                    jsonException.printStackTrace();
                }
                // The dialog opens on every tap, even when parsing failed and the spec string is
                // empty. Size, price, extra fee, extra description and the plus-price flag pass
                // through unchanged.
                new CommodityParametersDialog(context, stringBuilder.toString(),
                        entity.getGoodsSize(), entity.getGoodsPrice(),
                        entity.getExtraFee(), entity.getExtraDesc(), entity.getIsPlusPrice()).show();
            }
        });
    }
}
