/*
 * Shows a centered dialog with up to four decimal fields for ratio settings, prefilled from the
 * arguments Bundle, and reports the values to a FourStringListener on confirm. bindValues picks
 * the visible rows from the cached user's identity and the showGiveAsAPresent flag. It then calls
 * setupInputs, and onClick later validates exactly the rows that were shown. The back key is
 * swallowed and outside touches do not cancel, so the cancel and confirm buttons close the dialog.
 * The callback is nulled after either button, so it is called at most once.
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
import android.view.ViewGroup;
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
import com.velvevia.mall.android.session.AppCacheManager;
import com.velvevia.mall.android.utils.KeyboardUtils;
import com.velvevia.mall.android.utils.PriceUtils;
import com.velvevia.mall.android.ui.DecimalTextWatcher;
import com.velvevia.mall.android.utils.ToastUtils;

/**
 * 平台商品比例设置弹框
 */
public class PlatformCommodityScaleDialogFragment extends BaseDialogFragment {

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

    /**
     * Comes from newInstance rather than the Bundle. Cancel clears it without calling it.
     */
    private FourStringListener scaleCallback;
    /**
     * bindValues reads this flag from the arguments before setupInputs and onClick depend on it.
     */
    private boolean showGiveAsAPresent;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rel_two)
    LinearLayout relTwo;
    @BindView(R.id.ly_give_as_a_present_value)
    LinearLayout lyGiveAsAPresentValue;
    @BindView(R.id.ly_parent1)
    LinearLayout lyParent1;
    @BindView(R.id.ly_parent2)
    LinearLayout lyParent2;


    /**
     * Values are plain strings. bindValues treats null, empty and "0.00" alike as no value.
     */
    public static PlatformCommodityScaleDialogFragment newInstance(boolean showGiveAsAPresent, String stairValue, String secondLevelValue, String deductionValue, String giveAsAPresentValue, FourStringListener scaleCallback) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isShowGiveAsAPresent", showGiveAsAPresent);
        bundle.putString("stairValue", stairValue);
        bundle.putString("secondLevelValue", secondLevelValue);
        bundle.putString("deductionValue", deductionValue);
        bundle.putString("giveAsAPresentValue", giveAsAPresentValue);

        PlatformCommodityScaleDialogFragment platformCommodityScaleDialogFragment = new PlatformCommodityScaleDialogFragment();
        platformCommodityScaleDialogFragment.scaleCallback = scaleCallback;
        platformCommodityScaleDialogFragment.setArguments(bundle);

        return platformCommodityScaleDialogFragment;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        Dialog arg0 = new Dialog(getActivity(), R.style.ShoppingTrolleyDialog);
        /*去掉Dialog的标题，需要在setContentView()之前*/
        arg0.requestWindowFeature(Window.FEATURE_NO_TITLE);

        arg0.setContentView(R.layout.dialog_paltform_commodity_scale);
        // 点击弹窗外，true则能关闭，false则不能关闭
        arg0.setCanceledOnTouchOutside(false);
        Window win = arg0.getWindow();
        WindowManager.LayoutParams params = win.getAttributes();
        params.gravity = Gravity.CENTER;
        // 使用ViewGroup.LayoutParams，以便Dialog 宽度充满整个屏幕
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        win.setAttributes(params);
        // 设置Dialog的进入和关闭动画
        win.setWindowAnimations(R.style.my_dialog_style_fade_and_zoom);

        ButterKnife.bind(this, arg0);
        // Returning true consumes the back key. Every other key returns false and is handled
        // normally.
        arg0.setOnKeyListener(new Dialog.OnKeyListener() {

            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    //不做返回键的操作
                    return true;
                }
                return false;
            }
        });

        // This call needs the fields bound above, so it must follow ButterKnife.bind.
        bindValues(arg0.getContext());

        return arg0;
    }

    private void bindValues(Context context) {
        // This relies on the Bundle that newInstance always sets.
        Bundle arguments = getArguments();
        String stairValue = arguments.getString("stairValue");
        String secondLevelValue = arguments.getString("secondLevelValue");
        String deductionValue = arguments.getString("deductionValue");
        String giveAsAPresentValue = arguments.getString("giveAsAPresentValue");
        showGiveAsAPresent = arguments.getBoolean("isShowGiveAsAPresent", false);

        // For identity 2, every field is filled. A missing value or "0.00" shows "0.00", and
        // anything else is passed through PriceUtils.formatPrice. For example, a null
        // secondLevelValue shows "0.00", while "12.5" shows formatPrice's result.
        if (AppCacheManager.getInstance().getUser().getIdentity() == 2) {
            if (TextUtils.isEmpty(stairValue) || TextUtils.equals(stairValue, "0.00")) {
                edStairValue.setText("0.00");
            } else {
                String s = PriceUtils.formatPrice(stairValue);
                edStairValue.setText(s);
                // The cursor is moved only in the stair field, the one the keyboard is opened for
                // at the end.
                edStairValue.setSelection(s.length());
            }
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

            if (showGiveAsAPresent) {
                if (TextUtils.isEmpty(giveAsAPresentValue) || TextUtils.equals(giveAsAPresentValue, "0.00")) {
                    edGiveAsAPresentvalue.setText("0.00");
                } else {
                    edGiveAsAPresentvalue.setText(PriceUtils.formatPrice(giveAsAPresentValue));
                }
                lyGiveAsAPresentValue.setVisibility(View.VISIBLE);
            } else {
                lyGiveAsAPresentValue.setVisibility(View.GONE);
            }
        } else {
            // For other identities, these two rows are hidden. Empty or "0.00" values leave the
            // field untouched instead of writing "0.00".
            lyParent1.setVisibility(View.GONE);
            lyParent2.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(deductionValue) && !TextUtils.equals(deductionValue, "0.00")) {
                String s = PriceUtils.formatPrice(deductionValue);
                edDeductionValue.setText(s);
                edDeductionValue.setSelection(s.length());
            }
            if (showGiveAsAPresent) {
                lyGiveAsAPresentValue.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(giveAsAPresentValue) && !TextUtils.equals(giveAsAPresentValue, "0.00")) {
                    edGiveAsAPresentvalue.setText(PriceUtils.formatPrice(giveAsAPresentValue) + "");
                }
            } else {
                lyGiveAsAPresentValue.setVisibility(View.GONE);
            }
        }

        // The watchers are attached after the prefill, so the setText calls above do not pass
        // through DecimalTextWatcher.
        setupInputs();

        // The keyboard is requested for edStairValue in both identity branches.
        KeyboardUtils.showKeyboard(edStairValue, context);
    }

    private void setupInputs() {
        // Every field gets a decimal number keyboard. The fourth field is configured only when its
        // row is visible.
        edStairValue.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        edSecondLevelValue.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        edDeductionValue.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);

        if (showGiveAsAPresent) {
            edGiveAsAPresentvalue.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        }

        edStairValue.addTextChangedListener(new DecimalTextWatcher(edStairValue));
        edSecondLevelValue.addTextChangedListener(new DecimalTextWatcher(edSecondLevelValue));
        edDeductionValue.addTextChangedListener(new DecimalTextWatcher(edDeductionValue));
        if (showGiveAsAPresent) {

            edGiveAsAPresentvalue.addTextChangedListener(new DecimalTextWatcher(edGiveAsAPresentvalue));
        }
    }

    @OnClick({R.id.tv_cancel, R.id.tv_confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                if (scaleCallback != null) {
                    if (showGiveAsAPresent) {
                        // The nested ternary passes the first field, in the order stair,
                        // second-level, deduction, give, whose isFocusable() is true. It falls
                        // back to the last field. The keyboard is hidden only while a callback is
                        // still set.
                        KeyboardUtils.hideKeyboard(edStairValue.isFocusable() ? edStairValue : edSecondLevelValue.isFocusable() ? edSecondLevelValue : edDeductionValue.isFocusable() ? edDeductionValue : edGiveAsAPresentvalue.isFocusable() ? edGiveAsAPresentvalue : edGiveAsAPresentvalue, edStairValue.getContext());
                    } else {
                        KeyboardUtils.hideKeyboard(edStairValue.isFocusable() ? edStairValue : edSecondLevelValue.isFocusable() ? edSecondLevelValue : edDeductionValue.isFocusable() ? edDeductionValue : edDeductionValue, edStairValue.getContext());
                    }
                    scaleCallback = null;
                }
                dismiss();
                break;
            case R.id.tv_confirm:
                // Required fields match the visible rows. Identity 2 needs stair, second-level and
                // deduction, plus give when it is shown. Other identities need deduction, plus
                // give when shown. A field that is empty after trim shows a toast and keeps the
                // dialog open.
                if (AppCacheManager.getInstance().getUser().getIdentity() == 2) {
                    if (showGiveAsAPresent) {
                        if (TextUtils.isEmpty(edStairValue.getText().toString().trim()) || TextUtils.isEmpty(edSecondLevelValue.getText().toString().trim()) || TextUtils.isEmpty(edDeductionValue.getText().toString().trim()) || TextUtils.isEmpty(edGiveAsAPresentvalue.getText().toString().trim())) {
                            ToastUtils.getInstance().showToast("请输入比例设置");
                            return;
                        }
                    } else {
                        if (TextUtils.isEmpty(edStairValue.getText().toString().trim()) || TextUtils.isEmpty(edSecondLevelValue.getText().toString().trim()) || TextUtils.isEmpty(edDeductionValue.getText().toString().trim())) {
                            ToastUtils.getInstance().showToast("请输入比例设置");
                            return;
                        }
                    }
                } else {
                    if (showGiveAsAPresent) {
                        if (TextUtils.isEmpty(edDeductionValue.getText().toString().trim()) || TextUtils.isEmpty(edGiveAsAPresentvalue.getText().toString().trim())) {
                            ToastUtils.getInstance().showToast("请输入比例设置");
                            return;
                        }
                    } else {
                        if (TextUtils.isEmpty(edDeductionValue.getText().toString().trim())) {
                            ToastUtils.getInstance().showToast("请输入比例设置");
                            return;
                        }
                    }
                }
                // If the callback was already used or never given, confirm only closes the dialog.
                if (scaleCallback != null) {
                    if (showGiveAsAPresent) {
                        KeyboardUtils.hideKeyboard(edStairValue.isFocusable() ? edStairValue : edSecondLevelValue.isFocusable() ? edSecondLevelValue : edDeductionValue.isFocusable() ? edDeductionValue : edGiveAsAPresentvalue.isFocusable() ? edGiveAsAPresentvalue : edGiveAsAPresentvalue, edStairValue.getContext());
                    } else {
                        KeyboardUtils.hideKeyboard(edStairValue.isFocusable() ? edStairValue : edSecondLevelValue.isFocusable() ? edSecondLevelValue : edDeductionValue.isFocusable() ? edDeductionValue : edDeductionValue, edStairValue.getContext());
                    }
                    if (showGiveAsAPresent) {
                        // Each value is trimmed and then passed through formatPrice.
                        scaleCallback.onFormSubmitted(PriceUtils.formatPrice(edStairValue.getText().toString().trim()), PriceUtils.formatPrice(edSecondLevelValue.getText().toString().trim()), PriceUtils.formatPrice(edDeductionValue.getText().toString().trim()), PriceUtils.formatPrice(edGiveAsAPresentvalue.getText().toString().trim()));
                    } else {
                        // When the give row is hidden, the fourth argument is "". Stair and
                        // second-level values are sent for every identity, even when their rows
                        // are hidden.
                        scaleCallback.onFormSubmitted(PriceUtils.formatPrice(edStairValue.getText().toString().trim()), PriceUtils.formatPrice(edSecondLevelValue.getText().toString().trim()), PriceUtils.formatPrice(edDeductionValue.getText().toString().trim()), "");
                    }
                    // Clearing the callback makes it fire at most once for this dialog.
                    scaleCallback = null;
                }
                dismiss();
                break;
        }
    }


}
