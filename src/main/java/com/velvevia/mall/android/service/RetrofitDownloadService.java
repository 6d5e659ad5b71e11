/*
 * Downloads an app update APK with DownloadHelper, shows a notification that follows the progress,
 * and opens the installer when done. onHandleIntent runs on the IntentService worker thread: it
 * creates the notification and calls startDownload, whose listener turns byte counts into a
 * percent. When that percent rises, the listener posts a DownloadEntity through RxBus and
 * refreshes the notification. On completion, the file's package name and signatures must match the
 * installed app before the installer starts. On a mismatch or an error, subscribers get a
 * DownloadEntity built with true and the notification is removed. The static client lets
 * cancelDownload stop the current download.
 */
package com.velvevia.mall.android.service;

import android.app.IntentService;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.support.annotation.RequiresApi;
import android.support.v4.app.NotificationCompat;
import android.support.v4.content.FileProvider;

import com.velvevia.mall.android.R;
import com.velvevia.mall.android.entity.DownloadEntity;
import com.velvevia.mall.android.http.bus.RxBusUtils;
import com.velvevia.mall.android.http.rxhttp.DownloadHelper;
import com.velvevia.mall.android.utils.FileSizeFormatter;
import com.velvevia.mall.android.utils.LogUtils;
import com.velvevia.mall.android.utils.glide.progress.ProgressListener;

import io.reactivex.observers.DisposableObserver;

import java.io.File;
import java.io.InputStream;
import java.util.Arrays;

public class RetrofitDownloadService extends IntentService {
    /**
     * Static so that the static cancelDownload can reach it. Each startDownload replaces it, so
     * only the latest download can be cancelled.
     */
    private static DownloadHelper downloadClient;
    public static final String EXTRA_URL = "URL";
    private String downloadUrl;
    private NotificationManager notificationManager;
    private NotificationCompat.Builder notificationBuilder;
    /**
     * Last percent sent out. The listener compares against it to skip repeated values.
     */
    private int lastProgress = 0;
    private static final String LOG_TAG = "DownloadManagerService";
    /**
     * One notification ID is used for the create, update and cancel calls, so they all act on the
     * same notification.
     */
    private int notificationId = 0;
    private File apkFile;

    public RetrofitDownloadService() {
        super("DownloadManagerService");
    }

    public static void start(Context context, String downloadUrl) {
        Intent intent = new Intent(context, RetrofitDownloadService.class);
        intent.putExtra(EXTRA_URL, downloadUrl);
        context.startService(intent);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        downloadUrl = intent.getStringExtra(EXTRA_URL);

        notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        notificationBuilder = new NotificationCompat.Builder(this)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle("示例应用")
                .setContentText("APP文件下载")
                .setAutoCancel(true);

        // The notification is posted before the download starts. updateProgress later re-posts it
        // under the same ID with a progress bar.
        notificationManager.notify(notificationId, notificationBuilder.build());
        startDownload();
    }

    public void startDownload() {
        ProgressListener progressListener = new ProgressListener() {
            @Override
            public void update(long progress, long total, boolean done) {
                //这里需要注意的是要判断一下进度变化之后再更新UI，否则进度相同就频繁的更新UI会导致事件积压，最终导致OOM
                if (total <= 0) {
                    return;
                }
                // Multiplying before dividing keeps long precision: 3,000 of 12,000 bytes gives
                // 300,000 / 12,000 = 25, whereas dividing progress by total first would give 0.
                int percent = (int) (100 * progress / total);
                // Repeated 0% updates still pass because of the first test. After that, only a
                // strict rise is sent, so 25 followed by 25 posts once and 26 posts again.
                if (lastProgress == 0 || percent > lastProgress) {
                    lastProgress = percent;
                    DownloadEntity downloadEntity = new DownloadEntity();
                    downloadEntity.setTotalFileSize(total);
                    downloadEntity.setCurrentFileSize(progress);
                    downloadEntity.setProgress(percent);

                    RxBusUtils.post(downloadEntity);
                    updateProgress(downloadEntity);

                }
            }
        };

        apkFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "com.velvevia.mall.android.apk");

        if (apkFile.exists()) {
            // Removing the old file first means the completion check sees only what this download
            // wrote.
            apkFile.delete();
        }

        String baseUrl = FileSizeFormatter.getBaseUrl(downloadUrl);
        downloadClient = new DownloadHelper(baseUrl, progressListener);
        downloadClient.download(downloadUrl, apkFile, new DisposableObserver<InputStream>() {
            @Override
            public void onNext(InputStream is) {
                handleStream(is);
            }

            public void handleStream(InputStream inputStream) {

            }


            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                onDownloadFailed();
                LogUtils.log(LOG_TAG, "onError: " + e.getMessage());
            }

            @Override
            public void onComplete() {
                onDownloadComplete();
            }

        });
    }

    /**
     * Does nothing before the first download. Otherwise it cancels the most recent client.
     */
    public static void cancelDownload() {
        if (downloadClient != null) {
            downloadClient.cancel();
        }
    }

    private void onDownloadFailed() {
        // Subscribers are told through the bus, and the progress notification is removed.
        // notificationManager is null only if no intent has been handled yet.
        RxBusUtils.post(new DownloadEntity(true));
        if (notificationManager != null) {
            notificationManager.cancel(notificationId);
        }
    }

    private void updateProgress(DownloadEntity progress) {
        // A determinate bar with a maximum of 100, matching the percent computed in update.
        notificationBuilder.setProgress(100, progress.getProgress(), false);
        // The text shows the formatted bytes received over the formatted total.
        notificationBuilder.setContentText(FileSizeFormatter.format(progress.getCurrentFileSize()) + "/" + FileSizeFormatter.format(progress.getTotalFileSize()));
        notificationManager.notify(notificationId, notificationBuilder.build());
    }


    /**
     * Same check as in DownloadManagerService: true only when the archive parses with signatures,
     * names this package and matches the installed signatures in order.
     */
    private boolean matchesInstalledSignature(File file) {
        try {
            PackageManager pm = getPackageManager();
            PackageInfo archive = pm.getPackageArchiveInfo(file.getAbsolutePath(), PackageManager.GET_SIGNATURES);
            PackageInfo installed = pm.getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
            if (archive == null || archive.signatures == null || archive.signatures.length == 0
                    || installed.signatures == null) {
                return false;
            }
            return getPackageName().equals(archive.packageName)
                    && Arrays.equals(archive.signatures, installed.signatures);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    private void onDownloadComplete() {
        // A mismatched or unreadable archive is deleted and handled as a failed download, so the
        // installer never opens for it.
        if (!matchesInstalledSignature(apkFile)) {
            apkFile.delete();
            onDownloadFailed();
            return;
        }
        DownloadEntity downloadEntity = new DownloadEntity();
        // A 100% entity goes out before the notification is cancelled and the installer starts.
        downloadEntity.setProgress(100);
        RxBusUtils.post(downloadEntity);
        notificationManager.cancel(notificationId);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Uri apkUri = FileProvider.getUriForFile(this, "com.velvevia.mall.android.fileprovider", apkFile);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
        } else {
            intent.setDataAndType(Uri.fromFile(apkFile), "application/vnd.android.package-archive");
        }
        startActivity(intent);
    }

    /**
     * 安装应用的权限
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    private void showUnknownSourcesSettings() {
        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        // 任务被移除时取消下载通知
        if (notificationManager != null) {
            // Only the notification is removed when the app's task is swiped away. The download
            // itself is not cancelled here.
            notificationManager.cancel(notificationId);
        }
    }
}
