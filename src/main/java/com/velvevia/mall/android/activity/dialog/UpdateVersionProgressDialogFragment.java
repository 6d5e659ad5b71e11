/*
 * Builds a centered dialog with a transparent background that cannot be closed by an outside tap.
 * It binds the views, shows the starting download text and 0%, subscribes to progress events and
 * installs a key listener that swallows every back press. Each event updates the percentage and
 * the bar. Once progress reaches 100, or an error arrives, an outside tap can close the dialog.
 * The subscription is held in a CompositeDisposable that onDestroyView disposes before the view is
 * torn down.
 */
package com.velvevia.mall.android.activity.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvevia.mall.android.R;
import com.velvevia.mall.android.common.fragment.BaseDialogFragment;
import com.velvevia.mall.android.entity.ProgressEntity;
import com.velvevia.mall.android.http.bus.BusCallback;
import com.velvevia.mall.android.http.bus.RxBusUtils;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Modal download-progress dialog driven by ProgressEntity events from RxBusUtils. The user cannot
 * close it until progress reaches 100 or the progress stream reports an error.
 */
public class UpdateVersionProgressDialogFragment extends BaseDialogFragment {
    @BindView(R.id.tv_progress_status)
    TextView tvProgressStatus;
    @BindView(R.id.tv_progress_info)
    TextView tvProgressInfo;
    @BindView(R.id.tv_progress)
    TextView tvProgress;
    @BindView(R.id.progressDownload)
    ProgressBar progressDownload;
    /**
     * Created by subscribeProgress and released by disposeSubscriptions; it is null before the
     * dialog is built and after the view is destroyed.
     */
    private CompositeDisposable disposables;

    public static UpdateVersionProgressDialogFragment newInstance() {
        Bundle args = new Bundle();
        UpdateVersionProgressDialogFragment fragment = new UpdateVersionProgressDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.BottomDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_update_version_progress);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        //点击窗口外部使窗口不消失
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        android.view.WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        //添加动画
        window.setWindowAnimations(R.style.my_dialog_style_fade_and_zoom);
        //绑定dialog所需的控件ID
        ButterKnife.bind(this, dialog);
        //初始化
        subscribeProgress();
        // Returning true for the back key consumes it, so back never closes this dialog; other
        // keys return false and keep their usual handling.
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    return true;
                } else {
                    return false; //默认返回 false
                }
            }
        });


        return dialog;
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    private void subscribeProgress() {
        disposables = new CompositeDisposable();
        tvProgressStatus.setText("下载");
        tvProgressInfo.setText("正在下载中，请稍后...");
        tvProgress.setText("0%");
        // The disposables container is passed in here, and it is the same container that
        // onDestroyView disposes.
        RxBusUtils.subscribe(ProgressEntity.class, disposables, new BusCallback<ProgressEntity>() {

            @Override
            public void onSuccess(ProgressEntity entity) {
                int progress = entity.getProgress();
                // Example: an event with progress 42 sets the text to 42% and the bar to 42. Any
                // value of 100 or more also switches the status to finished and hides the info
                // line.
                tvProgress.setText(progress + "%");
                progressDownload.setProgress(progress);
                if (progress >= 100) {
                    tvProgressStatus.setText("下载完成");
                    tvProgressInfo.setVisibility(View.GONE);
                    // Outside taps close the dialog from this point on (or after an error).
                    getDialog().setCanceledOnTouchOutside(true);
                }
            }

            @Override
            public void onError(Throwable errorMsg) {
                // After an error only outside taps are enabled; the status text and the bar stay
                // where the last event left them.
                getDialog().setCanceledOnTouchOutside(true);
            }
        });
    }

    @Override
    public void onDestroyView() {
        // Disposing before calling super ends the subscription while the view fields are still
        // bound.
        disposeSubscriptions();
        super.onDestroyView();
    }

    protected void disposeSubscriptions() {
        // The null check and the reset make a repeated call do nothing.
        if (disposables != null) {
            disposables.dispose();
            disposables = null;
        }
    }
}
