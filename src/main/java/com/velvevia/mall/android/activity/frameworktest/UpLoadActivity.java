/*
 * Lets the user download one fixed file through either of two services, RetrofitDownloadService or
 * DownloadManagerService, and mirrors the progress in a progress bar. Each start button first asks
 * PermissionHelper for storage permission. Only when it is granted are DownloadHelper.prepare and
 * the chosen service's start called. Progress arrives as ProgressEntity and DownloadEntity objects
 * through BusCallback subscriptions made in initView. onDestroy cancels both services, whichever
 * one was started.
 */
package com.velvevia.mall.android.activity.frameworktest;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.OnClick;

import com.runtimepermission.acp.AcpListener;
import com.velvevia.mall.android.R;
import com.velvevia.mall.android.common.activity.BaseActivity;
import com.velvevia.mall.android.entity.DownloadEntity;
import com.velvevia.mall.android.entity.ProgressEntity;
import com.velvevia.mall.android.http.bus.BusCallback;
import com.velvevia.mall.android.service.DownloadManagerService;
import com.velvevia.mall.android.service.RetrofitDownloadService;
import com.velvevia.mall.android.utils.DownloadHelper;
import com.velvevia.mall.android.utils.FileSizeFormatter;
import com.velvevia.mall.android.utils.LogUtils;
import com.velvevia.mall.android.utils.PermissionHelper;

import java.util.List;

public class UpLoadActivity extends BaseActivity {
    @BindView(R.id.btn_download_manager)
    Button btnDownloadManager;
    @BindView(R.id.btn_retrofit_download)
    Button btnRetrofitDownload;
    @BindView(R.id.update_progressbar)
    ProgressBar updateProgressbar;
    @BindView(R.id.btn_stop_download)
    Button btnStopDownload;
    /**
     * The address both start paths hand to their service; changing it changes the file for both.
     */
    private String downloadUrl = "http://imtt.dd.qq.com/16891/1F64D79CBF1D0E6C54966BF958DE0BDF.apk?fsname=com.homepaas.sls_3.5.8_161.apk&csr=1bbd";

    public static void start(Context context) {
        context.startActivity(new Intent(context, UpLoadActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_up_load;
    }

    @Override
    protected void initView() {
        subscribeEvents();
    }

    private void subscribeEvents() {
        //接收ProgressEvent
        requestNetwork(ProgressEntity.class, new BusCallback<ProgressEntity>() {
            @Override
            public void onSuccess(ProgressEntity entity) {
                // A null ProgressEntity is ignored; otherwise its progress value goes straight to
                // the bar with no range check.
                if (entity != null) {
                    updateProgressbar.setProgress(entity.getProgress());
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        });
        //接收DownLoadEvent
        requestNetwork(DownloadEntity.class, new BusCallback<DownloadEntity>() {
            @Override
            public void onSuccess(DownloadEntity entity) {
                // A null entity, or one flagged as a download error, is treated as a failure and
                // shows the empty state with the same failure message that onError uses.
                if (entity != null && !entity.isDownLoadError()) {
                    updateProgressbar.setProgress(entity.getProgress());
                    LogUtils.log("MESSAGE_PROGRESS:" + "downloadEntity.getProgress()" + "\t" + entity.getProgress());
                    // Exactly 100 counts as finished. Any other value logs the current over the
                    // total size through FileSizeFormatter; for example, progress 42 sets the bar
                    // to 42 and logs the two formatted sizes.
                    if (entity.getProgress() == 100) {
                        LogUtils.log("MESSAGE_PROGRESS:" + "File DownloadEntity Complete");
                    } else {
                        LogUtils.log("MESSAGE_PROGRESS:" + FileSizeFormatter.format(entity.getCurrentFileSize()) + "/" + FileSizeFormatter.format(entity.getTotalFileSize()));
                    }
                } else {
                    showEmpty("文件下载失败");
                }
            }

            @Override
            public void onError(Throwable e) {
                showEmpty("文件下载失败");
            }
        });
    }

    @Override
    protected void initListener() {
    }

    @OnClick({R.id.btn_retrofit_download,
            R.id.btn_download_manager,
            R.id.btn_stop_download})
    public void onViewClicked(View v) {
        // All three bound buttons arrive here and are told apart by view id.
        switch (v.getId()) {
            case R.id.btn_download_manager:
                startDownloadManager();
                break;
            case R.id.btn_retrofit_download:
                startRetrofitDownload();
                break;
            case R.id.btn_stop_download:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both services are cancelled unconditionally, since this screen does not record which one
        // it started.
        RetrofitDownloadService.cancelDownload();
        DownloadManagerService.cancelDownload();
    }

    private void startRetrofitDownload() {
        // Nothing is prepared or started until PermissionHelper calls onGranted(). DownloadHelper.prepare
        // always runs before the service start.
        PermissionHelper.requestStoragePermission(this, new AcpListener() {
            @Override
            public void onGranted() {
                DownloadHelper.prepare();
                RetrofitDownloadService.start(UpLoadActivity.this, downloadUrl);
            }

            @Override
            public void onDenied(List<String> list) {

            }
        });
    }

    /**
     * Same permission-gated flow as startRetrofitDownload, but it starts DownloadManagerService; a
     * denied request starts nothing and shows nothing.
     */
    private void startDownloadManager() {
        PermissionHelper.requestStoragePermission(this, new AcpListener() {
            @Override
            public void onGranted() {
                DownloadHelper.prepare();
                DownloadManagerService.start(UpLoadActivity.this, downloadUrl);
            }

            @Override
            public void onDenied(List<String> list) {

            }
        });
    }
}
