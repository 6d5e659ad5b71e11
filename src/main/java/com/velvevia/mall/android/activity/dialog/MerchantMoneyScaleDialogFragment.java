/*
 * Shows a centered dialog where the merchant enters a whole-number percentage, and reports the
 * result through a DismissListener. newInstance stores the caller's flag and starting value in the
 * arguments and keeps the listener on the instance. onCreateDialog builds the window, binds the
 * views and calls initViews, which fills the title and the field and installs a text watcher that
 * reverts any edit that leaves the field outside 0 to 100. The confirm and cancel buttons are the
 * only exits: each hands one number to the listener, clears it, hides the keyboard and dismisses.
 */
package com.velvevia.mall.android.activity.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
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
import com.velvevia.mall.android.listener.DismissListener;
import com.velvevia.mall.android.listener.SimpleTextWatcher;
import com.velvevia.mall.android.utils.ToastUtils;
import com.velvevia.mall.android.utils.DecimalUtils;
import com.velvevia.mall.android.utils.KeyboardUtils;

import java.util.regex.Pattern;

public class MerchantMoneyScaleDialogFragment extends BaseDialogFragment {
    /**
     * Set only by newInstance and not saved in the arguments; each button handler nulls it after
     * one call, so the listener hears at most one result.
     */
    private DismissListener callback;
    @BindView(R.id.ed_value)
    EditText edValue;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    /**
     * The boolean chooses between two title strings in initViews; value prefills the field unless
     * it is empty or "0".
     */
    public static MerchantMoneyScaleDialogFragment newInstance(boolean isIntegral, String value, DismissListener callback) {
        Bundle bundle = new Bundle();
        bundle.putString("value", value);
        bundle.putBoolean("isIntegral", isIntegral);
        MerchantMoneyScaleDialogFragment dialogFragment = new MerchantMoneyScaleDialogFragment();
        dialogFragment.callback = callback;
        dialogFragment.setArguments(bundle);
        return dialogFragment;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog mDialog;
        mDialog = new Dialog(getActivity(), R.style.ShoppingTrolleyDialog);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(R.layout.dialog_merchant_money_scale);
        // Touches outside the window do not close the dialog.
        mDialog.setCanceledOnTouchOutside(false);
        Window dialogWindow = mDialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(lp);
        dialogWindow.setWindowAnimations(R.style.my_dialog_style_fade_and_zoom);
        // Binding has to happen before initViews, which reads edValue and tvTitle.
        ButterKnife.bind(this, mDialog);
        // Swallow the back key so the dialog can only be closed by its buttons
        mDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface arg0, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    return true;
                } else {
                    return false;
                }
            }
        });
        Context context = mDialog.getContext();
        initViews(context);
        return mDialog;
    }

    private void initViews(final Context context) {
        Bundle arguments = getArguments();
        if (arguments.getBoolean("isIntegral")) {
            tvTitle.setText(context.getResources().getString(R.string.merchant_money_scale6));
        } else {
            tvTitle.setText(context.getResources().getString(R.string.merchant_money_scale4));
        }

        String value = arguments.getString("value");
        // An empty or "0" starting value leaves the field blank, so the user types from scratch.
        if (!TextUtils.isEmpty(value) && !TextUtils.equals(value, "0")) {
            int moneyScale = DecimalUtils.parseInt(value);
            // The value is parsed and rendered again as an int; this text is set before the
            // watcher below is attached, so it is not checked against the 0 to 100 rule.
            edValue.setText(moneyScale + "");
            String beforeText = moneyScale + "";
            // Places the cursor after the last prefilled digit.
            edValue.setSelection(beforeText.length());
        }
        edValue.addTextChangedListener(new SimpleTextWatcher() {
            // Holds the field text as it was before the current edit, so onTextChanged can put it
            // back.
            String beforeText;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                super.beforeTextChanged(s, start, count, after);
                beforeText = s.toString();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                // Only whole numbers from 0 to 100 are accepted; otherwise restore the previous text
                boolean matches = Pattern.compile("^(100|[1-9]\\d|\\d)$").matcher(s.toString()).find();
                // An empty field is let through so the user can delete everything; confirm refuses
                // empty input instead.
                if (!matches && !"".equals((s.toString()))) {
                    // This setText runs the watcher again on the restored text, which matches, so
                    // the revert does not repeat.
                    edValue.setText(beforeText);
                    // Puts the cursor back at the end of the restored text.
                    edValue.setSelection(edValue.getText().toString().trim().length());
                }
            }
        });
        // Opens the soft keyboard on the field as the dialog is built.
        KeyboardUtils.showKeyboard(edValue, context);

    }

    @OnClick({R.id.tv_confirm, R.id.tv_cancel})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                if (callback != null) {
                    // -100 lies outside the 0 to 100 range the field allows, so the listener can
                    // tell a cancel apart from any entered value.
                    callback.onDismissed(-100);
                    callback = null;
                }
                KeyboardUtils.hideKeyboard(edValue, edValue.getContext());
                dismiss();
                break;
            case R.id.tv_confirm:
                // Empty or whitespace-only input shows a prompt toast and keeps the dialog open
                // without calling the listener.
                if (TextUtils.isEmpty(edValue.getText().toString().trim())) {
                    ToastUtils.getInstance().showToast("请输入比例设置");
                    return;
                }
                if (callback != null) {
                    // The text parsed here is one to three digits that matched the watcher's
                    // pattern.
                    callback.onDismissed(DecimalUtils.parseInt(edValue.getText().toString().trim()));
                    callback = null;
                }
                KeyboardUtils.hideKeyboard(edValue, edValue.getContext());
                dismiss();
                break;
        }
    }


}
