/*
 * Runs the update flow from end to end. MainActivity shows the offered version, and 立即更新 starts
 * DownloadManagerService with the apk URL. The service queues that URL in the system
 * DownloadManager. A completion broadcast for a file not signed like the app starts no installer
 * and stops the service. A second test restarts the service with a null intent and expects it to
 * stop itself.
 */
package com.velvevia.mall.android.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;

import com.velvevia.mall.android.AppTestCase;
import com.velvevia.mall.android.R;
import com.velvevia.mall.android.activity.home.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** 启动时提示新版本，“立即更新”交给系统下载安装包；下载的包与本应用签名不符时不安装 */
public class DownloadManagerServiceTest extends AppTestCase {

    @Test
    public void anOfferedUpdateIsDownloadedAndOnlyOurOwnPackageInstalled() {
        allowLocation();
        // The download is written to external storage, so the permission is granted before the
        // update is tapped.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity main = launch(MainActivity.class);
        waitFor("the update prompt", () -> main.findViewById(R.id.tv_update) != null);
        assertEquals("最新版本：1.0.1", texts(main.findViewById(R.id.tv_version)).trim());
        click(main, R.id.tv_update);

        Intent start;
        // getNextStartedService consumes recorded starts in order, so the loop skips any service
        // started before the download one.
        do {
            // 定位客户端也启动了它自己的服务
            start = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        } while (!DownloadManagerService.class.getName().equals(start.getComponent().getClassName()));
        assertEquals(server.url() + "static-res/apk/com.velvevia.mall.android.apk", start.getStringExtra(DownloadManagerService.EXTRA_URL));
        // Robolectric only records the start, so the service is built and started from the
        // captured intent.
        DownloadManagerService service = Robolectric.buildService(DownloadManagerService.class, start).create().startCommand(0, 1).get();
        DownloadManager downloads = (DownloadManager) RuntimeEnvironment.getApplication().getSystemService(Context.DOWNLOAD_SERVICE);
        Cursor queued = downloads.query(new DownloadManager.Query());
        // Exactly one download is queued, and it is for the URL that the intent carried.
        assertEquals(1, queued.getCount());
        queued.moveToFirst();
        assertEquals(start.getStringExtra(DownloadManagerService.EXTRA_URL), queued.getString(queued.getColumnIndex(DownloadManager.COLUMN_URI)));
        // This id ties the completion broadcast below to this particular request.
        long id = queued.getLong(queued.getColumnIndex(DownloadManager.COLUMN_ID));

        // 下载完成：文件不是本应用签名的安装包，删除且不打开安装器
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
        settle();
        // Null means no activity was started, so no installer was opened for the rejected file.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals(true, shadowOf(service).isStoppedBySelf());
    }

    /** 进程被系统收回后，服务以空的 intent 重启：不崩溃，自行停下 */
    @Test
    public void aRestartWithoutIntentStopsTheService() {
        DownloadManagerService service = Robolectric.buildService(DownloadManagerService.class).create().get();
        service.onStartCommand(null, 0, 1);
        assertEquals(true, shadowOf(service).isStoppedBySelf());
    }
}
