/*
 * Checks that starting the app process configures the crash library to restart into MainActivity
 * and to use AppErrorCloseActivity as its error screen. It then opens that screen the way the
 * library does and checks which of its controls show.
 */
package com.velvevia.mall.android.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import com.velvevia.mall.android.AppTestCase;
import com.velvevia.mall.android.R;
import com.velvevia.mall.android.activity.home.MainActivity;

import org.junit.Test;

import cat.ereza.customactivityoncrash.CustomActivityOnCrash;
import cat.ereza.customactivityoncrash.config.CaocConfig;

/** 应用进程启动时装好崩溃处理（重启到首页，错误页为本页）；错误页只显示重启按钮 */
public class AppErrorCloseActivityTest extends AppTestCase {

    @Test
    public void theAppStartInstallsTheCrashScreen() {
        // getConfig() reads the configuration that app startup installed. No step in this test
        // installs it, so these assertions hold only if the application set it up while starting.
        CaocConfig config = CustomActivityOnCrash.getConfig();
        assertEquals(MainActivity.class, config.getRestartActivityClass());
        assertEquals(AppErrorCloseActivity.class, config.getErrorActivityClass());

        // 崩溃库打开错误页时带上它的配置
        AppErrorCloseActivity crash = launch(AppErrorCloseActivity.class,
                new Intent().putExtra("cat.ereza.customactivityoncrash.EXTRA_CONFIG", config));
        assertEquals(View.GONE, crash.findViewById(R.id.tv_err_info).getVisibility());
        assertEquals(View.GONE, crash.findViewById(R.id.btn_copy_error).getVisibility());
        assertEquals(View.VISIBLE, crash.findViewById(R.id.btn_onr_start_app).getVisibility());
        // 重启按钮由崩溃库重启到首页并结束本进程，测试进程里不按它
    }
}
