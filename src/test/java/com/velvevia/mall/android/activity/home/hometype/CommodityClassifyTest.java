/*
 * Drives the category screen reached from the home page, in a tall window (the h3000dp qualifier)
 * so that every row is laid out at once. The one test picks 西湖区 of 杭州市, refreshes the mall page
 * and taps 卫浴. It then reuses that same CommodityClassifyFragment view for every later step: the
 * scan icon, a sub-category's details page, its goods list and a brand's goods. Each check reads
 * the joined texts of the screen that opens. It names both what must show and what must not, so
 * goods from a wrong category or brand fail it.
 */
package com.velvevia.mall.android.activity.home.hometype;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;

import com.velvevia.mall.android.AppTestCase;
import com.velvevia.mall.android.R;
import com.velvevia.mall.android.activity.home.MainActivity;
import com.velvevia.mall.android.activity.home.homemall.HomeShoppingMallFragment;
import com.velvevia.mall.android.activity.mall.SearchCommodityListActivity;
import com.velvevia.mall.android.activity.mall.commoditydetails.CommodityDetailsActivity;
import com.velvevia.mall.android.activity.qrcode.QRActivity;
import com.velvevia.mall.android.common.activity.SimpleWebViewActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

/** 按分类或品牌逛商品 */
@Config(qualifiers = "h3000dp")
public class CommodityClassifyTest extends AppTestCase {

    @Test
    public void aHomeCategoryOpensItsSubcategoriesGoodsAndABrandItsGoods() throws Exception {
        pickArea("杭州市", "330100", "330106", "西湖区");
        MainActivity main = launch(MainActivity.class);
        HomeShoppingMallFragment home = fragment(main, HomeShoppingMallFragment.class);
        // The refresh and settle run before the click so that 卫浴 can be found among the home page
        // texts.
        home.onRefresh();
        settle();
        clickText(home.getView(), "卫浴");
        View classify = fragment(main, CommodityClassifyFragment.class).getView();
        String shown = texts(classify);
        // 花洒 must be listed and 实木地板 must not, so the screen holds only this category's
        // sub-categories and not the flooring ones.
        assertTrue(shown, shown.contains("花洒") && !shown.contains("实木地板"));

        // 点扫一扫图标本身打开扫码
        allowPhotos();
        tap(classify.findViewById(R.id.img_type_scan_code));
        follow(main, QRActivity.class);

        // 有详情页的子分类才有详情图标，点开在网页页里载入服务器上的那一页
        assertFalse(detailsIcon(classify, "花洒").isShown());
        click(detailsIcon(classify, "智能马桶"));
        SimpleWebViewActivity page = follow(main, SimpleWebViewActivity.class);
        String url = shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl();
        // The expected address is the test server's base URL plus the static page path. The stream
        // read below then proves the server really serves a page titled 智能马桶 there.
        assertEquals(server.url() + "static-res/cate/31.html", url);
        try (InputStream in = new URL(url).openStream()) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("<title>智能马桶</title>"));
        }

        clickText(classify, "智能马桶");
        SearchCommodityListActivity list = follow(main, SearchCommodityListActivity.class);
        shown = texts(list.getWindow().getDecorView());
        // 149.95 is exactly 5% of the 2999 price, so the deduction is worked out from this item's
        // own price. 899, which the 水韵 brand list shows later, must not appear here.
        assertTrue(shown, shown.contains("2999") && shown.contains("积分抵¥149.95") && !shown.contains("899"));
        // The texts are joined with line breaks, so this checks that the active category's name
        // sits directly before 清除筛选 in the list header.
        assertTrue(shown, shown.contains("智能马桶\n清除筛选\n"));
        clickText(list.getWindow().getDecorView(), "2999");
        assertTrue(texts(follow(list, CommodityDetailsActivity.class).getWindow().getDecorView()).contains("智能马桶 S9"));
        // clearing the category's filter puts its name away with it
        clickText(list.getWindow().getDecorView(), "清除筛选");
        // After clearing, the name view must be hidden, not merely emptied, and the clear chip
        // itself must be gone too.
        assertFalse(list.findViewById(R.id.tv_search_type).isShown());
        assertFalse(texts(list.getWindow().getDecorView()).contains("清除筛选"));

        clickText(classify, "品牌");
        shown = texts(classify);
        // The 品牌 tab shows the brands of this category: 森林之语 and 水韵 must be listed, and 瓷都 must
        // not.
        assertTrue(shown, shown.contains("森林之语") && shown.contains("水韵") && !shown.contains("瓷都"));
        clickText(classify, "水韵");
        shown = texts(follow(main, SearchCommodityListActivity.class).getWindow().getDecorView());
        // This brand's list holds both the 2999 and the 899 goods, and not the 298 flooring item.
        assertTrue(shown, shown.contains("2999") && shown.contains("899") && !shown.contains("298"));
    }

    /** The 详情 icon in the row of the sub-category with this name. */
    private static View detailsIcon(View classify, String name) {
        ArrayList<View> found = new ArrayList<>();
        classify.findViewsWithText(found, name, View.FIND_VIEWS_WITH_TEXT);
        // findViewsWithText matches any view whose text contains the name, ignoring case, and the
        // first match is used. Its parent row holds the icon, so a name that matches nothing fails
        // here with an index error.
        return ((View) found.get(0).getParent()).findViewById(R.id.img_type_content);
    }
}
