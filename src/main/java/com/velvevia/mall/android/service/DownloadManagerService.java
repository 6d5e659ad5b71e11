/*
 * Downloads an app update APK with the system DownloadManager and then opens the package installer
 * for it. onStartCommand registers a completion receiver, then startDownload enqueues the request
 * and registers a ContentObserver that posts ProgressEntity percentages through RxBus. The static
 * manager, download ID and completion flag are shared with the static cancelDownload, which
 * removes the download and keeps the receiver from installing. On completion, the file's package
 * name and signatures are checked against the installed app, and the file is deleted on a
 * mismatch.
 */
package com.velvevia.mall.android.service;

import android.app.DownloadManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.IBinder;
import android.provider.Settings;
import android.support.annotation.RequiresApi;
import android.support.v4.content.FileProvider;

import com.velvevia.mall.android.entity.ProgressEntity;
import com.velvevia.mall.android.http.bus.RxBusUtils;
import com.velvevia.mall.android.utils.LogUtils;

import java.io.File;
import java.util.Arrays;

public class DownloadManagerService extends Service {
    public static final String EXTRA_URL = "URL";  //下载的链接
    /**
     * Static so that the static cancelDownload can reach it. It is set in startDownload and
     * cleared in onDestroy, after which cancelling does nothing.
     */
    private static DownloadManager downloadManager;
    /**
     * ID of the newest enqueued download. The receiver and observer act only on this one, and a
     * new start replaces it.
     */
    private static long downloadId;
    public static final Uri CONTENT_URI = Uri.parse("content://downloads/my_downloads");
    /**
     * Cleared by cancelDownload so that a completion broadcast arriving afterwards does not launch
     * the installer. Each start sets it back to true.
     */
    private static boolean completionEnabled = true;
    private BroadcastReceiver completeReceiver;
    private String apkName = "com.velvevia.mall.android.apk";
    private File apkFile = new File(Environment.getExternalStorageDirectory() + "/download/" + apkName);
    private DownloadChangeObserver observer;


    public static void start(Context context, String downloadUrl) {
        Intent intent = new Intent(context, DownloadManagerService.class);
        intent.putExtra(EXTRA_URL, downloadUrl);
        context.startService(intent);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent carries no URL, as when the system restarts the service after its process
        // was killed. The service stops this start ID and asks not to be restarted.
        if (intent == null) {
            stopSelf(startId);
            return START_NOT_STICKY;
        }
        DownloadManagerService.completionEnabled = true;
        // Only one completion receiver is kept. A repeated start unregisters the old one before
        // registering the new one, so a finished download is not handled twice.
        if (completeReceiver != null) {
            unregisterReceiver(completeReceiver);
        }
        completeReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // The -1 default never equals a real download ID, so broadcasts for other
                // downloads are ignored.
                if (intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1) == downloadId) {
                    if (intent.getAction().equals(DownloadManager.ACTION_DOWNLOAD_COMPLETE) && completionEnabled) {
                        // The file must parse as this app's package with the same signing
                        // certificates before it is installed. Otherwise it is deleted and the
                        // service stops.
                        if (!matchesInstalledSignature(apkFile.getAbsoluteFile())) {
                            apkFile.delete();
                            stopSelf();
                            return;
                        }
                        Intent i = new Intent(Intent.ACTION_VIEW);
                        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) { //判读版本是否在7.0以上
                            i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            Uri apkUri =
                                    FileProvider.getUriForFile(DownloadManagerService.this, "com.velvevia.mall.android.fileprovider", apkFile.getAbsoluteFile());
                            //Granting Temporary Permissions to a URI    7.0中文件管理发生改变
                            i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            i.setDataAndType(apkUri, "application/vnd.android.package-archive");
                        } else {
                            i.setDataAndType(Uri.fromFile(apkFile.getAbsoluteFile()), "application/vnd.android.package-archive");
                        }
                        startActivity(i);
                        stopSelf();
                    }
                }
            }
        };
        // Registered before the download is enqueued, so a quick completion cannot be missed.
        registerReceiver(completeReceiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
        startDownload(intent.getStringExtra(EXTRA_URL));
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * Reads the signatures of the downloaded archive and of the installed app. It returns true
     * only when the archive parses, carries signatures and names this package, and its signature
     * array equals the installed one element by element in order. A validly signed APK of another
     * package still gives false.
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
    public void onDestroy() {
        // Both listeners are unregistered so that neither outlives the service. The static manager
        // is cleared so that cancelDownload becomes a no-op.
        if (completeReceiver != null) {
            unregisterReceiver(completeReceiver);
        }
        if (observer != null) {
            getContentResolver().unregisterContentObserver(observer);
        }
        downloadManager = null;
        super.onDestroy();
    }

    private void startDownload(String downloadUrl) {

        // Deleting first means the file checked on completion is the new download rather than a
        // leftover.
        if (apkFile.exists()) {
            apkFile.delete();
        }
        downloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(downloadUrl));
        request.setMimeType("application/vnd.android.package-archive");

        // 获取系统下载目录
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, apkName);

        downloadId = downloadManager.enqueue(request);

        if (observer != null) {
            getContentResolver().unregisterContentObserver(observer);
        }
        // A null handler means onChange is called on whichever thread delivers the change, not the
        // main thread.
        observer = new DownloadChangeObserver(null);//下载进度监听器的实例

        getContentResolver().registerContentObserver (CONTENT_URI, true, observer);
    }

    /**
     * The flag is cleared before remove so the receiver ignores any completion for this ID.
     * Nothing happens if no download was started or the service is gone, and the service is left
     * running.
     */
    public static void cancelDownload() {
        if (downloadManager != null) {
            DownloadManagerService.completionEnabled = false;
            downloadManager.remove(downloadId);
        }
    }
    class DownloadChangeObserver extends ContentObserver {

        /**
         * Creates a content observer.
         *
         * @param handler The handler to run {@link #onChange} on, or null if none.
         */
        public DownloadChangeObserver(Handler handler) {
            super(handler);
        }

        /*
         * 这个方法是在下载进度发生改变时被回调的
         * @see android.database.ContentObserver#onChange(boolean)
         */
        @Override
        public void onChange(boolean selfChange) {
            DownloadManager.Query query = new DownloadManager.Query();
            //在数据库中通过下载Id查找出下载数据
            query.setFilterById(downloadId);
            //通过DownloadManager的query方法获取Cursor结果集
            Cursor cursor = ((DownloadManager)getSystemService(DOWNLOAD_SERVICE)).query(query);
            // The cursor is empty once the download row is gone, for example after cancelDownload,
            // and then nothing is posted.
            if(cursor != null && cursor.moveToFirst()) {
                int sizeIndex = cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES);
                int downloadedIndex = cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR);
                int size = cursor.getInt(sizeIndex);
                int down = cursor.getInt(downloadedIndex);
                // Percent of bytes received. For example, 5,242,880 of 10,485,760 bytes gives
                // round(0.5 × 100) = 50. While the size is unknown (-1) it reads 0.
                int progress = size > 0 ? Math.round(down / (float)size * 100) : 0;
                LogUtils.log("DownloadChangeObserver:progress" + progress);
                RxBusUtils.post(new ProgressEntity(progress));
            }
            if (cursor != null) {
                cursor.close();
            }
        }

    }
}
