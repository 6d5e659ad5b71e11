/*
 * Shows a bottom-anchored, full-width dialog where the user picks one of two payment options.
 * Clicks are routed through onClick, which reports the choice to a PayEventListener as a PayEvent
 * and then closes the dialog. The listener is not part of the arguments Bundle, so it must be set
 * with setPayListener after newInstance. dismiss clears the listener, so no event can fire once
 * the dialog starts closing. The WeChat option first checks whether WeChat is installed. If it is
 * not, a toast is shown and the dialog stays open.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velvevia.mall.android.R;
import com.velvevia.mall.android.common.fragment.BaseDialogFragment;
import com.velvevia.mall.android.listener.PayEventListener;
import com.velvevia.mall.android.entity.PayEvent;
import com.velvevia.mall.android.utils.ToastUtils;
import com.velvevia.mall.android.utils.WeChatShareUtils;

/**
 * 支付方式选择
 */
public class PayDialogFragment extends BaseDialogFragment {

    @BindView(R.id.rl_service_explain_close)
    RelativeLayout rlServiceExplainClose;
    @BindView(R.id.tv_wx_pay)
    TextView tvWxPay;
    @BindView(R.id.tv_ali_pay)
    TextView tvAliPay;

    /**
     * Receives the chosen option. When null, the option buttons only close the dialog.
     */
    private PayEventListener payListener;

    public void setPayListener(PayEventListener payListener) {
        this.payListener = payListener;
    }

    /**
     * The Bundle is empty, so nothing about the dialog is configured through arguments.
     */
    public static PayDialogFragment newInstance() {
        Bundle bundle = new Bundle();

        PayDialogFragment fragment = new PayDialogFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog arg0 = new Dialog(getActivity(), R.style.BottomDialog);
        /*去掉Dialog的标题，需要在setContentView()之前*/
        arg0.requestWindowFeature(Window.FEATURE_NO_TITLE);
        arg0.setContentView(R.layout.dialog_pay);
        // 点击弹窗外，true则能关闭，false则不能关闭
        arg0.setCanceledOnTouchOutside(true);
        Window win = arg0.getWindow();
        WindowManager.LayoutParams params = win.getAttributes();
        params.gravity = Gravity.BOTTOM;
        // 使用ViewGroup.LayoutParams，以便Dialog 宽度充满整个屏幕
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        win.setAttributes(params);
        // 设置Dialog的进入和关闭动画
        win.setWindowAnimations(R.style.my_dialog_style);

        // This must follow setContentView so the bound views exist. The annotated fields are valid
        // only after onCreateDialog has run.
        ButterKnife.bind(this, arg0);

        initViews();

        return arg0;
    }

    private void initViews() {

    }

    @Override
    public void dismiss() {
        // The listener is dropped before the dialog closes, so a late click cannot deliver a
        // PayEvent.
        if (payListener != null) {
            payListener = null;
        }
        super.dismiss();
    }

    @OnClick({R.id.rl_service_explain_close, R.id.tv_wx_pay, R.id.tv_ali_pay})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_service_explain_close:
                dismiss();
                break;
            case R.id.tv_wx_pay:
                if (payListener != null) {

                    // The check runs only when a listener is set. tvAliPay serves here just as a
                    // Context source.
                    if (WeChatShareUtils.isWeChatInstalled(tvAliPay.getContext())) {
                        // Code 0 marks the WeChat button and code 1 the other button.
                        payListener.onPayEvent(new PayEvent(0));
                    } else {
                        // Returning before dismiss keeps the dialog open, so the user can still
                        // choose the other option.
                        ToastUtils.getInstance().showToast("检查到您手机没有安装微信，请安装后使用该功能");
                        return;
                    }

                }
                dismiss();
                break;
            case R.id.tv_ali_pay:
                if (payListener != null) {
                    payListener.onPayEvent(new PayEvent(1));
                }
                dismiss();
                break;
        }
    }
}
