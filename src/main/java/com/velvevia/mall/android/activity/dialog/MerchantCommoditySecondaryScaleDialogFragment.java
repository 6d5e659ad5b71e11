/*
 * Edits four rate values in a centered dialog and returns them through a FourStringListener.
 * newInstance puts the four starting strings in the arguments and the callback in a field.
 * onCreateDialog binds the shared layout, shows the present row, hides the stylist row, then fills
 * each field from its argument key and adds the input type and a DecimalTextWatcher. On confirm,
 * onClick checks that all four fields are filled, formats them with PriceUtils and calls the
 * callback. It then clears the callback, hides the keyboard and dismisses.
 */
package com.velvevia.mall.android.activity.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velvevia.mall.android.R;
import com.velvevia.mall.android.common.fragment.BaseDialogFragment;
import com.velvevia.mall.android.listener.FourStringListener;
import com.velvevia.mall.android.utils.KeyboardUtils;
import com.velvevia.mall.android.utils.PriceUtils;
import com.velvevia.mall.android.ui.DecimalTextWatcher;
import com.velvevia.mall.android.utils.ToastUtils;

/**
 * 商家商品比例设置：一级、二级分销比例，积分抵扣比例，赠送积分比例。Uses the layout of
 * NewPlatformCommodityScaleDialogFragment with the present row shown and the stylist row hidden.
 */
public class MerchantCommoditySecondaryScaleDialogFragment extends BaseDialogFragment {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ed_stair_value)
    EditText edStairValue;
    @BindView(R.id.ed_second_level_value)
    EditText edSecondLevelValue;
    @BindView(R.id.ed_deduction_value)
    EditText edDeductionValue;
    @BindView(R.id.ed_give_as_a_presentvalue)
    EditText edGiveAsAPresentvalue;
    @BindView(R.id.ly_give_as_a_present_value)
    LinearLayout lyGiveAsAPresentValue;
    @BindView(R.id.ly_stylist_value)
    LinearLayout lyStylistValue;

    /**
     * Set to null in onClick after a cancel or a completed confirm, so later clicks report
     * nothing.
     */
    private FourStringListener callback;

    /**
     * Null or empty values are shown as "0.00". The callback lives only in the field.
     */
    public static MerchantCommoditySecondaryScaleDialogFragment newInstance(String salePercentage1, String salePercentage2, String maxPayIntegrateRate, String receivableIntegrateRate, FourStringListener callback) {
        Bundle args = new Bundle();
        args.putString("salePercentage1", salePercentage1);
        args.putString("salePercentage2", salePercentage2);
        args.putString("maxPayIntegrateRate", maxPayIntegrateRate);
        args.putString("receivableIntegrateRate", receivableIntegrateRate);
        MerchantCommoditySecondaryScaleDialogFragment instance = new MerchantCommoditySecondaryScaleDialogFragment();
        instance.callback = callback;
        instance.setArguments(args);
        return instance;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dia = new Dialog(getActivity(), R.style.ShoppingTrolleyDialog);
        dia.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dia.setContentView(R.layout.dialog_new_paltform_commodity_scale);
        // Taps outside don't close the dialog. The back key still cancels it without calling the
        // callback.
        dia.setCanceledOnTouchOutside(false);
        Window window = dia.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        window.setWindowAnimations(R.style.my_dialog_style_fade_and_zoom);
        ButterKnife.bind(this, dia);

        tvTitle.setText("商品比例设置");
        lyGiveAsAPresentValue.setVisibility(View.VISIBLE);
        lyStylistValue.setVisibility(View.GONE);
        Bundle arguments = getArguments();
        // fields[i] pairs with keys[i], so both arrays must keep the same order and length. That
        // order also matches the callback's arguments.
        EditText[] fields = {edStairValue, edSecondLevelValue, edDeductionValue, edGiveAsAPresentvalue};
        String[] keys = {"salePercentage1", "salePercentage2", "maxPayIntegrateRate", "receivableIntegrateRate"};
        for (int i = 0; i < fields.length; i++) {
            // newInstance puts all four keys in the arguments. A key holding null comes back as
            // null and shows as 0.00.
            String value = arguments.getString(keys[i]);
            fields[i].setText(TextUtils.isEmpty(value) ? "0.00" : PriceUtils.formatPrice(value));
            //设置只能输入数字且保留两位小数
            fields[i].setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            // The watcher is added after setText, so the starting text does not pass through it.
            fields[i].addTextChangedListener(new DecimalTextWatcher(fields[i]));
        }
        // The cursor moves to the end of the first field before the keyboard opens on it.
        edStairValue.setSelection(edStairValue.getText().length());
        KeyboardUtils.showKeyboard(edStairValue, dia.getContext());
        return dia;
    }

    @OnClick({R.id.tv_cancel, R.id.tv_confirm})
    public void onClick(View v) {
        // Cancel skips straight to clearing the callback and dismissing.
        if (v.getId() == R.id.tv_confirm) {
            String stair = edStairValue.getText().toString().trim();
            String secondLevel = edSecondLevelValue.getText().toString().trim();
            String deduction = edDeductionValue.getText().toString().trim();
            String present = edGiveAsAPresentvalue.getText().toString().trim();
            // Any field that is blank after trim shows a toast and returns without dismissing or
            // clearing the callback, so the user can correct it and confirm again.
            if (TextUtils.isEmpty(stair) || TextUtils.isEmpty(secondLevel) || TextUtils.isEmpty(deduction) || TextUtils.isEmpty(present)) {
                ToastUtils.getInstance().showToast("请输入比例设置");
                return;
            }
            if (callback != null) {
                // Order: first level, second level, deduction rate, receivable rate.
                callback.onFormSubmitted(PriceUtils.formatPrice(stair), PriceUtils.formatPrice(secondLevel),
                        PriceUtils.formatPrice(deduction), PriceUtils.formatPrice(present));
            }
        }
        // Reported at most once per instance; cancel reports nothing.
        callback = null;
        // The keyboard is hidden through the first field before the dialog is dismissed.
        KeyboardUtils.hideKeyboard(edStairValue, edStairValue.getContext());
        dismiss();
    }
}
