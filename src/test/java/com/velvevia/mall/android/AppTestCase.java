package com.velvevia.mall.android;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velvevia.mall.android.entity.UserEntity;
import com.velvevia.mall.android.http.common.HttpResult;
import com.velvevia.mall.android.http.rxhttp.ApiRetrofitClient;
import com.velvevia.mall.android.utils.EncryptUtils;
import com.velvevia.mall.stub.server.Server;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/**
 * Base of the app's tests: the app runs under Robolectric (HostApplication) against the backend
 * stand-in of stubs/server, one server for the whole run, reached through the app's own
 * server-address setting.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {

    /** Seed accounts of stubs/server/seed.json, by identity; all have the password 111111. */
    public static final String MERCHANT = "13000000001";
    public static final String SERVICE_CENTER = "13000000002";
    public static final String ASSISTANT = "13000000003";
    public static final String DISTRIBUTOR = "13000000004";
    public static final String INSTALLER = "13000000005";
    public static final String BUYER = "13000000006";
    public static final String DESIGNER = "13000000007";
    public static final String PASSWORD = "111111";

    protected static Server server;

    @Before
    public void pointAppAtServer() {
        if (server == null) {
            server = Server.start(0);
        }
        ApiRetrofitClient.getInstance().setBaseUrl(server.url());
    }

    /** Signs in through the app's own password sign-in route and stores the user as the app does. */
    protected UserEntity signIn(String phone) {
        Map<String, String> param = new HashMap<>();
        param.put("userName", phone);
        param.put("password", EncryptUtils.encrypt(PASSWORD, "utf-8"));
        param.put("type", "1");
        param.put("isRSA", "1");
        HttpResult<UserEntity> result = ApiRetrofitClient.getInstance().getApiService().login(param).blockingFirst();
        assertNotNull(result.getMessage(), result.getData());
        new UserEntity().loginIn(result.getData());
        return result.getData();
    }

    protected static <T extends Activity> T launch(Class<T> type) {
        return launch(type, null);
    }

    protected static <T extends Activity> T launch(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        settle();
        return activity;
    }

    /** Opens the screen that the given one started last (as the system would). */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T follow(Activity from, Class<T> expected) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen started from " + from.getClass().getSimpleName(), next);
        if (!expected.getName().equals(next.getComponent().getClassName())) {
            fail("started " + next.getComponent().getClassName() + ", expected " + expected.getName());
        }
        return launch(expected, next);
    }

    /** Puts a fragment into its own host screen, as a tab or pager would. */
    protected static <T extends Fragment> T show(T fragment) {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        settle();
        return fragment;
    }

    /** Runs the main thread until the app's requests to the stand-in have come back. */
    protected static void settle() {
        for (int i = 0; i < 15; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
            sleep(20);
        }
    }

    /** Runs the main thread until the condition holds, for at most ten seconds. */
    protected static void waitFor(String what, BooleanSupplier condition) {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS);
            if (condition.getAsBoolean()) {
                return;
            }
            sleep(20);
        }
        fail("timed out waiting for " + what);
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    protected static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        assertNotNull("no view " + activity.getResources().getResourceEntryName(id), view);
        view.performClick();
        settle();
    }

    protected static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /** All texts that the view shows, for assertions on what a screen displays. */
    protected static String texts(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
