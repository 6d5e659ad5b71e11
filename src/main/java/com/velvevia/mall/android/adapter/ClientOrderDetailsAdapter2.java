/*
 * Renders the goods lines of a client order: image, name, spec text parsed from a JSON options
 * string, price split into integer and decimal parts, quantity and an edit state. Tapping the spec
 * area opens CommodityParametersDialog with the joined specs and the line's size and fee details.
 * Lines with deposit "1" show an edit status and an edit button. Taps on that button are forwarded
 * to a listener set by the caller, with the row position as the tag.
 */
package com.velvevia.mall.android.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velvevia.mall.android.R;
import com.velvevia.mall.android.activity.dialog.CommodityParametersDialog;
import com.velvevia.mall.android.entity.ClientOrderDetailsEntity;
import com.velvevia.mall.android.utils.PriceUtils;
import com.velvevia.mall.android.utils.glide.ImageLoader2;
import com.velvevia.mall.android.utils.recycleviewutils.BaseRecyclerAdapter;
import com.velvevia.mall.android.utils.recycleviewutils.RecyclerViewHolder;

import java.lang.reflect.Type;
import java.util.List;

public class ClientOrderDetailsAdapter2 extends BaseRecyclerAdapter<ClientOrderDetailsEntity> {

    /**
     * One listener for the edit buttons of all rows; while it is null, edit taps are ignored.
     */
    private View.OnClickListener clickListener;

    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public ClientOrderDetailsAdapter2(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId(int type) {
        return R.layout.client_order_details_item;
    }

    @Override
    public void convert(RecyclerViewHolder holder, int position, final ClientOrderDetailsEntity entity) {
        ImageView goodsImg = holder.getView(R.id.img_integral);
        TextView commodityInfo = holder.getView(R.id.tv_commodity_info);
        RelativeLayout rl_parameter = holder.getView(R.id.rl_parameter);
        TextView parameter = holder.getView(R.id.tv_specification_info);
        TextView edTV = holder.getView(R.id.tv_ed_status);
        TextView priceView = holder.getView(R.id.tv_price);
        TextView tv_decimals = holder.getView(R.id.tv_decimals);
        TextView tv_number = holder.getView(R.id.tv_number);
        View view = holder.getView(R.id.view_line);
        Button btn_edit = holder.getView(R.id.btn_edit);
        ImageView totalPaymentImg = holder.getView(R.id.img_total_payment);
        ImageLoader2.loadRounded(context, entity.getPreview(), goodsImg, R.mipmap.min_default);
        commodityInfo.setText(entity.getGoodsName());
        // Options is parsed as a JSON array of strings and joined with two tabs, for example
        // ["红色","L"] becomes "红色\t\tL". If parsing fails or options is null, the exception is
        // swallowed. The spec text and the dialog listener are then cleared.
        try {
            Gson gson = new Gson();
            Type listType = new TypeToken<List<String>>() {
            }.getType();
            List<String> specs = gson.fromJson(entity.getOptions(), listType);
            final int noSpecsSize = specs.size();
            final StringBuilder sb = new StringBuilder();
            for (int i = 0; i < noSpecsSize; i++) {
                sb.append(specs.get(i));
                if (i != noSpecsSize-1) {
                    sb.append("\t\t");
                }
            }
            parameter.setText("规格：" + sb.toString());
            // sb and entity are final, so the dialog built on tap uses the spec text and fees of
            // the item bound here.
            rl_parameter.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    new CommodityParametersDialog(context, sb.toString()
                            , entity.getGoodsSize(),
                            PriceUtils.formatPrice(entity.getGoodsFee()),
                            entity.getExtraFee(), entity.getExtraDesc(), entity.getIsPlusPrice()).show();
                }
            });
        } catch (Exception e) {
            parameter.setText("");
            rl_parameter.setOnClickListener(null);
        }
        // The formatted price is split on the literal dot; if formatPrice returns "128.50", the
        // main view shows "128" and the decimal view ".50".
        String[] prices = PriceUtils.formatPrice(entity.getGoodsFee()).split("\\.");
        // With no dot in the text the split yields one element and prices[1] throws; the exception
        // is only printed, and neither price view is updated in that case.
        try {
            String front = prices[0];
            tv_decimals.setText("." + prices[1]);
            priceView.setText(front);
        } catch (Exception e) {
            e.printStackTrace();
        }
        tv_number.setText("X " + entity.getNum());
        // Deposit "1" marks an editable line, where the status label replaces the total-payment
        // icon. Any other value, null included, hides the status and edit controls and shows the
        // icon.
        if (TextUtils.equals(entity.getDeposit(), "1")) {
            edTV.setVisibility(View.VISIBLE);
            totalPaymentImg.setVisibility(View.GONE);
            // isEdit "0" shows 待编辑 with the divider line; any other value shows 已编辑 without the
            // line. The button is visible in both cases.
            if (TextUtils.equals(entity.getIsEdit(), "0")) {
                view.setVisibility(View.VISIBLE);
                btn_edit.setVisibility(View.VISIBLE);
                edTV.setText("待编辑");
            } else {
                view.setVisibility(View.GONE);
                btn_edit.setVisibility(View.VISIBLE);
                edTV.setText("已编辑");
            }

        } else {
            view.setVisibility(View.GONE);
            btn_edit.setVisibility(View.GONE);
            totalPaymentImg.setVisibility(View.VISIBLE);
            edTV.setVisibility(View.GONE);
        }
        // The listener is attached even when the button is hidden; on a tap the row position goes
        // into the tag as an Integer before the caller's listener runs.
        btn_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != clickListener) {
                    v.setTag(position);
                    clickListener.onClick(v);
                }
            }
        });
    }
}
