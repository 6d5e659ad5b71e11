/*
 * Builds the delivery-way explanation as a bottom sheet. onCreateDialog makes a titleless dialog
 * in the BottomDialog style and pins its window to the bottom edge at full width with a slide
 * animation. It then binds the close row to this fragment, so a tap on that row dismisses it; a
 * tap outside the sheet also cancels it.
 */
package com.velvevia.mall.android.activity.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velvevia.mall.android.R;
import com.velvevia.mall.android.common.fragment.BaseDialogFragment;

/**
 * 配送方式说明
 */
public class PayDistributionWayDialogFragment extends BaseDialogFragment {
    @BindView(R.id.rl_pay_distribution_way_close)
    RelativeLayout rlPayDistributionWayClose;

    /**
     * The bundle stays empty because the dialog reads no arguments.
     */
    public static PayDistributionWayDialogFragment newInstance() {
        Bundle args = new Bundle();
        PayDistributionWayDialogFragment fragment = new PayDistributionWayDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.BottomDialog);
        // Android accepts window features only before content is added, so this call has to come
        // before setContentView.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_pay_distribution_way);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        // Gravity and width are changed on the window's attributes and written back with
        // setAttributes so the window picks them up.
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        window.setWindowAnimations(R.style.my_dialog_style);
        // The bound views live in this Dialog, not in a fragment view, so binding targets the
        // dialog.
        ButterKnife.bind(this, dialog);
        return dialog;
    }

    @OnClick(R.id.rl_pay_distribution_way_close)
    public void onClick() {
        dismiss();
    }
}
