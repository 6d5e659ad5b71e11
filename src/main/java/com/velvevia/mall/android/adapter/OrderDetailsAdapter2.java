/*
 * Binds each goods line of an order detail list: image, name, deposit tag, a spec summary that
 * opens a parameter dialog, the unit price split into integer and decimal parts, the quantity and
 * an after-sales button. Two adapter-wide fields shape the result: status, set through setStatus,
 * and readOnly, fixed at construction. The after-sales button appears only when status is 4 and
 * the adapter is not read-only. Its tap either shows a hint toast or passes the row position to
 * afterSalesListener. Status is read while binding, so a change affects only rows bound
 * afterwards.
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
import com.velvevia.mall.android.common.MyApplication;
import com.velvevia.mall.android.entity.OrderDetailsEntity;
import com.velvevia.mall.android.listener.CompletionCallback;
import com.velvevia.mall.android.utils.PriceUtils;
import com.velvevia.mall.android.utils.glide.ImageLoader2;
import com.velvevia.mall.android.utils.recycleviewutils.BaseRecyclerAdapter;
import com.velvevia.mall.android.utils.recycleviewutils.RecyclerViewHolder;

import java.util.List;

public class OrderDetailsAdapter2 extends BaseRecyclerAdapter<OrderDetailsEntity.DetailsBean> {

    /**
     * Optional; when null, after-sales taps that would reach it do nothing.
     */
    private CompletionCallback afterSalesListener;

    /**
     * Defaults to 0; only the value 4 changes binding, hiding the deposit tag and enabling the
     * after-sales button.
     */
    private int status;
    private boolean readOnly;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }


    public OrderDetailsAdapter2(Context context, boolean readOnly) {
        super(context);
        this.readOnly = readOnly;
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.order_details_child_item;
    }

    public void setAfterSalesListener(CompletionCallback afterSalesListener) {
        this.afterSalesListener = afterSalesListener;
    }

    @Override
    public void convert(RecyclerViewHolder holder, int position, OrderDetailsEntity.DetailsBean bean) {
        ImageView img_integral = holder.getView(R.id.img_integral);
        TextView tv_commodity_info = holder.getView(R.id.tv_commodity_info);


        RelativeLayout rel_parameter_layout = holder.getView(R.id.rl_parameter);
        TextView tv_specification_info = holder.getView(R.id.tv_specification_info);


        TextView tv_is_deposit = holder.getView(R.id.tv_is_deposit);
        TextView tv_price = holder.getView(R.id.tv_price);
        TextView tv_decimals = holder.getView(R.id.tv_decimals);
        TextView tv_number = holder.getView(R.id.tv_number);
        Button btn_after_sales = holder.getView(R.id.btn_after_sales);//售后

        ImageLoader2.loadRounded(mContext, bean.getPreview(), img_integral, R.mipmap.max_default);
        tv_commodity_info.setText(bean.getGoodsName());

        try {
            // The tag shows for deposit "1" and is then hidden again when status is 4, so status 4
            // never shows it.
            tv_is_deposit.setVisibility(TextUtils.equals(bean.getDeposit(), "1") ? View.VISIBLE : View.GONE);

            if (getStatus() == 4) {

                tv_is_deposit.setVisibility(View.GONE);
            }
            Gson gson = new Gson();
            // Options is a JSON string array joined by two tabs. Any exception here, including a
            // null result, clears the spec text and the click listener, but the deposit visibility
            // set above stays.
            List<String> opt = gson.fromJson(bean.getOptions(), new TypeToken<List<String>>() {
            }.getType());
            int len = opt.size();
            final StringBuilder specs = new StringBuilder();

            for (int i = 0; i < len; i++) {
                specs.append(opt.get(i));


                if (i != len - 1) {
                    specs.append("\t\t");
                }
            }
            tv_specification_info.setText("规格：" + specs.toString());
            rel_parameter_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    CommodityParametersDialog commodityParametersDialog = new CommodityParametersDialog(mContext, specs.toString(),
                            bean.getGoodsSize(),
                            bean.getUnitPrice()
                            , bean.getExtraFee()
                            , bean.getExtraDesc()
                            , bean.getIsPlusPrice()
                    );
                    commodityParametersDialog.show();
                }
            });
        } catch (Exception e) {
            tv_specification_info.setText("");
            rel_parameter_layout.setOnClickListener(null);
        }

        // The same dot split as the price: "99.00" shows "99" and ".00". With no dot, the
        // exception is caught and both views keep their earlier text.
        String discountPrice = PriceUtils.formatPrice(bean.getUnitPrice());
        String[] price = discountPrice.split("\\.");

        try {
            String discountPrice3 = price[0];
            String discountPrice4 = price[1];
            tv_decimals.setText("." + discountPrice4);
            tv_price.setText(discountPrice3);

        } catch (Exception e) {
            e.printStackTrace();
        }
        tv_number.setText("×" + bean.getNum());

        // The button is visible only when status is 4 and the adapter is not read-only. Both other
        // paths hide it, so recycled rows never keep it.
        if (getStatus() == 4) {
            if (!readOnly) {
                btn_after_sales.setVisibility(View.VISIBLE);
                // Styling precedence: an existing after-service id gives the orange view-details
                // style. Otherwise an out-of-service flag "1" gives the grey style. Anything else
                // gives the orange after-sales style.
                if (!TextUtils.isEmpty(bean.getAfterServiceId())) {//售后Id有值

                    btn_after_sales.setTextColor(mContext.getResources().getColor(R.color.app_orange));
                    btn_after_sales.setBackground(mContext.getResources().getDrawable(R.drawable.subscribe_see_details_btn_bg_stroke_orange));
                    btn_after_sales.setText("查看详情");

                } else if (TextUtils.equals(bean.getIsOutOfService(), "1")) {//1售后超期
                    btn_after_sales.setTextColor(mContext.getResources().getColor(R.color.app_no_significance_describe));
                    btn_after_sales.setBackground(mContext.getResources().getDrawable(R.drawable.subscribe_see_details_btn_bg_stroke_gray));
                    btn_after_sales.setText("售后");

                } else {
                    btn_after_sales.setTextColor(mContext.getResources().getColor(R.color.app_orange));
                    btn_after_sales.setBackground(mContext.getResources().getDrawable(R.drawable.subscribe_see_details_btn_bg_stroke_orange));
                    btn_after_sales.setText("售后");
                }

                btn_after_sales.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The tap checks only isOutOfService. A row with flag "1" shows the hint
                        // toast even when it carries an after-service id; every other row passes
                        // its position to afterSalesListener.
                        if (TextUtils.equals(bean.getIsOutOfService(), "1")) {
                            MyApplication.getAppHelper().showToast(mContext.getResources().getString(R.string.hint13));
                        } else {
                            if (afterSalesListener != null) {
                                afterSalesListener.onComplete(position);
                            }
                        }
                    }
                });
            } else {
                btn_after_sales.setVisibility(View.GONE);
            }
        } else {
            btn_after_sales.setVisibility(View.GONE);
        }
    }
}
