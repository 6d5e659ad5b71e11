/*
 * Shows a full-width bottom sheet for sharing a poster and reports the chosen target as an int
 * code through a listener. newInstance stores the distribution-member string in the arguments.
 * onCreateDialog builds the window, binds the one field, and setupViews uses that string to show
 * or hide the wx friend row. Taps on the two share rows report a code and dismiss, while the link
 * and cancel controls only dismiss.
 */
package com.velvevia.mall.android.activity.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velvevia.mall.android.R;
import com.velvevia.mall.android.common.fragment.BaseDialogFragment;
import com.velvevia.mall.android.listener.IntValueListener;

public class SharePosterDialogFragment extends BaseDialogFragment {

    /**
     * Unlike in ShareDialogFragment, this listener is public and is kept after use. Each tap that
     * carries a code notifies it again.
     */
    public IntValueListener callback;

    public IntValueListener getCallback() {
        return callback;
    }

    public void setCallback(IntValueListener callback) {
        this.callback = callback;
    }

    /**
     * The flag travels as a String, and only the exact text "0" hides the row. Null or any other
     * value leaves it visible.
     */
    public static SharePosterDialogFragment newInstance(String isDistributionMember) {
        Bundle bundle = new Bundle();
        SharePosterDialogFragment fragment = new SharePosterDialogFragment();
        bundle.putString("isDistributionMember", isDistributionMember);
        fragment.setArguments(bundle);
        return fragment;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Same window setup as the plain share dialog: a bottom-gravity, full-width sheet with its
        // own animation. Binding comes after setContentView so the lookups find the content.
        Dialog dialog = new Dialog(getActivity(), R.style.BottomDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_share_poster);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        window.setWindowAnimations(R.style.my_dialog_style);
        ButterKnife.bind(this, dialog);
        setupViews();
        return dialog;
    }

    @BindView(R.id.ly_share_wx_friend)
    LinearLayout lyShareWxFriend;

    private void setupViews() {
        // Requires arguments set by newInstance, otherwise getArguments is null. TextUtils.equals
        // accepts a null value, so a missing key simply falls through to the visible branch.
        String isDistributionMember = getArguments().getString("isDistributionMember");
        if (TextUtils.equals(isDistributionMember, "0")) {
            //不是分销会员
            lyShareWxFriend.setVisibility(View.INVISIBLE);
        } else {
            //是分销会员
            lyShareWxFriend.setVisibility(View.VISIBLE);
        }
    }

    /**
     * ly_share_friend sends 0 and ly_share_wx_friend sends 1, each followed by dismiss.
     * ly_share_link and tv_cancel only dismiss. For example, a tap on the friend row with a
     * listener set calls onIntValueChanged(0), then dismiss.
     */
    @OnClick({R.id.ly_share_friend, R.id.ly_share_wx_friend, R.id.ly_share_link, R.id.tv_cancel})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ly_share_friend:
                if (callback != null) {
                    callback.onIntValueChanged(0);
                }
                this.dismiss();
                break;
            case R.id.ly_share_wx_friend:
                if (callback != null) {
                    callback.onIntValueChanged(1);
                }
                this.dismiss();
                break;
            case R.id.ly_share_link:
                this.dismiss();
                break;
            case R.id.tv_cancel:
                this.dismiss();
                break;
        }
    }
}
