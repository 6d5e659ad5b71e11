/*
 * Opens a shop page and a brand page directly by id and checks what a buyer sees and can do there.
 * Following is checked twice: the toast, then a freshly launched page that must show the followed
 * state, and then an unfollow from the first page. Other checks cover the licence and phone
 * buttons and filtering goods by type through a popup menu. The last test shows that following
 * without signing in sends the user to login.
 */
package com.velvevia.mall.android.activity.home.merchant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.velvevia.mall.android.AppTestCase;
import com.velvevia.mall.android.R;
import com.velvevia.mall.android.activity.mall.homepage.HomeStoreCommodityListActivity;
import com.velvevia.mall.android.activity.mall.homepage.MerchantsHomePageActivity;
import com.velvevia.mall.android.activity.personalcenter.login.LoginActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** 店铺与品牌主页：店铺信息、按类型看商品、营业执照、电话、关注 */
@Config(qualifiers = "h3000dp")
public class MerchantShopTest extends AppTestCase {

    /**
     * The shop name extra is left empty, so any shop name the tests see must come from the loaded
     * shop data.
     */
    private static MerchantShopActivity openShop(String shopId) {
        return launch(MerchantShopActivity.class, new Intent(RuntimeEnvironment.getApplication(), MerchantShopActivity.class)
                .putExtra("MERCHANT_SHOP_ID", shopId).putExtra("MERCHANT_SHOP_NAME", ""));
    }

    @Test
    public void buyerSeesTheShopItsGoodsByTypeAndFollowsIt() {
        pickArea("杭州市", "330100", "330106", "西湖区");
        signIn(NANJING_BUYER);
        MerchantShopActivity shop = openShop("1");
        String shown = texts(shop.getWindow().getDecorView());
        // The page lists the shop's name, its brand, its goods types and the prices of both its
        // goods.
        assertTrue(shown, shown.contains("西湖地板专卖店") && shown.contains("森林之语") && shown.contains("实木地板、强化地板")
                && shown.contains("298") && shown.contains("128"));

        click(shop, R.id.tv_attention);
        assertEquals(shop.getString(R.string.merchant_shop_attention_success), toast());
        // A new page for the same shop reads the follow state again, so this proves it was stored
        // and not just redrawn. The next click, on the first page, unfollows.
        assertTrue(texts(openShop("1").getWindow().getDecorView()).contains(shop.getString(R.string.merchant_shop_already_attention)));
        click(shop, R.id.tv_attention);
        assertEquals(shop.getString(R.string.merchant_shop_cancel_success), toast());

        click(shop, R.id.ly_see_business_license);
        assertEquals("商家暂未完善营业执照信息", toast());
        click(shop, R.id.tv_call_phone);
        // The call button starts an activity whose data is a tel: URI of the shop's number. The
        // shadow hands back that started intent.
        assertEquals("tel:13000000001", shadowOf(shop).getNextStartedActivity().getDataString());

        click(shop, R.id.ly_commodity_type);
        // The goods-type menu is a PopupWindow, taken as the latest one the application shadow
        // recorded.
        PopupWindow types = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        clickText(types.getContentView(), "强化地板");
        shown = texts(follow(shop, HomeStoreCommodityListActivity.class).getWindow().getDecorView());
        // Choosing 强化地板 opens a list with the 128 item and without the 298 item.
        assertTrue(shown, shown.contains("128") && !shown.contains("298"));
    }

    /** 品牌主页（首页类型 2 的轮播图打开它）：品牌名、在售商品数，关注与取消 */
    @Test
    public void buyerSeesABrandsHomePageAndFollowsIt() {
        pickArea("杭州市", "330100", "330106", "西湖区");
        signIn(NANJING_BUYER);
        // The brand is chosen only by the id extra.
        MerchantsHomePageActivity brand = launch(MerchantsHomePageActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MerchantsHomePageActivity.class).putExtra("id", "103"));
        assertEquals("水韵", ((TextView) brand.findViewById(R.id.tv_name)).getText().toString());
        assertTrue(texts(brand.getWindow().getDecorView()).contains("在售商品2件"));
        // Before following, the status text shows the follow label, not the followed one.
        assertEquals(brand.getString(R.string.merchants_home_page_attention), ((TextView) brand.findViewById(R.id.tv_attention_status)).getText().toString());

        click(brand, R.id.tv_attention_status);
        assertEquals(brand.getString(R.string.merchants_home_page_attention_success), toast());
        // A second page for the same brand must start in the followed state. Clicking it there
        // unfollows.
        MerchantsHomePageActivity again = launch(MerchantsHomePageActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MerchantsHomePageActivity.class).putExtra("id", "103"));
        assertEquals(brand.getString(R.string.merchants_home_page_already_attention), ((TextView) again.findViewById(R.id.tv_attention_status)).getText().toString());
        click(again, R.id.tv_attention_status);
        assertEquals(brand.getString(R.string.merchants_home_page_cancel_success), toast());
    }

    @Test
    public void followingAShopNeedsSignIn() {
        pickArea("杭州市", "330100", "330106", "西湖区");
        // No sign-in happens in this test, so tapping follow must open the login screen instead.
        MerchantShopActivity shop = openShop("2");
        click(shop, R.id.tv_attention);
        follow(shop, LoginActivity.class);
    }
}
