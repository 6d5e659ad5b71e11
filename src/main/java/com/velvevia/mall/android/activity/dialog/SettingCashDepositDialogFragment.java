/*
 * Shows a centered dialog that the user cannot dismiss from outside, where they type an amount and
 * get it back as an int through an IntValueListener. newInstance stores the preset amount in the
 * arguments and keeps the callback on the instance. onCreateDialog builds the window, binds views,
 * blocks Back, then calls setupView to fill the field and attach a watcher that switches the
 * tv_money label and the font size with the input. Confirm parses the text and hands it to the
 * callback at most once. Cancel hides the keyboard and dismisses.
 */
package com.velvevia.mall.android.activity.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velvevia.mall.android.R;
import com.velvevia.mall.android.common.fragment.BaseDialogFragment;
import com.velvevia.mall.android.listener.IntValueListener;
import com.velvevia.mall.android.listener.SimpleTextWatcher;
import com.velvevia.mall.android.utils.DecimalUtils;
import com.velvevia.mall.android.utils.KeyboardUtils;
import com.velvevia.mall.android.utils.ToastUtils;

/**
 * 设置装修保障金
 */
public class SettingCashDepositDialogFragment extends BaseDialogFragment {
    @BindView(R.id.tv_money)
    TextView tvMoney;
    private Context context;

    /**
     * Not saved in the arguments, so a fragment rebuilt from its arguments starts with this null
     * unless setCallback is called again.
     */
    private IntValueListener callback;

    public void setCallback(IntValueListener callback) {
        this.callback = callback;
    }

    public static SettingCashDepositDialogFragment newInstance(String money, IntValueListener callback) {
        Bundle args = new Bundle();
        // A null or empty money makes setupView show an empty field with the label hidden.
        args.putString("money", money);
        SettingCashDepositDialogFragment fragment = new SettingCashDepositDialogFragment();
        fragment.callback = callback;
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.ShoppingTrolleyDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_setting_cash_deposit);
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        window.setWindowAnimations(R.style.my_dialog_style_fade_and_zoom);//添加动画
        // Must run before setupView, which uses tvMoney and edStairValue.
        ButterKnife.bind(this, dialog);
        // 屏蔽返回键
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Consuming Back keeps the dialog open and lets other keys pass. With outside
                // touches also ignored, the dialog closes only through Cancel, or through Confirm
                // with a non-empty value.
                return keyCode == android.view.KeyEvent.KEYCODE_BACK;
            }
        });
        setupView(dialog.getContext());
        return dialog;
    }

    private void setupView(Context context) {
        this.context = context;
        String moneyStr = getArguments().getString("money");
        // Empty input uses 13sp with the label hidden; a value uses 25sp with the label shown. The
        // watcher below keeps the same rule while typing.
        if (TextUtils.isEmpty(moneyStr)) {
            tvMoney.setVisibility(View.GONE);
            edStairValue.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f);
        } else {
            tvMoney.setVisibility(View.VISIBLE);
            edStairValue.setText(moneyStr);
            edStairValue.setTextSize(TypedValue.COMPLEX_UNIT_SP, 25f);
        }
        addMoneyWatcher();
        KeyboardUtils.showKeyboard(edStairValue, context);
    }

    /**
     * 输入框事件
     */
    private void addMoneyWatcher() {
        edStairValue.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                // Reads and trims the field instead of using s, so input made only of spaces
                // counts as empty.
                String moneyStr = edStairValue.getText().toString().trim();
                if (!TextUtils.isEmpty(moneyStr)) {
                    edStairValue.setTextSize(TypedValue.COMPLEX_UNIT_SP, 25f);
                    tvMoney.setVisibility(View.VISIBLE);
                } else {
                    tvMoney.setVisibility(View.GONE);
                    edStairValue.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f);
                }
            }
        });
    }

    @OnClick({R.id.tv_confirm, R.id.tv_cancel})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                KeyboardUtils.hideKeyboard(edStairValue, context);
                dismiss();
                break;
            case R.id.tv_confirm:
                // Input made only of spaces is treated as empty; a toast appears and the dialog
                // stays open.
                if (TextUtils.isEmpty(edStairValue.getText().toString().trim())) {
                    ToastUtils.getInstance().showToast("请设置装修保证金");
                } else {
                    if (callback != null) {
                        callback.onIntValueChanged(DecimalUtils.parseInt(edStairValue.getText().toString().trim()));
                        KeyboardUtils.hideKeyboard(edStairValue, context);
                        // Clearing the callback stops a second Confirm tap from reporting again.
                        // The keyboard is hidden only on this path, not when the callback was
                        // already null.
                        callback = null;
                    }
                    dismiss();
                }
                break;
        }
    }

    /**
     * Filled by the generated binding together with tvMoney, before setupView reads it.
     */
    @BindView(R.id.ed_stair_value)
    EditText edStairValue;
}
