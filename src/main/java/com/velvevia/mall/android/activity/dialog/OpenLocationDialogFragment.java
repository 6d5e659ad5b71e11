/*
 * Shows a centered, full-width modal dialog with a single button. Outside touches and the Back key
 * cannot close it, so a tap on btn_ok is the way this class closes it. newInstance keeps the
 * DismissListener in a field rather than in the argument Bundle. onClick reports 0 to the listener
 * once and then dismisses.
 */
package com.velvevia.mall.android.activity.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velvevia.mall.android.R;
import com.velvevia.mall.android.common.fragment.BaseDialogFragment;
import com.velvevia.mall.android.listener.DismissListener;

public class OpenLocationDialogFragment extends BaseDialogFragment {

    @BindView(R.id.btn_ok)
    Button btnOk;

    private DismissListener listener;

    /**
     * The argument Bundle stays empty; the listener is held only in the field.
     */
    public static OpenLocationDialogFragment newInstance(DismissListener listener) {
        Bundle args = new Bundle();
        OpenLocationDialogFragment fragment = new OpenLocationDialogFragment();
        fragment.listener = listener;
        fragment.setArguments(args);
        return fragment;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.ShoppingTrolleyDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        dialog.setContentView(R.layout.dialog_open_location_hint);
        // Together with the Back handling below, this leaves btn_ok as the way out.
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT; //宽高可设置具体大小
        window.setAttributes(lp);
        window.setWindowAnimations(R.style.my_dialog_style_fade_and_zoom);

        // Binds the fragment's fields from the dialog's views, so it has to follow setContentView.
        ButterKnife.bind(this, dialog);
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
                // Returning true consumes both the down and up events for Back, so Back neither
                // cancels the dialog nor reaches the activity. Other keys keep their default
                // handling.
                if (i == KeyEvent.KEYCODE_BACK) {
                    return true;
                } else {
                    return false; //默认返回 false
                }
            }
        });

        init();

        return dialog;
    }

    private void init() {

    }

    @OnClick({R.id.btn_ok})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_ok:
                if (listener != null) {
                    listener.onDismissed(0);
                    // Nulled after the call so a second click before dismissal finishes cannot
                    // report again.
                    listener = null;
                }
                dismiss();
                break;
        }
    }


}
