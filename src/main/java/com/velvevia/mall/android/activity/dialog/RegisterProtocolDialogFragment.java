/*
 * Shows a bottom-anchored dialog whose text has two highlighted, tappable phrases, each of which
 * opens a web page titled with that phrase. onCreateDialog sets up the window, binds the text view
 * and close control, and then calls setupProtocolText, which needs the bound tvInfo. If building
 * the spans throws, the plain text is shown instead, without links. The close control dismisses
 * the dialog.
 */
package com.velvevia.mall.android.activity.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velvevia.mall.android.R;
import com.velvevia.mall.android.common.activity.SimpleWebViewActivity;
import com.velvevia.mall.android.common.fragment.BaseDialogFragment;
import com.velvevia.mall.android.utils.SpanHighlighter;

public class RegisterProtocolDialogFragment extends BaseDialogFragment {

    @BindView(R.id.tv_info)
    TextView tvInfo;

    public static RegisterProtocolDialogFragment newInstance() {
        Bundle bundle = new Bundle();
        RegisterProtocolDialogFragment fragment = new RegisterProtocolDialogFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.BottomDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_register_protocol);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // Only width and gravity are changed, so the height stays at the window's existing value.
        window.setAttributes(lp);
        window.setWindowAnimations(R.style.my_dialog_style);
        ButterKnife.bind(this, dialog);
        setupProtocolText();
        return dialog;
    }

    private void setupProtocolText() {
        try {
            // The phrase strings and the callbacks are passed as two arrays in the same order.
            // Each callback opens a page titled with the phrase at its own index, so keep both
            // arrays aligned when adding a phrase.
            SpannableString spannableString = SpanHighlighter.highlightPatternsWithClick(tvInfo.getContext().getResources().getColor(R.color.app_orange), tvInfo.getContext().getResources().getString(R.string.protocol3),
                    new String[]{tvInfo.getContext().getResources().getString(R.string.protocol_matching_str1), tvInfo.getContext().getResources().getString(R.string.protocol_matching_str2)},
                    new SpanHighlighter.ClickCallback[]{new SpanHighlighter.ClickCallback() {
                        @Override
                        public void onClick2(Object data) {
                            SimpleWebViewActivity.start(tvInfo.getContext(), "https://app.example/h5/pages/policy/agreement", tvInfo.getContext().getResources().getString(R.string.protocol_matching_str1));
                        }
                    }, new SpanHighlighter.ClickCallback() {
                        @Override
                        public void onClick2(Object data) {

                            SimpleWebViewActivity.start(tvInfo.getContext(), "https://app.example/h5/pages/policy/privacy", tvInfo.getContext().getResources().getString(R.string.protocol_matching_str2));

                        }
                    }});
            // A transparent highlight colour stops the text view from painting a background behind
            // a link while it is pressed.
            tvInfo.setHighlightColor(getResources().getColor(android.R.color.transparent));
            tvInfo.setText(spannableString);
            // Without LinkMovementMethod, the clickable spans would be styled but would not
            // respond to taps.
            tvInfo.setMovementMethod(LinkMovementMethod.getInstance());
        } catch (Exception e) {
            e.printStackTrace();
            tvInfo.setText(tvInfo.getContext().getResources().getString(R.string.protocol3));
        }
    }

    /**
     * Only the close control is bound to this handler, so the switch has a single case; any other
     * id does nothing.
     */
    @OnClick(R.id.rl_pay_distribution_way_close)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_pay_distribution_way_close:
                dismiss();
                break;
        }
    }
}
