/*
 * Exercises the home mall tab for chosen areas. Each test sets the area with pickArea, launches
 * MainActivity, forces a reload through refreshHome, and reads the text or views that come back.
 * One test changes the ordering on the server as a service centre and restores it before
 * asserting, so a failed assertion cannot leave the change behind for other tests.
 */
package com.velvevia.mall.android.activity.home.homemall;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.velvevia.mall.android.AppTestCase;
import com.velvevia.mall.android.R;
import com.velvevia.mall.android.activity.home.CityListActivity;
import com.velvevia.mall.android.activity.home.MainActivity;
import com.velvevia.mall.android.activity.home.shoppingtrolley.ShoppingTrolleyFragment;
import com.velvevia.mall.android.activity.mall.commoditydetails.CommodityDetailsActivity;
import com.velvevia.mall.android.activity.mall.homepage.MerchantsHomePageActivity;
import com.velvevia.mall.android.activity.workbench.decorateadviser.DecorateAdviserActivity;
import com.velvevia.mall.android.activity.workbench.decorateadviser.DecoratePersonnelInfoActivity;
import com.velvevia.mall.android.common.activity.SimpleWebViewActivity;
import com.velvevia.mall.android.entity.LocationCityEntity;
import com.velvevia.mall.android.entity.HotStoreSortEntity;
import com.velvevia.mall.android.entity.PreferentialGoodsParentEntity;
import com.velvevia.mall.android.session.AppCacheManager;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;
import java.util.List;

/** 首页商城（按所选区域）；服务中心设的特价爆款与推荐店铺；找装修顾问/装修团队 */
@Config(qualifiers = "h3000dp")
public class HomeShoppingMallTest extends AppTestCase {

    /** Pulls the home tab down, as a user does after choosing the area, and answers what it shows. */
    private static View refreshHome(MainActivity main) {
        HomeShoppingMallFragment home = fragment(main, HomeShoppingMallFragment.class);
        // onRefresh is called directly instead of a pull gesture, and settle() lets the reload for
        // the newly picked area finish before the view is returned.
        home.onRefresh();
        settle();
        return home.getView();
    }

    @Test
    public void homeShowsTheChosenAreasGoodsAndShopsAndOpensAHotGoods() {
        // The arguments run city name, city code, area code, district name, matching what the
        // saved location reports elsewhere in this class.
        pickArea("杭州市", "330100", "330106", "西湖区");
        MainActivity main = launch(MainActivity.class);
        View home = refreshHome(main);
        String shown = texts(home);
        assertTrue(shown, shown.contains("智能马桶 S9") && shown.contains("西湖地板专卖店") && shown.contains("森林之语"));
        assertShows(home, R.id.img_type_location_area);
        // 两条顶栏的扫一扫、消息各有字；两条叠在同一处，靠透明度切换
        assertPicture(home, R.id.img_scan_code, R.drawable.placeholder_scan);
        assertPicture(home, R.id.img_type_scan_code, R.drawable.placeholder_scan);
        assertPicture(home, R.id.img_mall_message, R.drawable.placeholder_message);
        assertPicture(home, R.id.img_type_mall_message, R.drawable.placeholder_message);
        // Both top bars are measured in window coordinates. Equal positions confirm they sit
        // stacked in the same spot, with alpha deciding which one shows.
        int[] mallTop = new int[2];
        int[] typeTop = new int[2];
        home.findViewById(R.id.ly_mall_top).getLocationInWindow(mallTop);
        home.findViewById(R.id.ly_type_top).getLocationInWindow(typeTop);
        assertArrayEquals(mallTop, typeTop);
        // The Nanjing shop must be absent while a Hangzhou district is chosen, so the area filter
        // is checked in both directions together with the Nanjing pick below.
        assertFalse(shown, shown.contains("鼓楼瓷砖城"));

        // The view is refreshed again so the click lands on a freshly laid-out page; follow then
        // returns the details screen started from main.
        clickText(refreshHome(main), "去购物");
        CommodityDetailsActivity details = follow(main, CommodityDetailsActivity.class);
        assertTrue(texts(details.getWindow().getDecorView()).contains("智能马桶 S9"));

        // The area is switched while the details screen is still open, and the same MainActivity
        // reloads, so the Nanjing shop appears and the Hangzhou one drops out.
        pickArea("南京市", "320100", "320106", "鼓楼区");
        shown = texts(refreshHome(main));
        assertTrue(shown, shown.contains("鼓楼瓷砖城") && !shown.contains("西湖地板专卖店"));

        // 商品页的购物车回到开着的主页，换到购物车页签，不再开第二个主页
        click(details, R.id.rl_shopping_car);
        assertSame(main, follow(details, MainActivity.class));
        assertTrue(details.isFinishing() && fragment(main, ShoppingTrolleyFragment.class).isVisible());
    }

    /** 首页轮播图的每一种（商品、品牌主页、网页）都有图可点，点开各自的页面 */
    @Test
    public void eachKindOfBannerOpensItsPage() {
        pickArea("杭州市", "330100", "330106", "西湖区");
        MainActivity main = launch(MainActivity.class);
        // The banner keeps its page views in a private field named imageViews, read by reflection.
        // Three entries are expected, one for each banner kind.
        List<View> pages = ReflectionHelpers.getField(refreshHome(main).findViewById(R.id.banner_shopping_mall), "imageViews");
        assertEquals(3, pages.size());
        click(pages.get(0));
        // Every follow is called on main, so each banner is expected to start its screen from the
        // main activity.
        assertEquals("1", follow(main, CommodityDetailsActivity.class).getIntent().getStringExtra("goodsId"));
        click(pages.get(1));
        assertEquals("103", follow(main, MerchantsHomePageActivity.class).getIntent().getStringExtra("id"));
        click(pages.get(2));
        SimpleWebViewActivity web = follow(main, SimpleWebViewActivity.class);
        assertEquals("http://a.shop.example/h5/pages/activity/spring", web.getIntent().getStringExtra("url"));
        assertTrue(texts(web.getWindow().getDecorView()).contains("春季家装节"));
    }

    /** 服务中心设的特价/爆款商品与推荐店铺，按它排的顺序上买家首页 */
    @Test
    public void theCentersOffersAndHotShopsReachTheHomeInItsOrder() {
        signIn(SERVICE_CENTER);
        // As a service centre: mark goods 4 for the index and order it before 3, then mark shop 2
        // as top and order it before 1. The restore below sets isShowIndex 0 and type 2.
        ok(api().setTopOrIndex(params("shopGoodsId", "4", "isShowIndex", "1")));
        PreferentialGoodsParentEntity order = new PreferentialGoodsParentEntity();
        order.setShowSortList(Arrays.asList(new PreferentialGoodsParentEntity.ShowSortListBean("4", "1"),
                new PreferentialGoodsParentEntity.ShowSortListBean("3", "2")));
        ok(api().sortShowIndex(order));
        ok(api().setShopTopOrIndex(params("shopId", "2", "type", "1")));
        ok(api().sortShopTopOrIndex(Arrays.asList(new HotStoreSortEntity("2", 1), new HotStoreSortEntity("1", 2))));

        pickArea("杭州市", "330100", "330106", "西湖区");
        signIn(BUYER);
        View home = refreshHome(launch(MainActivity.class));
        // offers reads only the hot-goods block, so goods shown elsewhere on the page cannot
        // affect its order; shops reads the whole home view.
        String offers = texts(home.findViewById(R.id.rl_shopping_mall_hot));
        String shops = texts(home);
        // 服务中心把它们放回原样，免得别的测试看到
        signIn(SERVICE_CENTER);
        ok(api().setTopOrIndex(params("shopGoodsId", "4", "isShowIndex", "0")));
        ok(api().setShopTopOrIndex(params("shopId", "2", "type", "2")));
        // The >= 0 check comes first because indexOf returns -1 for missing text, and -1 would
        // otherwise compare as earlier than anything.
        assertTrue(offers, offers.indexOf("恒温花洒 H3") >= 0 && offers.indexOf("恒温花洒 H3") < offers.indexOf("智能马桶 S9")
                && !offers.contains("橡木实木地板 A1"));
        assertTrue(shops, shops.indexOf("滨江卫浴馆") >= 0 && shops.indexOf("滨江卫浴馆") < shops.indexOf("西湖地板专卖店"));
    }

    /** 从“最近选过”再选一个区，存下的城市仍是这个区所在的城市，如同在城市列表里选它 */
    @Test
    public void aRecentAreaKeepsItsCity() {
        pickArea("杭州市", "330100", "330106", "西湖区");
        CityListActivity list = launch(CityListActivity.class);
        RecyclerView cities = list.findViewById(R.id.recycleView_city_list);
        // The city list loads asynchronously. The wait ends when the adapter holds two rows, so
        // row 1 is the second open city.
        waitFor("open cities", () -> cities.getAdapter().getItemCount() == 2);
        click(row(cities, 1)); // 南京市
        click(list, R.id.tv_ok); // 玄武区
        // Picking Hangzhou again moves the current area away from 玄武区, so the later pick can reach
        // it only through the recent list.
        pickArea("杭州市", "330100", "330106", "西湖区");
        CityListActivity again = launch(CityListActivity.class);
        click(row(again.findViewById(R.id.recycleView_hi_city), 0)); // 最近选过的玄武区
        LocationCityEntity location = AppCacheManager.getInstance().getLocation();
        // The expected string joins city code, area code and district name. A recent pick that
        // kept the previously chosen city would show 330100 instead.
        assertEquals("320100 320102 玄武区", location.getCityCode() + " " + location.getArea() + " " + location.getDistrict());
    }

    @Test
    public void anAreaNotYetOpenIsRefused() {
        // 宁波市 is not open on the server, so the refresh raises the toast and the home shows no 去购物
        // button.
        pickArea("宁波市", "330200", "330203", "海曙区");
        String shown = texts(refreshHome(launch(MainActivity.class)));
        assertEquals("当前城市暂未开通", toast());
        assertFalse(shown, shown.contains("去购物"));
    }

    @Test
    public void signedInBuyerFindsADecorationTeamMemberAndTheirAdviser() {
        pickArea("杭州市", "330100", "330106", "西湖区");
        signIn(BUYER);
        MainActivity main = launch(MainActivity.class);
        View home = refreshHome(main);
        assertTrue(texts(home).contains("您好，我是您的专属设计师副店长小赵"));

        // Switches the personnel list to the 项目经理 category. The list text must then include that
        // role's member and price and leave out the other role.
        clickText(home, "项目经理");
        String team = texts(home.findViewById(R.id.recycleView_other_personnel));
        assertTrue(team, team.contains("刘工长") && team.contains("500元/天") && !team.contains("张设计"));
        clickText(home, "刘工长");
        DecoratePersonnelInfoActivity member = follow(main, DecoratePersonnelInfoActivity.class);
        assertTrue(texts(member.getWindow().getDecorView()).contains("项目统筹"));
        // As the expected string shows, texts() ends each text view with a newline, so the label
        // and the price must be separate views.
        assertEquals("工时报价：\n500元/天\n", texts(member.findViewById(R.id.ly_work_time))); // 工时报价带冒号，与报价分开
        // The pattern needs a 从业 view before the years view, both under tv_year's parent.
        assertTrue(texts((View) member.findViewById(R.id.tv_year).getParent()).matches("从业\n\\d+年\n")); // 年数前有“从业”

        clickText(home, "查看详情");
        DecorateAdviserActivity adviser = follow(main, DecorateAdviserActivity.class);
        assertTrue(texts(adviser.getWindow().getDecorView()).contains("副店长小赵"));
        click(adviser, R.id.ly_call_phone);
        // The call row starts a dial intent, read from the adviser screen's shadow; its tel: data
        // carries the adviser's number.
        Intent dial = shadowOf(adviser).getNextStartedActivity();
        assertEquals("tel:13000000003", dial.getDataString());
    }
}
