/*
 * Shows a modal dialog for editing four decimal ratio values, then passes them back through a
 * FiveStringListener. newInstance stores the five starting strings in the arguments bundle and
 * keeps the callback in a field. onCreateDialog builds the window and binds the views, then
 * initValues fills and configures the fields and raises the keyboard. The back key is swallowed
 * and outside touches do not cancel, so the cancel and confirm buttons are the only ways to close
 * it. The callback is cleared after either button, so it runs at most once, and only from confirm
 * when all four fields are non-empty.
 */
package com.velvevia.mall.android.activity.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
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
import com.velvevia.mall.android.listener.FiveStringListener;
import com.velvevia.mall.android.utils.KeyboardUtils;
import com.velvevia.mall.android.utils.PriceUtils;
import com.velvevia.mall.android.ui.DecimalTextWatcher;
import com.velvevia.mall.android.utils.ToastUtils;

public class NewPlatformCommodityScaleDialogFragment extends BaseDialogFragment {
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
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.rel_two)
    LinearLayout relTwo;
    @BindView(R.id.ly_parent1)
    LinearLayout lyParent1;
    @BindView(R.id.ly_parent2)
    LinearLayout lyParent2;
    @BindView(R.id.ly_give_as_a_present_value)
    LinearLayout lyGiveAsAPresentValue;
    @BindView(R.id.ed_stylist_value)
    EditText edStylistValue;
    @BindView(R.id.ly_stylist_value)
    LinearLayout lyStylistValue;

    /**
     * Receives the result. Only newInstance sets it, and it is not stored in the arguments. Either
     * button sets it to null, so later clicks cannot reach it.
     */
    private FiveStringListener callback;

    /**
     * Each value goes under its own key, and initValues reads it back with the same key string. A
     * null value comes back as null and is then shown as "0.00".
     */
    public static NewPlatformCommodityScaleDialogFragment newInstance(String stairValue, String secondLevelValue, String deductionValue, String giveAsAPresentValue, String styleListValue, FiveStringListener callback) {
        Bundle args = new Bundle();
        args.putString("stairValue", stairValue);
        args.putString("secondLevelValue", secondLevelValue);
        args.putString("deductionValue", deductionValue);
        args.putString("giveAsAPresentValue", giveAsAPresentValue);
        args.putString("styleListValue", styleListValue);

        NewPlatformCommodityScaleDialogFragment instance = new NewPlatformCommodityScaleDialogFragment();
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
        // Together with the key listener below, this leaves the two buttons as the only way to
        // close the dialog.
        dia.setCanceledOnTouchOutside(false);
        Window window = dia.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        window.setWindowAnimations(R.style.my_dialog_style_fade_and_zoom);
        // Binding has to happen before initValues, because the fields used there stay null until
        // the generated binding assigns them. A view id missing from the layout makes the binding
        // throw.
        ButterKnife.bind(this, dia);
        //设置点击返回无反应
        dia.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface arg0, int keyCode, KeyEvent arg2) {
                // Only the back key is consumed by returning true; every other key returns false
                // and gets its default handling.
                return (keyCode == KeyEvent.KEYCODE_BACK) ? true : false;
            }
        });
        initValues(dia.getContext());
        return dia;
    }

    /**
     * 初始化各项值
     */
    private void initValues(Context context) {
        // Assumes the arguments exist, which holds when the instance comes from newInstance.
        Bundle arguments = getArguments();
        String stairValue = arguments.getString("stairValue");
        String secondLevelValue = arguments.getString("secondLevelValue");
        String deductionValue = arguments.getString("deductionValue");
        arguments.getString("giveAsAPresentValue");
        String styleListValue = arguments.getString("styleListValue");

        // An empty or "0.00" value is shown as plain "0.00". Anything else goes through
        // formatPrice, and the cursor is moved to the end of the text.
        if (TextUtils.isEmpty(stairValue) || TextUtils.equals(stairValue, "0.00")) {
            edStairValue.setText("0.00");
        } else {
            String value = PriceUtils.formatPrice(stairValue);
            edStairValue.setText(value);
            edStairValue.setSelection(value.length());
        }


        // Second-level and deduction values are formatted the same way, but no cursor position is
        // set for them.
        if (TextUtils.isEmpty(secondLevelValue) || TextUtils.equals(secondLevelValue, "0.00")) {
            edSecondLevelValue.setText("0.00");
        } else {
            edSecondLevelValue.setText(PriceUtils.formatPrice(secondLevelValue));
        }

        if (TextUtils.isEmpty(deductionValue) || TextUtils.equals(deductionValue, "0.00")) {
            edDeductionValue.setText("0.00");
        } else {
            edDeductionValue.setText(PriceUtils.formatPrice(deductionValue));
        }

        // The present row is hidden and its field is never read; onClick sends "" in that slot.
        lyGiveAsAPresentValue.setVisibility(View.GONE);

        if (TextUtils.isEmpty(styleListValue) || TextUtils.equals(styleListValue, "0.00")) {
            edStylistValue.setText("0.00");
        } else {
            String value = PriceUtils.formatPrice(styleListValue);
            edStylistValue.setText(value);
            edStylistValue.setSelection(value.length());
        }

        //设置只能输入数字且保留两位小数
        configureInputs();
        // The keyboard is raised for the stair field, the first of the four.
        KeyboardUtils.showKeyboard(edStairValue, context);
    }

    /**
     * 设置只能输入数字且保留两位小数
     */
    private void configureInputs() {
        // Input types and watchers are set after initValues has called setText, so the prefilled
        // text does not pass through the DecimalTextWatcher instances. Only later edits do.
        edStairValue.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        edSecondLevelValue.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        edDeductionValue.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        edStylistValue.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        edStairValue.addTextChangedListener(new DecimalTextWatcher(edStairValue));
        edSecondLevelValue.addTextChangedListener(new DecimalTextWatcher(edSecondLevelValue));
        edDeductionValue.addTextChangedListener(new DecimalTextWatcher(edDeductionValue));
        edStylistValue.addTextChangedListener(new DecimalTextWatcher(edStylistValue));

    }


    @OnClick({R.id.tv_cancel, R.id.tv_confirm})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel:
                if (callback != null) {
                    // temp starts as the stylist field and becomes the first of stair,
                    // second-level, deduction or stylist whose isFocusable() is true. isFocusable
                    // tells whether a view can take focus, not whether it has it, so when all four
                    // are focusable the stair field is used. The view is only handed to
                    // hideKeyboard.
                    View temp = edStylistValue;
                    if (edStairValue.isFocusable()) {
                        temp = edStairValue;
                    } else if (edSecondLevelValue.isFocusable()) {
                        temp = edSecondLevelValue;
                    } else if (edDeductionValue.isFocusable()) {
                        temp = edDeductionValue;
                    } else if (edStylistValue.isFocusable()) {
                        temp = edStylistValue;
                    }

                    KeyboardUtils.hideKeyboard(temp, edStairValue.getContext());
                    // Cancel never invokes the callback; it only drops it. The keyboard is hidden
                    // only when a callback was still set.
                    callback = null;
                }
                dismiss();
                break;
            case R.id.tv_confirm:
                // Each field is trimmed before the check, so a field holding only spaces counts as
                // empty, while "0.00" passes. For example, stair "5" with an empty second-level
                // field shows the toast, and the dialog stays open with its callback kept.
                if (TextUtils.isEmpty(edStairValue.getText().toString().trim())
                        || TextUtils.isEmpty(edSecondLevelValue.getText().toString().trim())
                        || TextUtils.isEmpty(edDeductionValue.getText().toString().trim())
                        || TextUtils.isEmpty(edStylistValue.getText().toString().trim())
                ) {
                    ToastUtils.getInstance().showToast("请输入比例设置");
                } else {
                    if (callback != null) {

                        // Picks the view for hideKeyboard the same way the cancel branch does.
                        View temp = edStylistValue;
                        if (edStairValue.isFocusable()) {
                            temp = edStairValue;
                        } else if (edSecondLevelValue.isFocusable()) {
                            temp = edSecondLevelValue;
                        } else if (edDeductionValue.isFocusable()) {
                            temp = edDeductionValue;
                        } else if (edStylistValue.isFocusable()) {
                            temp = edStylistValue;
                        }

                        KeyboardUtils.hideKeyboard(temp, edStairValue.getContext());
                        // Arguments are passed in this order: stair, second level, deduction,
                        // present (always ""), stylist. Each visible value is converted with
                        // formatPrice.
                        callback.onDataSubmitted(PriceUtils.formatPrice(edStairValue.getText().toString().trim())
                                , PriceUtils.formatPrice(edSecondLevelValue.getText().toString().trim())
                                , PriceUtils.formatPrice(edDeductionValue.getText().toString().trim())
                                , ""
                                , PriceUtils.formatPrice(edStylistValue.getText().toString().trim()));
                        // Clearing the callback after the call means a repeated confirm before the
                        // dialog is gone only dismisses again.
                        callback = null;

                    }
                    // Runs whether or not a callback was set, but only after every field has
                    // passed the check.
                    dismiss();
                }
                break;
        }
    }
}
