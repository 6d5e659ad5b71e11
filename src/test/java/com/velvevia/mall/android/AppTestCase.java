package com.velvevia.mall.android;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.velvevia.mall.android.entity.BuySettlementReqeust;
import com.velvevia.mall.android.entity.GenOrderRequest;
import com.velvevia.mall.android.entity.OrderAffirmEntity;
import com.velvevia.mall.android.entity.LocationCityEntity;
import com.velvevia.mall.android.entity.UserEntity;
import com.velvevia.mall.android.http.api.MallApiService;
import com.velvevia.mall.android.http.bus.RxBus;
import com.velvevia.mall.android.http.common.HttpResult;
import com.velvevia.mall.android.http.rxhttp.ApiRetrofitClient;
import com.velvevia.mall.android.registry.ServiceRegistry;
import com.velvevia.mall.android.session.AppCacheManager;
import com.velvevia.mall.android.utils.EncryptUtils;
import com.velvevia.mall.stub.server.Server;

import butterknife.internal.DebouncingOnClickListener;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.List;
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

    /** Screens a test opened; closed after it, so that none of them hears the next test's events. */
    private static final List<ActivityController<?>> opened = new ArrayList<>();

    @Before
    public void pointAppAtServer() throws ReflectiveOperationException {
        if (server == null) {
            server = Server.start(0);
        }
        // each test is a new process: its MyApplication made a new client, and the registry's
        // models take theirs from it, not from one that an earlier test pointed elsewhere
        Field registry = ServiceRegistry.class.getDeclaredField("instance");
        registry.setAccessible(true);
        registry.set(null, null);
        // nor does a screen of an earlier test still hear the app's event bus
        Field bus = RxBus.class.getDeclaredField("instance");
        bus.setAccessible(true);
        bus.set(null, null);
        ApiRetrofitClient.getInstance().setBaseUrl(server.url());
        // the session cache outlives a test: each one starts signed out
        AppCacheManager.getInstance().setUser(new UserEntity());
        // butterknife re-arms its static click debounce by a posted runnable, which is lost when a test ends first
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
    }

    @After
    public void closeScreens() {
        for (ActivityController<?> controller : opened) {
            try {
                controller.pause().stop().destroy();
            } catch (RuntimeException alreadyGone) {
                // finished by the test itself
            }
        }
        opened.clear();
        shadowOf(Looper.getMainLooper()).idle();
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

    /** Registers a new buyer through the app's SMS-code sign-in route and stores the user as the app does. */
    protected UserEntity signUp(String phone) {
        Map<String, String> param = new HashMap<>();
        param.put("mobile", phone);
        param.put("type", "1");
        param.put("isRSA", "1");
        ApiRetrofitClient.getInstance().getApiService().sendSms(param).blockingFirst();
        param.clear();
        param.put("userName", phone);
        param.put("checkCode", server.smsCode(phone));
        param.put("type", "2");
        param.put("isRSA", "1");
        HttpResult<UserEntity> result = ApiRetrofitClient.getInstance().getApiService().login(param).blockingFirst();
        assertNotNull(result.getMessage(), result.getData());
        new UserEntity().loginIn(result.getData());
        return result.getData();
    }

    /** Sets the shopping area the way the city list stores a pick (no location fix under the host). */
    protected static void pickArea(String cityName, String cityCode, String area, String district) {
        LocationCityEntity location = AppCacheManager.getInstance().getLocation();
        location.setCityName(cityName);
        location.setCityCode(cityCode);
        location.setArea(area);
        location.setDistrict(district);
        AppCacheManager.getInstance().setLocation(location);
    }

    /** The user has allowed the app's location permission: MainActivity then locates, and without a fix takes the app's default area. */
    protected static void allowLocation() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    protected static <T extends Activity> T launch(Class<T> type) {
        return launch(type, null);
    }

    protected static <T extends Activity> T launch(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        opened.add(controller);
        T activity = controller.get();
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

    /** Hands the result that the finished screen set back to the screen that started it for a result, as the system would. */
    protected static void returnTo(Activity parent, Activity finished) {
        assertNotNull(finished.getClass().getSimpleName() + " did not finish", finished.isFinishing() ? finished : null);
        shadowOf(parent).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        settle();
    }

    /** Puts a fragment into its own host screen, as a tab or pager would. */
    protected static <T extends Fragment> T show(T fragment) {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        opened.add(controller);
        FragmentActivity host = controller.get();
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

    protected static void click(View view) {
        view.performClick();
        settle();
    }

    protected static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /** The row of a list at this position, scrolled into view as a finger would. */
    protected static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        settle();
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, holder);
        return holder.itemView;
    }

    /** Taps what the dialog shown last shows with exactly this text: a button, or a row of its list. */
    protected static void clickInDialog(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog", dialog);
        View view = withText(dialog.getWindow().getDecorView(), text);
        assertNotNull("no \"" + text + "\" in the dialog", view);
        if (view.getParent() instanceof AdapterView) {
            AdapterView<?> list = (AdapterView<?>) view.getParent();
            list.performItemClick(view, list.getPositionForView(view), 0);
        } else {
            view.performClick();
        }
        settle();
    }

    private static View withText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the row or button that shows exactly this text (the nearest view that takes taps), as a finger would. */
    protected static void clickText(View root, String text) {
        View view = withText(root, text);
        assertNotNull("no \"" + text + "\" on the screen", view);
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        click(view);
    }

    /** The signed-in user buys one piece of these goods through the app's buy-now and order routes; the order stays unpaid. */
    protected static void placeOrder(String goodsId) {
        MallApiService api = ApiRetrofitClient.getInstance().getApiService();
        Map<String, String> address = new HashMap<>();
        address.put("name", "收货人");
        address.put("mobile", "13900000000");
        address.put("region", "330106");
        address.put("address", "文三路1号");
        api.saveAddress(address).blockingFirst();
        BuySettlementReqeust buy = new BuySettlementReqeust();
        buy.setGoodsId(goodsId);
        buy.setNum("1");
        OrderAffirmEntity settlement = api.buySettlement(buy).blockingFirst().getData();
        GenOrderRequest order = new GenOrderRequest();
        order.setIds(settlement.getGoodsCartIds());
        order.setAddressId(settlement.getUserAddress().getId());
        order.setPayType(1);
        assertNotNull("no order", api.generateOrder(order).blockingFirst().getData());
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
