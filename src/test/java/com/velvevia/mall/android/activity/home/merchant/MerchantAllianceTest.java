/*
 * Checks the 商家联盟 tab of the main screen for the 西湖区 area. It covers which shops are listed and
 * their distances, the layout of the header and the category chips, and narrowing the list by a
 * chip. It also follows a search from the search screen to its results, for a word that finds a
 * shop and for one that finds nothing. Layout checks use real measured sizes and positions, so
 * they rely on the tall h3000dp window laying everything out.
 */
package com.velvevia.mall.android.activity.home.merchant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;

import com.velvevia.mall.android.AppTestCase;
import com.velvevia.mall.android.R;
import com.velvevia.mall.android.activity.home.MainActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;

/** 商家联盟：按分类逛附近店铺、搜索店铺 */
@Config(qualifiers = "h3000dp")
public class MerchantAllianceTest extends AppTestCase {

    @Test
    public void allianceListsTheAreasShopsByCategoryAndFindsAShopByWord() {
        pickArea("杭州市", "330100", "330106", "西湖区");
        MainActivity main = launch(MainActivity.class);
        clickText(main.getWindow().getDecorView(), "商家联盟");
        View alliance = fragment(main, MerchantAllianceFragment.class).getView();
        String shown = texts(alliance);
        // The area's shops and a brand must show with a km distance, while 鼓楼瓷砖城 from another city
        // must not.
        assertTrue(shown, shown.contains("西湖地板专卖店") && shown.contains("滨江卫浴馆") && shown.contains("森林之语")
                && shown.contains("km") && !shown.contains("鼓楼瓷砖城"));
        // 顶部的定位、区域、搜索商家与扫一扫都有宽度；顶部底色不是选中分类文字的橙色
        for (int id : new int[]{R.id.img_type_location_area, R.id.tv_type_location_area, R.id.tv_type_search, R.id.img_type_scan_code}) {
            // The id's resource name is the failure message, so a zero-width header element is
            // named in the report.
            assertTrue(alliance.getResources().getResourceEntryName(id), alliance.findViewById(id).getWidth() > 0);
        }
        // The header background is read as a plain colour drawable and compared with the app's
        // orange resource.
        assertNotEquals(alliance.getResources().getColor(R.color.app_orange),
                ((ColorDrawable) alliance.findViewById(R.id.appBarLayout).getBackground()).getColor());
        assertTrue(alliance.findViewById(R.id.tv_type_search).getLeft() > alliance.findViewById(R.id.tv_type_location_area).getRight()); // 区域与搜索商家之间有间隔

        ViewGroup chips = alliance.findViewById(R.id.recycleView_type_list); // 分类之间有间隔
        // Each chip is compared with the one before it, so a chip touching its neighbour fails.
        // With fewer than two chips the loop checks nothing.
        for (int i = 1; i < chips.getChildCount(); i++) {
            assertTrue(texts(chips), chips.getChildAt(i).getLeft() > chips.getChildAt(i - 1).getRight());
        }
        clickText(alliance, "卫浴1");
        shown = texts(alliance.findViewById(R.id.recycleView_merchant_aliance));
        // Only the merchant list is read here, so shop names in other parts of the screen cannot
        // satisfy the check.
        assertTrue(shown, shown.contains("滨江卫浴馆") && !shown.contains("西湖地板专卖店"));
        clickText(alliance, "滨江卫浴馆");
        MerchantShopActivity shop = follow(main, MerchantShopActivity.class);
        assertTrue(texts(shop.getWindow().getDecorView()).contains("2999"));

        // Tapping the header's search text opens a separate search screen. That screen lists
        // 西湖地板专卖店 before any word is typed.
        click(alliance.findViewById(R.id.tv_type_search));
        MerchantAlianceSearchActivity search = follow(main, MerchantAlianceSearchActivity.class);
        assertTrue(texts(search.getWindow().getDecorView()).contains("西湖地板专卖店"));
        type(search, R.id.et_search_commodity, "花洒");
        click(search, R.id.tv_search);
        SearchMerchantStoreListActivity found = follow(search, SearchMerchantStoreListActivity.class);
        shown = texts(found.getWindow().getDecorView());
        // The search for 花洒 finds only the shop that sells it.
        assertTrue(shown, shown.contains("滨江卫浴馆") && !shown.contains("西湖地板专卖店"));
        assertEquals(Color.WHITE, ((ColorDrawable) found.findViewById(R.id.appBarLayout).getBackground()).getColor()); // 结果页顶部白底，橙色的清除看得见

        // 搜不到：先说暂无搜索结果，下面是推荐的店铺
        type(search, R.id.et_search_commodity, "吊灯");
        click(search, R.id.tv_search);
        SearchMerchantStoreListActivity none = follow(search, SearchMerchantStoreListActivity.class);
        shown = texts(none.getWindow().getDecorView());
        assertTrue(shown, shown.contains("暂无搜索结果\n") && shown.contains("西湖地板专卖店"));
        // getLocationInWindow fills x then y, so index 1 is the top edge. The empty notice's
        // bottom must not pass the list's top, which places the message above the recommended
        // shops.
        int[] emptyAt = new int[2], shopsAt = new int[2];
        none.findViewById(R.id.toolbar_empty_view).getLocationInWindow(emptyAt);
        none.findViewById(R.id.recycleView).getLocationInWindow(shopsAt);
        assertTrue(emptyAt[1] + none.findViewById(R.id.toolbar_empty_view).getHeight() <= shopsAt[1]);
    }
}
