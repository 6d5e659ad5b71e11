/*
 * Runs one Robolectric test from a plain main method. main hands the Launch class to JUnitCore,
 * and Launch.run drives the app from its launch intent to MainActivity against a local Server. It
 * then prints the visible texts and writes a PNG of the decor view. The static screenshot field
 * carries main's argument into the test, since JUnit builds the test class itself.
 */
package com.velvevia.mall.android;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velvevia.mall.android.activity.home.GuideActivity;
import com.velvevia.mall.android.activity.home.MainActivity;
import com.velvevia.mall.android.http.rxhttp.ApiRetrofitClient;
import com.velvevia.mall.stub.server.Server;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

/**
 * The README's run command: hosts the app under Robolectric, as a phone would. Starts the backend
 * stand-in (stubs/server) on this machine, points the app at it through its own server-address
 * setting, launches the launcher activity the way the launcher does, follows the screens it starts
 * to MainActivity, prints the texts the screen shows and writes a screenshot to a PNG file
 * (argument 1, default target/app-screen.png). It asserts nothing.
 */
public class AppHost {

    /**
     * Written by main before the test starts and read in run; a relative path resolves against the
     * working directory.
     */
    static String screenshot = "target/app-screen.png";

    public static void main(String[] args) {
        if (args.length > 0) {
            screenshot = args[0];
        }
        // Failures are only printed here; exit code 1 marks any failing or throwing test.
        Result result = new JUnitCore().run(Launch.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public static class Launch {

        @Test
        public void run() throws Exception {
            Server server = Server.start(0);
            // Set before any activity starts, so the app's first requests already go to the local
            // Server.
            ApiRetrofitClient.getInstance().setBaseUrl(server.url());
            Application app = RuntimeEnvironment.getApplication();
            // 用户已允许定位权限（无定位信号时应用走它自己的定位失败流程）
            shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
            // The package's launcher intent, the same one the home screen sends.
            Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            Activity current = start(intent);
            // At most 100 rounds, each about 200 ms of main-thread time, so a flow that never
            // reaches MainActivity ends the loop instead of hanging; the rest of run then uses
            // whatever activity is current.
            for (int i = 0; i < 100 && !(current instanceof MainActivity); i++) {
                settle(200);
                // Robolectric records startActivity calls instead of launching them, and each call
                // here takes the next recorded intent, which start then builds as the new current
                // activity.
                Intent next = shadowOf(current).getNextStartedActivity();
                if (next != null) {
                    current = start(next);
                } else if (current instanceof GuideActivity) {
                    // 首次启动：引导页的“立即体验”
                    current.findViewById(R.id.btn_start_main).performClick();
                }
            }
            // 定位客户端要几秒才报告无定位结果，首页数据随后才请求
            settle(10000);
            System.out.println("== " + current.getClass().getSimpleName());
            print(current.getWindow().getDecorView());
            View decor = current.getWindow().getDecorView();
            // The decor has a size because setup ran the layout pass; under the NATIVE graphics
            // mode set on Launch, drawing gives real pixels.
            Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
            decor.draw(new Canvas(bitmap));
            File file = new File(screenshot).getAbsoluteFile();
            try (FileOutputStream out = new FileOutputStream(file)) {
                // PNG is lossless, so the quality argument of 100 is ignored.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("== screenshot: " + file);
            server.stop();
        }

        private static Activity start(Intent intent) throws ClassNotFoundException {
            // The intent names its activity by class name, and Robolectric needs the Class object
            // to build it.
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            // setup runs create, start, postCreate, resume and visible, so the activity is on
            // screen as after a real launch.
            return Robolectric.buildActivity(type, intent).setup().get();
        }

        /** Runs the main thread for the given time while the app's requests come back. */
        private static void settle(long millis) throws InterruptedException {
            // Each step uses idleFor to move Robolectric's clock 50 ms and run the main-thread
            // tasks due, and the real sleep gives background threads time to post their results.
            // Example: settle(200) makes 4 steps.
            for (long t = 0; t < millis; t += 50) {
                shadowOf(Looper.getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS);
                Thread.sleep(20);
            }
        }

        private static void print(View view) {
            // Hidden and gone views are skipped with their whole subtree, so only visible texts
            // print.
            if (view.getVisibility() != View.VISIBLE) {
                return;
            }
            if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
                System.out.println(((TextView) view).getText());
            }
            // Depth-first in child order, so the texts print in view-tree order.
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                for (int i = 0; i < group.getChildCount(); i++) {
                    print(group.getChildAt(i));
                }
            }
        }
    }
}
