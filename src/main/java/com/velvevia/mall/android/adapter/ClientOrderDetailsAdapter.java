/*
 * Binds one configuration line of an ordered commodity. It shows specification text built from the
 * JSON options, the unit price and the quantity. A deposit state decides which controls are
 * visible and which text colour is used. Delete and edit report the row as onPairStart(0,
 * position) and onPairEnd(0, position). ClientOrderAdapter then replaces the 0 with its own row
 * position. Tapping the specification area opens CommodityParametersDialog with this line's joined
 * text and fee details.
 */
package com.velvevia.mall.android.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velvevia.mall.android.R;
import com.velvevia.mall.android.activity.dialog.CommodityParametersDialog;
import com.velvevia.mall.android.entity.ClientOrderDetailsEntity;
import com.velvevia.mall.android.listener.PairEventListener;
import com.velvevia.mall.android.utils.PriceUtils;
import com.velvevia.mall.android.utils.recycleviewutils.BaseRecyclerAdapter;
import com.velvevia.mall.android.utils.recycleviewutils.RecyclerViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ClientOrderDetailsAdapter extends BaseRecyclerAdapter<ClientOrderDetailsEntity> {
    public ClientOrderDetailsAdapter(Context context) {
        super(context);
    }

    private PairEventListener specificationListener;

    public void setSpecificationListener(PairEventListener specificationListener) {
        this.specificationListener = specificationListener;
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.client_order_details_child_item;
    }

    @Override
    public void convert(RecyclerViewHolder holder, final int position, final ClientOrderDetailsEntity item) {
        TextView tv_money_hint = holder.getView(R.id.tv_money_hint);
        TextView tv_specification_info = holder.getView(R.id.tv_specification_info);
        TextView tv_is_subscribe = holder.getView(R.id.tv_is_subscribe);
        TextView tv_money = holder.getView(R.id.tv_money);
        TextView tv_number = holder.getView(R.id.tv_number);
        View view_line = holder.getView(R.id.view_line);
        Button btn_edit = holder.getView(R.id.btn_edit);
        Button btn_del = holder.getView(R.id.btn_del);
        ImageView img_total_payment = holder.getView(R.id.img_total_payment);

        // Options are parsed as a JSON string list. If parsing fails, including when the options
        // are null and give a null list, the exception is swallowed. In that case the specification
        // text is cleared and its click listener removed.
        try {
            // This empty list is always replaced by the value fromJson returns.
            List<String> specifications  = new ArrayList<>();
            Gson gson = new Gson();
                specifications = gson.fromJson(item.getOptions(), new TypeToken<List<String>>() {}.getType());
                int len=specifications.size();
                // Declared final so the click handler below can read the joined text after convert
                // returns.
                final StringBuilder specification=new StringBuilder();
                // Entries are joined with two tabs between them and none after the last. For
                // example, ["Red","XL"] becomes "Red\t\tXL". An empty list gives "".
                for (int i=0;i<len;i++){
                    specification.append(specifications.get(i));
                    if (i!=len-1) {
                        specification.append("\t\t");
                    }
                }

                tv_specification_info.setText(specification.toString());
                holder.setOnClickListener(R.id.rl_specification_info, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The dialog gets the joined specification text, the size, the fee
                        // formatted by PriceUtils.formatPrice, and the extra fee, description and
                        // plus-price flag as stored.
                        CommodityParametersDialog dialog = new CommodityParametersDialog(context, specification.toString(), item.getGoodsSize()
                                , PriceUtils.formatPrice(item.getGoodsFee()), item.getExtraFee(), item.getExtraDesc(),item.getIsPlusPrice());
                        dialog.show();
                    }
                });
        }catch (Exception e){
            // The listener is removed as well as the text. Otherwise a recycled row would still
            // open the dialog with the previous line's specifications.
            tv_specification_info.setText("");
            holder.getView(R.id.rl_specification_info).setOnClickListener(null);
        }

        // The unit price goes through PriceUtils.formatPrice. The quantity is shown with an "X "
        // prefix, so 3 is shown as "X 3".
        tv_money.setText(PriceUtils.formatPrice(item.getUnitPrice()));
        tv_number.setText("X " + item.getNum());

        // First, every view is reset to the default state: visibilities and all four text colours.
        // Rows are recycled and the deposit branches below change only some of these views.
        img_total_payment.setVisibility(View.GONE);
        tv_is_subscribe.setVisibility(View.GONE);
        btn_del.setVisibility(View.VISIBLE);
        view_line.setVisibility(View.VISIBLE);
        btn_edit.setVisibility(View.VISIBLE);
        tv_specification_info.setTextColor(context.getResources().getColor(R.color.app_significance_describe));
        tv_number.setTextColor(context.getResources().getColor(R.color.app_significance_describe));
        tv_money.setTextColor(context.getResources().getColor(R.color.app_significance_describe));
        tv_money_hint.setTextColor(context.getResources().getColor(R.color.app_significance_describe));
        //完全付款
        if (TextUtils.equals(item.getDeposit(),"0")) {
            btn_del.setVisibility(View.GONE);
            btn_edit.setVisibility(View.GONE);
            view_line.setVisibility(View.GONE);
            img_total_payment.setVisibility(View.VISIBLE);
            tv_specification_info.setTextColor(context.getResources().getColor(R.color.app_no_significance_describe));
            tv_number.setTextColor(context.getResources().getColor(R.color.app_no_significance_describe));
            tv_money.setTextColor(context.getResources().getColor(R.color.app_no_significance_describe));
            tv_money_hint.setTextColor(context.getResources().getColor(R.color.app_no_significance_describe));
        }else if (TextUtils.equals(item.getDeposit(),"1")) {
            //是否可定金
            tv_is_subscribe.setVisibility(View.VISIBLE);
        }

        btn_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (specificationListener != null) {
                    // The first argument is always 0. The enclosing ClientOrderAdapter replaces it
                    // with the commodity's position and keeps this row's position as the second
                    // argument.
                    specificationListener.onPairStart(0,position);
                }
            }
        });
        btn_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (specificationListener != null) {
                    // Edit uses onPairEnd and delete uses onPairStart. Receivers tell the two
                    // actions apart by which method is called.
                    specificationListener.onPairEnd(0,position);
                }
            }
        });
    }
}
