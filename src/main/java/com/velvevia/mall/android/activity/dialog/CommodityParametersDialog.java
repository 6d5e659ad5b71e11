/*
 * Shows a centered, full-width dialog with a product's parameters, specification, price, extra
 * price and remark, all given as strings to the constructor. onCreate sets up the window, binds
 * the views with ButterKnife and calls fillViews. fillViews writes each value and hides the row of
 * a specification, price, extra price or remark that has no value to show. The only button
 * dismisses the dialog.
 */
package com.velvevia.mall.android.activity.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velvevia.mall.android.R;
import com.velvevia.mall.android.utils.DecimalUtils;

/**
 * 商品参数
 */

public class CommodityParametersDialog extends Dialog {

    @BindView(R.id.ly_size)
    LinearLayout lySize;
    @BindView(R.id.ly_bottom)
    LinearLayout lyBottom;
    private Context context;
    /**
     * These are stored raw from the constructor and read once in fillViews, so changing them later
     * does not update a dialog that is already shown.
     */
    private String parameters,size,price,addPrice,remark,hintType;
    @BindView(R.id.tv_commodity_parameters)
    TextView tvCommodityParameters;
    @BindView(R.id.tv_commodity_size)
    TextView tvCommoditySize;
    @BindView(R.id.tv_commodity_price)
    TextView tvCommodityPrice;
    @BindView(R.id.ly_commodity_price)
    LinearLayout lyCommodityPrice;
    @BindView(R.id.tv_commodity_add_price)
    TextView tvCommodityAddPrice;
    @BindView(R.id.ly_add_price)
    LinearLayout lyAddPrice;
    @BindView(R.id.tv_commodity_remark)
    TextView tvCommodityRemark;
    @BindView(R.id.ly_remark)
    LinearLayout lyRemark;
    @BindView(R.id.tv_hint)
    TextView tvHint;
    @BindView(R.id.tv_hint1)
    TextView tvHint1;
    @BindView(R.id.tv_ok)
    TextView tvOk;

    public CommodityParametersDialog(@NonNull Context context, String parameters, String size,
                                     String price,String addPrice, String remark, String hintType) {
        // The dialog uses the ShoppingTrolleyDialog theme; the window layout is set later in
        // onCreate.
        super(context, R.style.ShoppingTrolleyDialog);
        this.context = context;
        this.parameters = parameters;
        this.size = size;
        this.price = price;
        this.addPrice = addPrice;
        this.remark = remark;
        this.hintType = hintType;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_commodity_parameters);
        // 设置dialog在触摸dialog之外的区域能否被取消,默认true
        setCanceledOnTouchOutside(true);

        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        window.setWindowAnimations(R.style.my_dialog_style_fade);

        // Binding runs after setContentView so the views exist, and fillViews needs the bound
        // fields.
        ButterKnife.bind(this);
          fillViews();
    }

    private void fillViews() {
        //商品参数
        if (!TextUtils.isEmpty(parameters)){
            tvCommodityParameters.setText(parameters);
        }
        //商品规格
        if (!TextUtils.isEmpty(size)){
            tvCommoditySize.setText(size);
            lySize.setVisibility(View.VISIBLE);
        }else {
            lySize.setVisibility(View.GONE);
        }

        //商品价格
        if (!TextUtils.isEmpty(price)){
            // The price is shown as given after a ¥ sign, without any formatting.
            tvCommodityPrice.setText("¥"+price);
            lyCommodityPrice.setVisibility(View.VISIBLE);
        }else {
            lyCommodityPrice.setVisibility(View.GONE);
        }


        //商品增配价格
        if (!TextUtils.isEmpty(hintType) && TextUtils.equals(hintType,"0")){
            tvHint1 .setText(context.getResources().getString(R.string.dialog_p9));
            if (DecimalUtils.parseDouble(addPrice) !=0){
                tvCommodityAddPrice.setText("¥"+addPrice);
                lyAddPrice.setVisibility(View.VISIBLE);
            }else {
                lyAddPrice.setVisibility(View.GONE);
            }
        }else {
            tvHint1 .setText(context.getResources().getString(R.string.dialog_p5));
            if (!TextUtils.isEmpty(addPrice)){
                tvCommodityAddPrice.setText("¥"+addPrice);
                lyAddPrice.setVisibility(View.VISIBLE);
            }else {
                lyAddPrice.setVisibility(View.GONE);
            }
        }


        //备注
        if (!TextUtils.isEmpty(remark)){
            tvCommodityRemark.setText(remark);
            lyRemark.setVisibility(View.VISIBLE);
        }else {
            lyRemark.setVisibility(View.GONE);
        }

    }

    @OnClick(R.id.tv_ok)
    public void onClick() {
        dismiss();
    }
}
