/*
 * Shows a full-width bottom sheet of share targets and reports the one the user picks as an int
 * code through an IntValueListener. newInstance stores the isShowWxFriend flag in the arguments.
 * onCreateDialog builds the window, binds the views and then reads that flag to decide which rows
 * appear. A tap on a share row hands its code to the listener once, clears the listener and
 * dismisses the sheet.
 */
package com.velvevia.mall.android.activity.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velvevia.mall.android.R;
import com.velvevia.mall.android.common.fragment.BaseDialogFragment;
import com.velvevia.mall.android.listener.IntValueListener;

public class ShareDialogFragment extends BaseDialogFragment {

    /**
     * Receives the chosen share code and must be set through setCallback before the user taps. It
     * is nulled after its first use, so a second tap on the same instance never reaches it.
     */
    private IntValueListener callback;

    @BindView(R.id.ly_share_friend)
    LinearLayout lyShareFriend;
    /**
     * Copy of the argument read in initShareOptions; it stays false until onCreateDialog has run.
     */
    private boolean isShowWxFriend = false;

    public void setCallback(IntValueListener callback) {
        this.callback = callback;
    }

    /**
     * The flag goes in the arguments bundle rather than a field because the system restores
     * arguments when it recreates the fragment. Plain fields such as the callback are not
     * restored.
     */
    public static ShareDialogFragment newInstance(boolean isShowWxFriend) {
        Bundle bundle = new Bundle();
        ShareDialogFragment fragment = new ShareDialogFragment();
        bundle.putBoolean("isShowWxFriend", isShowWxFriend);
        fragment.setArguments(bundle);
        return fragment;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The BottomDialog style, bottom gravity and MATCH_PARENT width together make a full-width
        // sheet pinned to the screen's bottom edge. The edited attributes only take effect once
        // setAttributes writes them back.
        Dialog dialog = new Dialog(getActivity(), R.style.BottomDialog);
        // Must come before setContentView, because a window feature cannot be requested after
        // content has been added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_share);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        window.setWindowAnimations(R.style.my_dialog_style);
        // Binding must follow setContentView, because the lookups search the dialog's content.
        // initShareOptions then relies on the bound fields being non-null.
        ButterKnife.bind(this, dialog);
        initShareOptions();
        return dialog;
    }

    @BindView(R.id.ly_share_wx_friend)
    LinearLayout lyShareWxFriend;
    @BindView(R.id.ly_share_qq)
    LinearLayout lyShareQq;
    @BindView(R.id.ly_share_link)
    LinearLayout lyShareLink;

    @BindView(R.id.ly_placeholder)
    LinearLayout lyPlaceholder;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;

    /**
     * Chooses row visibility from the argument. With true, the friend row is removed (GONE) while
     * the QQ, link and placeholder rows stay INVISIBLE and still hold their space. With false, the
     * friend, wx friend and link rows show and the placeholder collapses. If the fragment was
     * built without arguments, getArguments returns null and this throws, so instances need to
     * come from newInstance.
     */
    private void initShareOptions() {
        isShowWxFriend = getArguments().getBoolean("isShowWxFriend");
        if (isShowWxFriend) {
            lyShareFriend.setVisibility(View.GONE);
            lyShareWxFriend.setVisibility(View.VISIBLE);
            lyShareQq.setVisibility(View.INVISIBLE);
            lyShareLink.setVisibility(View.INVISIBLE);
            lyPlaceholder.setVisibility(View.INVISIBLE);
        } else {
            lyShareFriend.setVisibility(View.VISIBLE);
            lyShareWxFriend.setVisibility(View.VISIBLE);
            lyShareQq.setVisibility(View.INVISIBLE);
            lyShareLink.setVisibility(View.VISIBLE);
            lyPlaceholder.setVisibility(View.GONE);
        }
    }

    /**
     * Maps each row to a fixed code: ly_share_friend sends 0, ly_share_wx_friend 1, ly_share_qq 2
     * and ly_share_link 3, while tv_cancel sends nothing. For example, a tap on the link row calls
     * onIntValueChanged(3), nulls the callback and then dismisses.
     */
    @OnClick({R.id.ly_share_friend, R.id.ly_share_wx_friend, R.id.ly_share_qq, R.id.ly_share_link, R.id.tv_cancel})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ly_share_friend:
                if (callback != null) {
                    callback.onIntValueChanged(0);
                    // With the listener cleared, any later click on this instance only dismisses,
                    // even one queued before the dismissal completes.
                    callback = null;
                }
                this.dismiss();
                break;
            case R.id.ly_share_wx_friend:
                if (callback != null) {
                    callback.onIntValueChanged(1);
                    callback = null;
                }
                this.dismiss();
                break;
            case R.id.ly_share_qq:
                if (callback != null) {
                    callback.onIntValueChanged(2);
                    callback = null;
                }
                this.dismiss();
                break;
            case R.id.ly_share_link:
                if (callback != null) {
                    callback.onIntValueChanged(3);
                    callback = null;
                }
                this.dismiss();
                break;
            case R.id.tv_cancel:
                this.dismiss();
                break;
        }
    }
}
