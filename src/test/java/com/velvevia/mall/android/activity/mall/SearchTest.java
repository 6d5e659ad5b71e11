/*
 * Covers product search from the home search box: hot words and clear buttons, results for a
 * keyword, price sorting, and the price filter dialog, including its min-over-max refusal and a
 * minimum-only filter. It also checks comparing one product across several nearby shops, the
 * refusal of an empty keyword, and that the loading dialog is gone after the page pauses and
 * resumes mid-request. Most tests go through searchInXihu, which picks 西湖区 before searching, so
 * results depend on that area.
 */
package com.velvevia.mall.android.activity.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.velvevia.mall.android.AppTestCase;
import com.velvevia.mall.android.R;
import com.velvevia.mall.android.activity.dialog.CommodityStoreListDialogFragment;
import com.velvevia.mall.android.activity.home.MainActivity;
import com.velvevia.mall.android.activity.mall.commoditydetails.CommodityDetailsActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** 搜索商品：热词、关键词、价格排序、筛选、多家店铺比价 */
@Config(qualifiers = "h3000dp")
public class SearchTest extends AppTestCase {

    @Test
    public void aKeywordFindsItsGoodsSortedAndFilteredByPrice() {
        pickArea("杭州市", "330100", "330106", "西湖区");
        MainActivity main = launch(MainActivity.class);
        click(main, R.id.tv_search);
        SearchActivity search = follow(main, SearchActivity.class);
        // The search screen lists the hot word 强化地板 before anything is typed.
        assertTrue(texts(search.getWindow().getDecorView()).contains("强化地板"));
        View page = search.getWindow().getDecorView();
        assertPicture(page, R.id.img_sean, R.drawable.placeholder_scan);
        assertPicture(page, R.id.img_delete_txt, R.drawable.placeholder_clear);
        assertPicture(page, R.id.img_delete_hi, R.drawable.placeholder_clear_history);
        View clear = search.findViewById(R.id.img_delete_txt);
        // clear is read once here and checked again after typing, when it must be visible.
        assertFalse(clear.isShown()); // 框空着时没有清除

        type(search, R.id.et_search_commodity, "地板");
        click(search, R.id.tv_search);
        // 有字后清除出现在搜索框的同一行，紧随框后
        Rect box = new Rect();
        Rect at = new Rect();
        search.findViewById(R.id.et_search_commodity).getGlobalVisibleRect(box);
        assertTrue(clear.getGlobalVisibleRect(at));
        // The two rectangles overlap vertically, and the clear icon starts at or after the box's
        // right edge, so it sits on the same row just after the box.
        assertTrue(at + " " + box, at.top < box.bottom && box.top < at.bottom && at.left >= box.right);
        SearchCommodityListActivity list = follow(search, SearchCommodityListActivity.class);
        String shown = texts(list.getWindow().getDecorView());
        // The keyword 地板 finds both flooring items but not the 2999 item.
        assertTrue(shown, shown.contains("298") && shown.contains("128") && !shown.contains("2999"));
        // a keyword search names its sort chips and has no filter to clear
        assertTrue(shown, shown.contains("综合\n销量\n价格\n筛选") && !shown.contains("清除筛选"));
        click(list, R.id.tv_price);
        // Two clicks on the price chip end in low-to-high order. The index check relies on both
        // prices being present, as asserted above.
        click(list, R.id.tv_price);
        shown = texts(list.getWindow().getDecorView());
        assertTrue("价格从低到高", shown.indexOf("128") < shown.indexOf("298"));

        click(list, R.id.ly_filter);
        Dialog filter = ShadowDialog.getLatestDialog();
        shown = texts(filter.getWindow().getDecorView());
        // The filter lists the brands and types of the found goods only, so 水韵 must be absent.
        assertTrue(shown, shown.contains("森林之语") && shown.contains("强化地板") && !shown.contains("水韵"));
        ((TextView) filter.findViewById(R.id.tv_order_min_price)).setText("200");
        ((TextView) filter.findViewById(R.id.tv_order_max_price)).setText("100");
        click(filter.findViewById(R.id.tv_ok));
        // A 200 minimum with a 100 maximum is refused, and the dialog stays open for the fix
        // below.
        assertEquals("最高价不可以低于最低价", toast());
        ((TextView) filter.findViewById(R.id.tv_order_max_price)).setText("400");
        click(filter.findViewById(R.id.tv_ok));
        shown = texts(list.getWindow().getDecorView());
        // With the range 200 to 400 only the 298 item remains.
        assertTrue(shown, shown.contains("298") && !shown.contains("128"));
    }

    /** 只填最低价：最高价空着不当作 0，筛选照样生效 */
    @Test
    public void aMinimumPriceAloneFilters() {
        SearchCommodityListActivity list = searchInXihu("地板");
        click(list, R.id.ly_filter);
        Dialog filter = ShadowDialog.getLatestDialog();
        ((TextView) filter.findViewById(R.id.tv_order_min_price)).setText("200");
        click(filter.findViewById(R.id.tv_ok));
        // The filter dialog closes after applying.
        assertFalse(filter.isShowing());
        String shown = texts(list.getWindow().getDecorView());
        // 128 is below the 200 minimum and drops out, while 298 stays.
        assertTrue(shown, shown.contains("298") && !shown.contains("128"));
    }

    /** 几家店都在卖的商品：比价列出附近的每一家，点一家的购买打开它那件商品 */
    @Test
    public void goodsSoldBySeveralShopsAreComparedAcrossThem() {
        SearchCommodityListActivity list = searchInXihu("橡木");
        assertTrue(texts(list.getWindow().getDecorView()).contains("比价"));
        clickText(list.getWindow().getDecorView(), "比价");
        Dialog shops = fragment(list, CommodityStoreListDialogFragment.class).getDialog();
        String shown = texts(shops.getWindow().getDecorView());
        // The dialog counts the nearby shops and lists both.
        assertTrue(shown, shown.contains("附近有2家店铺售卖") && shown.contains("西湖地板专卖店") && shown.contains("滨江卫浴馆"));
        // 每家按自己的售价与积分抵扣比例算出可抵的金额
        assertFalse(shown, shown.contains("积分抵扣" + list.getString(R.string.money) + "0.00"));
        // Row 1 is the second shop. Its buy button opens that shop's copy of the product, goods id
        // 7.
        click(row((RecyclerView) shops.findViewById(R.id.recycleView), 1).findViewById(R.id.btn_shopping));
        assertEquals("7", follow(list, CommodityDetailsActivity.class).getIntent().getStringExtra("goodsId"));
    }

    @Test
    public void anEmptyKeywordIsRefused() {
        SearchActivity search = launch(SearchActivity.class);
        click(search, R.id.tv_search);
        // With the box left empty, search is refused with the hint toast.
        assertEquals(search.getString(R.string.search_empty_hint), toast());
    }

    /** 请求未回时离开页面，回来后加载框已关，不挡页面 */
    @Test
    public void theLoadingDialogClosesWhileTheUserIsAway() {
        SearchCommodityListActivity list = searchInXihu("地板");
        // performClick starts a price-sorted request, and the page pauses before it can return.
        list.findViewById(R.id.tv_price).performClick();
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(list);
        settle();
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(list);
        settle();
        // The loading dialog fragment is looked up by its tag, and it must be gone after resuming.
        assertNull(list.getSupportFragmentManager().findFragmentByTag("onLoadingDialogFragment"));
    }

    /** Searches the keyword in 西湖区, as the buyer does from the search box. */
    private static SearchCommodityListActivity searchInXihu(String keyword) {
        pickArea("杭州市", "330100", "330106", "西湖区");
        SearchActivity search = launch(SearchActivity.class);
        type(search, R.id.et_search_commodity, keyword);
        click(search, R.id.tv_search);
        // The result list opens from the search screen.
        return follow(search, SearchCommodityListActivity.class);
    }
}
