/*
 * Drives MainActivity through its tab bar, deep links, back key, location handling, upload
 * registration, session end and cached area list. Most tests sign in a role and grant location,
 * launch the activity, then wait on text or cached state. The upload test spans two launches: the
 * first, against a stopped server, leaves registrations in preferences, and the second, against
 * the running one, must drain them.
 */
package com.velvevia.mall.android.activity.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.net.Uri;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velvevia.mall.android.AppTestCase;
import com.velvevia.mall.android.R;
import com.velvevia.mall.android.activity.dialog.NewUserIntegralHintDialog;
import com.velvevia.mall.android.activity.mall.commoditydetails.CommodityDetailsActivity;
import com.velvevia.mall.android.activity.personalcenter.login.LoginActivity;
import com.velvevia.mall.android.entity.AreaCityListEntity;
import com.velvevia.mall.android.entity.UpLoadImgInfoEvent;
import com.velvevia.mall.android.entity.UpLoadImgInfoHistoryEntity;
import com.velvevia.mall.android.http.bus.RxBusUtils;
import com.velvevia.mall.android.http.rxhttp.ApiRetrofitClient;
import com.velvevia.mall.android.session.AppCacheManager;
import com.velvevia.mall.android.utils.PreferenceUtils;
import com.velvevia.mall.stub.server.Server;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;

/** 首页框架的六个标签页（按身份落到的标签页）、返回键退出、定位与购物区域、上传图片的登记 */
public class MainActivityTest extends AppTestCase {

    /** 买家落在首页，各标签页打开自己的页面并显示后台的数据；买家没有工作台 */
    @Test
    public void buyerLandsOnHomeAndEachTabShowsItsData() {
        allowLocation();
        signIn(BUYER);
        MainActivity main = launch(MainActivity.class);
        waitFor("the home data", () -> content(main).contains("卫浴"));
        ViewGroup tabs = main.findViewById(R.id.main_bottom_navigation);
        // Index 3 of the bottom navigation is the workbench tab. It is gone for a buyer, so only
        // tabs 1, 2, 4 and 5 are clicked below.
        assertEquals(View.GONE, tabs.getChildAt(3).getVisibility());

        click(tabs.getChildAt(1));
        assertTrue(content(main), content(main).contains("瓷砖"));
        click(tabs.getChildAt(2));
        assertTrue(content(main), content(main).contains("余杭区共入驻"));
        click(tabs.getChildAt(4));
        assertTrue(content(main), content(main).contains("购物车还是空的"));
        click(tabs.getChildAt(5));
        assertTrue(content(main), content(main).contains("陈晓"));
    }

    /** 外部链接带 goodsId 打开商品详情；showType 打开购物车 */
    @Test
    public void deepLinkOpensTheGoodsAndShowTypeTheCart() {
        allowLocation();
        signIn(BUYER);
        MainActivity main = launch(MainActivity.class, new Intent().setData(Uri.parse("mall://open?goodsId=1")));
        // The goodsId in the launch intent's data makes MainActivity start the goods details
        // screen right away; getNextStartedActivity reads that start from the shadow's queue.
        assertEquals(CommodityDetailsActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // onNewIntent is called directly to hand a second intent to the running activity, and
        // settle() then lets the cart fragment render.
        main.onNewIntent(new Intent().putExtra("showType", MainActivity.SHOW_TYPE_SHOPPING_TROLLEY));
        settle();
        assertTrue(content(main), content(main).contains("购物车还是空的"));
    }

    /** 两秒内连按两次返回键退出，第一次只提示 */
    @Test
    public void backTwiceExits() {
        MainActivity main = launch(MainActivity.class);
        // Both key-ups are sent back to back without advancing the clock, so the second one falls
        // inside the two-second window.
        main.onKeyUp(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertEquals("再按一次退出程序", toast());
        assertTrue(!main.isFinishing());
        main.onKeyUp(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(main.isFinishing());
    }

    /** 允许定位但没有定位结果时，首页用应用的默认区域并显示该区域的商品 */
    @Test
    public void withoutAFixHomeTakesTheDefaultArea() {
        allowLocation();
        MainActivity main = launch(MainActivity.class);
        // Waits on MainActivity's locationReady field, then settles so the home data for the
        // fallback area has loaded before the area label is read.
        waitFor("the location to fail", () -> main.locationReady);
        settle();
        assertEquals("余杭区", ((TextView) main.findViewById(R.id.tv_location_area)).getText().toString());
        assertTrue(content(main), content(main).contains("卫浴"));
        // 未登录时首页下完积分图才弹新用户积分框（此处下不到那张图）：照首页那样弹出，关闭与去领取各有字
        NewUserIntegralHintDialog points = new NewUserIntegralHintDialog(main, "", index -> { });
        points.show();
        assertPicture(points.getWindow().getDecorView(), R.id.img_close, R.drawable.placeholder_close);
        assertPicture(points.getWindow().getDecorView(), R.id.img_get, R.drawable.placeholder_get);
    }

    /** 定位服务关闭时提示打开，确定后进入系统定位设置 */
    @Test
    public void locationServicesOffAskToTurnThemOn() {
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        // Location is turned off through the shadow LocationManager before launch, so the latest
        // dialog is the prompt that MainActivity shows.
        shadowOf(manager).setLocationEnabled(false);
        MainActivity main = launch(MainActivity.class);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(main).getNextStartedActivity().getAction());
    }

    /** 上传到对象存储的图片登记给后台；发送失败的留在本机，下次启动再发 */
    @Test
    public void uploadedImagesAreRecordedAndLeftoversSentAtTheNextStart() {
        signIn(BUYER);
        // Starting and then stopping a server gives a URL that no longer answers, so both
        // registrations posted below fail and stay in preferences.
        Server down = Server.start(0);
        down.stop();
        ApiRetrofitClient.getInstance().setBaseUrl(down.url());
        launch(MainActivity.class);
        RxBusUtils.post(new UpLoadImgInfoHistoryEntity(new ArrayList<>(Arrays.asList(new UpLoadImgInfoEvent("shop-res", "shop-res/a.jpg", "jpg")))));
        RxBusUtils.post(new UpLoadImgInfoHistoryEntity(new ArrayList<>(Arrays.asList(new UpLoadImgInfoEvent("shop-res", "shop-res/b.jpg", "jpg")))));
        settle();
        // Each post carries a one-element list, and the two together give 2, so a failed send adds
        // to what is already queued rather than replacing it.
        assertEquals(2, pending());

        // Pointing back at the test's running server and launching again is what sends the
        // leftovers; waitFor passes once pending() reads zero.
        ApiRetrofitClient.getInstance().setBaseUrl(server.url());
        launch(MainActivity.class);
        waitFor("the leftover to be sent", () -> pending() == 0);
    }

    /** 会话已在后台结束，请求随之失败：退出登录，只打开一个登录页，工作台标签收起 */
    @Test
    public void anEndedSessionSignsOutOnceAndHidesTheWorkbench() {
        allowLocation();
        signIn(MERCHANT);
        // The server ends this login under a different devId, so the requests made at launch fail
        // as an ended session.
        ok(api().exitUser(params("devId", "another-phone"))); // 后台结束了这次登录
        MainActivity main = launch(MainActivity.class);
        waitFor("signed out", () -> !AppCacheManager.getInstance().getUser().isLogin());
        int logins = 0;
        // Drains every started activity from the shadow's queue and counts only LoginActivity, so
        // two sign-out paths that each opened a login screen would count as 2.
        for (Intent next = shadowOf(main).getNextStartedActivity(); next != null; next = shadowOf(main).getNextStartedActivity()) {
            logins += LoginActivity.class.getName().equals(next.getComponent().getClassName()) ? 1 : 0;
        }
        assertEquals(1, logins);
        assertEquals(View.GONE, ((ViewGroup) main.findViewById(R.id.main_bottom_navigation)).getChildAt(3).getVisibility());
    }

    /** 首页启动时载入地区列表，再次启动用缓存的列表重建：全部城市的列表每个城市只有一次 */
    @Test
    public void aSecondStartKeepsEachCityOnce() {
        allowLocation();
        launch(MainActivity.class);
        // The list cache stops being past due once the first launch has stored it, and the second
        // launch then rebuilds from that cache.
        waitFor("the area list", () -> !AppCacheManager.getInstance().getUser().isCityListCachePastDue());
        launch(MainActivity.class);
        int cities = 0;
        for (AreaCityListEntity province : AppCacheManager.getInstance().getCityList()) {
            cities += province.getChildren().size();
        }
        // The expected count is the sum of each province's children. For example, provinces with 3
        // and 2 cities must give an all-cities list of 5, while a rebuild that appended a second
        // time would give 10.
        assertEquals(cities, AppCacheManager.getInstance().getCityAllChildren().size());
    }

    /**
     * Reads the queued registrations stored under UP_LOAD_IMG_INFO. A missing entry counts as
     * zero, which is the value the drain test waits for.
     */
    private static int pending() {
        UpLoadImgInfoHistoryEntity cached = PreferenceUtils.getObject("UP_LOAD_IMG_INFO", UpLoadImgInfoHistoryEntity.class);
        return cached == null ? 0 : cached.getUpLoadImgInfoHistoryEntityList().size();
    }

    /**
     * Reads only the fragment container's text, so labels in the bottom navigation never satisfy a
     * contains() check.
     */
    private static String content(MainActivity main) {
        return texts(main.findViewById(R.id.fl_main_content));
    }
}
