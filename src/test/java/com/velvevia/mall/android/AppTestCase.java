package com.velvevia.mall.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.velvevia.mall.android.entity.BuySettlementReqeust;
import com.velvevia.mall.android.entity.GenOrderRequest;
import com.velvevia.mall.android.entity.OrderAffirmEntity;
import com.velvevia.mall.android.entity.OrderDetailsEntity;
import com.velvevia.mall.android.entity.ShoppingCarEntity;
import com.velvevia.mall.android.entity.LocationCityEntity;
import com.velvevia.mall.android.entity.UserEntity;
import com.velvevia.mall.android.http.api.MallApiService;
import com.velvevia.mall.android.http.bus.RxBus;
import com.velvevia.mall.android.http.common.HttpResult;
import com.velvevia.mall.android.http.rxhttp.ApiRetrofitClient;
import com.velvevia.mall.android.registry.ServiceRegistry;
import com.velvevia.mall.android.session.AppCacheManager;
import com.velvevia.mall.android.utils.EncryptUtils;
import com.velvevia.mall.android.utils.OssUploadManager;
import com.velvevia.mall.stub.server.Server;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;

import androidx.test.platform.app.InstrumentationRegistry;

import butterknife.internal.DebouncingOnClickListener;

import io.reactivex.Flowable;
import io.reactivex.plugins.RxJavaPlugins;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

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
    /** A buyer in Nanjing (area 320106); no test orders for this buyer, so a test may count its cart. */
    public static final String NANJING_BUYER = "13000000008";
    /** The merchant of the second shop, whose shop info is not yet complete. */
    public static final String SECOND_MERCHANT = "13000000010";
    public static final String PASSWORD = "111111";

    /** The bytes of the photo that {@link #pickPhoto} hands back. */
    protected static final byte[] PHOTO = {(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xE0, 1, 2, 3, 4};

    protected static Server server;

    /** The run's server while a test has one of its own from {@link #freshSeed}. */
    private static Server runServer;

    /** Background tasks of the app's Rx chains (its requests) running now. */
    private static final AtomicInteger running = new AtomicInteger();

    /** Screens a test opened; closed after it, so that none of them hears the next test's events. */
    private static final List<ActivityController<?>> opened = new ArrayList<>();

    @Before
    public void pointAppAtServer() {
        if (server == null) {
            server = Server.start(0);
        }
        newProcess();
        ApiRetrofitClient.getInstance().setBaseUrl(server.url());
        // no request leaves this machine: an https host that the code names (the pay-info address)
        // is asked through the device's proxy setting, here the stand-in, which tunnels nothing
        System.setProperty("https.proxyHost", "127.0.0.1");
        System.setProperty("https.proxyPort", String.valueOf(serverPort()));
        // the app's requests run on Rx's schedulers: settle() waits for those still running
        RxJavaPlugins.setScheduleHandler(task -> () -> {
            running.incrementAndGet();
            try {
                task.run();
            } finally {
                running.decrementAndGet();
            }
        });
        // butterknife re-arms its static click debounce by a posted runnable, which is lost when a test ends first
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
    }

    /** The app's cached state as a new process starts it (each test is one, and a test may start another). */
    protected static void newProcess() {
        // its MyApplication made a new client, and the registry's models take theirs from it, not
        // from one that an earlier test pointed elsewhere
        ReflectionHelpers.setStaticField(ServiceRegistry.class, "instance", null);
        // nor does a screen of an earlier test still hear the app's event bus
        ReflectionHelpers.setStaticField(RxBus.class, "instance", null);
        // the session cache outlives a test: each one starts signed out
        AppCacheManager.getInstance().setUser(new UserEntity());
        // nor has a workbench (the only screen that sets it) left its 服务中心 cached
        ReflectionHelpers.setField(AppCacheManager.getInstance(), "escOrg", null);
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
        if (runServer != null) {
            server.stop();
            server = runServer;
            runServer = null;
        }
        for (String scheme : new String[]{"http", "https"}) {
            System.clearProperty(scheme + ".proxyHost");
            System.clearProperty(scheme + ".proxyPort");
        }
    }

    /** Points the app, for this test only, at a stand-in of its own started from the seed (a seed buyer's one 红包 unused), as the server-address setting does. */
    protected static void freshSeed() {
        runServer = server;
        server = Server.start(0);
        ApiRetrofitClient.getInstance().setBaseUrl(server.url());
    }

    /** Signs in through the app's own password sign-in route and stores the user as the app does. */
    protected UserEntity signIn(String phone) {
        HttpResult<UserEntity> result = login(phone, PASSWORD);
        assertNotNull(result.getMessage(), result.getData());
        new UserEntity().loginIn(result.getData());
        return result.getData();
    }

    /** The app's password sign-in request, as the login screen sends it. */
    protected static HttpResult<UserEntity> login(String phone, String password) {
        return api().login(params("userName", phone, "password", EncryptUtils.encrypt(password, "utf-8"), "type", "1", "isRSA", "1")).blockingFirst();
    }

    /** Registers a new buyer through the app's SMS-code sign-in route and stores the user as the app does. */
    protected UserEntity signUp(String phone) {
        api().sendSms(params("mobile", phone, "type", "1", "isRSA", "1")).blockingFirst();
        HttpResult<UserEntity> result = api().login(params("userName", phone, "checkCode", server.smsCode(phone), "type", "2", "isRSA", "1")).blockingFirst();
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

    /** Caches the area list as the home screen does at start; the region pickers are built from it. */
    protected static void cacheAreas() {
        AppCacheManager.getInstance().setCityList(ok(api().getAreaCityList(params())));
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

    /**
     * Opens the screen that the given one started last (as the system would): a singleTask screen
     * that is open already stops, gets the intent in onNewIntent and restarts, starts and resumes
     * as it comes back to the front, and the screens above it are finished.
     */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T follow(Activity from, Class<T> expected) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen started from " + from.getClass().getSimpleName(), next);
        if (!expected.getName().equals(next.getComponent().getClassName())) {
            fail("started " + next.getComponent().getClassName() + ", expected " + expected.getName());
        }
        ActivityInfo info = next.resolveActivityInfo(RuntimeEnvironment.getApplication().getPackageManager(), 0);
        for (int i = opened.size() - 1; info != null && info.launchMode == ActivityInfo.LAUNCH_SINGLE_TASK && i >= 0; i--) {
            Activity open = opened.get(i).get();
            if (open.getClass() == expected && !open.isFinishing() && !open.isDestroyed()) {
                for (ActivityController<?> above : opened.subList(i + 1, opened.size())) {
                    above.get().finish();
                }
                if (open.isResumed()) {
                    opened.get(i).pause();
                }
                // restart() runs onRestart and then onStart itself
                opened.get(i).stop().newIntent(next).restart().resume();
                settle();
                return (T) open;
            }
        }
        return launch(expected, next);
    }

    /**
     * Hands the result that the finished screen set back to the screen that started it for a
     * result, which was paused meanwhile and now resumes, as the system does.
     */
    protected static void returnTo(Activity parent, Activity finished) {
        assertTrue(finished.getClass().getSimpleName() + " did not finish", finished.isFinishing());
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(parent);
        shadowOf(parent).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(parent);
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
        // a request that a loaded host has slowed down: up to ten seconds more for it to come back
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (running.get() == 0) {
                return;
            }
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
        tap(view);
    }

    /** A finger on this view: the nearest view that takes clicks, it or one around it, gets the click. */
    protected static void tap(View view) {
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        click(view);
    }

    /** The signed-in user buys one piece of these goods through the app's buy-now and order routes; the order stays unpaid. */
    protected static OrderDetailsEntity placeOrder(String goodsId) {
        return placeOrder(goodsId, "1");
    }

    /** The same, for num pieces. */
    protected static OrderDetailsEntity placeOrder(String goodsId, String num) {
        ok(api().saveAddress(params("name", "收货人", "mobile", "13900000000", "region", "330106", "address", "文三路1号")));
        BuySettlementReqeust buy = new BuySettlementReqeust();
        buy.setGoodsId(goodsId);
        buy.setNum(num);
        OrderAffirmEntity settlement = ok(api().buySettlement(buy));
        GenOrderRequest order = new GenOrderRequest();
        order.setIds(settlement.getGoodsCartIds());
        order.setAddressId(settlement.getUserAddress().getId());
        order.setPayType(1);
        assertNotNull("no order", ok(api().generateOrder(order)));
        return latestOrder();
    }

    /** A new customer orders the 副店长's cart line of these goods, scanned as CartTest's customer does (secondaryId set); the order stays unpaid. */
    protected OrderDetailsEntity placeStaffOrder(String goodsId, String shopName, String customer) {
        String staff = signIn(ASSISTANT).getId();
        ok(api().addCart(params("goodsId", goodsId, "num", "1", "goodsOption", "")));
        List<ShoppingCarEntity.GoodsListBean> lines = ok(api().getCartList(params())).stream()
                .filter(shop -> shopName.equals(shop.getShopName())).findFirst().get().getGoodsList();
        signUp(customer);
        ok(api().saveAddress(params("name", "顾客", "mobile", customer, "region", "330106", "address", "文二路2号")));
        GenOrderRequest request = new GenOrderRequest();
        request.setAddressId(ok(api().getAddresses(params("pageNo", "1"))).get(0).getId());
        request.setIds(Collections.singletonList(Integer.parseInt(lines.get(lines.size() - 1).getId())));
        request.setSecondaryId(staff);
        request.setPayType(1);
        ok(api().generateOrder(request));
        return latestOrder();
    }

    /** The newest order of the signed-in user, as the app's order list route answers it. */
    protected static OrderDetailsEntity latestOrder() {
        return ok(api().getOrderList(params("status", "0", "pageNo", "1"))).get(0);
    }

    /** The test's own call marks the order paid; its buyer (signed in) then confirms the receipt through the app's route. */
    protected static void completeOrder(OrderDetailsEntity order) {
        server.markPaid(order.getId());
        ok(api().confirmUserOrder(params("orderId", order.getId())));
    }

    protected static MallApiService api() {
        return ApiRetrofitClient.getInstance().getApiService();
    }

    /** The data of a request that must succeed. */
    protected static <T> T ok(Flowable<HttpResult<T>> call) {
        HttpResult<T> result = call.blockingFirst();
        assertEquals(result.getMessage(), 0, result.getCode());
        return result.getData();
    }

    protected static Map<String, String> params(String... kv) {
        Map<String, String> map = new HashMap<>();
        for (int i = 0; i + 1 < kv.length; i += 2) {
            map.put(kv[i], kv[i + 1]);
        }
        return map;
    }

    /** The fragment of this type that the screen shows (a tab or page). */
    protected static <T extends Fragment> T fragment(FragmentActivity screen, Class<T> type) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** Opens the picker of this row and confirms its first choice. */
    protected static void pickFirst(Activity screen, int row) {
        click(screen, row);
        ViewGroup content = screen.findViewById(android.R.id.content);
        click(content.getChildAt(content.getChildCount() - 1).findViewById(R.id.tv_ok));
    }

    /** A user's pause before tapping a throttled button again (it drops taps within 500 ms). */
    protected static void pause() {
        sleep(600);
    }

    /**
     * The user lets the app take and pick photos. A device keeps its public picture folder on
     * external storage (the picker's camera writes there); the host keeps them apart unless told,
     * and FileProvider reads its roots once per process.
     */
    protected static void allowPhotos() {
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        ((Map<?, ?>) ReflectionHelpers.getStaticField(FileProvider.class, "sCache")).clear();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** Answers the picker that the screen opened last with a photo, as the gallery would. */
    protected static void pickPhoto(Activity screen) throws IOException {
        File photo = File.createTempFile("photo", ".jpg");
        Files.write(photo.toPath(), PHOTO);
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        settle();
    }

    /** Takes a photo from the gallery through this image button, crops it as the crop screen would and waits for its upload. */
    protected static void cropAndUpload(Activity screen, View button) throws Exception {
        allowPhotos();
        useStandInAsStorage();
        List<OSSAsyncTask> uploads = OssUploadManager.getInstance().uploadTasks;
        int before = uploads.size();
        click(button);
        clickInDialog("从相册选择");
        pickPhoto(screen);
        Intent crop = shadowOf(screen).getNextStartedActivity(); // 裁剪页把裁好的图写到应用给的位置
        ImageIO.write(new BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB), "jpg", new File(((Uri) crop.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath()));
        shadowOf(screen).receiveResult(crop, Activity.RESULT_OK, new Intent());
        waitFor("the upload", () -> uploads.size() > before && uploads.get(uploads.size() - 1).isCompleted());
        settle();
    }

    /**
     * Object storage here: the device's HTTP proxy setting points at the stand-in, which answers for
     * the storage host (the local stand-in stays direct) until the test ends. The upload client is
     * built once per process by the first upload; it is built anew here as the screens with a
     * plain-http endpoint build it, since no https tunnel through the stand-in can be had.
     */
    protected static void useStandInAsStorage() {
        for (String scheme : new String[]{"http", "https"}) {
            System.setProperty(scheme + ".proxyHost", "127.0.0.1");
            System.setProperty(scheme + ".proxyPort", String.valueOf(serverPort()));
        }
        ReflectionHelpers.setField(OssUploadManager.getInstance(), "oss", null);
        OssUploadManager.getInstance().init(RuntimeEnvironment.getApplication(), "http://oss-cn-hangzhou.aliyuncs.com", "example-bucket", "", "", "");
    }

    protected static int serverPort() {
        return Integer.parseInt(server.url().replaceAll(".*:(\\d+)/$", "$1"));
    }

    /** Each of these image views under root shows a picture (a placeholder at least), not an empty box. */
    protected static void assertShows(View root, int... ids) {
        for (int id : ids) {
            Drawable picture = ((ImageView) root.findViewById(id)).getDrawable();
            assertTrue(root.getResources().getResourceEntryName(id) + " shows nothing", picture != null && picture.getIntrinsicWidth() > 0);
        }
    }

    /** The image view under root shows the picture made from this resource (e.g. its worded placeholder). */
    protected static void assertPicture(View root, int id, int picture) {
        Drawable shown = ((ImageView) root.findViewById(id)).getDrawable();
        int made = shown == null ? 0 : shadowOf(shown).getCreatedFromResId();
        assertEquals(root.getResources().getResourceEntryName(id), root.getResources().getResourceEntryName(picture),
                made > 0 ? root.getResources().getResourceEntryName(made) : "nothing");
    }

    /** The amount reads right after its caption: the caption is the view just before it, on the same line. */
    protected static void captionBefore(View value, String caption) {
        ViewGroup line = (ViewGroup) value.getParent();
        View before = line.getChildAt(line.indexOfChild(value) - 1);
        assertTrue(texts(line), texts(before).equals(caption + "\n") && before.getTop() < value.getBottom() && value.getTop() < before.getBottom());
    }

    /** A code for another phone to scan off the screen: a 240dp square that stands whole inside its window. */
    protected static void assertScannable(View code) {
        int side = Math.round(240 * code.getResources().getDisplayMetrics().density);
        int[] at = new int[2];
        code.getLocationInWindow(at);
        View window = code.getRootView();
        assertTrue(code.getWidth() + "x" + code.getHeight() + " at " + at[0] + "," + at[1], code.getWidth() == side && code.getHeight() == side
                && at[0] >= 0 && at[1] >= 0 && at[0] + side <= window.getWidth() && at[1] + side <= window.getHeight());
    }

    /** In the app's scanner, 相册 picks this picture as the gallery hands it over; waits until the scanner has read it (or found no code). */
    protected static void scanPicture(Activity scanner, Bitmap picture) throws IOException {
        click(scanner, R.id.tv_photo);
        Intent gallery = shadowOf(scanner).getNextStartedActivity();
        File file = File.createTempFile("picture", ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(scanner).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        waitFor("the picture to be read", () -> scanner.isFinishing() || ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("图片中未识别出二维码"));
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
