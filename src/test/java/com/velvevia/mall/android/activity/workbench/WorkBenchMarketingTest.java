/*
 * Exercises the marketing screens a service center uses: promotion articles, special and hot
 * offers, and recommended shops. Tests reach each screen from the workbench and tap through lists
 * by their visible text. They check results either on the same screen or on a freshly launched
 * one, which reflects what was stored. The drag test sets its two offers through the API and calls
 * the adapter's move callback directly instead of performing a touch gesture.
 */
package com.velvevia.mall.android.activity.workbench;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.velvevia.mall.android.R;
import com.velvevia.mall.android.activity.workbench.action.ActionImgTxtActivity;
import com.velvevia.mall.android.activity.workbench.action.ActionImgTxtDetailsActivity;
import com.velvevia.mall.android.activity.workbench.hot_store.SearchAndSettingHotStoreActivity;
import com.velvevia.mall.android.activity.workbench.hot_store.SettingHotStoreActivity;
import com.velvevia.mall.android.activity.workbench.marketing.HotStyleGoodsFragment;
import com.velvevia.mall.android.activity.workbench.marketing.MarketingManagerActivity;
import com.velvevia.mall.android.activity.workbench.marketing.PreferentialDetonationModelActivity;
import com.velvevia.mall.android.activity.workbench.marketing.PreferentialDetonationModelCommodityActivity;
import com.velvevia.mall.android.activity.workbench.marketing.PreferentialDetonationStoreListActivity;
import com.velvevia.mall.android.activity.workbench.marketing.PreferentialGoodsFragment;
import com.velvevia.mall.android.ui.recycleview.itemtouch.ItemMoveListener;

import org.junit.Test;

/** 营销：推广图文、特价爆款、推荐店铺 */
public class WorkBenchMarketingTest extends WorkbenchTestCase {

    @Test
    public void centerReadsItsPromotionArticle() {
        MarketingManagerActivity marketing = openFromWorkbench(SERVICE_CENTER, "营销管理", MarketingManagerActivity.class);
        clickText(marketing.getWindow().getDecorView(), "图文设置");
        ActionImgTxtActivity articles = follow(marketing, ActionImgTxtActivity.class);
        // The article is opened by its title, and the detail screen must show the same title.
        clickText(articles.getWindow().getDecorView(), "春季地板焕新");
        ActionImgTxtDetailsActivity article = follow(articles, ActionImgTxtDetailsActivity.class);
        assertTrue(texts(article.getWindow().getDecorView()).contains("春季地板焕新"));
    }

    @Test
    public void centerPutsAShopsGoodsOnTheHomePageAsSpecialOffer() {
        PreferentialDetonationModelActivity model = openFromWorkbench(SERVICE_CENTER, "特价爆款", PreferentialDetonationModelActivity.class);
        click(model, R.id.btn_submit);
        PreferentialDetonationStoreListActivity shops = follow(model, PreferentialDetonationStoreListActivity.class);
        clickText(shops.getWindow().getDecorView(), "西湖地板专卖店");
        PreferentialDetonationModelCommodityActivity goods = follow(shops, PreferentialDetonationModelCommodityActivity.class);
        clickText(goods.getWindow().getDecorView(), "设为特价");
        // The price is split over two views, "240" and ".00", so the joined text has a line break
        // inside it. The button now reads 已设为特价.
        assertTrue(texts(goods.getWindow().getDecorView()).contains("橡木实木地板 A1\n爆款\n240\n.00\n平方米\n已设为特价"));
        String offers = texts(launch(PreferentialDetonationModelActivity.class).getWindow().getDecorView());
        // A newly launched special-offer screen lists the goods under its shop name.
        assertTrue(offers, offers.contains("西湖地板专卖店\n橡木实木地板 A1"));

        // Tapping the same button again takes the offer back off, and a fresh screen no longer
        // lists it.
        clickText(goods.getWindow().getDecorView(), "已设为特价");
        assertFalse(texts(launch(PreferentialDetonationModelActivity.class).getWindow().getDecorView()).contains("橡木实木地板 A1"));
    }

    /** 特价商品页：把第一行拖到第二行后，点挪过去的那一行，打开的是它自己店铺的商品 */
    @Test
    public void aDraggedOfferOpensItsOwnShop() {
        freshSeed();
        signIn(SERVICE_CENTER);
        // Two offers are set, goods 1 and 3, with the second as list top, so the list holds
        // exactly two rows.
        ok(api().setTopOrIndex(params("shopGoodsId", "1", "isShowIndex", "1", "isListTop", "0")));
        ok(api().setTopOrIndex(params("shopGoodsId", "3", "isShowIndex", "1", "isListTop", "1")));
        PreferentialDetonationModelActivity model = openFromWorkbench(SERVICE_CENTER, "特价爆款", PreferentialDetonationModelActivity.class);
        RecyclerView rows = fragment(model, PreferentialGoodsFragment.class).getView().findViewById(R.id.recycleView);
        waitFor("two offers", () -> rows.getAdapter().getItemCount() == 2);
        // Before the move, row 0 belongs to 西湖地板专卖店.
        assertTrue(texts(row(rows, 0)), texts(row(rows, 0)).contains("西湖地板专卖店"));
        ((ItemMoveListener) rows.getAdapter()).onItemMove(0, 1); // 长按拖动中，第一行挪到第二行
        settle();
        click(row(rows, 1).findViewById(R.id.rl_top));
        // After the move, the row at position 1 must open its own shop. So the click handler must
        // use the row's moved data, not the data that sat at that position before.
        assertEquals("西湖地板专卖店", shadowOf(model).getNextStartedActivity().getStringExtra("shopName"));
    }

    /** 爆款商品页：已设为爆款的商品按店铺分组列出 */
    @Test
    public void hotGoodsTabListsTheGoodsUnderTheirShop() {
        PreferentialDetonationModelActivity model = openFromWorkbench(SERVICE_CENTER, "特价爆款", PreferentialDetonationModelActivity.class);
        ((ViewPager) model.findViewById(R.id.viewpager)).setCurrentItem(1);
        settle();
        View page = fragment(model, HotStyleGoodsFragment.class).getView();
        waitForText(page, "智能马桶 S9");
        String shop = texts(row(page, "滨江卫浴馆"));
        assertTrue(shop, shop.contains("智能马桶 S9"));
    }

    @Test
    public void centerRecommendsAHotShopAndTakesItBack() {
        SettingHotStoreActivity hot = openFromWorkbench(SERVICE_CENTER, "推荐店铺", SettingHotStoreActivity.class);
        // The shop starts outside the recommended list. Ticking it in the other list moves it in,
        // and ticking it again takes it back out.
        assertFalse(texts(hot.findViewById(R.id.recycleView_merchant_brand)).contains("滨江卫浴馆"));
        click(hot.findViewById(R.id.recycleView_other_brand).findViewById(R.id.img_select));
        assertTrue(texts(hot.findViewById(R.id.recycleView_merchant_brand)).contains("滨江卫浴馆"));
        click(hot.findViewById(R.id.recycleView_merchant_brand).findViewById(R.id.img_select));
        assertFalse(texts(hot.findViewById(R.id.recycleView_merchant_brand)).contains("滨江卫浴馆"));

        click(hot, R.id.rl_search);
        SearchAndSettingHotStoreActivity search = follow(hot, SearchAndSettingHotStoreActivity.class);
        // Searching with an empty box is refused with a prompt.
        click(search, R.id.tv_search);
        assertEquals("输入店铺名称", toast());
    }
}
